// Stand-in for kotlin.jvm.functions.Function1 (invoke called g).
package unnamed;

public interface Lambda1 extends StateSaver {
    default Object g(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
