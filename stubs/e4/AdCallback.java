// Stand-in for an interface of Google's ads SDK; DelegateHolder overrides none of its methods.
package e4;

public interface AdCallback {
}
