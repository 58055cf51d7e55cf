// Stand-in for Compose's ScopeUpdateScope under another name: block re-invokes the restartable function.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ScopeUpdate {
    /** Called as block(composer, 1) to run the function again in place. */
    public Function2 block;
}
