// Stand-in for Compose's Composer (androidx.compose.runtime): a tree of groups, each with its key,
// remembered slots, children, restart scope and (for node groups) its Android view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class Composer {
    /** The composer whose pass is running on the main thread, if any. */
    private static Composer active;

    public long compoundKeyHash;
    public boolean inserting;
    /** Schedules recomposition; also the coroutine context of effects. */
    public final Recomposer effectContext;
    final Context context;
    final Map<String, Object> saveables = new HashMap<>();
    private final Group root;
    private Group current;
    private int providersInvalid;
    private final List<RememberObserver> remembering = new ArrayList<>();
    private final List<RememberObserver> forgetting = new ArrayList<>();

    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        boolean fresh = true;
        boolean skipped;
        boolean providing;
        long hash;
        View node;
        ScopeUpdateScope scope;
        CompositionLocalMap locals;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** A composition whose top-level node views become children of rootView. */
    public Composer(ViewGroup rootView) {
        context = rootView.getContext();
        effectContext = new Recomposer(this);
        root = new Group(0, null, null);
        root.node = rootView;
        root.fresh = false;
        Map<ProvidableCompositionLocal, Object> locals = new HashMap<>();
        // The root provides a single local, the context, whereas Compose's Android host also
        // provides others such as LocalConfiguration, LocalView and LocalLifecycleOwner.
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context);
        root.locals = new CompositionLocalMap(locals);
        current = root;
    }

    static ScopeUpdateScope readingScope() {
        Composer c = active;
        return c == null || android.os.Looper.myLooper() != android.os.Looper.getMainLooper() ? null : c.scope();
    }

    /** The innermost restart scope around the current group. */
    ScopeUpdateScope scope() {
        for (Group g = current; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    /** Composes content (a composable lambda) at the root, then recomposes what it invalidated. */
    public void setContent(Object content) {
        Composer previous = active;
        active = this;
        try {
            current = root;
            root.childCursor = 0;
            sync();
            ((Function2) content).invoke(this, 0);
            trim(root);
            recomposeInvalid();
        } finally {
            active = previous;
        }
        finish();
    }

    /** Re-runs invalid restart scopes in place, outermost first, then applies the changes. */
    void recompose() {
        Composer previous = active;
        active = this;
        try {
            recomposeInvalid();
        } finally {
            active = previous;
        }
        finish();
    }

    private void recomposeInvalid() {
        for (int round = 0; round < 1000; round++) {
            ScopeUpdateScope next = null;
            int best = Integer.MAX_VALUE;
            for (ScopeUpdateScope s : effectContext.invalid) {
                int depth = 0;
                for (Group g = s.group; g != null; g = g.parent) {
                    depth++;
                }
                if (depth < best) {
                    best = depth;
                    next = s;
                }
            }
            if (next == null) {
                return;
            }
            effectContext.invalid.remove(next);
            Group parent = next.group.parent;
            int index = parent == null ? -1 : parent.children.indexOf(next.group);
            if (next.disposed || index < 0) {
                continue;
            }
            current = parent;
            parent.childCursor = index;
            providersInvalid = 0;
            sync();
            next.rerun();
            current = root;
            sync();
        }
    }

    /** Applies the pass: places node views, then tells remembered objects they left or arrived. */
    private void finish() {
        layout(root);
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        List<RememberObserver> added = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
    }

    /** Disposes the whole composition: its effects are cancelled and its views removed. */
    public void dispose() {
        root.childCursor = 0;
        trim(root);
        effectContext.invalid.clear();
        finish();
        effectContext.cancel();
    }

    private void sync() {
        inserting = current.fresh;
        compoundKeyHash = current.hash;
    }

    private Group start(int key, Object dataKey) {
        Group p = current;
        Group g = null;
        for (int i = p.childCursor; i < p.children.size(); i++) {
            Group c = p.children.get(i);
            if (c.key == key && Equality.areEqual(c.dataKey, dataKey)) {
                if (i != p.childCursor) {
                    p.children.remove(i);
                    p.children.add(p.childCursor, c);
                }
                g = c;
                break;
            }
        }
        if (g == null) {
            g = new Group(key, dataKey, p);
            p.children.add(p.childCursor, g);
        }
        p.childCursor++;
        g.slotCursor = 0;
        g.childCursor = 0;
        g.skipped = false;
        g.locals = p.locals;
        g.hash = Long.rotateLeft(p.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        current = g;
        sync();
        return g;
    }

    private void endGroup() {
        Group g = current;
        if (!g.skipped) {
            trim(g);
        }
        if (g.providing) {
            g.providing = false;
            providersInvalid--;
        }
        g.fresh = false;
        current = g.parent;
        sync();
    }

    /** Removes the children a pass did not reach. */
    private void trim(Group g) {
        while (g.children.size() > g.childCursor) {
            forget(g.children.remove(g.children.size() - 1));
        }
    }

    private void forget(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forget(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            if (g.slots.get(i) instanceof RememberObserver o && !remembering.remove(o)) {
                forgetting.add(o);
            }
        }
        if (g.scope != null) {
            g.scope.disposed = true;
            effectContext.invalid.remove(g.scope);
        }
    }

    /** Makes each node view's children the top node views of its group's subtree, in order. */
    private void layout(Group g) {
        List<View> kids = new ArrayList<>();
        collect(g, kids);
        if (!(g.node instanceof ViewGroup vg)) {
            return;
        }
        for (int i = 0; i < kids.size(); i++) {
            View v = kids.get(i);
            if (vg.getChildAt(i) != v) {
                if (v.getParent() instanceof ViewGroup old) {
                    old.removeView(v);
                }
                vg.addView(v, i);
            }
        }
        while (vg.getChildCount() > kids.size()) {
            vg.removeViewAt(vg.getChildCount() - 1);
        }
    }

    private void collect(Group g, List<View> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
                layout(c);
            } else {
                collect(c, out);
            }
        }
    }

    public void startRestartGroup(int key) {
        Group g = start(key, null);
        if (g.scope == null) {
            g.scope = new ScopeUpdateScope(this, g);
        }
        g.scope.forced = g.scope.invalid;
        g.scope.invalid = false;
        effectContext.invalid.remove(g.scope);
    }

    /**
     * The scope is returned every time here, so each restart group gets a restart lambda, whereas
     * Compose returns null when the scope was skipped or nothing inside it was read.
     */
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope s = current.scope;
        s.forced = false;
        endGroup();
        return s;
    }

    public boolean shouldExecute(int force, boolean parametersChanged) {
        if (parametersChanged || force != 0 || inserting || providersInvalid > 0) {
            return true;
        }
        ScopeUpdateScope s = scope();
        return s != null && s.forced;
    }

    public void skipToGroupEnd() {
        current.skipped = true;
        current.childCursor = current.children.size();
        current.slotCursor = current.slots.size();
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    /** startMovableGroup: children keyed by dataKey keep their state when they move. */
    public void S(int key, int kind, Object dataKey, Object aux) {
        start(key, dataKey);
    }

    public void end(boolean node) {
        endGroup();
    }

    public Object rememberedValue() {
        Group g = current;
        if (g.fresh) {
            return Marker.EMPTY;
        }
        if (g.slotCursor == g.slots.size()) {
            g.slots.add(Marker.EMPTY);
        }
        return g.slots.get(g.slotCursor++);
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        Object old = Marker.EMPTY;
        if (g.fresh) {
            g.slots.add(g.slotCursor++, value);
        } else {
            old = g.slots.set(g.slotCursor - 1, value);
        }
        if (old instanceof RememberObserver o && old != value && !remembering.remove(o)) {
            forgetting.add(o);
        }
        if (value instanceof RememberObserver o && old != value) {
            remembering.add(o);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        if (identity ? old == value : old != Marker.EMPTY && Equality.areEqual(old, value)) {
            return false;
        }
        Group g = current;
        if (g.fresh) {
            g.slots.add(g.slotCursor++, value);
        } else {
            g.slots.set(g.slotCursor - 1, value);
        }
        return true;
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        // Only a changed provider counts here, whereas Compose's defaultsInvalid is also true
        // whenever the composer is not skipping, such as while inserting, or when the current
        // scope's defaults were marked invalid.
        return providersInvalid > 0;
    }

    public Object consume(ProvidableCompositionLocal local) {
        return current.locals.get(local);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return current.locals;
    }

    /** CompositionLocalProvider: content (a composable lambda) runs with values provided. */
    public void provide(ProvidedValue[] values, Object content) {
        Group g = start(201, null);
        CompositionLocalMap next = g.locals.plus(values);
        Object old = rememberedValue();
        if (!next.equals(old)) {
            updateRememberedValue(next);
            if (old != Marker.EMPTY) {
                g.providing = true;
                providersInvalid++;
            }
        } else {
            next = (CompositionLocalMap) old;
        }
        g.locals = next;
        ((Function2) content).invoke(this, 0);
        endGroup();
    }

    public void startReusableNode() {
        start(125, null);
    }

    public void createNode(NodeFactory factory) {
        UiNodes.context = context;
        current.node = (View) factory.invoke();
    }

    /**
     * Nothing happens here because each group keeps its own node view, whereas Compose's useNode
     * selects the existing node for the updates that follow and, while reusing, calls its onReuse.
     */
    public void useNode() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public void set(NodeSetter setter, Object value) {
        if (inserting || !Equality.areEqual(rememberedValue(), value)) {
            updateRememberedValue(value);
            setter.invoke(current.node, value);
        }
    }

    /** The set step for the composite key hash, its check already made by the caller. */
    public void applyKeyHash(int hash, NodeSetter setter) {
        updateRememberedValue(hash);
        setter.invoke(current.node, hash);
    }

    /** Updater.init: runs init on the current node once, when it is new. */
    public void initNode(NodeInitializer init) {
        if (inserting) {
            init.invoke(current.node);
        }
    }

    /** A key for saved state that is the same for the same place in the same composition structure. */
    String saveKey() {
        return current.parent.hash + ":" + (current.parent.childCursor - 1);
    }
}
