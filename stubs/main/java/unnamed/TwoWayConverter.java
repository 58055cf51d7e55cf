// Stand-in for Compose animation-core TwoWayConverter under its R8 name.
package unnamed;

public interface TwoWayConverter {
}
