// Stand-in for Compose ui-text LinkAnnotation under its R8 name.
package unnamed;

public abstract class LinkAnnotation {
}
