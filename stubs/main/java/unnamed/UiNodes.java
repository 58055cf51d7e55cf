// Stand-in for Compose's ComposeUiNode companion (constructor and setters) plus the node-emitting step widgets share.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class UiNodes {
    /** The context new node views are made with; set by the composer creating the node. */
    public static Context context;
    public static final ViewNodes CONSTRUCTOR = new ViewNodes(0);
    public static final ViewNodes TEXT = new ViewNodes(1);
    public static final ViewNodes BUTTON = new ViewNodes(2);
    public static final ViewNodes TEXT_FIELD = new ViewNodes(3);
    public static final ViewNodes DIALOG = new ViewNodes(4);
    public static final ViewNodes SET_MEASURE_POLICY = new ViewNodes(10);
    public static final ViewNodes SET_COMPOSITION_LOCALS = new ViewNodes(11);
    public static final ViewNodes SET_COMPOSITE_KEY_HASH = new ViewNodes(12);
    public static final ViewNodes INIT_NODE = new ViewNodes(5);
    public static final ViewNodes SET_MODIFIER = new ViewNodes(13);
    public static final ViewNodes SET_TEXT = new ViewNodes(14);
    public static final ViewNodes SET_STYLE = new ViewNodes(15);
    public static final ViewNodes SET_ENABLED = new ViewNodes(16);
    public static final ViewNodes SET_ON_VALUE_CHANGE = new ViewNodes(17);
    public static final ViewNodes SET_PASSWORD = new ViewNodes(18);
    public static final ViewNodes SET_HINT = new ViewNodes(19);
    public static final ViewNodes SET_ON_DISMISS = new ViewNodes(20);

    /**
     * Emits one node made by factory: applies policy (if any), each (setter, value) pair and the
     * modifier, runs content (a composable lambda) inside it, and closes it.
     */
    public static void emit(Object composer, ViewNodes factory, ChainedOperation modifier, MeasurePolicy policy, Function2 content, Object... props) {
        Composer c = (Composer) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(factory);
        } else {
            c.useNode();
        }
        if (policy != null) {
            Updater.set(c, SET_MEASURE_POLICY, policy);
        }
        for (int i = 0; i < props.length; i += 2) {
            Updater.set(c, (NodeSetter) props[i], props[i + 1]);
        }
        Updater.set(c, SET_MODIFIER, modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content != null) {
            content.invoke(c, 0);
        }
        c.end(true);
    }
}
