// Stand-in for Compose's ComposableLambda under its R8 name (f = 2-argument, c = 3-argument invoke).
package unnamed;

public interface ln extends u30, v30 {
}
