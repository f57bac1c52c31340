// Stand-in for an internal class of Google's measurement SDK, here holding log and link helpers.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class n3_2 {
    public static void logError(String message) {
        Log.e("n3_2", message);
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
