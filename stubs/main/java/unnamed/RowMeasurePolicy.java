// Stand-in for Compose's MeasurePolicy under another name.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
