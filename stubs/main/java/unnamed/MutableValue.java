// Stand-in for Compose's MutableState interface under another name; MutableState implements it.
package unnamed;

public interface MutableValue extends ObservableValue {
    void setValue(Object value);
}
