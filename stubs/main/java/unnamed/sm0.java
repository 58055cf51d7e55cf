// Stand-in for Compose's MutableState under its R8 name (the first commit's TrialInviteContent takes one);
// MutableState implements it.
package unnamed;

public interface sm0 extends ObservableValue {
    void setValue(Object value);
}
