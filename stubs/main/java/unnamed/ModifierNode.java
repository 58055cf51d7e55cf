// Stand-in for Compose ui Modifier.Node under another name (joined to SaveState): attached nodes know their owner.
package unnamed;

public abstract class ModifierNode extends SaveState {
    public NodeOwners.Owner owner;
}
