/*
 * Holds the inputs for a text layout. The given style is resolved against density once, at
 * construction, into mergedStyle, so later reads need no re-resolution. sharedInstance is a static
 * slot for one instance.
 */
package unnamed;

public final class TextLayoutInput {
   public static TextLayoutInput sharedInstance;
   public final Direction density;
   public final TextAppearance style;
   public final ScreenDensity fontFamilyResolver;
   public final FontResolver layoutDirection;
   public final TextAppearance mergedStyle;
   public float cachedWidth;
   public float cachedHeight;

   public TextLayoutInput(Direction density, TextAppearance style, ScreenDensity fontFamilyResolver, FontResolver layoutDirection) {
      this.density = density;
      this.style = style;
      this.fontFamilyResolver = fontFamilyResolver;
      this.layoutDirection = layoutDirection;
      this.mergedStyle = StyleResolver.resolve(style, density);
      // NaN marks a size that has not been computed yet. NaN never equals anything, itself
      // included, so readers must test it with isNaN.
      this.cachedWidth = Float.NaN;
      this.cachedHeight = Float.NaN;
   }
}
