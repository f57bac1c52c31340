// Stand-in for an internal class of Google's ads SDK: a holder of ads flags.
package com.google.android.gms.internal.ads;

public class ze {
    public static final wd j = new wd();
}
