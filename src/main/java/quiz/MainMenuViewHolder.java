/*
 * Draws a group row as a card with the group's title, icon, and summed progress as text and as
 * stars. A tap opens the group through the owning menu fragment.
 */
package quiz;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.quiz.views.StarProgress;

import cards.CardBinding;
import data.Group;

/**
 * A group card: the group's name and the progress of its modes. A tap opens the group's menu.
 */
public final class MainMenuViewHolder extends MenuViewHolder {
    public MainMenuViewHolder(CardBinding binding) {
        super(binding.root, binding);
        // fragment and item are read when the tap happens, so both must be set before the first
        // tap; bind sets item.
        itemView.setOnClickListener(v -> fragment.openGroup(item.getGroup()));
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        final CardBinding b = (CardBinding) binding;
        final Group group = item.getGroup();
        // Holds the summed best results and the summed round lengths. For example, two modes with
        // bests of 7 and 10 and rounds of 10 each give 17 of 20.
        final int[] progress = getProgress(context, group);
        ((TextView) b.first).setText(formatProgress(context, progress[0], progress[1]));
        ((StarProgress) b.second).setProgress(progress[0], progress[1]);
        ((ImageView) b.third).setImageResource(group.iconRes);
        ((TextView) b.fourth).setText(group.titleRes);
    }
}
