// Stand-in for kotlin.jvm.functions.Function0 under the name the code implements: the no-argument function type.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
}
