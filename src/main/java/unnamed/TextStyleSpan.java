/*
 * MetricAffectingSpan whose kind byte picks its effect: 0 shifts the baseline by a fraction of the
 * ascent, and any other value adds amount to the text skew. Drawing and measuring apply the same
 * change, so measurement sees what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float amount;

    public TextStyleSpan(float amount, byte kind) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        float amount = this.amount;
        switch (kind) {
            case 0:
                // Ascent is negative, so a positive amount raises the text: ascent -20 with amount
                // 0.33 gives ceil(-6.6) = -6.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                break;
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        byte kind = this.kind;
        float amount = this.amount;
        switch (kind) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                break;
        }
    }
}
