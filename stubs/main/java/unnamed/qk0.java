// Stand-in for Compose ui Modifier.Node under its R8 name (joined to SaveState).
package unnamed;

public abstract class qk0 extends SaveState {
}
