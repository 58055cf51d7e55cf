// Stand-in for Compose ui ModifierNodeElement under another name (joined to NodeElement).
package unnamed;

public abstract class SaveKey extends NodeElement {
}
