// Stand-in for an R8-merged static holder (the app's labelled text field, and other helpers).
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void textField(String label, String value, StateSaver onValueChange, boolean enabled, boolean slot4, boolean password,
                                 Object composer, int changed, int mask) {
        FormFields.textField(label, value, onValueChange, enabled, slot4, password, composer, changed, mask);
    }

    /** CoroutineContext.Element.plus: this element, then context's elements (a later key replaces). */
    public static ExecutionContext plusContext(ContextItem element, ExecutionContext context) {
        ContextSet set = new ContextSet();
        set.items.put(element.getKey(), element);
        return set.plus(context);
    }

    /** CoroutineContext.Element.get: the element itself when its key matches, else null. */
    public static ContextItem getElement(ContextItem element, ContextItemKey key) {
        return Equality.areEqual(element.getKey(), key) ? element : null;
    }

    /** CoroutineContext.Element.minusKey: the empty context when the key matches, else the element. */
    public static ExecutionContext minusElement(ContextItem element, ContextItemKey key) {
        return Equality.areEqual(element.getKey(), key) ? new ContextSet() : element;
    }
}
