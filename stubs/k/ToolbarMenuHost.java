// Stand-in for appcompat's internal toolbar menu presenter: its current menu and presenter callback.
package k;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ToolbarMenuHost {
    public MenuBuilder currentMenu;
    public MenuPresenter.Callback presenterCallback;
}
