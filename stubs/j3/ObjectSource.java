// Stand-in for a library-internal interface that reads a count and a flag from an entry object.
package j3;

public interface ObjectSource {
    int getCount(Object entry);

    boolean isEnabled(Object entry);
}
