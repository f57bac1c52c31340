package app.menu;

import android.app.Dialog;
import android.content.DialogInterface;

import app.quiz.Progress;
import data.Group;
import modes.ModeRegistry;

/**
 * The OK of a dialog. Kind 2 resets progress: the group's modes, or every mode when the group is
 * null or the main menu.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Group group;

    public DialogActionListener(int kind, Group group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind != 2) return;
        final String[] names;
        if (group == null || "MainMenu".equals(group.name)) {
            names = new String[ModeRegistry.MODES.length];
            for (int i = 0; i < names.length; i++) names[i] = ModeRegistry.MODES[i].name;
        } else {
            names = group.getModeNames().toArray(new String[0]);
        }
        Progress.clear(((Dialog) dialog).getContext(), names);
    }
}
