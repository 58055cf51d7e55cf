/*
 * Modifier element that carries one StateSaver callback into an ActionModifierNode. create builds
 * a node that already holds the callback, and update rewrites the callback on an existing node.
 * Equality and hashing both key on the callback, so two elements match when they hold the same
 * callback object.
 */
package unnamed;

final class ActionModifierElement extends NodeElement {
    public final StateSaver callback;

    @Override
    public final void update(SaveState node) {
        ((ActionModifierNode) node).callback = this.callback;
    }

    @Override
    public final SaveState create() {
        ActionModifierNode node = new ActionModifierNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionModifierElement)) {
            return false;
        } else {
            StateSaver otherCallback = ((ActionModifierElement)other).callback;
            // This is a reference comparison, not equals(), so elements with distinct but equal
            // callbacks are treated as different.
            return ((this.callback == otherCallback));
        }
    }

    public ActionModifierElement(StateSaver callback){
        this.callback = callback;
    }
}
