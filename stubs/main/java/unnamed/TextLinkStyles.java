// Stand-in for Compose ui-text TextLinkStyles.
package unnamed;

public final class TextLinkStyles {
}
