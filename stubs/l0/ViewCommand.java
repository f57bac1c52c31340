// Stand-in for a library-internal view command (an accessibility page action of a pager).
package l0;

import android.view.View;

public interface ViewCommand {
    void goToPreviousPage(View view);
}
