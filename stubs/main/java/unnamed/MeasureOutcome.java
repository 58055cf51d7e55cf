// Stand-in for Compose ui MeasureResult as the lookahead delegate names it (joined to MeasureResult).
package unnamed;

public interface MeasureOutcome extends MeasureResult {
}
