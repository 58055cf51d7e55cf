// Stand-in for a Compose ui observer target of an OwnerScope.
package unnamed;

public interface ProbeTarget {
}
