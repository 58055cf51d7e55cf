// Stand-in for Compose's Color(long), HorizontalDivider, verticalScroll and rememberScrollState.
package unnamed;

public final class ColorAndScrollKt {
    /** Color(v0, v1, v2, alpha, space): sRGB packs 8-bit ARGB in the high half; other spaces pack half floats, 10-bit alpha and the space id. */
    public static long color(float v0, float v1, float v2, float alpha, ColorSpace space) {
        if (space.id == 0) {
            long argb = (long) (alpha * 255.0F + 0.5F) << 24 | (long) (v0 * 255.0F + 0.5F) << 16 | (long) (v1 * 255.0F + 0.5F) << 8 | (long) (v2 * 255.0F + 0.5F);
            return Color.pack(argb & 0xFFFFFFFFL);
        }
        long a = (long) (Math.max(0.0F, Math.min(1.0F, alpha)) * 1023.0F + 0.5F);
        return (Float.floatToFloat16(v0) & 0xFFFFL) << 48 | (Float.floatToFloat16(v1) & 0xFFFFL) << 32
                | (Float.floatToFloat16(v2) & 0xFFFFL) << 16 | a << 6 | space.id & 0x3F;
    }

    public static long color(long argb) {
        return Color.pack(argb);
    }

    /** HorizontalDivider(modifier, thickness, color); thickness 0 means 1dp. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        // Compose uses any thickness as given; here NaN and negative values also become 1.
        float t = thickness > 0 ? thickness : 1f;
        Modifier m = (modifier == null ? (Modifier) EmptyModifier.INSTANCE : modifier).then(SizeKt.fillMaxWidth)
                .then(new SizeElement(Float.NaN, t, Float.NaN, t, true)).then(new BackgroundElement(color, null));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, BoxPolicy.TOP_START, null);
    }

    public static Modifier verticalScroll(ChainedOperation m, ScrollState state) {
        return ((Modifier) m).then(new ScrollElement(state));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Compose's rememberScrollState uses rememberSaveable, so the scroll position survives
        // recreation; this stub keeps it only in composition.
        Object s = composer.rememberedValue();
        if (s == Marker.EMPTY) {
            s = new ScrollState();
            composer.updateRememberedValue(s);
        }
        return (ScrollState) s;
    }

    /** kotlin TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    public static Object beforeCheckcastToFunctionOfArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
