// Stand-in for an internal class of Google's measurement SDK that R8 merged with two-view bindings: a root view and one child (FlashcardsFragment's root and list).
package com.google.android.gms.internal.measurement;

import android.view.View;

public class m3_2 {
    public final View s;
    public final View t;

    /** {@code kind} told the merged binding classes apart; one kind is left here. */
    public m3_2(View s, int kind, View t) {
        this.s = s;
        this.t = t;
    }
}
