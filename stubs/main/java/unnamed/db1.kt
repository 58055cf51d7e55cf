// Stand-in for Compose ui AwaitPointerEventScope under its R8 name: events are dispatched per pass; a(pass) awaits the next one.
package unnamed

import kotlinx.coroutines.channels.Channel

class db1(@JvmField val i: PointerInputNode) {
    private val events = yv0.entries.associateWith { Channel<xv0>(Channel.UNLIMITED) }

    fun dispatch(event: xv0, pass: yv0) {
        events.getValue(pass).trySend(event)
    }

    suspend fun a(pass: yv0): xv0 = events.getValue(pass).receive()

    /** extendedTouchPadding: half of what the bounds lack of the minimum touch target, per side (packed Size). */
    fun d(): Long {
        val w = maxOf(0f, i.minTouchTarget - (i.B shr 32).toInt()) / 2f
        val h = maxOf(0f, i.minTouchTarget - i.B.toInt()) / 2f
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** The pointer-input modifier node: B = bounds size (packed IntSize), minTouchTarget in px. */
class PointerInputNode(@JvmField var B: Long, @JvmField val minTouchTarget: Float)
