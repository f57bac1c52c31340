/*
 * Helpers for image views. One lays a mark drawable over an icon drawable at a fractional position
 * and shows the pair in an ImageView. The other tells whether a context is in landscape
 * orientation.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.quiz.ImageConfig;

public final class MapUtils {
    private MapUtils() {
    }

    /**
     * Shows an {@link ImageConfig}: its icon, with its mark laid over it at the config's
     * position (fractions of the icon inside its padding).
     */
    public static void applyImage(ImageConfig config, ImageView view, int padding) {
        final Context context = view.getContext();
        final Drawable icon = ContextCompat.getDrawable(context, config.iconRes);
        final Drawable mark = ContextCompat.getDrawable(context, config.markRes);
        final int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
        // The mark is capped at the icon's size, so the insets below never go negative.
        final int mw = Math.min(mark.getIntrinsicWidth(), w), mh = Math.min(mark.getIntrinsicHeight(), h);
        // Maps the mark's fraction into the area inside the padding fractions: paddingX 0.1 and
        // markX 0.5 give 0.1 + 0.5 * 0.8 = 0.5, the centre.
        final float x = config.paddingX + config.markX * (1 - 2 * config.paddingX);
        final float y = config.paddingY + config.markY * (1 - 2 * config.paddingY);
        // Centres the mark on x, then clamps it inside the icon: w 100, mw 20 and x 0.95 give 85,
        // clamped to 80.
        final int left = Math.max(0, Math.min(w - mw, Math.round(x * w - mw / 2f)));
        final int top = Math.max(0, Math.min(h - mh, Math.round(y * h - mh / 2f)));
        final LayerDrawable layers = new LayerDrawable(new Drawable[]{icon, mark});
        // Layer 1 is the mark. Its right and bottom insets take up the rest of the icon, so the
        // layer keeps the mark's own size.
        layers.setLayerInset(1, left, top, w - mw - left, h - mh - top);
        view.setScaleType(config.scaleType);
        view.setPaddingRelative(padding, padding, padding, padding);
        view.setImageDrawable(layers);
    }

    /**
     * A null context counts as not landscape.
     */
    public static boolean isLandscape(@Nullable Context context) {
        return context != null && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
