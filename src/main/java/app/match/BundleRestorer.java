package app.match;

import android.os.Bundle;

/**
 * Something that can restore its state from a Bundle.
 */
public interface BundleRestorer {
    /**
     * Restore state.
     * @param b The bundle to read state from.
     */
    void restoreState(Bundle b);
}
