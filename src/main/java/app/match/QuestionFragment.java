package app.match;

import android.view.View;

import androidx.annotation.NonNull;

import app.quiz.DataEntry;
import app.quiz.Question;
import app.widget.RecyclerHolder;

/**
 * A multiple-choice question whose choices show their entry's flag beside the answer, where the
 * question leaves it of use.
 */
public class QuestionFragment extends QuizFragment {

    @Override
    public void bindChoice(@NonNull RecyclerHolder holder, @NonNull Question q, int position) {
        super.bindChoice(holder, q, position);
        DataEntry entry = q.getEntry(position);
        if (holder.image == null || entry == null || entry.getResourceId("flag") == 0) return;
        holder.image.setVisibility(View.VISIBLE);
        hideUnused(holder, q);
        if (holder.image.getVisibility() == View.VISIBLE) {
            loadImage(entry.getResourceId("flag"), holder.image, false);
        }
    }

    /**
     * Hides the parts of a choice that the question has no use for: its flag, which would match
     * the flag that the question shows.
     */
    public void hideUnused(RecyclerHolder holder, Question q) {
        if (holder.image != null) {
            holder.image.setVisibility(View.GONE);
        }
    }
}
