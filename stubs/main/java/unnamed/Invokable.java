// Stand-in for kotlin.jvm.functions.Function2: the one two-argument function type (suspend lambdas, restart lambdas).
package unnamed;

public interface Invokable extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
