// Stand-in for a one-slot holder (kotlin Ref.ObjectRef shape, no-arg): value is read and replaced in place.
package unnamed;

public final class ValueHolder {
    public Object value;
}
