/*
 * Holds drawing arguments and, when invoked with a composer, passes them with that composer to
 * SurfacePainter.draw, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PaintLayer implements Invokable {
    public final long color;
    public final SurfacePainter painter;
    public final ShapeSpec shape;
    public final ChainedOperation modifier;
    public final float strokeHeight;
    public final float strokeWidth;

    public PaintLayer(SurfacePainter painter, ChainedOperation modifier, float strokeHeight, float strokeWidth, ShapeSpec shape, long color, int changedMask) {
        this.painter = painter;
        this.modifier = modifier;
        this.strokeHeight = strokeHeight;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casting p2 and calling getClass throws unless it is a non-null Integer.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flags input is a fixed constant, not something derived from the captured fields.
        int flags = ChangedFlags.update(196609);
        this.painter.draw(this.modifier, this.strokeHeight, this.strokeWidth, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
