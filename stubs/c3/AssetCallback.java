// Stand-in for Glide's internal asset fetcher factory (AssetUriLoader.AssetFetcherFactory).
package c3;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetCallback {
    e_2 openAsset(AssetManager assetManager, String path);
}
