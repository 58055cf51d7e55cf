// Stand-in for a shrunk static holder: Compose's Arrangement.Top among others.
package unnamed;

public final class StackTraces {
    public static final FixedArrangement TOP_ARRANGEMENT = ArrangementClickableKt.top;

    /** Empty stack trace preallocated cancellations install. */
    public static final StackTraceElement[] DISPATCH_TRACE = new StackTraceElement[0];
}
