package app.match;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import app.quiz.DataEntry;
import app.quiz.Question;
import app.widget.RecyclerHolder;

/**
 * A question whose prompt is the answer field of its entry, and whose choices are tiles of the
 * entries' question field.
 */
public class TileFragment extends QuizFragment {
    /** The padding of a tile. */
    public int tilePadding;
    /** The smallest font size of a tile's text. */
    public int textMin;
    /** The largest font size of a tile's text. */
    public int textSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columns = 2;
        tilePadding = getResources().getDimensionPixelSize(R.dimen.padding8);
        textMin = getResources().getDimensionPixelSize(R.dimen.smallest_font_size);
        textSize = getResources().getDimensionPixelSize(R.dimen.answer_font_size);
    }

    @Override
    public View createQuestionView(Question q, int questionMin, int questionMax) {
        return createContentView(q.getSelectedEntry(), q.answerField, 0, questionMin, questionMax,
                true);
    }

    /**
     * Creates the tile of an entry: the content of its {@code questionField}.
     */
    @Nullable
    public View createFlagNameView(DataEntry data, String questionField) {
        return createContentView(data, questionField, tilePadding, textMin, textSize, false);
    }

    @NonNull
    @Override
    public RecyclerHolder createChoice(@NonNull ViewGroup parent) {
        FrameLayout tile = new FrameLayout(parent.getContext());
        int margin = getResources().getDimensionPixelSize(R.dimen.padding5);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.tile_height));
        params.setMargins(margin, margin, margin, margin);
        tile.setLayoutParams(params);
        return new RecyclerHolder(tile);
    }

    @Override
    public void bindChoice(@NonNull RecyclerHolder holder, @NonNull Question q, int position) {
        FrameLayout tile = (FrameLayout) holder.itemView;
        DataEntry entry = q.getEntry(position);
        // A tile that already shows its entry is kept, so marking it doesn't load it again.
        if (entry == null || entry == tile.getTag()) return;
        tile.setTag(entry);
        View content = createFlagNameView(entry, q.questionField);
        tile.removeAllViews();
        if (content != null) {
            tile.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
