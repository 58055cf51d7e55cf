// Stand-in for Compose ui PointerEventPass under its R8 name.
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
