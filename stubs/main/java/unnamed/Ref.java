// Stand-in for a remembered mutable reference (Ref.ObjectRef-like): holds one value.
package unnamed;

public final class Ref {
    public Object value;
}
