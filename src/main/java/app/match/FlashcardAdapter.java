/*
 * Serves two different RecyclerViews, chosen by which constructor ran. Mode 0 keeps a
 * LayoutInflater and builds flashcard holders from item_flashcard. Mode 1 keeps the tab data and
 * builds centered text tabs styled from its TabsView owner. Because source and owner are typed
 * Object, every method switches on mode and casts them back. Counting and binding are implemented
 * only in the mode 1 branch, and in mode 0 they throw.
 */
package app.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.quiz.DataEntry;
import cards.CardBinding;
import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.TabsView;
import androidx.appcompat.widget.AppCompatTextView;
import modes.ModeConfig;
import tabs.TabHolder;
import tabs.TabsDataSource;

/**
 * Adapter for the flashcards list (mode 0) and for the tabs of a TabsView (mode 1).
 */
public final class FlashcardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once per instance; it decides what source and owner hold.
     */
    public final int mode;   // 0 for flashcards, 1 for tabs
    /**
     * A LayoutInflater in mode 0 and the tab data in mode 1.
     */
    public final Object source;
    /**
     * A FlashcardsFragment in mode 0 and a TabsView in mode 1; mode 1 reads the selected position
     * and all tab styling from it.
     */
    public final Object owner;

    public FlashcardAdapter(FlashcardsFragment owner, Context context) {
        mode = 0;
        this.owner = owner;
        source = LayoutInflater.from(context);
    }

    public FlashcardAdapter(TabsView owner, TabsDataSource data) {
        mode = 1;
        this.owner = owner;
        source = data;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // not supported in flashcards mode
                throw new NullPointerException();
            default:
                return ((TabsCallback) source).getCount();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // not supported in flashcards mode
                throw new NullPointerException();

            default: {
                TabHolder tabHolder = (TabHolder) holder;
                CategoryListFragment fragment = ((TabsCallback) source).fragment;
                // getEntry can return null, and the tab then shows its position number.
                DataEntry entry = fragment.getEntry(position);
                CharSequence text;
                if (entry == null) {
                    text = String.valueOf(position);
                } else {
                    // Uses the "name" property when the mode config gives none, and the position
                    // when the text is empty; for example, an empty label at position 3 shows "3".
                    String property = ((ModeConfig) fragment.mode.config).nameProperty;
                    text = entry.getText(fragment.requireContext(), property == null ? "name" : property);
                    if (text.length() == 0) {
                        text = Integer.toString(position);
                    }
                }
                TextView view = tabHolder.textView;
                view.setText(text);
                // Only the tab at TabsView.selectedPosition is marked selected, and rebinding
                // updates this flag on each tab.
                view.setSelected(position == ((TabsView) owner).selectedPosition);
                break;
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (mode) {
            case 0: {
                LayoutInflater inflater = (LayoutInflater) source;
                View itemView = inflater.inflate(R.layout.item_flashcard, viewGroup, false);
                // missingId always names the view being looked up, so the exception reports the
                // first required child that was not found.
                int missingId = R.id.dog_image;
                ImageView image = ViewBindings.findChildViewById(itemView, R.id.dog_image);
                if (image != null) {
                    missingId = R.id.dog_name;
                    TextView name = ViewBindings.findChildViewById(itemView, R.id.dog_name);
                    if (name != null) {
                        CardView card = (CardView) itemView;
                        CardBinding binding = new CardBinding(card, image, name, 0);
                        return new FlashcardHolder(this, binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(missingId)));
            }
            default:
                Context context = viewGroup.getContext();
                AppCompatTextView textView = new AppCompatTextView(context, null);
                textView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TabsView tabsView = (TabsView) owner;

                // Zero means no override, both here and for tabBackground.
                if (tabsView.tabTextAppearance != 0)
                    textView.setTextAppearance(viewGroup.getContext(), tabsView.tabTextAppearance);
                // Blending runs after the text appearance is applied, so it mixes textBlendColor
                // with the color that appearance set.
                if (tabsView.blendTextColor)
                    textView.setTextColor(TabsView.blendColor(textView.getCurrentTextColor(), tabsView.textBlendColor));

                textView.setGravity(Gravity.CENTER);
                textView.setPaddingRelative(tabsView.tabPaddingStart, tabsView.tabPaddingTop, tabsView.tabPaddingEnd, tabsView.tabPaddingBottom);
                textView.setMaxLines(tabsView.tabMaxLines);
                textView.setEllipsize(TextUtils.TruncateAt.END);

                // When visibleTabCount is set, each tab is fixed to an equal share of the parent
                // width; for example, 900 px over 3 tabs gives 300 px each. Integer division drops
                // any remainder, and an unmeasured parent yields 0.
                if (tabsView.visibleTabCount > 0) {
                    int itemWidth = viewGroup.getMeasuredWidth() / tabsView.visibleTabCount;
                    textView.setMaxWidth(itemWidth);
                    textView.setMinWidth(itemWidth);
                }

                if (tabsView.tabBackground != 0)
                    textView.setBackgroundResource(tabsView.tabBackground);
                return new TabHolder(this, textView);
        }
    }
}
