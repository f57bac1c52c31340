/*
 * Holds the root, icon and text of a one-line row, with an int kind stored as given; the views
 * arrive already typed, so nothing is cast here.
 */
package layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of an icon and a text.
 */
public final class TwoViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView text;
    public final int kind;

    public TwoViewBinding(LinearLayout root, ImageView icon, TextView text, int kind) {
        this.root = root;
        this.icon = icon;
        this.text = text;
        this.kind = kind;
    }
}
