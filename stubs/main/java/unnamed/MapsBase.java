// Stand-in for a kotlin.collections.MapsKt multifile-facade part (the superclass of MapUtils).
package unnamed;

public abstract class MapsBase {
}
