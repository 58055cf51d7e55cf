/*
 * Picks the reflection factory once at class load. The full implementation is instantiated by name
 * when it is available; otherwise a plain ReflectionFactory is used. kotlinClass wraps a Java
 * class in a ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory reflectionFactoryImpl;
        ReflectionFactory factory = null;
        try {
            // If the class is missing, not a ReflectionFactory, or cannot be instantiated, the
            // fallback below is used instead of failing class initialization.
            reflectionFactoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            reflectionFactoryImpl = null;
        }
        if (reflectionFactoryImpl != null) {
            factory = reflectionFactoryImpl;
        }
        FACTORY = factory != null ? factory : new ReflectionFactory();
    }

    public static ClassReference kotlinClass(Class jClass) {
        FACTORY.getClass();
        return new ClassReference(jClass);
    }
}
