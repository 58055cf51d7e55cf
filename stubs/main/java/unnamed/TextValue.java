// Stand-in for Compose ui-text TextFieldValue: text, selection and composition.
package unnamed;

public final class TextValue {
    public final AnnotatedText text;
    public final long selection;
    public final Object composition;

    public TextValue(AnnotatedText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** Kotlin copy$default: mask bit 1 keeps text, bit 2 keeps selection, bit 4 keeps composition. */
    public static TextValue copy(TextValue value, Object text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : (AnnotatedText) text, (mask & 2) != 0 ? value.selection : selection, (mask & 4) != 0 ? value.composition : null);
    }
}
