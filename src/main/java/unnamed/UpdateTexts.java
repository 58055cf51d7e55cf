package unnamed;

/** Texts of the update notice (Messages.update). */
public final class UpdateTexts {
    public final TextFormatter downloadingPercent = percent -> "\u4e0b\u8f7d\u66f4\u65b0\u4e2d " + percent + "%";
    public final TextFormatter newVersion = name -> "\u53d1\u73b0\u65b0\u7248\u672c " + name + "\uff0c\u70b9\u51fb\u66f4\u65b0";
}
