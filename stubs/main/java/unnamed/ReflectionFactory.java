// Stand-in for kotlin.jvm.internal.ReflectionFactory (the fallback when kotlin-reflect is absent).
package unnamed;

public class ReflectionFactory extends kotlin.jvm.internal.ReflectionFactory {
}
