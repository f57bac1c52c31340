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
     * Returns the drawable of {@code path} (a drawable resource, see DataEntry.getPath), or null for
     * 0.
     */
    @Nullable
    public static Drawable loadDrawable(@NonNull Context context, int path) {
        return path == 0 ? null : AppCompatResources.getDrawable(context, path);
    }
}
