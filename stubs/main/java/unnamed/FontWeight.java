// Stand-in for Compose's FontWeight.
package unnamed;

public final class FontWeight {
    public static final FontWeight light = new FontWeight(300);
    public static final FontWeight bold = new FontWeight(700);
    public final int weight;

    /**
     * Any weight is accepted here, while Compose's FontWeight throws for values outside 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
