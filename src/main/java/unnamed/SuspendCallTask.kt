package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallTask(
    private val owner: AnimatableOwner,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0 awaits C.d(), and every other value, not only 1, awaits D.d().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.e
        // The variant selects which of the two suspending calls is awaited
        when (variant.toInt()) {
            0 -> state.C.d()
            else -> state.D.d()
        }
    }
}
