package unnamed;

/** A frame-rate mode: its label and the native mode index. */
public final class FrameRateMode {
    public final String label;
    public final int index;

    public FrameRateMode(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
