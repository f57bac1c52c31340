// Stand-in for an internal runnable of Google's ads and measurement SDKs: logs a measurement
// event, or starts a banner ad load.
package j;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.gn;

import e4.AdRequest;
import e4.AdSize;

import k7.AdLoadCallback;

import o5.MeasurementHost;

public class BannerLoadTask implements Runnable {
    private String event;
    private Bundle params;
    private Context context;
    private AdSize adSize;
    private AdRequest adRequest;
    private AdLoadCallback callback;

    public BannerLoadTask(MeasurementHost host, String event, Bundle params) {
        this.event = event;
        this.params = params;
    }

    public BannerLoadTask(Context context, AdSize adSize, AdRequest adRequest, AdLoadCallback callback, int kind, int flags) {
        this.context = context;
        this.adSize = adSize;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            new gn(context, adSize, adRequest.internalRequest, 0).load(callback);
        } else {
            Log.i("AppMeasurement", "Logging event: " + event + " " + params);
        }
    }
}
