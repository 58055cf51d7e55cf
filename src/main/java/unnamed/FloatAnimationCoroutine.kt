package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class FloatAnimationCoroutine(
    private val startValue: Float,
    private val scope: DefaultFlingBehavior,
    private val target: ScrollScope
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(coroutineScope: CoroutineScope): Float {
        // Values within ±1 return unchanged with no animation. NaN also fails the check and is
        // returned as is.
        if (!(abs(startValue) > 1.0f)) {
            return startValue
        }
        val holder = Ref.FloatRef()
        holder.element = startValue
        val offset = Ref.FloatRef()
        val animVector = ChannelAndAnimationKt.animationState(startValue, 28)
        // Cancellation is caught and not rethrown, so the caller still gets a value.
        try {
            SuspendAnimationKt.f(
                animVector,
                DecayAnimation(scope.decaySpec, AppWidgets.floatConverter, animVector.value.getValue(), animVector.velocityVector),
                Long.MIN_VALUE,
                FlingFrameAction(offset, target, holder, scope, 1)
            )
        } catch (e: CancellationException) {
            // On cancellation keep the value the animation had reached
            holder.element = (animVector.typeConverter.convertFromVector.g(animVector.velocityVector) as Number).toFloat()
        }
        return holder.element
    }
}
