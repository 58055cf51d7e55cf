// Stand-in for Compose ui MeasureScope as the lookahead delegate names it (joined to MeasureScope).
package unnamed;

public interface LayoutScope extends MeasureScope {
}
