// Stand-in for Compose's Modifier under its shrunk name.
package unnamed;

public interface rk0 extends Modifier {
}
