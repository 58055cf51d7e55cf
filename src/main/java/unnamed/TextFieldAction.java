/*
 * Callback whose kind byte picks one action on a SelectionState: 0 reports editability, 1 selects
 * all text, and any other value runs the optional request callback.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldAction implements Callback {
    public final byte kind;
    public final SelectionState fieldState;

    public TextFieldAction(SelectionState fieldState, byte kind) {
        this.kind = kind;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectionState state = this.fieldState;
        switch (kind) {
            case 0:
                // Returns a boxed Boolean, true when the state is not read-only, rather than Unit.
                return !state.readOnly;
            // Text "hello" yields the range 0 to 5. The selection is sent through onValueChange,
            // then saved in previousSelection and oldValue before selection mode starts.
            case 1: {
                // select the whole text
                TextValue selected = SelectionState.withSelection(state.currentValue().text, Ranges.of(0, state.currentValue().text.content.length()));
                state.onValueChange.invoke(selected);
                long selection = selected.selection;
                state.previousSelection = new SelectionRange(selection);
                state.oldValue = TextValue.copy(state.oldValue, null, selection, 5);
                state.enterSelectionMode(true);
                return unit;
            }
            default: {
                Callback callback = state.requestAction;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
        }
    }
}
