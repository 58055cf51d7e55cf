// Stand-in for Compose animation-core's AnimationState.animate (SuspendAnimation).
package unnamed

import kotlinx.coroutines.delay

object SuspendAnimationKt {
    /**
     * Runs animation on state one frame (16 ms) at a time from startTimeNanos (Long.MIN_VALUE = now),
     * calling block after each frame, until it ends or block cancels it.
     */
    suspend fun f(state: AnimationState, animation: Expirable, startTimeNanos: Long, block: StateSaver) {
        val start = if (startTimeNanos == Long.MIN_VALUE) System.nanoTime() else startTimeNanos
        state.isRunning = true
        try {
            while (state.isRunning) {
                val playTime = System.nanoTime() - start
                state.value.setValue(animation.valueAt(playTime))
                state.velocityVector = animation.stateAt(playTime)
                if (animation.hasPassed(playTime)) state.isRunning = false
                block.invoke(state)
                if (state.isRunning) delay(16)
            }
        } finally {
            state.isRunning = false
        }
    }
}
