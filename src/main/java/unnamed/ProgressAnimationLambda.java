/*
 * Callback with two behaviours, fixed by which constructor ran. With an activity (kind 0), each
 * DownloadRequest posts a ProgressUpdate to the UI thread. With an observable progress (kind 1),
 * the current value is clamped to the range 0 to 1 and drawn onto the given DrawTarget using the
 * stored duration.
 */
package unnamed;

import kotlin.Unit;
import com.renvenor.app.MainActivity;

public final class ProgressAnimationLambda implements StateSaver {
   public final byte kind;
   public final long duration;
   public final Object target;

   public ProgressAnimationLambda(final long duration, final ObservableValue progress) {
      this.kind = 1;
      this.duration = duration;
      this.target = progress;
   }

   @Override
   public final Object invoke(final Object argument) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            MainActivity activity = (MainActivity)target;
            DownloadRequest request = (DownloadRequest)argument;
            int defaultValue = MainActivity.DEFAULT_VALUE;
            // runOnUiThread moves the update onto the main thread even when invoke runs elsewhere.
            activity.runOnUiThread(new ProgressUpdate(activity, this.duration, request, (byte)0));
            return unit;
         default:
            ObservableValue progress = (ObservableValue)target;
            DrawTarget drawTarget = (DrawTarget)argument;
            float fraction = ((Number)progress.getValue()).floatValue();
            // Out-of-range progress such as 1.3 is drawn as 1.0, and -0.2 as 0.0.
            fraction = MathUtils.clamp(fraction, 0.0F, 1.0F);
            DrawTarget.drawFraction(fraction, 118, this.duration, 0L, drawTarget);
            return unit;
      }
   }

   /**
    * Kind 0 constructor; target holds the activity instead of a progress value.
    */
   public ProgressAnimationLambda(final MainActivity activity, final long duration) {
      this.kind = 0;
      this.target = activity;
      this.duration = duration;
   }
}
