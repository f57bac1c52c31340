package cards;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The views of a card item: its CardView and the views inside it, in the order of the layout's
 * lookups. {@code kind} tells which layout they come from.
 */
public final class CardBinding {
    public final CardView root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public CardBinding(CardView root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public CardBinding(CardView root, View first, View second, int kind) {
        this(root, first, second, null, null, kind);
    }
}
