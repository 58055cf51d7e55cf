// Stand-in for Compose's DrawScope: a canvas with its size, drawn on by a progress indicator.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface DrawTarget {
    Canvas getCanvas();

    int getWidth();

    int getHeight();

    /** Fills the leading fraction of the target's width in the given packed colour. */
    static void drawFraction(float fraction, int flags, long color, long offset, DrawTarget target) {
        Paint paint = new Paint();
        paint.setColor(Color.toArgb(color));
        target.getCanvas().drawRect(0, 0, fraction * target.getWidth(), target.getHeight(), paint);
    }
}
