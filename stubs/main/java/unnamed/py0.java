// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name (e = element).
package unnamed;

public final class py0 {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
