// Stand-in for appcompat's internal toolbar action bar (ToolbarActionBar): its decor toolbar and window callback.
package e;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import j.MenuBuilder;

public class ActionBarDecor {
    public DecorToolbar decorToolbar;
    public WindowCallback windowCallback;

    public static class DecorToolbar {
        public Toolbar toolbar;
    }

    public static class Toolbar {
        public ActionMenuView menuView;
    }

    public interface WindowCallback {
        void onPanelClosed(int featureId, MenuBuilder menu);

        boolean onPreparePanel(int featureId, View view, MenuBuilder menu);

        boolean onMenuOpened(int featureId, MenuBuilder menu);
    }
}
