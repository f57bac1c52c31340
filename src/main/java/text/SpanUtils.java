/*
 * Holds two menu text helpers. One checks for a right-to-left layout, and the other builds a span
 * that draws each "$" in a string as the hint icon.
 */
package text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.asmolgam.europe.R;

/**
 * Text helpers of the menus.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static boolean isRtl(Context context) {
        // A null context counts as left-to-right.
        return context != null
                && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The text with each "$" shown as the hint icon, width by height pixels. */
    public static SpannableString withIcons(Context context, String text, int width, int height) {
        final SpannableString span = new SpannableString(text);
        // Each pass looks for the next "$" after the last one; in "$ and $" the spans land at 0
        // and 6. Each span gets its own drawable with the given bounds, and text with no "$" comes
        // back without spans.
        for (int i = text.indexOf('$'); i >= 0; i = text.indexOf('$', i + 1)) {
            final Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_hints);
            icon.setBounds(0, 0, width, height);
            span.setSpan(new ImageSpan(icon), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
