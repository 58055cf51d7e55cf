// Stand-in for Compose's ProvidedValue under its R8 name; ProvidedValue implements it.
package unnamed;

public interface ux0 {
}
