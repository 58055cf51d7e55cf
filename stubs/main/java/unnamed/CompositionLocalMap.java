// Stand-in for Compose's PersistentCompositionLocalMap: the composition-local values in force at a group.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap {
    final Map<ProvidableCompositionLocal, Object> values;

    CompositionLocalMap(Map<ProvidableCompositionLocal, Object> values) {
        this.values = values;
    }

    /** The value of local here, or its default when no provider above sets it. */
    public Object get(ProvidableCompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    CompositionLocalMap plus(ProvidedValue[] provided) {
        Map<ProvidableCompositionLocal, Object> next = new HashMap<>(values);
        for (ProvidedValue v : provided) {
            next.put(v.descriptor, v.getValue());
        }
        return new CompositionLocalMap(next);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompositionLocalMap m && m.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
