// Stand-in for Compose ui Modifier.Node under another name (joined to SaveState).
package unnamed;

public abstract class ElementNode extends SaveState {
}
