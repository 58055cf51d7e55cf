// Stand-in for Compose animation-core TwoWayConverterImpl: a = convertToVector, b = convertFromVector.
package unnamed;

public final class VectorConverter implements ai1 {
    /** Float.VectorConverter. */
    public static final VectorConverter FLOAT = new VectorConverter(
            new q30() {
                @Override
                public Object g(Object value) {
                    return new Vector1D(((Number) value).floatValue());
                }
            },
            new q30() {
                @Override
                public Object g(Object vector) {
                    return ((Vector1D) vector).value;
                }
            });

    public final q30 a;
    public final q30 b;

    public VectorConverter(q30 a, q30 b) {
        this.a = a;
        this.b = b;
    }
}
