// Stand-in for appcompat's internal toolbar action bar (ToolbarActionBar): its decor toolbar and window callback.
package e;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ActionBarDecor {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }

    public static class Toolbar {
        public ActionMenuView menuView;
    }
}
