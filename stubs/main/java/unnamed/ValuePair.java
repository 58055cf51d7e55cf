// Stand-in for kotlin.Pair under another name; CredentialPair extends it.
package unnamed;

public class ValuePair extends fs0 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
