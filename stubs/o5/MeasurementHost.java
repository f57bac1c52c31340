// Stand-in for an internal interface of Google's measurement SDK: logging an event with its parameters.
package o5;

import android.os.Bundle;

public interface MeasurementHost {
    void logEvent(String code, Bundle params);
}
