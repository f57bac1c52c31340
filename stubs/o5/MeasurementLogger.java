// Stand-in for an internal class of Google's measurement SDK: the holder of its event logger.
package o5;

public class MeasurementLogger {
    public EventLogger eventLogger;

    public static void ensureInitialized(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
