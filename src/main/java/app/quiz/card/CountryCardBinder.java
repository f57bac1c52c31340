/*
 * Fills a flashcard from one data entry with the country's flag, map, name, capital and currency,
 * inflating a single layout and adding it to the given card. Once all five views are found, each
 * is populated. Every view except the one matching the question field is then passed to
 * addHiddenView. If any view cannot be found, an exception names the id of that view.
 */
package app.quiz.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.BoundedLinearLayout;
import com.asmolgam.quiz.views.ScalableTextView;

import app.match.FlashcardModeFragment;

import app.quiz.DataEntry;
import app.quiz.ImageConfig;
import app.quiz.Question;

import app.util.MapUtils;
import app.util.ResourceText;

public class CountryCardBinder extends FlashcardModeFragment {

    @Override
    public final void inflateQuestionCard(LayoutInflater inflater, CardView parentView, Question q, DataEntry data) {
        String questionField = q.questionField;

        Context ctx = requireContext();

        View cardContents = inflater.inflate(R.layout.card_layout, parentView, false);
        parentView.addView(cardContents);
        View view = cardContents;
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception at the end names exactly that view; lookups run in the order flag,
        // map, capital, country, currency.
        int i = R.id.image_flag;
        ImageView flagImage = ViewBindings.findChildViewById(cardContents, R.id.image_flag);
        if (flagImage != null) {
            i = R.id.image_map;
            ImageView mapImage = ViewBindings.findChildViewById(view, R.id.image_map);
            if (mapImage != null) {
                i = R.id.text_capital;
                ScalableTextView capitalText = ViewBindings.findChildViewById(view, R.id.text_capital);
                if (capitalText != null) {
                    i = R.id.text_country;
                    ScalableTextView countryText = ViewBindings.findChildViewById(view, R.id.text_country);
                    if (countryText != null) {
                        i = R.id.text_currency;
                        ScalableTextView currencyText = ViewBindings.findChildViewById(view, R.id.text_currency);
                        if (currencyText != null) {
                            // The root of card_layout must be a BoundedLinearLayout, or this cast
                            // throws ClassCastException.
                            BoundedLinearLayout cardLayout = (BoundedLinearLayout) cardContents;

                            // The map is optional: with no map config, the map image keeps
                            // whatever the layout gave it.
                            ImageConfig mapCfg = (ImageConfig) data.getValue("map");
                            if (mapCfg != null) {
                                MapUtils.applyImage(mapCfg, mapImage, 0);
                            }
                            loadImage(data.getResourceId("flag"), flagImage, false);
                            countryText.setText(ResourceText.getString(ctx, data.getResourceId("name")));
                            // The capital and currency lines are a localised label string followed
                            // directly by the entry's value, with nothing inserted between them.
                            currencyText.setText(ctx.getString(R.string.Currency__) + ResourceText.getString(ctx, data.getResourceId("currency")));
                            capitalText.setText(ctx.getString(R.string.Capital__) + ResourceText.getString(ctx, data.getResourceId("capital")));

                            // A recognised question field matches exactly one of these five
                            // checks, so four views are passed to addHiddenView; an unrecognised
                            // field passes all five.
                            if (!"name".equals(questionField)) {
                                addHiddenView(countryText);
                            }
                            if (!"capital".equals(questionField)) {
                                addHiddenView(capitalText);
                            }
                            if (!"flag".equals(questionField)) {
                                addHiddenView(flagImage);
                            }
                            if (!"map".equals(questionField)) {
                                addHiddenView(mapImage);
                            }
                            if (!"currency".equals(questionField)) {
                                addHiddenView(currencyText);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
