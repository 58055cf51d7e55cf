package unnamed;

/** Diagnostic event names, as written in the JSON lines ("event"); the native writer's names too. */
public enum EventType {
    started, succeeded, failed, finished, user_stopped, service_created, service_destroyed, records_dropped, unknown;

    public static final EntryList entries = new EntryList(values());
}
