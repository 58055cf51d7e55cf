/*
 * Immutable record of one game's capabilities and stored settings, read by DialogBody to decide
 * which controls to show.
 */
package unnamed;

import java.util.List;

/** One game of the catalog with what it supports and its stored settings. */
public final class GameInfo {
    public final String id;
    public final String displayName;
    public final boolean acceleration;
    public final boolean accelerationEnabled;
    public final boolean cache;
    public final boolean cacheEnabled;
    /**
     * DialogBody treats only the exact string "available" as usable; any other value is shown to
     * the user.
     */
    public final String availability;
    public final List missingCapabilities;
    public final boolean frameRate;
    /**
     * Matched against FrameRateMode.index to mark the current mode.
     */
    public final int frameRateMode;

    public GameInfo(String id, String displayName, boolean acceleration, boolean accelerationEnabled, boolean cache,
                    boolean cacheEnabled, String availability, List missingCapabilities, boolean frameRate,
                    int frameRateMode) {
        this.id = id;
        this.displayName = displayName;
        this.acceleration = acceleration;
        this.accelerationEnabled = accelerationEnabled;
        this.cache = cache;
        this.cacheEnabled = cacheEnabled;
        this.availability = availability;
        this.missingCapabilities = missingCapabilities;
        this.frameRate = frameRate;
        this.frameRateMode = frameRateMode;
    }
}
