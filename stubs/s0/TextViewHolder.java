// Stand-in for a library-internal helper that wraps a TextView.
package s0;

import android.widget.TextView;

public class TextViewHolder {
    private final TextView view;

    public TextViewHolder(TextView view) {
        this.view = view;
    }
}
