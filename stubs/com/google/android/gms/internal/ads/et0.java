// Stand-in for an internal interface of Google's ads SDK: a listener for ad events.
package com.google.android.gms.internal.ads;

public interface et0 {
    void onAdEvent(cw event);
}
