// Stand-in for Compose's RecomposeScope under another name; updateBlock is the same role as block.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class RecomposeScope extends ScopeUpdate {
    public Function2 updateBlock;
}
