package unnamed;

/** A three-value text template: c(a, b, c) fills the three %s in order. */
public final class ThreeValueTemplate implements Lambda3 {
    public final String format;

    public ThreeValueTemplate(String format) {
        this.format = format;
    }

    @Override
    public Object c(Object first, Object second, Object third) {
        return String.format(format, first, second, third);
    }
}
