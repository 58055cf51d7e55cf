// Stand-in for kotlin.jvm.functions.Function3: the one three-argument function type (scope content lambdas).
package unnamed;

public interface Invokable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
