// Stand-in for kotlin.jvm.functions.Function4: the one four-argument function type.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Invokable4 extends Function4<Object, Object, Object, Object, Object> {
}
