// Stand-in for kotlin.jvm.functions.Function1: the one one-argument function type. Implementers
// write either invoke or apply; each default hands on to the other.
package unnamed;

public interface StateSaver extends kotlin.jvm.functions.Function1<Object, Object>, TextFunction, TextFormatter {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
