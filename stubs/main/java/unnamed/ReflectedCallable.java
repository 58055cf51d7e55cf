// Stand-in for kotlin.reflect.KCallable under its R8 name.
package unnamed;

public interface ReflectedCallable {
}
