// Stand-in for Compose's SnapSpec: a change that jumps to its end after delay ms.
package unnamed;

public final class SnapAnimationSpec {
    public final int delay;

    public SnapAnimationSpec(int delay) {
        this.delay = delay;
    }
}
