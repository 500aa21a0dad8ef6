/*
 * A runnable bound to a SessionController. Its kind chooses the action: kind 0 stores the duration
 * as the session timeout and logs it at info level, and any other kind calls updateSession(true,
 * duration) and then makes a submit call on the context's executor.
 */
package app.measurement;

import core.BaseComponent;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final long durationMs;
    public final SessionController owner;
    public final int kind;

    /**
     * The kind is checked only when run executes, and the duration is passed on unchanged in
     * milliseconds.
     */
    public SessionTimeoutTask(SessionController sessionController, long durationMs, int kind) {
        this.kind = kind;
        this.durationMs = durationMs;
        this.owner = sessionController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseComponent baseComponent = this.owner;
                baseComponent.getTimeoutState().durationSetter.h(this.durationMs);
                AppLogger logger = baseComponent.getLogger();
                logger.info.log(Long.valueOf(this.durationMs), "Session timeout duration set");
                return;
            default:
                SessionController sessionController = this.owner;
                sessionController.updateSession(true, this.durationMs);
                ((AppContext) sessionController.context).getExecutor().submit(new AtomicReference());
                return;
        }
    }
}
