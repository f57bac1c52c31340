/*
 * Binds a country's detail screen. Given the root view, it finds the flag, map, capital, country
 * and currency views and fills them from one data entry. The views are filled the same way the
 * flashcard binder fills its card, but nothing is hidden. If any of the five views is absent, an
 * exception names the id of the view last looked up.
 */
package app.quiz.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.ScalableTextView;

import app.match.DetailFragment;

import app.quiz.DataEntry;
import app.quiz.ImageConfig;

import app.util.MapUtils;
import app.util.ResourceText;

public class CountryDetailBinder extends DetailFragment {

    @Override
    public final void bindDetailViews(View v, DataEntry data) {
        Context ctx = requireContext();

        // i follows each lookup in turn, so the exception at the end names the view that returned
        // null.
        int i = R.id.image_flag;
        ImageView flagImage = ViewBindings.findChildViewById(v, R.id.image_flag);
        if (flagImage != null) {
            i = R.id.image_map;
            ImageView mapImage = ViewBindings.findChildViewById(v, R.id.image_map);
            if (mapImage != null) {
                // The cast runs only after the flag and map are found, and it throws if the root
                // is not a ScrollView.
                ScrollView scrollView = (ScrollView) v;
                i = R.id.text_capital;
                ScalableTextView capitalText = ViewBindings.findChildViewById(v, R.id.text_capital);
                if (capitalText != null) {
                    i = R.id.text_country;
                    ScalableTextView countryText = ViewBindings.findChildViewById(v, R.id.text_country);
                    if (countryText != null) {
                        i = R.id.text_currency;
                        ScalableTextView currencyText = ViewBindings.findChildViewById(v, R.id.text_currency);
                        if (currencyText != null) {

                            // A null map config leaves the map image untouched, unlike the flag,
                            // which is always passed to loadImage.
                            ImageConfig mapCfg = (ImageConfig) data.getValue("map");
                            if (mapCfg != null) {
                                MapUtils.applyImage(mapCfg, mapImage, 0);
                            }
                            loadImage(data.getResourceId("flag"), flagImage, false);
                            countryText.setText(ResourceText.getString(ctx, data.getResourceId("name")));
                            capitalText.setText(ctx.getString(R.string.Capital__) + ResourceText.getString(ctx, data.getResourceId("capital")));
                            currencyText.setText(ctx.getString(R.string.Currency__) + ResourceText.getString(ctx, data.getResourceId("currency")));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }
}
