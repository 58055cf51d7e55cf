// Stand-in for Compose's Recomposer (androidx.compose.runtime): collects invalid restart scopes and
// recomposes them on the main looper; its coroutine context (main dispatcher) runs the effects.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Recomposer {
    final Set<ScopeUpdateScope> invalid = new LinkedHashSet<>();
    private final Composer composer;
    private final CompletableJob job = SupervisorKt.SupervisorJob(null);
    final CoroutineContext coroutineContext = Dispatchers.getMain().plus(job);
    private boolean scheduled;

    Recomposer(Composer composer) {
        this.composer = composer;
    }

    /**
     * Posts one recomposition to the main looper for each batch of invalidations, unlike Compose's
     * Recomposer, which waits for a frame from its frame clock.
     */
    void invalidate(ScopeUpdateScope scope) {
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                scheduled = false;
                if (!invalid.isEmpty()) {
                    composer.recompose();
                }
            });
        }
    }

    void cancel() {
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
