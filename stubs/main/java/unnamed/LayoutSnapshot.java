// Stand-in for Compose ui-text TextFieldValue as the input service sees it: text and selection (packed TextRange).
package unnamed;

public final class LayoutSnapshot {
    public final String text;
    public final long boundingBox;

    public LayoutSnapshot(String text, long boundingBox) {
        this.text = text;
        this.boundingBox = boundingBox;
    }
}
