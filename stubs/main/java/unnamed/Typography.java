// Stand-in for Material3's Typography: the default type scale (a-f display/headline, g-i title,
// j-l body, m-o label, p-u display/headline emphasized, v-x title emphasized, y-A body emphasized, B-D label emphasized).
package unnamed;

public final class Typography {
    public final TextStyle a = s(57, 400), b = s(45, 400), c = s(36, 400), d = s(32, 400), e = s(28, 400), f = s(24, 400);
    public final TextStyle g = s(22, 400), h = s(16, 500), i = s(14, 500), j = s(16, 400), k = s(14, 400), l = s(12, 400);
    public final TextStyle m = s(14, 500), n = s(12, 500), o = s(11, 500);
    public final TextStyle p = s(57, 500), q = s(45, 500), r = s(36, 500), s = s(32, 500), t = s(28, 500), u = s(24, 500);
    public final TextStyle v = s(22, 500), w = s(16, 700), x = s(14, 700), y = s(16, 500), z = s(14, 500), A = s(12, 500);
    public final TextStyle B = s(14, 700), C = s(12, 700), D = s(11, 700);

    private static TextStyle s(int sp, int weight) {
        return new TextStyle(TextUnitKt.sp(sp), new FontWeight(weight));
    }
}
