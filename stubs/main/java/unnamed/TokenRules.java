// Stand-in for an R8-merged kotlin lambda used as a sequence predicate (kind 15 = the line is not blank).
package unnamed;

public final class TokenRules implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public final byte kind;

    public TokenRules(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return !Strings.isBlank((CharSequence) value);
    }
}
