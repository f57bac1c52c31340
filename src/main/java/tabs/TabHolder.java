/*
 * Holds one tab's TextView and passes a tap, with the tab's adapter position, to the adapter's
 * source as a TabsDataSource.
 */
package tabs;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.match.FlashcardAdapter;

/**
 * One tab of a {@link com.asmolgam.quiz.views.TabsView}: a tap tells the tabs' data source.
 */
public final class TabHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TabHolder(FlashcardAdapter adapter, TextView textView) {
        super(textView);
        this.textView = textView;
        textView.setOnClickListener(v -> {
            // NO_POSITION comes back while the holder is unbound or being removed, and such taps
            // are dropped. The adapter's source must implement TabsDataSource, or the cast throws.
            final int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                ((TabsDataSource) adapter.source).onTabSelected(position);
            }
        });
    }
}
