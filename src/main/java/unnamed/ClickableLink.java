package unnamed;

public final class ClickableLink extends LinkAnnotation {
    public final String tag;

    public final TextLinkStyles b;

    public ClickableLink(String tag, TextLinkStyles b) {
        this.tag = tag;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickableLink) {
                ClickableLink that = (ClickableLink) obj;
                String otherTag = that.tag;
                // Two instances are equal only when the tags match by equals and Equality.areEqual accepts the
                // two b values. tag must be non-null, or equals and hashCode throw.
                return tag.equals(otherTag) && Equality.areEqual(b, that.b);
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
        TextLinkStyles value = b;
        return (result + (value != null ? value.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // b is left out, so two unequal instances can print the same text.
        return "LinkAnnotation.Clickable(tag=" + tag + ")";
    }
}
