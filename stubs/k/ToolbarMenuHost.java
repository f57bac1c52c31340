// Stand-in for appcompat's internal toolbar menu presenter: its current menu and presenter callback.
package k;

import j.MenuBuilder;
import j.MenuPresenterCallback;

public class ToolbarMenuHost {
    public MenuBuilder currentMenu;
    public MenuPresenterCallback presenterCallback;
}
