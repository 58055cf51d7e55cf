// Stand-in for the text attributes a Compose Text applies (colour, size in sp, weight) on a TextView.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public record TextStyleSpec(long color, long fontSize, int weight) {
    void applyTo(TextView view) {
        if (color != 0L && color != 16L) {
            view.setTextColor(Color.toArgb(color));
        }
        if (fontSize != 0L) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        view.setTypeface(null, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
