// Stand-in for a library-internal holder of a fragment, shown in DelegateHolder.toString.
package j3;

public class FragmentHolder {
}
