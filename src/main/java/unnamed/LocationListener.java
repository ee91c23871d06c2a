package unnamed;

/**
 * A party waiting for a location result; LocationEvent pairs it with the city the fix resolved to.
 * No caller calls it yet.
 */
public interface LocationListener {
}
