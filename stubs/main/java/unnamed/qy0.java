// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its R8 name (e = element).
package unnamed;

public final class qy0 {
    public float e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
