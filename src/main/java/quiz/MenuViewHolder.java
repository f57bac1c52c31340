package quiz;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import app.quiz.Progress;
import app.quiz.QuizMode;
import data.Group;
import modes.ModeRegistry;

/**
 * A row of a mode menu. This plain holder is the space row; the other rows extend it.
 */
public class MenuViewHolder extends RecyclerView.ViewHolder {
    public ModeMenuFragment fragment;
    /** The row's binding, of the subclass's type; null for the space row. */
    public final Object binding;
    public MenuItem item;

    public MenuViewHolder(View itemView, Object binding) {
        super(itemView);
        this.binding = binding;
    }

    public void bind(MenuItem item, Context context) {
        this.item = item;
    }

    public void onRecycled() {
        item = null;
    }

    /** The best results of a group's modes with rounds, and their round lengths, summed. */
    public static int[] getProgress(Context context, Group group) {
        final int[] progress = new int[2];
        for (String name : group.getModeNames()) {
            final QuizMode mode = ModeRegistry.getQuizMode(name);
            if (mode == null || mode.roundLength == 0) continue;
            progress[0] += Progress.getBest(context, name);
            progress[1] += mode.roundLength;
        }
        return progress;
    }

    public static String formatProgress(Context context, int best, int total) {
        return context.getString(R.string.progress_of, best, total);
    }
}
