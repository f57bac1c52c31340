/*
 * Builds name tiles that pair a country's name text with its flag image, but only when the tile
 * shows the name field and the entry has a flag; all other tiles come from the base fragment. The
 * flag padding is read once in onCreate, so tiles must be created after onCreate runs.
 */
package app.quiz.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;

import app.match.TileFragment;

import app.quiz.DataEntry;

import app.util.ResourceText;

public class FlagNameFragment extends TileFragment {

    public int paddingPx;

    @Override
    public final View createFlagNameView(DataEntry data, String questionField) {
        int flagId = data.getResourceId("flag");
        // A flag id of 0 means no flag, so such entries fall back to the base tile even for the
        // name field.
        if (!"name".equals(questionField) || flagId == 0) {
            return super.createFlagNameView(data, questionField);
        }
        Context ctx = requireContext();
        BoundedLinearLayout flagLayout = new BoundedLinearLayout(requireContext());
        int padding = this.tilePadding;
        flagLayout.setPadding(padding, padding, padding, padding);
        String name = ResourceText.getString(ctx, data.getResourceId(questionField));
        flagLayout.addChild(createTextView(0, this.textMin, this.textSize, name), 60);
        // paddingPx stays 0 until onCreate has set it.
        flagLayout.addChild(createImageView(flagId, this.paddingPx, ImageView.ScaleType.CENTER_INSIDE, true, false), 0);
        return flagLayout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paddingPx = getResources().getDimensionPixelSize(R.dimen.padding5);
    }
}
