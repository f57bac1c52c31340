package app.quiz;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.asmolgam.europe.R;

/**
 * An icon with a mark laid over it: the mark's position, as fractions of the icon inside its
 * padding, and that padding. The scale type is FIT_CENTER for every instance.
 */
public final class ImageConfig {
    public final @DrawableRes int iconRes;
    public final @DrawableRes int markRes;
    public final float markX;
    public final float markY;
    public final float paddingX;
    public final float paddingY;
    public final @NonNull ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Uses a fixed icon and mark with fixed nonzero padding.
     */
    public ImageConfig(float markX, float markY) {
        this.iconRes = R.drawable.europe_map;
        this.markRes = R.drawable.map_marker;
        this.markX = markX;
        this.markY = markY;
        this.paddingX = 0.19f;
        this.paddingY = 0.1284f;
    }
    /**
     * Uses a fixed icon with the given mark and no padding.
     */
    public ImageConfig(@DrawableRes int markRes,
                       float markX, float markY) {
        this.iconRes = R.drawable.map_frame;
        this.markRes = markRes;
        this.markX = markX;
        this.markY = markY;
        this.paddingX = 0;
        this.paddingY = 0;
    }


}
