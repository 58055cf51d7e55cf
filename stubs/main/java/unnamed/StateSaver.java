// Stand-in for kotlin.jvm.functions.Function1: the one one-argument function type.
package unnamed;

public interface StateSaver extends kotlin.jvm.functions.Function1<Object, Object>, TextFunction, TextFormatter {
}
