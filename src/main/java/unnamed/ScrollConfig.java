/*
 * Mutable holder of two scales, a friction and a time, with preset defaults.
 */
package unnamed;

public final class ScrollConfig {
    public float startScale = 1.0f;
    public float endScale = 1.0f;
    public float friction = 8.0f;
    public long timeMillis = OriginDefaults.center;
}
