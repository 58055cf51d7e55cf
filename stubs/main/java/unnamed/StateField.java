// Stand-in for Compose's MutableState under another name; MutableState implements it.
package unnamed;

public interface StateField extends MutableValue {
}
