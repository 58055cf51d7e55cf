// Stand-in for Compose's Modifier under another name.
package unnamed;

public interface UiModifier extends Modifier {
}
