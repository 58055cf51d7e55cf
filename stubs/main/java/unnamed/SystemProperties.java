// Stand-in for kotlinx.coroutines.internal.SystemPropsKt; initMarker is read only to load the holder.
package unnamed;

public final class SystemProperties {
    public static final int initMarker = Runtime.getRuntime().availableProcessors();

    private SystemProperties() {
    }
}
