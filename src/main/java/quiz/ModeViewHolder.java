/*
 * Binds a mode row from one of two layouts: a three-view row with a subtitle, or a card with only
 * an icon and a name. bind sets a fixed mode icon and the mode's title from ModeRegistry, and sets
 * the subtitle only where the layout has one. A tap starts the row's mode through the owning
 * fragment.
 */
package quiz;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.europe.R;

import binding.ThreeViewBinding;
import layout.CardTwoViewBinding;
import modes.ModeRegistry;

/**
 * A mode row, without progress: the mode's name, and in the main menu a subtitle. A tap starts
 * the mode.
 */
public final class ModeViewHolder extends MenuViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final TextView subtitle;

    public ModeViewHolder(ThreeViewBinding binding) {
        super(binding.root, binding);
        icon = (ImageView) binding.first;
        name = (TextView) binding.second;
        subtitle = (TextView) binding.third;
        itemView.setOnClickListener(v -> fragment.startMode(item.modeName));
    }

    public ModeViewHolder(CardTwoViewBinding binding) {
        super(binding.root, binding);
        icon = binding.icon;
        name = binding.name;
        // A null subtitle marks the card layout, and bind checks it before setting text.
        subtitle = null;
        itemView.setOnClickListener(v -> fragment.startMode(item.modeName));
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        icon.setImageResource(R.drawable.ic_mode);
        // getQuizMode returns null for an unknown name, so the row's modeName must be listed in
        // ModeRegistry.
        name.setText(ModeRegistry.getQuizMode(item.modeName).titleRes);
        if (subtitle != null) subtitle.setText(item.textRes);
    }
}
