// Stand-in for Compose's Color(long), HorizontalDivider, verticalScroll and rememberScrollState under a shrunk holder name.
package unnamed;

public final class bi1 {
    public static long c(long argb) {
        return Color.pack(argb);
    }

    /** HorizontalDivider(modifier, thickness, color); thickness 0 means 1dp. */
    public static void f(rk0 modifier, float thickness, long color, qo composer, int changed) {
        float t = thickness > 0 ? thickness : 1f;
        Modifier m = (modifier == null ? (Modifier) EmptyModifier.INSTANCE : modifier).then(e71.a)
                .then(new SizeElement(Float.NaN, t, Float.NaN, t, true)).then(new BackgroundElement(color, null));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, BoxPolicy.TOP_START, null);
    }

    public static rk0 U(ChainedOperation m, ScrollState state) {
        return (rk0) ((Modifier) m).then(new ScrollElement(state));
    }

    public static ScrollState L(qo composer) {
        Composer c = (Composer) (Object) composer;
        Object s = c.rememberedValue();
        if (s == Composers.EMPTY) {
            s = new ScrollState();
            c.updateRememberedValue(s);
        }
        return (ScrollState) s;
    }

    /** kotlin TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    public static Object k(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
