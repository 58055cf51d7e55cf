/*
 * Builds one default text style at class load: TextAppearance.DEFAULT copied with standard line
 * spacing and the listed overrides.
 */
package unnamed;

public abstract class DefaultTextStyles {
   public static final TextAppearance defaultTextStyle;

   static {
      LineSpacing lineSpacing = new LineSpacing(LineAlignment.standard, 0, 0);
      defaultTextStyle = TextAppearance.copy(TextAppearance.DEFAULT, 0L, 0L, null, null, 0L, 0L, lineSpacing, 15204351);
   }
}
