// Stand-in for an internal class of Google's ads SDK: an ad event.
package com.google.android.gms.internal.ads;

public class cw {
}
