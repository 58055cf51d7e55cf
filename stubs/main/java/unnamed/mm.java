// Stand-in for Compose's node setter under its R8 name.
package unnamed;

public interface mm extends NodeSetter {
}
