// Stand-in for Compose animation-core TwoWayConverterImpl.
package unnamed;

public final class VectorConverter implements TwoWayConverter {
    /** Float.VectorConverter. */
    public static final VectorConverter FLOAT = new VectorConverter(
            new Lambda1() {
                @Override
                public Object g(Object value) {
                    return new Vector1D(((Number) value).floatValue());
                }
            },
            new Lambda1() {
                @Override
                public Object g(Object vector) {
                    return ((Vector1D) vector).value;
                }
            });

    public final Lambda1 convertToVector;
    public final Lambda1 convertFromVector;

    public VectorConverter(Lambda1 a, Lambda1 b) {
        this.convertToVector = a;
        this.convertFromVector = b;
    }
}
