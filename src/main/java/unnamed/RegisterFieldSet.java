/*
 * Builds a modifier chain for an input field. It keeps one InteractionTracker in the composer's
 * remembered slot and applies FocusModifiers to EmptyModifier with the colors. It then appends a
 * FieldInputElement carrying the field state, enabled flag, keyboard options and content callback.
 */
package unnamed;

/**
 * Builds the input modifier chain for a form field.
 */
public final class RegisterFieldSet implements Invokable3 {
    public final FocusSpec colors;
    public final FieldState fieldState;
    public final boolean enabled;
    public final KeyboardSpec keyboardOptions;
    public final Callback content;

    public RegisterFieldSet(FocusSpec colors, FieldState fieldState, boolean enabled, KeyboardSpec keyboardOptions, Callback content) {
        this.colors = colors;
        this.fieldState = fieldState;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ChainedOperation chainedOperation = (ChainedOperation) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();

        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // Marker.EMPTY marks the first pass; later passes reuse the stored tracker instead of
        // creating a new one.
        if (remembered == Marker.EMPTY) {
            remembered = new InteractionTracker();
            composer.updateRememberedValue(remembered);
        }
        InteractionTracker interactions = (InteractionTracker) remembered;

        // The same tracker goes to both the focus modifiers and the input element, so both share
        // one instance.
        ChainedOperation chainedOperationThen = FocusModifiers.apply(EmptyModifier.INSTANCE, interactions, this.colors).then(
                new FieldInputElement(this.fieldState, interactions, null, this.enabled, this.keyboardOptions, this.content)
        );

        composer.end(false);

        return chainedOperationThen;
    }
}
