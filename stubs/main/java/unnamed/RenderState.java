// Stand-in for Compose ui-text TextLayoutResult.
package unnamed;

public interface RenderState {
}
