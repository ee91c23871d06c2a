package unnamed;

/** The page a list holder reports its item clicks to. */
public interface LivingClickCallback {
}
