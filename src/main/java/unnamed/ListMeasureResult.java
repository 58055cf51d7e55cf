/*
 * Thin subclass that passes a scope and an item array straight to MeasureResultBase.
 */
package unnamed;

public final class ListMeasureResult extends MeasureResultBase {

    public ListMeasureResult(ResultScope scope, ResultItem[] items) {
        super(scope, items);
    }
}
