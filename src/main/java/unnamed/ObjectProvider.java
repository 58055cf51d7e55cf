/*
 * Supplies one value through getValue on top of BaseState.
 */
package unnamed;

public interface ObjectProvider extends BaseState {
    Object getValue();
}
