// Stand-in for kotlin.jvm.internal.PackageReference: the owner of top-level callables.
package unnamed;

import java.util.Collection;

public final class PackageReference implements kotlin.reflect.KDeclarationContainer {
    public final Class jClass;

    /**
     * Takes no module name, unlike kotlin-stdlib's PackageReference constructor, which takes one
     * too.
     */
    public PackageReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageReference p && jClass.equals(p.jClass);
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
