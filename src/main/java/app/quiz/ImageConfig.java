package app.quiz;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Icon, tint, scale and padding settings for an image. The scale type is FIT_CENTER for every
 * instance.
 */
public final class ImageConfig {
    public final @DrawableRes int iconRes;
    public final @DrawableRes int tintRes;
    public final float scaleX;
    public final float scaleY;
    public final float paddingX;
    public final float paddingY;
    public final @NonNull ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Uses a fixed icon and tint with fixed nonzero padding.
     */
    public ImageConfig(float scaleX, float scaleY) {
        this.iconRes = 2131230868;
        this.tintRes = 2131230869;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.paddingX = 0.19f;
        this.paddingY = 0.1284f;
    }
    /**
     * Uses a fixed icon with the given tint and no padding.
     */
    public ImageConfig(@DrawableRes int tintRes,
                       float scaleX, float scaleY) {
        this.iconRes = 2131230870;
        this.tintRes = tintRes;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.paddingX = 0;
        this.paddingY = 0;
    }


}
