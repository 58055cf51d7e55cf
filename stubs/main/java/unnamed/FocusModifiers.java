// Stand-in for Compose foundation Modifier.indication(interactionSource, indication).
package unnamed;

public final class FocusModifiers {
    public static ChainedOperation apply(ChainedOperation modifier, Palette interactionSource, FocusSpec indication) {
        return modifier.then(new IndicationElement(interactionSource, indication));
    }

    /** The indication modifier element. */
    public static final class IndicationElement extends NodeElement {
        public final Palette interactionSource;
        public final FocusSpec indication;

        IndicationElement(Palette interactionSource, FocusSpec indication) {
            this.interactionSource = interactionSource;
            this.indication = indication;
        }

        @Override
        public SaveState create() {
            // Draws nothing, unlike Compose, whose node draws the indication.
            return new IndicationNode();
        }

        /**
         * Ignores changes, while Compose swaps in the new indication's node.
         */
        @Override
        public void update(SaveState node) {
        }
    }

    /** The node of the indication element. */
    public static final class IndicationNode extends SaveState {
    }
}
