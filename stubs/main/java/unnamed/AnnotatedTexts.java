// Stand-in for Compose ui-text AnnotatedString constants.
package unnamed;

public final class AnnotatedTexts {
    public static final AnnotatedText EMPTY = new AnnotatedText("");
}
