/*
 * Holds one diagnostic record as immutable fields. elapsedMs is a boxed Long and error is a
 * reference, so either can be null when an event has no duration or no error.
 */
package unnamed;

/** One app diagnostic event, queued by DiagnosticsBundleWriter.submit. */
public final class DiagnosticEvent {
    public final EventType type;
    public final Component stage;
    public final String outcome;
    public final long operationId;
    public final String flowId;
    public final ErrorKind error;
    public final Long elapsedMs;

    public DiagnosticEvent(EventType type, Component stage, String outcome, long operationId, String flowId,
                           ErrorKind error, Long elapsedMs) {
        this.type = type;
        this.stage = stage;
        this.outcome = outcome;
        this.operationId = operationId;
        this.flowId = flowId;
        this.error = error;
        this.elapsedMs = elapsedMs;
    }
}
