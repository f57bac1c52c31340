// Stand-in for an appcompat-internal menu view callback: a menu's open/close toggle.
package k;

import j.MenuBuilder;

public interface MenuViewCallback {
    void togglePanel(MenuBuilder menu);
}
