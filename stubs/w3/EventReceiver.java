// Stand-in for an internal interface of Google's ads SDK: event timings since a start stamp.
package w3;

public interface EventReceiver {
    void recordDuration(int code, long startMillis);

    void logEventTiming(int code, long startMillis, String label);
}
