// Stand-in for R8-merged kotlinx/Compose helpers: channel(capacity) with Kotlin default-args mask, animationState, currentCompositeKeyHash.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelAndAnimationKt {
    public static ChannelSender channel(int capacity, int mask, Object marker) {
        return new ChannelSender(ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity, BufferOverflow.SUSPEND, null));
    }

    /** AnimationState(initialValue = 0f, initialVelocity = velocity); the mask marks the defaulted time/running arguments. */
    public static AnimationState animationState(float velocity, int mask) {
        return new AnimationState(VectorConverter.FLOAT, 0.0F, new Vector1D(velocity));
    }

    /** currentCompositeKeyHash. */
    public static int currentCompositeKeyHash(Composer composer) {
        return CompositeKeys.currentHash(composer);
    }
}
