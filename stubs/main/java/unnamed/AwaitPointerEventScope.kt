// Stand-in for Compose ui AwaitPointerEventScope: events are dispatched per pass; a(pass) awaits the next one.
package unnamed

import kotlinx.coroutines.channels.Channel

class AwaitPointerEventScope(@JvmField val i: PointerInputNode) {
    private val events = PointerEventPass.entries.associateWith { Channel<PointerEvent>(Channel.UNLIMITED) }

    fun dispatch(event: PointerEvent, pass: PointerEventPass) {
        events.getValue(pass).trySend(event)
    }

    suspend fun a(pass: PointerEventPass): PointerEvent = events.getValue(pass).receive()

    /** extendedTouchPadding: half of what the bounds lack of the minimum touch target, per side (packed Size). */
    fun d(): Long {
        val w = maxOf(0f, i.minTouchTarget - (i.B shr 32).toInt()) / 2f
        val h = maxOf(0f, i.minTouchTarget - i.B.toInt()) / 2f
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

/** The pointer-input modifier node: B = bounds size (packed IntSize), minTouchTarget in px. */
class PointerInputNode(@JvmField var B: Long, @JvmField val minTouchTarget: Float)
