// Stand-in for kotlin.jvm.internal.Reflection under its R8 name; hands on to the first commit's Reflection.
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public final class uy0 {
    public static final ReflectionFactory a = Reflection.FACTORY;

    private uy0() {
    }

    public static ClassReference a(Class jClass) {
        return Reflection.kotlinClass(jClass);
    }
}
