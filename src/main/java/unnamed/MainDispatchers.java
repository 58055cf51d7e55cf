/*
 * Chooses DEFAULT_DELAY once at class initialization. Unless the system property
 * kotlinx.coroutines.main.delay parses as true, BackgroundExecutor.instance is used. When the
 * property is true, the loaded main dispatcher is used, or the background executor if none was
 * loaded.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelayProvider DEFAULT_DELAY;

    static {
        // Reading these fields forces their classes to initialize.
        int marker = SystemProperties.initMarker;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        DelayProvider delay;
        // A missing property, or a read blocked by SecurityException, counts as false.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = BackgroundExecutor.instance;
        } else {
            BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            HandlerDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher;
            HandlerDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            if (delay == null) {
                delay = BackgroundExecutor.instance;
            }
        }
        DEFAULT_DELAY = delay;
    }
}
