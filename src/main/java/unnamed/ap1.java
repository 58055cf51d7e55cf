package unnamed;

/** A one-value text template: g(value) fills %s. */
public final class ap1 implements lk1 {
    public final String format;

    public ap1(String format) {
        this.format = format;
    }

    @Override
    public Object g(Object value) {
        return String.format(format, value);
    }
}
