// Stand-in for an internal class of Google Play services: a remote service's binder proxy.
package d5;

import com.google.android.gms.internal.ads.o9;

public class BinderProxy extends o9 {
}
