// Stand-in for Compose ui-graphics Canvas.
package unnamed;

public interface Painter {
}
