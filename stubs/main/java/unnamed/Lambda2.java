// Stand-in for kotlin.jvm.functions.Function2 (invoke called f).
package unnamed;

/**
 * Unlike Function2, invoke has a body here, so an implementer must override f or invoke, or each
 * calls the other endlessly.
 */
public interface Lambda2 extends Invokable {
    default Object f(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
