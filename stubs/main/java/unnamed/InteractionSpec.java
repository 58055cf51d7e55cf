// Stand-in for Compose ui semantics Role (an int value).
package unnamed;

public class InteractionSpec {
    public final int value;

    public InteractionSpec(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InteractionSpec && ((InteractionSpec) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
