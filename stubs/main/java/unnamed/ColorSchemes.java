// Stand-in for Material3's LocalColorScheme and ColorScheme.fromToken(ColorSchemeKeyTokens).
package unnamed;

public final class ColorSchemes {
    public static final ConditionalFlow localColorScheme = new ConditionalFlow(ColorScheme::new, (byte) 1);

    private ColorSchemes() {
    }

    /** The colour of scheme for a colour role key (the role's name, e.g. "onPrimary"). */
    public static long fromToken(ColorScheme scheme, Object key) {
        return switch ((String) key) {
            case "primary" -> scheme.primary;
            case "onPrimary" -> scheme.onPrimary;
            case "onPrimaryContainer" -> scheme.onPrimaryContainer;
            case "surface" -> scheme.surface;
            case "onSurface" -> scheme.onSurface;
            case "outline" -> scheme.outline;
            case "surfaceContainerHighest" -> scheme.surfaceContainerHighest;
            case "inverseSurface" -> scheme.inverseSurface;
            case "inverseOnSurface" -> scheme.inverseOnSurface;
            default -> throw new IllegalArgumentException("colour role " + key);
        };
    }
}
