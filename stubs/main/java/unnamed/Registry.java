// Stand-in for Compose runtime SaveableStateRegistry: providers registered per key.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Registry {
    public final Map<RegistryKey, List<RegistryEntry>> providers = new HashMap<>();

    public void register(RegistryKey key, RegistryEntry entry) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(entry);
    }

    public void unregister(RegistryKey key, RegistryEntry entry) {
        List<RegistryEntry> list = providers.get(key);
        if (list != null && list.remove(entry) && list.isEmpty()) {
            providers.remove(key);
        }
    }
}
