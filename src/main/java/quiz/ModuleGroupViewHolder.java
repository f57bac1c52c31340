/*
 * Binds a module group's card and drives the install of its module. Each bind creates an
 * installer, registers this holder as its listener, and redraws from the installed modules, the
 * install percent and the stored progress. onStateUpdate rebinds when an update names this row's
 * module, and onRecycled unregisters the listener.
 */
package quiz;

import android.content.Context;
import android.view.View;

import com.asmolgam.europe.R;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import data.Group;
import layout.ModuleGroupBinding;

/**
 * A module group's card. Before its module is installed a tap installs it, showing the download
 * with a cancel button; once installed the card shows the group's progress and a tap opens it.
 */
public final class ModuleGroupViewHolder extends MenuViewHolder implements SplitInstallManager.Listener {
    public SplitInstallManager installer;

    public ModuleGroupViewHolder(ModuleGroupBinding binding) {
        super(binding.root, binding);
        itemView.setOnClickListener(v -> {
            final Group group = item.getGroup();
            // The install state is checked when the tap happens. An installed module opens the
            // group, and any other state asks for an install.
            if (installer.getInstalledModules().contains(group.moduleName)) fragment.openGroup(group);
            else installer.startInstall(group.moduleName);
        });
        binding.cancelButton.setOnClickListener(v -> installer.cancelInstall(item.getGroup().moduleName));
    }

    @Override
    public void bind(MenuItem item, Context context) {
        super.bind(item, context);
        installer = SplitInstallManager.create(context);
        installer.registerListener(this);
        final ModuleGroupBinding b = (ModuleGroupBinding) binding;
        final Group group = item.getGroup();
        b.icon.setImageResource(group.iconRes);
        b.name.setText(group.titleRes);
        final boolean installed = installer.getInstalledModules().contains(group.moduleName);
        // A percent of zero or more counts as an install in progress. It picks the "installing"
        // text and shows the install layout; a negative value hides it.
        final int percent = installer.getProgress(group.moduleName);
        final int[] progress = getProgress(context, group);
        // Progress shows only when the module is installed and the group has a mode with a nonzero
        // round length, since the summed total is then above zero.
        b.progressLayout.setVisibility(installed && progress[1] > 0 ? View.VISIBLE : View.GONE);
        b.progressLabel.setText(formatProgress(context, progress[0], progress[1]));
        b.starProgress.setProgress(progress[0], progress[1]);
        // The info text hides once the module is installed, but its text still follows the
        // percent.
        b.info.setVisibility(installed ? View.GONE : View.VISIBLE);
        b.info.setText(percent >= 0 ? R.string.module_installing : R.string.module_install);
        b.installLayout.setVisibility(percent >= 0 ? View.VISIBLE : View.GONE);
        b.installProgress.setText(context.getString(R.string.percent, percent));
    }

    @Override
    public void onRecycled() {
        if (installer != null) installer.unregisterListener(this);
        super.onRecycled();
    }

    @Override
    public void onStateUpdate(String module, int status, int percent) {
        // Updates for other modules are ignored. item is null after recycling, so a late update
        // does nothing.
        if (item != null && module.equals(item.getGroup().moduleName)) bind(item, itemView.getContext());
    }
}
