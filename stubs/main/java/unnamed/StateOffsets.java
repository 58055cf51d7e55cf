// Stand-in for the R8/atomicfu field offset of a dispatched continuation's state.
package unnamed;

public final class StateOffsets {
    public static final long STATE_OFFSET = UnsafeAccess.offset(DispatchedContinuation.class, "state");

    private StateOffsets() {
    }
}
