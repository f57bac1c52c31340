// Stand-in for Google's ads SDK AdRequest: its parameters handed to the internal loader.
package e4;

import android.os.Bundle;

public class AdRequest {
    public final Bundle internalRequest = new Bundle();
}
