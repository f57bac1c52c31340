// Stand-in for appcompat's internal MenuBuilder.Callback.
package j;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
