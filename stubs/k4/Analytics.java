// Stand-in for an internal class of Google's ads SDK: timing statistics per event code.
package k4;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    public final Stats stats = new Stats();

    public static class Stats {
        public final Map<Integer, Long> durations = new HashMap<>();
        public final Map<Integer, String> labels = new HashMap<>();

        public void record(int code, long millis) {
            durations.put(code, millis);
        }

        public void recordLabeled(int code, long millis, Object extra, Object extra2, String label) {
            record(code, millis);
            labels.put(code, label);
        }
    }
}
