// Stand-in for an internal class of Google's ads SDK: an ad overlay session that sends overlay events.
package b2;

import android.util.Log;

import java.util.Map;

public class AnalyticsSession {
    public String overlayToken;
    public Object overlayData;
    public boolean overlayActive;

    public void sendEvent(String name, Map params) {
        Log.i("AnalyticsSession", name + " " + params);
    }
}
