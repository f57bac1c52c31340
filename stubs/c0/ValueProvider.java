// Stand-in for a library-internal provider interface (javax.inject.Provider-like).
package c0;

public interface ValueProvider {
    Object get();
}
