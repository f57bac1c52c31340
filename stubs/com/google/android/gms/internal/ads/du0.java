// Stand-in for an internal class of Google's ads SDK: an overlay event (its code and token).
package com.google.android.gms.internal.ads;

public class du0 {
    public int code;
    public String token;
}
