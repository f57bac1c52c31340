// Stand-in for Glide's internal asset path fetcher (R8-merged; kind picks the data type).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
    private final AssetManager assetManager;
    private final String path;
    private final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
