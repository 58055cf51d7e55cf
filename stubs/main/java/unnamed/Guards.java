// Stand-in for Material3's ProvideContentColorTextStyle: content runs with the colour and text style provided.
package unnamed;

public final class Guards {
    public static void check(long color, Owner style, Invokable content, Composer composer, int changed) {
        composer.provide(new ProvidedValue[] {LocalContentColor.local.create(new BoxedColor(color)), TextKt.localTextStyle.create(style)}, content);
    }
}
