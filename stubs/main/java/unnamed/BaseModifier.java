// Stand-in for a Compose ui modifier base class (androidx.compose.ui): members stripped in the app.
package unnamed;

public abstract class BaseModifier {
}
