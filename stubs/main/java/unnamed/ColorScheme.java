// Stand-in for Material3's ColorScheme (light baseline colours), with the Switch colours it caches.
package unnamed;

public final class ColorScheme {
    public long primary = Color.pack(0xFF6750A4L), onPrimary = Color.pack(0xFFFFFFFFL), onPrimaryContainer = Color.pack(0xFF21005DL);
    public long surface = Color.pack(0xFFFEF7FFL), onSurface = Color.pack(0xFF1D1B20L), outline = Color.pack(0xFF79747EL);
    public long surfaceContainerHighest = Color.pack(0xFFE6E0E9L), inverseSurface = Color.pack(0xFF322F35L);
    public long inverseOnSurface = Color.pack(0xFFF5EFF7L);
    /** SwitchDefaults.colors() built from this scheme, once. */
    public ToggleColors cachedToggleColors;
}
