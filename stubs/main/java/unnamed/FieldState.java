// Stand-in for Compose ui ToggleableState as the composed toggle modifier names it (joined to ToggleValue).
package unnamed;

public interface FieldState extends ToggleValue {
}
