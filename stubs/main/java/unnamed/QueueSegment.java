// Stand-in for kotlinx LockFreeTaskQueueCore: a ring segment; state packs head (bits 0-29), tail (30-59), frozen (60), closed (61).
package unnamed;

/**
 * Each method here takes the object's lock, unlike kotlinx's LockFreeTaskQueueCore, which updates
 * its state by compare-and-set without locking.
 */
public final class QueueSegment {
    public static final Object REMOVE_FROZEN = new Object();
    public static final long STATE_OFFSET = UnsafeAccess.offset(QueueSegment.class, "state");
    static final long FROZEN = 1L << 60;
    static final long CLOSED = 1L << 61;
    static final long MASK = 0x3fffffffL;

    private volatile long state;
    private final Object[] items;
    private final boolean singleConsumer;
    private QueueSegment successor;

    public QueueSegment(int capacity, boolean singleConsumer) {
        this.items = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    private int head() {
        return (int) (state & MASK);
    }

    private int tail() {
        return (int) ((state >> 30) & MASK);
    }

    private void setState(int head, int tail, long flags) {
        state = (head & MASK) | ((tail & MASK) << 30) | flags;
    }

    /** 0 = added, 1 = frozen (use next()), 2 = closed. */
    public synchronized int add(Runnable task) {
        long flags = state & (FROZEN | CLOSED);
        if ((flags & CLOSED) != 0) {
            return 2;
        }
        if ((flags & FROZEN) != 0) {
            return 1;
        }
        int head = head();
        int tail = tail();
        if (((tail - head) & MASK) >= items.length) {
            state |= FROZEN;
            return 1;
        }
        items[tail % items.length] = task;
        setState(head, (tail + 1), flags);
        return 0;
    }

    public synchronized Object poll() {
        if ((state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head();
        int tail = tail();
        if (head == tail) {
            return null;
        }
        Object item = items[head % items.length];
        items[head % items.length] = null;
        setState(head + 1, tail, state & (FROZEN | CLOSED));
        return item;
    }

    /** False when the segment is frozen, so the caller closes the successor. */
    public synchronized boolean close() {
        if ((state & FROZEN) != 0) {
            return (state & CLOSED) != 0;
        }
        state |= CLOSED;
        return true;
    }

    /** Freezes this segment and returns the successor holding its remaining items. */
    public synchronized QueueSegment next() {
        state |= FROZEN;
        if (successor == null) {
            QueueSegment next = new QueueSegment(items.length * 2, singleConsumer);
            int count = 0;
            for (int i = head(); i != tail(); i = (int) ((i + 1) & MASK)) {
                next.items[count++] = items[i % items.length];
            }
            next.setState(0, count, state & CLOSED);
            successor = next;
        }
        return successor;
    }
}
