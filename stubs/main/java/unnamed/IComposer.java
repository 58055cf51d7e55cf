// Stand-in for Compose's Composer interface (androidx.compose.runtime): the calls composable code makes.
// Composer is the one implementation; the default methods bridge the other member names to it.
package unnamed;

public interface IComposer {
    void startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    boolean shouldExecute(int force, boolean parametersChanged);

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    /** Ends the innermost group; true when it is a node group. */
    void end(boolean node);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(long value);

    boolean changed(int value);

    boolean changedInstance(Object value);

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object consume(FlowBase local);

    CompositionLocalMap currentCompositionLocalMap();

    void startReusableNode();

    void createNode(NodeFactory factory);

    void useNode();

    default boolean shouldRun(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    default boolean shouldRender(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    default void skipRest() {
        skipToGroupEnd();
    }

    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    default void endGroup(boolean node) {
        end(node);
    }

    default Object remembered() {
        return rememberedValue();
    }

    default Object nextSlotValue() {
        return rememberedValue();
    }

    default void remember(Object value) {
        updateRememberedValue(value);
    }

    default void updateSlotValue(Object value) {
        updateRememberedValue(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default CompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    default CompositionLocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    default void startNode() {
        startReusableNode();
    }
}
