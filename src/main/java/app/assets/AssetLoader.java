package app.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads the images of the entries, which are drawable resources here.
 */
public final class AssetLoader {
    private AssetLoader() {
    }

    /**
     * Returns the drawable resource {@code resId} (see DataEntry.getImageRes), or null for 0.
     */
    @Nullable
    public static Drawable loadDrawable(@NonNull Context context, int resId) {
        return resId == 0 ? null : AppCompatResources.getDrawable(context, resId);
    }
}
