// Stand-in for an internal class of Google's ads SDK: a binder proxy base (its remote binder and interface token).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class o9 {
    public IBinder remote;
    public String descriptor;
}
