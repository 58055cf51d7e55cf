// Stand-in for Material3's OutlinedTextField: a box with the EditText and, while empty, the placeholder.
package unnamed;

public final class OutlinedTextFieldKt {
    /**
     * The label, leading, trailing, singleLine, maxLines and minLines arguments are ignored in
     * this stub, unlike Material3, which draws the label and icons and applies the line limits.
     */
    public static void outlinedTextField(String value, Lambda1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, ComposableLambda placeholder, Object label,
                         Object leading, Object trailing, boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors,
                         Composer composer, int changed, int mask) {
        Modifier m = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .then(new BorderElement(1f, new SolidColorBrush(colors == null ? AppColors.mutedText : colors.border), shape))
                .then(new BackgroundElement(colors == null ? 0L : colors.container, shape));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, new BoxPolicy(BoxAlignment.CENTER_START, false), (c, f) -> {
            Composer k = (Composer) c;
            k.startReplaceGroup(value.isEmpty() && placeholder != null ? 1 : 2);
            if (value.isEmpty() && placeholder != null) {
                UiNodes.emit(k, UiNodes.CONSTRUCTOR, new PaddingModifier(16f, 0f, 16f, 0f), BoxPolicy.TOP_START, placeholder);
            }
            k.end(false);
            UiNodes.emit(k, UiNodes.TEXT_FIELD, SizeKt.fillMaxWidth, null, null, UiNodes.SET_TEXT, value,
                    UiNodes.SET_ON_VALUE_CHANGE, onValueChange, UiNodes.SET_ENABLED, (mask & 8) != 0 || enabled);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** PointerId equality. */
    public static boolean pointerIdEquals(long first, long second) {
        return first == second;
    }
}
