// Stand-in for Compose foundation lazy-list measure result base: the scope and measured items.
package unnamed;

public abstract class MeasureResultBase {
    public final ResultScope scope;
    public final ResultItem[] items;

    public MeasureResultBase(ResultScope scope, ResultItem[] items) {
        this.scope = scope;
        this.items = items;
    }
}
