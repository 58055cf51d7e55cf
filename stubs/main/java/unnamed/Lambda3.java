// Stand-in for kotlin.jvm.functions.Function3 (invoke called c).
package unnamed;

/**
 * Unlike Function3, invoke has a body here, so an implementer must override c or invoke, or each
 * calls the other endlessly.
 */
public interface Lambda3 extends Invokable3 {
    default Object c(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
