// Stand-in for appcompat's internal SubMenuBuilder: a submenu under a parent menu, opened from an item.
package j;

import android.view.MenuItem;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItem item;

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
