package unnamed;

/** The app's text templates: c the benefits card's (a invite stats, b trial days), f the CA export's (g saved path). */
public final class TextTemplates {
    public static final TemplateGroup c = new TemplateGroup(
            new ThreeValueTemplate("\u5df2\u9080\u8bf7 %s \u4eba\uff0c\u5176\u4e2d %s \u4eba\u5df2\u4ed8\u8d39\uff0c\u7d2f\u8ba1\u83b7\u5f97 %s \u5929\u5956\u52b1"),
            new FormatTemplate("\u53ef\u9886\u53d6 %s \u5929\u514d\u8d39\u8bd5\u7528"), null);
    public static final TemplateGroup f = new TemplateGroup(null, null, new FormatTemplate("\u6240\u9009\u6587\u4ef6\u5939/%s"));
}
