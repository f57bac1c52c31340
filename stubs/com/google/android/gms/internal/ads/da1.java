// Stand-in for an internal class of Google's ads SDK that R8 merged with small string and null-check helpers.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class da1 {
    public static String e(String s, int i) {
        return s + i;
    }

    public static Object l(Object o) {
        return Objects.requireNonNull(o);
    }
}
