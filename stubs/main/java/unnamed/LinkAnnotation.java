// Stand-in for Compose ui-text LinkAnnotation.
package unnamed;

public abstract class LinkAnnotation {
}
