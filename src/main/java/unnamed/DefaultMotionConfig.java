/*
 * Fixed gesture settings: delays of 300 and 400 milliseconds, a distance threshold of 16.0 and no
 * initial delay.
 */
package unnamed;

public final class DefaultMotionConfig implements GestureConfig {
   @Override
   public final long shortDelayMillis() {
      return 300L;
   }

   @Override
   public final long longDelayMillis() {
      return 400L;
   }

   @Override
   public final float distanceThreshold() {
      return 16.0F;
   }

   @Override
   public final long initialDelayMillis() {
      return 0L;
   }
}
