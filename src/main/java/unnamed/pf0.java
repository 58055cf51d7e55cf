package unnamed;

public final class pf0 extends rf0 {
    public final String tag;

    public final ef1 b;

    public pf0(String tag, ef1 b) {
        this.tag = tag;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof pf0) {
                pf0 that = (pf0) obj;
                String otherTag = that.tag;
                // Two instances are equal only when the tags match by equals and ca0.e accepts the
                // two b values. tag must be non-null, or equals and hashCode throw.
                return tag.equals(otherTag) && ca0.e(b, that.b);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, tag hash h with a null b gives (h*31 + 0)*31.
        int result = tag.hashCode() * 31;
        ef1 value = b;
        return (result + (value != null ? value.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // b is left out, so two unequal instances can print the same text.
        return "LinkAnnotation.Clickable(tag=" + tag + ")";
    }
}
