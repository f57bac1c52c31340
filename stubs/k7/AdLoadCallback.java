// Stand-in for Google's ads SDK AdLoadCallback.
package k7;

public interface AdLoadCallback {
    void onAdFailedToLoad(String error);
}
