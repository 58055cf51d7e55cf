// Stand-in for Compose's node initializer under its R8 name.
package unnamed;

public interface p4 extends NodeInitializer {
}
