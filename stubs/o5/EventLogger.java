// Stand-in for an internal class of Google's measurement SDK: its logger with an error log.
package o5;

import android.util.Log;

public class EventLogger {
    public final ErrorLog errorLog = new ErrorLog();

    public static class ErrorLog {
        public void log(String code, String message) {
            Log.e("AppMeasurement", code + ": " + message);
        }
    }
}
