/*
 * A cache that stores nothing: put discards entries and get always returns null, so every lookup
 * misses.
 */
package unnamed;

public class NoOpCache implements Cache2 {

    @Override
    public void put(String url, CacheEntry entry) {
    }

    @Override
    public CacheEntry get(String url) {
        return null;
    }

    @Override
    public void release() {
    }
}
