// Stand-in for Compose's Alignment under its R8 name; BoxAlignment implements it.
package unnamed;

public interface v2 {
}
