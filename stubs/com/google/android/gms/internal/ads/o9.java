// Stand-in for an internal class of Google's ads SDK: a binder proxy base (remote binder s, interface token t).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class o9 {
    public IBinder s;
    public String t;
}
