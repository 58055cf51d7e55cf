// Stand-in for Compose's FontWeight.
package unnamed;

public final class w20 {
    public static final w20 g = new w20(300);
    public static final w20 j = new w20(700);
    public final int weight;

    public w20(int weight) {
        this.weight = weight;
    }
}
