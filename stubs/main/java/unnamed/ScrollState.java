// Stand-in for Compose's ScrollState (androidx.compose.foundation): the scroll offset in pixels.
package unnamed;

public final class ScrollState {
    public int value;
}
