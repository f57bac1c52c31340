package app.menu;

import android.content.DialogInterface;

/**
 * Closes a dialog. {@code kind} tells which dialog's button it is: 2 promo, 3 reset progress.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
