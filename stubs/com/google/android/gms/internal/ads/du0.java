// Stand-in for an internal class of Google's ads SDK: an overlay event (code a, token b).
package com.google.android.gms.internal.ads;

public class du0 {
    public int a;
    public String b;
}
