// Stand-in for Glide's internal UriLoader.LocalUriFetcherFactory.
package c3;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 openUri(Uri uri);
}
