// Stand-in for Material3's ColorSchemeKeyTokens.value: the current scheme's colour for a role key.
package unnamed;

public final class ColorTokens {
    public static long resolveColor(Object key, Composer composer) {
        return ColorSchemes.fromToken((ColorScheme) composer.consume(ColorSchemes.localColorScheme), key);
    }
}
