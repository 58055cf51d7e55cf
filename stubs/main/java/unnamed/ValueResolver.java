// Stand-in for Compose's SnapshotMutationPolicy: decides whether two values of a local count as equal.
package unnamed;

public interface ValueResolver {
    boolean equivalent(Object a, Object b);
}
