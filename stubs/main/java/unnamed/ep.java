// Stand-in for Compose's node factory under its R8 name.
package unnamed;

public interface ep extends NodeFactory {
}
