// Stand-in for Compose's ComposableLambdaImpl (androidx.compose.runtime.internal): a composable lambda
// that runs its block in its own restart group and recomposes where it was invoked when the block changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableContent implements ComposableLambda, Invokable4 {
    private final int key;
    private final boolean tracked;
    private Object block;
    private final List<ScopeUpdateScope> scopes = new ArrayList<>();

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda: the remembered lambda at this place, its block replaced by block. */
    static ComposableContent remember(Composer composer, int key, Object block) {
        composer.startReplaceGroup(key);
        Object v = composer.rememberedValue();
        ComposableContent lambda;
        if (v == Marker.EMPTY) {
            // Tracking is always on here, whereas Compose's rememberComposableLambda takes tracked
            // as an argument.
            lambda = new ComposableContent(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableContent) v;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }

    void update(Object block) {
        if (this.block != block) {
            this.block = block;
            if (tracked) {
                for (ScopeUpdateScope s : scopes.toArray(new ScopeUpdateScope[0])) {
                    s.invalidate();
                }
                scopes.removeIf(s -> s.disposed);
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(new Object[] {composer, changed});
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return run(new Object[] {a, composer, changed});
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run(new Object[] {a, b, composer, changed});
    }

    private Object run(Object[] args) {
        int n = args.length;
        Composer c = (Composer) args[n - 2];
        int changed = (Integer) args[n - 1];
        c.startRestartGroup(key);
        ScopeUpdateScope scope = c.scope();
        if (tracked && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        // This lambda's own parameter slot: 4 when it changed here, 2 when it is the same one.
        int slot = 3 * (n - 2) + 1;
        args[n - 1] = changed | ((c.changed(this) ? 2 : 1) << slot);
        Object result = switch (n) {
            case 2 -> ((Function2) block).invoke(args[0], args[1]);
            case 3 -> ((Function3) block).invoke(args[0], args[1], args[2]);
            default -> ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
        };
        c.endRestartGroup().block = (Invokable) (nc, force) -> {
            Object[] again = args.clone();
            again[n - 2] = nc;
            again[n - 1] = ChangedFlags.update(changed) | 1;
            return run(again);
        };
        return result;
    }
}
