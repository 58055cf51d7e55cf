/*
 * Value type with fixed insets: start 10, top 40, end 10 and bottom 40, and layout-direction-aware
 * set to true. Because it holds no fields, every instance is equal to every other and all share
 * one hash.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Every areEqual call compares a constant with itself, so the result depends only on the
        // instanceof test.
        return o instanceof DpTouchBoundsExpansion && DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F)
                && DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int result = Helpers.hashFloat(40.0F, Helpers.hashFloat(10.0F, Helpers.hashFloat(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        // The hash folds the four fixed inset values with a multiplier of 31 and then adds the
        // hash of true, so it is the same for every instance.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUtils.format(10.0F) + ", top=" + DpUtils.format(40.0F) + ", end=" + DpUtils.format(10.0F) + ", bottom=" + DpUtils.format(40.0F) + ", isLayoutDirectionAware=" + true + ')';
    }
}
