// Stand-in for Compose's LaunchedEffectImpl and DisposableEffectImpl (androidx.compose.runtime): an
// effect runs when it enters the composition and is cancelled (or disposed) when it leaves.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effect implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private final Function1 disposable;
    private Job job;
    /** The DisposableEffect body's result: a DisposableEffectResult, or a Runnable to run on dispose. */
    private Object result;

    /** LaunchedEffect: block is a suspend lambda (CoroutineScope, Continuation). */
    public Effect(Recomposer context, Invokable block) {
        this.scope = CoroutineScopeKt.CoroutineScope(context.coroutineContext);
        this.block = block;
        this.disposable = null;
    }

    private Effect(Function1 disposable) {
        this.scope = null;
        this.block = null;
        this.disposable = disposable;
    }

    /** LaunchedEffect(key) { block }. */
    public static void launched(Composer composer, Invokable block, Object key) {
        composer.startReplaceGroup(1036442245);
        boolean changed = composer.changed(key);
        Object old = composer.rememberedValue();
        if (changed || old == Marker.EMPTY) {
            composer.updateRememberedValue(new Effect(composer.effectContext, block));
        }
        composer.end(false);
    }

    /** DisposableEffect(key) { effect }: effect gets a DisposableEffectScope and returns the onDispose result. */
    public static void disposable(Object key, StateSaver effect, Composer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object old = composer.rememberedValue();
        if (changed || old == Marker.EMPTY) {
            composer.updateRememberedValue(new Effect(effect));
        }
        composer.end(false);
    }

    @Override
    public void onRemembered() {
        if (disposable != null) {
            result = disposable.invoke(DisposableEffectScope.INSTANCE);
            return;
        }
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (result instanceof DisposableEffectResult d) {
            d.dispose();
        } else if (result instanceof Runnable r) {
            r.run();
        }
        result = null;
        if (job != null) {
            job.cancel((CancellationException) null);
            job = null;
        }
    }
}
