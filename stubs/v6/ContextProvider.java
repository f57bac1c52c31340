// Stand-in for a library-internal provider of the application Context (javax.inject.Provider-like).
package v6;

import android.content.Context;

public interface ContextProvider {
    Context get();
}
