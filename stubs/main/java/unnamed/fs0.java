// Stand-in for kotlin.Pair under its R8 name; ValuePair and CredentialPair extend it.
package unnamed;

public class fs0 extends Pair {
    // The halves again under their R8 names (MainActivityCallback, MainScreenContent read e/f).
    public final Object e;
    public final Object f;

    public fs0(Object first, Object second) {
        super(first, second);
        this.e = first;
        this.f = second;
    }
}
