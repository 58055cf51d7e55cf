/*
 * Keeps a chain of QueueSegment objects and always works on the one stored in _cur$volatile, read
 * and swapped through Unsafe at stateOffset. When add returns 1, close returns false or poll
 * returns the frozen sentinel, the caller installs segment.next() and retries, so any thread can
 * move a stale segment forward.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    /**
     * Offset of _cur$volatile, used by every volatile read and compare-and-swap below.
     */
    public static final long stateOffset;

    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            // Writing throw rethrow(...) lets a checked reflection exception escape while keeping
            // stateOffset definitely assigned.
            throw rethrow(th);
        }
    }

    public final boolean addTask(Runnable task) {
        Unsafe unsafe;
        while (true) {
            QueueSegment segment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            int result = segment.add(task);
            // Result 0 means stored and 2 means refused; any other value loops again.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                QueueSegment nextSegment = segment.next();
                // Stops once the swap succeeds or another thread has already moved past this
                // segment.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                } while (!unsafe.compareAndSwapObject(this, stateOffset, segment, nextSegment) && unsafe.getObjectVolatile(this, stateOffset) == segment);
            }
        }
    }

    public final void close() {
        while (true) {
            QueueSegment segment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            if (segment.close()) {
                return;
            }
            QueueSegment nextSegment = segment.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, segment, nextSegment) && UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) == segment) {
            }
        }
    }

    public final int size() {
        QueueSegment segment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
        segment.getClass();
        // Because the difference is masked to 30 bits, wraparound still counts right: a lower
        // field of 1073741822 and an upper field of 2 give 4.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(segment, QueueSegment.STATE_OFFSET);
        // tail and head are packed into the state word as 30-bit fields
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirstOrNull() {
        QueueSegment segment;
        while (true) {
            segment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset);
            Object item = segment.poll();
            // Anything but the sentinel, null included, is returned unchanged.
            if (item != QueueSegment.REMOVE_FROZEN) {
                return item;
            }
            QueueSegment nextSegment = segment.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, stateOffset, segment, nextSegment) && UnsafeHolder.UNSAFE.getObjectVolatile(this, stateOffset) == segment) {
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
