// Stand-in for Compose ui ToggleableState (On, Off, Indeterminate).
package unnamed;

public interface ToggleValue {
}
