// Stand-in for an internal class of Google's measurement SDK that R8 merged with view-binding, log and link helpers.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public class n3_2 {
    public static View w(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static void u(String message) {
        Log.e("n3_2", message);
    }

    public static void L(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
