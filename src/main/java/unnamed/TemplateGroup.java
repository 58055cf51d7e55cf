package unnamed;

/** One group of text templates (see TextTemplates). */
public final class TemplateGroup {
    public final Object a;
    public final Object b;
    public final Object g;

    public TemplateGroup(Object a, Object b, Object g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }
}
