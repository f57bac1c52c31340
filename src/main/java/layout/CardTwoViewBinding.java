/*
 * Holds a card's root, its icon and its name, casting the two views when built, and keeps an int
 * kind unchanged.
 */
package layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A card of an icon and a name.
 */
public final class CardTwoViewBinding {
    public final CardView root;
    public final ImageView icon;
    public final TextView name;
    public final int kind;

    public CardTwoViewBinding(CardView root, View icon, View name, int kind) {
        this.root = root;
        // These casts throw ClassCastException at construction unless the views are an ImageView
        // and a TextView.
        this.icon = (ImageView) icon;
        this.name = (TextView) name;
        this.kind = kind;
    }
}
