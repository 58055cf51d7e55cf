package unnamed;

/** Other name of Pair (first, second). */
public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
