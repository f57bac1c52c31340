/*
 * Binds a quiz row card with a padded quiz icon, the mode's title, a "best of round length" text,
 * and a fourth view shown only when the best equals the round length. A tap starts the row's mode
 * through the owning fragment.
 */
package quiz;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.europe.R;

import app.quiz.Progress;
import app.quiz.QuizMode;
import cards.CardBinding;
import modes.ModeRegistry;

/**
 * A quiz row: the mode's name and best result, with a star when a whole round was right. A tap
 * starts the mode.
 */
public final class QuizViewHolder extends MenuViewHolder {
    /** The icon's padding in pixels. */
    public final int iconPadding;

    public QuizViewHolder(CardBinding binding) {
        // The single-argument constructor takes the padding from the padding8 dimension of the
        // root's resources.
        this(binding, binding.root.getResources().getDimensionPixelSize(R.dimen.padding8));
    }

    public QuizViewHolder(CardBinding binding, int iconPadding) {
        super(binding.root, binding);
        this.iconPadding = iconPadding;
        itemView.setOnClickListener(v -> fragment.startMode(item.modeName));
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        final CardBinding b = (CardBinding) binding;
        final QuizMode mode = ModeRegistry.getQuizMode(item.modeName);
        final int best = Progress.getBest(context, mode.name);
        // Uses the same padding on all four sides.
        b.first.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ((ImageView) b.first).setImageResource(R.drawable.ic_quiz);
        ((TextView) b.second).setText(mode.titleRes);
        ((TextView) b.third).setText(formatProgress(context, best, mode.roundLength));
        // INVISIBLE keeps the view's space in the layout, unlike GONE. With a round length of 10,
        // a best of 10 shows it and a best of 9 hides it.
        b.fourth.setVisibility(best == mode.roundLength ? View.VISIBLE : View.INVISIBLE);
    }
}
