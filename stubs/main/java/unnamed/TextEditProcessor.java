// Stand-in for Compose ui-text EditProcessor: the current value and its editing buffer.
package unnamed;

public final class TextEditProcessor {
    public TextValue currentValue;
    public EditBuffer buffer;

    public TextEditProcessor(byte kind, boolean unused) {
    }
}
