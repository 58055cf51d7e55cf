// Stand-in for kotlin.jvm.internal.ClassReference (final in kotlin-stdlib): the KClass of a Java class.
package unnamed;

public final class ClassReference implements xk {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference c && jClass.equals(c.jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
