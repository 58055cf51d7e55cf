// Stand-in for Compose ui ViewConfiguration (timeouts and touch slop).
package unnamed;

public interface GestureConfig {
    long shortDelayMillis();

    long longDelayMillis();

    float distanceThreshold();

    long initialDelayMillis();
}
