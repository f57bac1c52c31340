// Stand-in for an internal class of Google's ads SDK: its background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class gr {
    public static final Executor executor = Executors.newCachedThreadPool();
}
