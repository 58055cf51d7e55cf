package unnamed

import kotlin.jvm.internal.Ref

class ItemSelectionCoroutine(
    private val py: Ref.BooleanRef,
    private val otherRef: RegexHolder,
    private val selectedRef: RegexHolder
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // Each pass awaits one Main event and then one Final event, and the loop ends only after a
        // full pass.
        var done = false
        while (!done) {
            val event = scope.a(PointerEventPass.Main) as PointerEvent
            val changes = event.changes
            if (changes.all { PointerEventKt.changedToUpIgnoreConsumed(it as PointerInputChange) }) {
                done = true
            }
            for (change in changes) {
                change as PointerInputChange
                // Setting done does not skip the rest of the pass. The Final event and the
                // selection update below still run.
                if (change.isConsumed() || PointerEventKt.isOutOfBounds(change, scope.i.B, scope.d())) {
                    done = true
                    break
                }
            }
            // event.classification equal to 2 sets py.element and ends the loop.
            if (event.classification == 2) {
                py.element = true
                done = true
            }
            val finalEvent = scope.a(PointerEventPass.Final) as PointerEvent
            for (change in finalEvent.changes) {
                if ((change as PointerInputChange).isConsumed()) {
                    done = true
                    break
                }
            }
            if (PointerUpCheck.isPointerUp(event, (otherRef.value as PointerInputChange).id)) {
                // Switch to the first change that is still down; stop when there is none
                val pressed = changes.firstOrNull { (it as PointerInputChange).pressed } as PointerInputChange?
                if (pressed == null) {
                    done = true
                } else {
                    otherRef.value = pressed
                    selectedRef.value = pressed
                }
            } else {
                // selectedRef becomes null when no change's id matches otherRef's id under OutlinedTextFieldKt.pointerIdEquals.
                selectedRef.value = changes.firstOrNull { OutlinedTextFieldKt.pointerIdEquals((it as PointerInputChange).id, (otherRef.value as PointerInputChange).id) }
            }
        }
    }
}
