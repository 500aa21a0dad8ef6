package app.executor;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task immediately on the calling thread.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Runs synchronously, so task exceptions propagate to the caller.
        runnable.run();
    }
}
