/*
 * Builds a dialog that lists promoted apps in a two-column grid. The dialog layout is inflated
 * without a parent, and its list is found by ID and given a MenuAdapter in promo mode, which reads
 * the shared PromoApp cache. The layout root is then placed in an AlertDialog with a title and a
 * single cancel button.
 */
package app.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.asmolgam.europe.R;

public class PromoDialogFragment extends DialogFragment {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_promo, null, false);
        RecyclerView promoRecyclerView = ViewBindings.findChildViewById(view, R.id.list_promo);
        // A layout without the list fails at once, with the missing view's resource name in the
        // message.
        if (promoRecyclerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.list_promo)));
        }
        // The cast requires the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout promoRoot = (LinearLayout) view;
        promoRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        promoRecyclerView.setAdapter(new MenuAdapter(this, requireContext()));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.Promo_o)
                .setNegativeButton(R.string.button_cancel, new DialogButtonListener(2)).setView(promoRoot);
        return builder.create();
    }

}
