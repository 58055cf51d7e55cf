/*
 * Holds the mutable state of one editable text field: observable flags and selection ranges, a
 * TextEditProcessor seeded with empty text, and drag callbacks bound to this object. It also keeps
 * references to the latest layout. The constructor sets every final field. The layout references
 * start null, and getLayoutOrNull returns one only while it is still attached.
 */
package unnamed;

public final class TextFieldState {
    public AnnotatedText textSource;
    public final MutableState isFocused;
    public final MutableState cursorPosition;
    public final MutableState handleState;
    public long lastTapTime;
    public final ComposeScope density;
    public final KeyboardControl layoutDirection;
    public final MutableState isDragging;
    public final TextEditProcessor selectionMode;
    public final MutableState selectionModeState;
    public final MutableState scrollState;
    public StateSaver undoStack;
    /**
     * A plain field, so unlike isEditable, writes to it go through no state holder.
     */
    public boolean isEnabled;
    public final MutableState isHandleVisible;
    public final MutableState isHandleDragged;
    public final MutableState isEditable;
    public final MutableState selectionStart;
    public final MutableState selectionEnd;
    public final StateCallbacks startHandleDrag;
    public final StateCallbacks endHandleDrag;
    public final StateCallbacks cursorDrag;
    public final ValueHolder paragraphStyle;
    public LayoutDelegate zoomState;
    public final MutableState isLongPressed;
    public final MutableState isToolbarShown;
    public final PaintHolder scrollable;
    public TextLayoutResultRef textLayoutResult;
    public Coordinates layoutResult;


    public TextFieldState(LayoutDelegate zoomState, ComposeScope density, KeyboardControl layoutDirection) {
        this.zoomState = zoomState;
        this.density = density;
        this.layoutDirection = layoutDirection;
        // The processor's current value and its EditBuffer are built from the same empty text and
        // selection, so both start in step.
        TextEditProcessor selectionMode2 = new TextEditProcessor((byte) 5, false);
        AnnotatedText emptyText = AnnotatedTexts.EMPTY;
        long emptyRange = SelectionRange.ZERO;
        TextValue initialValue = new TextValue(emptyText, emptyRange, null);
        selectionMode2.currentValue = initialValue;
        selectionMode2.buffer = new EditBuffer(emptyText, initialValue.selection);
        this.selectionMode = selectionMode2;
        Boolean bool = Boolean.FALSE;
        this.isFocused = States.mutableOf(bool);
        this.cursorPosition = States.mutableOf(new DpValue(0.0f));
        this.handleState = States.mutableOf(null);
        this.selectionModeState = States.mutableOf(HandleMode.None);
        this.scrollState = States.mutableOf(bool);
        this.isDragging = States.mutableOf(bool);
        this.isHandleVisible = States.mutableOf(bool);
        this.isHandleDragged = States.mutableOf(bool);
        this.isEnabled = true;
        this.isEditable = States.mutableOf(Boolean.TRUE);
        ValueHolder holder = new ValueHolder();
        holder.value = layoutDirection;
        this.paragraphStyle = holder;
        this.isLongPressed = States.mutableOf(bool);
        this.isToolbarShown = States.mutableOf(bool);
        this.undoStack = new PresetCallbacks((byte) 20);
        // These callbacks capture this while the constructor is still running. At this point
        // scrollable, selectionStart and selectionEnd are still null and lastTapTime is still 0.
        this.startHandleDrag = new StateCallbacks(this, (byte) 2);
        this.endHandleDrag = new StateCallbacks(this, (byte) 3);
        this.cursorDrag = new StateCallbacks(this, (byte) 4);
        this.scrollable = Paints.create();
        this.lastTapTime = ColorValues.UNSPECIFIED;
        // Both selection states start at the empty range, matching the processor's initial
        // selection.
        this.selectionStart = States.mutableOf(new SelectionRange(emptyRange));
        this.selectionEnd = States.mutableOf(new SelectionRange(emptyRange));
    }

    public final HandleMode getSelectionMode() {
        // The cast assumes the state only ever holds HandleMode values; it starts at
        // HandleMode.None.
        return (HandleMode) this.selectionModeState.getValue();
    }

    public final boolean isFocusedValue() {
        // Unboxes the state, so a null value would throw NullPointerException; the constructor
        // starts it at false.
        return (Boolean) this.isFocused.getValue();
    }

    public final Coordinates getLayoutOrNull() {
        Coordinates layout = this.layoutResult;
        // Returns null when no layout has been stored or the stored one is no longer attached, so
        // callers must handle null.
        if (layout != null && layout.isAttached()) {
            return layout;
        }
        return null;
    }

    public final LayoutResultProxy getHandle() {
        return (LayoutResultProxy) this.handleState.getValue();
    }

    /**
     * Each call wraps the packed long in a new SelectionRange and writes it to the state holder.
     */
    public final void setSelectionEnd(long range) {
        SelectionRange selection = new SelectionRange(range);
        this.selectionEnd.setValue(selection);
    }

    public final void setSelectionStart(long range) {
        SelectionRange selection = new SelectionRange(range);
        this.selectionStart.setValue(selection);
    }

}
