// Stand-in for Glide's internal AssetUriLoader: a model loader for file:///android_asset/ URIs.
package c3;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    private final AssetManager assetManager;
    private final AssetCallback factory;

    public AssetLoader(AssetManager assetManager, AssetCallback factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
