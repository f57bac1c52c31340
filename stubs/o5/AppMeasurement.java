// Stand-in for an internal class of Google's measurement SDK: its logger and the scheduler events are posted to.
package o5;

import android.os.Handler;
import android.os.Looper;

public class AppMeasurement {
    public MeasurementLogger measurementLogger;

    public Handler getScheduler() {
        return new Handler(Looper.getMainLooper());
    }
}
