// Stand-in for kotlin.Pair under its R8 name; ValuePair and CredentialPair extend it.
package unnamed;

public class fs0 extends Pair {
    public fs0(Object first, Object second) {
        super(first, second);
    }
}
