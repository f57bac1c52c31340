// Stand-in for an internal class of Google's ads SDK: a banner ad loader. No ad is available, so it reports that.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import e4.AdSize;

import k7.AdLoadCallback;

public class gn {
    public gn(Context context, AdSize adSize, Bundle request, int flags) {
    }

    public void load(AdLoadCallback callback) {
        callback.onAdFailedToLoad("No ad available");
    }
}
