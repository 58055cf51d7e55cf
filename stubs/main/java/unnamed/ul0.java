// Stand-in for an R8-shrunk Compose value holder built from one int.
package unnamed;

public final class ul0 {
    public final int value;

    public ul0(int value) {
        this.value = value;
    }
}
