// Stand-in for an R8-shrunk Compose value holder built from one int.
package unnamed;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
