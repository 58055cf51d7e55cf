// Stand-in for Compose's Modifier.Element: one link of a modifier chain that the node view reads.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierElement implements Modifier {
    @Override
    public Object apply(Invokable operation, Object initial) {
        return ((Function2) operation).invoke(initial, this);
    }

    @Override
    public boolean matches(StateSaver predicate) {
        return (Boolean) ((Function1) predicate).invoke(this);
    }
}
