// Stand-in for an internal class of Google's ads SDK: one ads flag. No ad is ever loaded, so every flag is off.
package com.google.android.gms.internal.ads;

public class wd {
    public Object get() {
        return Boolean.FALSE;
    }
}
