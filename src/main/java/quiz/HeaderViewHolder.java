/*
 * Shows a header row. The inflated TextView serves as both the item view and the binding, and bind
 * sets its text from the row's textRes.
 */
package quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.asmolgam.europe.R;

/**
 * A header over a part of a menu.
 */
public final class HeaderViewHolder extends MenuViewHolder {
    public HeaderViewHolder(TextView view) {
        // Passing the view twice lets bind cast binding back to a TextView.
        super(view, view);
    }

    public static HeaderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the view itself; parent only supplies
        // layout parameters.
        return new HeaderViewHolder((TextView) inflater.inflate(R.layout.item_menu_header, parent, false));
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        ((TextView) binding).setText(item.textRes);
    }
}
