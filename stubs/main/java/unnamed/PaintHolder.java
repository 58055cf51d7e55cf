// Stand-in for Compose ui-graphics Paint (wraps an android Paint).
package unnamed;

public final class PaintHolder {
    public final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
}
