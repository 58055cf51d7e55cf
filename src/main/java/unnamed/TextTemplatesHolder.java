package unnamed;

/** Holder of the app's text tables (TextTemplates). */
public final class TextTemplatesHolder {
    public static final TextTemplates a = new TextTemplates();
}
