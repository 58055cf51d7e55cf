// Stand-in for Compose's TextStyle under its R8 name: font size (a TextUnit, as yd0.j makes) and weight.
package unnamed;

public final class pf1 implements Owner {
    public final long fontSize;
    public final w20 fontWeight;

    public pf1(long fontSize, w20 fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
