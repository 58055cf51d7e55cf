// Stand-in for Material3's TextFieldColors: the container and border colours a text field uses.
package unnamed;

public final class TextFieldColors {
    public final long container;
    public final long border;

    public TextFieldColors(long container, long border) {
        this.container = container;
        this.border = border;
    }
}
