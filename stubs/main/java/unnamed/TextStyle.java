// Stand-in for Compose's TextStyle: font size (a TextUnit, as TextUnitKt.sp makes) and weight.
package unnamed;

public final class TextStyle implements Owner {
    public final long fontSize;
    public final FontWeight fontWeight;

    public TextStyle(long fontSize, FontWeight fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
