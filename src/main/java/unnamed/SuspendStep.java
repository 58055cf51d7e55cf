package unnamed;

public final class SuspendStep extends ContinuationBase {
    /**
     * These fields carry state across suspension points.
     */
    public FlowSource flow;
    public CollectorRef collector;
    public Emitter emitter;
    public Object result;
    public int label;

    public SuspendStep(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Each resume re-enters awaitDelay with a zero delay and this step as the continuation.
        return Delays.awaitDelay(null, 0L, this);
    }
}
