package app.support;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PendingTasks {
    private PendingTasks() {
    }

    /**
     * Waits until a pending load is done. {@code null} or anything that is not a Future means
     * nothing is pending.
     */
    public static void waitFor(Object task) {
        if (!(task instanceof Future)) return;
        try {
            ((Future<?>) task).get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
