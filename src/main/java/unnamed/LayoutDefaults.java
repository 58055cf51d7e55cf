/*
 * Exposes IdentityLookup.defaultSpacing as a constant, read once at class initialization.
 */
package unnamed;

public abstract class LayoutDefaults {

    public static final float DEFAULT_SPACING = IdentityLookup.defaultSpacing;
}
