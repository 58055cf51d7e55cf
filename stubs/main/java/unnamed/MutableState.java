// Stand-in for Compose's SnapshotMutableStateImpl (androidx.compose.runtime): the one mutable state.
// Reads during composition record the restart scope; a changed write (any thread) invalidates those
// scopes on the main looper, which recomposes them.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashSet;
import java.util.Set;

public class MutableState implements ObservableValue {
    private volatile Object value;
    private final Set<ScopeUpdateScope> readers = new LinkedHashSet<>();

    MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ScopeUpdateScope scope = Composer.readingScope();
        if (scope != null) {
            readers.add(scope);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Equality.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidateReaders();
        } else {
            new Handler(Looper.getMainLooper()).post(this::invalidateReaders);
        }
    }

    private void invalidateReaders() {
        ScopeUpdateScope[] scopes = readers.toArray(new ScopeUpdateScope[0]);
        readers.clear();
        for (ScopeUpdateScope s : scopes) {
            s.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
