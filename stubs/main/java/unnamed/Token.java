// Stand-in for an R8-merged coroutine-context key object: each kind is a distinct key.
package unnamed;

public final class Token implements ContextItemKey {
    public final byte kind;

    public Token(byte kind) {
        this.kind = kind;
    }
}
