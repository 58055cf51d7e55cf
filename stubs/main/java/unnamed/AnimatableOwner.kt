// Stand-in for a Compose owner whose e holds two Animatables, C and D (d() = stop).
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class AnimatableOwner(@JvmField val e: AnimatablePair)

class AnimatablePair(@JvmField val C: Animatable, @JvmField val D: Animatable)

/** Animatable: job runs its current animation; d() stops it and waits until it has ended. */
class Animatable {
    @Volatile
    @JvmField
    var job: Job? = null

    suspend fun d() {
        job?.cancelAndJoin()
    }
}
