package unnamed

class ItemSelectionCoroutine(
    private val py: py0,
    private val otherRef: RegexHolder,
    private val selectedRef: RegexHolder
) : suspend (db1) -> Unit {

    override suspend fun invoke(scope: db1) {
        // Each pass awaits one Main event and then one Final event, and the loop ends only after a
        // full pass.
        var done = false
        while (!done) {
            val event = scope.a(yv0.Main) as xv0
            val changes = event.a
            if (changes.all { td0.h(it as ew0) }) {
                done = true
            }
            for (change in changes) {
                change as ew0
                // Setting done does not skip the rest of the pass. The Final event and the
                // selection update below still run.
                if (change.b() || td0.v(change, scope.i.B, scope.d())) {
                    done = true
                    break
                }
            }
            // event.c equal to 2 sets py.e and ends the loop.
            if (event.c == 2) {
                py.e = true
                done = true
            }
            val finalEvent = scope.a(yv0.Final) as xv0
            for (change in finalEvent.a) {
                if ((change as ew0).b()) {
                    done = true
                    break
                }
            }
            if (zw.e(event, (otherRef.value as ew0).a)) {
                // Switch to the first change that is still down; stop when there is none
                val pressed = changes.firstOrNull { (it as ew0).d } as ew0?
                if (pressed == null) {
                    done = true
                } else {
                    otherRef.value = pressed
                    selectedRef.value = pressed
                }
            } else {
                // selectedRef becomes null when no change's a matches otherRef's a under ud0.k.
                selectedRef.value = changes.firstOrNull { ud0.k((it as ew0).a, (otherRef.value as ew0).a) }
            }
        }
    }
}
