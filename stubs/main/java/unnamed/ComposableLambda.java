// Stand-in for Compose's ComposableLambda (f = 2-argument, c = 3-argument invoke).
package unnamed;

public interface ComposableLambda extends Lambda2, Lambda3 {
}
