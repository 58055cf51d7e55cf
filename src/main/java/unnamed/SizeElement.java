/*
 * A size modifier element holding target and minimum width and height plus the enforceIncoming
 * flag, which it copies into a SizeNode. create makes a fresh node, and update overwrites an
 * existing one. equals and hashCode cover the same five fields.
 */
package unnamed;

final class SizeElement extends NodeElement {
    public final float width;
    public final float height;
    public final float minWidth;
    public final float minHeight;
    public final boolean enforceIncoming;

    // Each set bit of mask leaves the matching argument at its default (NaN).
    public SizeElement(float width, float height, float minWidth, float minHeight, int mask) {
        // Example: mask 3 turns width and height into NaN while minWidth and minHeight keep their
        // values. This constructor always sets enforceIncoming to true.
        this((mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height, (mask & 4) != 0 ? Float.NaN : minWidth, (mask & 8) != 0 ? Float.NaN : minHeight, true);
    }

    public SizeElement(float width, float height, float minWidth, float minHeight, boolean enforceIncoming) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public final SaveState create() {
        // create and update copy the same five fields to the same slots, so keep them in step when a field
        // is added.
        SizeNode sizeNode = new SizeNode();
        sizeNode.s = this.width;
        sizeNode.t = this.height;
        sizeNode.u = this.minWidth;
        sizeNode.v = this.minHeight;
        sizeNode.w = this.enforceIncoming;
        return sizeNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeElement)) return false;
        SizeElement otherElement = (SizeElement) other;
        // Floats are compared through DpUtils.areEqual rather than ==, so two elements are equal
        // exactly when that helper accepts all four sizes and the flags match.
        return DpUtils.areEqual(this.width, otherElement.width) && 
               DpUtils.areEqual(this.height, otherElement.height) && 
               DpUtils.areEqual(this.minWidth, otherElement.minWidth) && 
               DpUtils.areEqual(this.minHeight, otherElement.minHeight) && 
               this.enforceIncoming == otherElement.enforceIncoming;
    }

    @Override
    public final void update(SaveState sizeNode) {
        // The cast requires a SizeNode, such as the one create builds.
        SizeNode node = (SizeNode) sizeNode;
        node.s = this.width;
        node.t = this.height;
        node.u = this.minWidth;
        node.v = this.minHeight;
        node.w = this.enforceIncoming;
    }

    @Override
    public final int hashCode() {
        // The hash starts from width's hash times 31 and passes through Helpers.hashFloat for the
        // other three floats before the flag's hash is added. Change it together with equals.
        int h1 = Float.hashCode(this.width) * 31;
        int h2 = Helpers.hashFloat(this.height, h1, 31);
        int h3 = Helpers.hashFloat(this.minWidth, h2, 31);
        int h4 = Helpers.hashFloat(this.minHeight, h3, 31);
        return Boolean.hashCode(this.enforceIncoming) + h4;
    }
}
