// Stand-in for the Kotlin data-class toString step: append the colour, then the next label.
package unnamed;

public final class Formatting {
    public static void appendColor(long color, StringBuilder sb, String next) {
        sb.append(ColorValues.describe(color)).append(next);
    }
}
