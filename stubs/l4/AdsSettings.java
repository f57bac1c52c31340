// Stand-in for an internal class of Google's ads SDK: its settings singleton and flag reader.
package l4;

import com.google.android.gms.internal.ads.wd;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(wd flag) {
            return flag.get();
        }
    }
}
