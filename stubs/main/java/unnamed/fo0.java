// Stand-in for an R8 function-reference class used as a () -> Unit action.
package unnamed;

public interface fo0 extends Callback {
}
