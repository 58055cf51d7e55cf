// Stand-in for Compose ui-text EditingBuffer: the text being edited and its selection.
package unnamed;

public final class EditBuffer {
    public final StringBuilder text;
    public long selection;

    public EditBuffer(AnnotatedText text, long selection) {
        this.text = new StringBuilder(text.content);
        this.selection = selection;
    }
}
