/*
 * Base for measurement components that reach shared services through the AppContext they were
 * built with. initialize hands off to the context's helper, and each getter returns one of the
 * context's controllers or stores.
 */
package app.measurement;

import core.BaseComponent;

public abstract class ServiceComponent extends BaseComponent {
    public ServiceComponent(AppContext context) {
        super(context);
    }

    @Override
    public final void initialize() {
        ServiceHelper helper = ((AppContext) this.context).helper;
        AppContext.checkInitialized(helper);
        helper.initialize();
    }

    /**
     * Each getter reads its field from the shared AppContext on every call and passes it to
     * AppContext.checkNotNull before returning it.
     */
    public final SessionController getSessionController() {
        SessionController sessionController = ((AppContext) this.context).sessionController;
        AppContext.checkNotNull(sessionController);
        return sessionController;
    }

    public final EventStore getEventStore() {
        EventStore eventStore = ((AppContext) this.context).eventStore;
        AppContext.checkNotNull(eventStore);
        return eventStore;
    }

    public final ConfigStore getConfigStore() {
        ConfigStore configStore = ((AppContext) this.context).configStore;
        AppContext.checkNotNull(configStore);
        return configStore;
    }
}
