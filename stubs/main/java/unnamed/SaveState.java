// Stand-in for Compose ui Modifier.Node: the state object a modifier element creates and updates.
package unnamed;

public abstract class SaveState {
    public boolean isAttached;
    public SaveState parent;
    public SaveState child;
}
