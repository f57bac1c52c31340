/*
 * Builds the confirmation dialog for resetting progress. The "group-name" argument is looked up in
 * GroupRegistry. A group that is found adds its title in parentheses after the reset title;
 * otherwise the plain title is shown. OK passes the group, which may be null, to
 * DialogActionListener(2), and cancel goes to DialogButtonListener(3).
 */
package app.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.asmolgam.europe.R;

import data.Group;
import data.GroupRegistry;

public class ResetProgressDialogFragment extends DialogFragment {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments. A missing key
        // only yields null, which leads to the plain title and a null group.
        String groupName = requireArguments().getString("group-name");
        Group group = groupName != null ? GroupRegistry.findByName(groupName) : null;

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        Resources res = getResources();
        if (group != null) {
            // The title reads "<reset title> (<group title>)", with both parts taken from string
            // resources.
            builder.setTitle(String.format("%s (%s)", res.getString(R.string.Reset_Progress),
                    res.getString(group.titleRes)));
        } else {
            builder.setTitle(R.string.Reset_Progress);
        }
        builder.setMessage(R.string.Reset_all_progress);
        builder.setPositiveButton(R.string.button_ok, new DialogActionListener(2, group))
                .setNegativeButton(R.string.button_cancel, new DialogButtonListener(3));
        return builder.create();
    }

}
