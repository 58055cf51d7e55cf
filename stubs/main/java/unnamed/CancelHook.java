// Stand-in for kotlinx CancelHandler.
package unnamed;

public interface CancelHook {
}
