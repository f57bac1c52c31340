// Stand-in for appcompat's internal MenuPresenter.Callback.
package j;

public interface MenuPresenterCallback {
    boolean onMenuItemOpened(MenuBuilder menu);

    void onMenuClosed(MenuBuilder menu, boolean closeAll);
}
