// Stand-in for Material3's minimumInteractiveComponentSize: at least 48dp each way.
package unnamed;

public final class TouchTargets {
    public static Modifier minimumTouchTarget(ChainedOperation m) {
        return ((Modifier) m).then(new SizeElement(48f, 48f, Float.NaN, Float.NaN, true));
    }
}
