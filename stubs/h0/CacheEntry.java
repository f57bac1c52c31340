// Stand-in for a library-internal entry class whose count and flag DelegateHolder reads.
package h0;

public class CacheEntry {
    public int count;
    public boolean enabled;
}
