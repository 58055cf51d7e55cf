package unnamed;

/** A one-value text template: g(value) fills %s. */
public final class FormatTemplate implements ValueTemplate {
    public final String format;

    public FormatTemplate(String format) {
        this.format = format;
    }

    @Override
    public Object g(Object value) {
        return String.format(format, value);
    }
}
