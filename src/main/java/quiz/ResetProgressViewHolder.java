/*
 * Binds the reset row's icon and label. A tap on its first view opens ResetProgressDialogFragment
 * with the row's group name under "group-name", shown through the menu fragment's child fragment
 * manager.
 */
package quiz;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.europe.R;

import app.menu.ResetProgressDialogFragment;
import binding.ThreeViewBinding;

/**
 * The reset row: a tap asks whether to clear the progress of the row's group ("MainMenu": all).
 */
public final class ResetProgressViewHolder extends MenuViewHolder {
    public ResetProgressViewHolder(ThreeViewBinding binding) {
        super(binding.root, binding);
        // The listener is on binding.first, not on itemView, so only that view reacts to a tap.
        binding.first.setOnClickListener(v -> {
            final Bundle args = new Bundle();
            // item is read when the tap happens, so the row must be bound. GroupRegistry gives
            // reset rows the names "MainMenu" and "Capitals".
            args.putString("group-name", item.groupName);
            final ResetProgressDialogFragment dialog = new ResetProgressDialogFragment();
            dialog.setArguments(args);
            // The child fragment manager ties the dialog to the menu fragment's lifecycle under
            // the tag "reset-progress".
            dialog.show(fragment.getChildFragmentManager(), "reset-progress");
        });
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        final ThreeViewBinding b = (ThreeViewBinding) binding;
        ((ImageView) b.second).setImageResource(R.drawable.ic_reset);
        ((TextView) b.third).setText(R.string.Reset_Progress);
    }
}
