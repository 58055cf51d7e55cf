// Stand-in for Compose ui PointerIcon under its R8 name.
package unnamed;

public interface PointerIcon {
}
