/*
 * Wraps a Kotlin Function as a FunInterface and reports it back as its function delegate, so
 * wrappers around equal functions compare and hash alike.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class KeyedWrapper implements FunInterface, FunctionAdapter {
    public final Function key;

    public KeyedWrapper(Function key) {
        this.key = key;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object implementing both FunInterface and FunctionAdapter, comparing this key with that object's
        // getFunctionDelegate() result.
        if (!(obj instanceof FunInterface)) {
            return false;
        }
        if (!(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function other = ((FunctionAdapter) obj).getFunctionDelegate();
        return this.key.equals(other);
    }

    @Override
    public final int hashCode() {
        // Hashing the key alone stays consistent with equals, which also compares only the
        // delegate functions.
        return this.key.hashCode();
    }
}
