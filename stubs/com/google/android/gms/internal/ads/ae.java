// Stand-in for an internal class of Google's ads SDK: its flag definitions and flag initialization.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ae {
    public static final wd R8 = new wd();
    public static final wd Y8 = new wd();

    /** The stand-in has no remote flags to initialize. */
    public static void initialize(Context context) {
    }
}
