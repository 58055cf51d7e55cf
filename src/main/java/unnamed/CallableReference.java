/*
 * Stores a callable reference's bound receiver, owner class, name, signature and top-level flag,
 * all set once in the constructor. d() returns the instance itself. e() turns the owner class into
 * a declaration container, which is a package reference for top-level callables and a Kotlin class
 * otherwise.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Marked transient, so Java serialization skips it but keeps the final fields.
     */
    public transient ReflectedCallable e;

    public final Object f;

    public final Class g;

    public final String h;

    public final String i;

    public final boolean j;

    public CallableReference(Object boundReceiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.f = boundReceiver;
        this.g = ownerClass;
        this.h = name;
        this.i = signature;
        this.j = isTopLevel;
    }

    public ReflectedCallable d() {
        // getClass() only forces a NullPointerException when FACTORY is null, and its result is
        // discarded.
        Reflection.FACTORY.getClass();
        return this;
    }

    /**
     * Top-level callables resolve to a PackageReference over the owner class. All others go through Reflection.
     */
    public final kotlin.reflect.KDeclarationContainer e() {
        boolean isTopLevel = this.j;
        Class ownerClass = this.g;
        if (isTopLevel) {
            Reflection.FACTORY.getClass();
            return new PackageReference(ownerClass);
        }
        return Reflection.kotlinClass(ownerClass);
    }
}
