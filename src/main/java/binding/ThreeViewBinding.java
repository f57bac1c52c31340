package binding;

import android.view.View;

/**
 * A row's root and three views inside it, in the order of the layout's lookups. {@code kind}
 * tells which layout they come from.
 */
public final class ThreeViewBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public ThreeViewBinding(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
