// Stand-in for Compose ui-unit Constraints(minWidth, maxWidth, minHeight, maxHeight) packing (see Constraints).
package unnamed;

public final class ConstraintBuilder {
    static long part(int v, int shift) {
        return (long) (v == Constraints.INFINITY ? 0xFFFF : Math.min(v, 0xFFFE)) << shift;
    }

    public static long createFixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth, 48) | part(maxWidth, 32) | part(minHeight, 16) | part(maxHeight, 0);
    }
}
