// Stand-in for kotlin.jvm.internal.Reflection under its R8 name; hands on to the first commit's Reflection.
package unnamed;

public final class uy0 {
    public static final kotlin.jvm.internal.ReflectionFactory a = Reflection.FACTORY;

    private uy0() {
    }

    public static kotlin.jvm.internal.ClassReference a(Class jClass) {
        return Reflection.kotlinClass(jClass);
    }
}
