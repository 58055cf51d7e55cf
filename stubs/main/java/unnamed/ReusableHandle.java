// Stand-in for a reusable dispatched continuation's claim slot (REUSABLE_CLAIMED, a cause, or a continuation).
package unnamed;

public class ReusableHandle {
    public static final long STATE_OFFSET = UnsafeAccess.offset(ReusableHandle.class, "state");

    public volatile Object state;
}
