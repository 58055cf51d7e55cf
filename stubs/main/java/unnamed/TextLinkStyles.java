// Stand-in for Compose ui-text TextLinkStyles under its R8 name.
package unnamed;

public final class TextLinkStyles {
}
