/*
 * Builds the texts of the update notice and dialogs as fields holding lambdas. Each lambda takes
 * one value, such as a percent, a version name or a route key, and joins it into a fixed text.
 */
package unnamed;

import java.util.function.Function;

/** Texts of the update notice and dialogs (Messages.update, StringResources.CURRENT). */
public final class UpdateTexts {
    public final StateSaver downloadingPercent = percent -> "\u4e0b\u8f7d\u66f4\u65b0\u4e2d " + percent + "%";
    public final StateSaver newVersion = name -> "\u53d1\u73b0\u65b0\u7248\u672c " + name + "\uff0c\u70b9\u51fb\u66f4\u65b0";
    /** Route keys are NetworkRoute.getKey(). */
    public final Function<String, String> routeLabel = key -> "当前线路：" + routeName(key);
    public final Function<String, String> switchRouteLabel = key -> "切换到" + routeName(key);
    public final Function<String, String> installLabel = version -> "新版本 " + version + " 已下载完成";

    /**
     * Any key other than "domestic" maps to the second label, null included, since the equals call
     * is made on the literal.
     */
    private static String routeName(String key) {
        return "domestic".equals(key) ? "国内线路" : "海外线路";
    }
}
