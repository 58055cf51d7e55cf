// Stand-in for Compose ui-text AnnotatedString (plain text only).
package unnamed;

public final class AnnotatedText {
    public final String content;

    public AnnotatedText(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return content;
    }
}
