// Stand-in for Material3 ColorSchemeKeyTokens (the keys the button tokens use).
package unnamed;

public enum ColorSchemeKeyTokens {
    Primary,
    OnPrimary,
    OnSurface,
    OnSurfaceVariant
}
