/*
 * A two-argument callable whose body is chosen by kind. Kinds 0 to 4 treat the arguments as a
 * Composer and a changed-flags Integer and emit UI, while any other kind treats the first argument
 * as a Float scroll amount. The three generic slots first, second and scope hold captured values,
 * and each case casts them to its own types. The kind given to a constructor must therefore match
 * what is stored, or a ClassCastException follows. Every case returns kotlin.Unit.INSTANCE. Kinds
 * 2 to 4 ignore the incoming changed Integer and pass fixed flags through ChangedFlags.update
 * instead.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class CompositeLambda implements Invokable {
    public final Object scope;
    public final Object first;
    public final Object second;
    // Selects which lambda body f runs.
    public final byte kind;

    /**
     * This constructor always builds kind 3. The argument named second is stored in second, which
     * case 3 passes as the first argument of BackgroundKt.section.
     */
    public CompositeLambda(String second, String first, ComposableContent content, int flags) {
        this.kind = (byte) 3;
        this.second = second;
        this.first = first;
        this.scope = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case (byte) 0: {
                Callback onClick = (Callback) this.first;
                String text = (String) this.second;
                ComposableContent content = (ComposableContent) this.scope;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When shouldExecute reports that the group can be skipped, skipToGroupEnd keeps
                // the previously emitted content instead of rebuilding it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BackgroundKt.boxWithConstraints(SizeKt.fillMaxSize, null, Equality.composableLambda(1026944812, new ButtonBoxContent(onClick, text, content, (byte) 0), composer), composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case (byte) 1: {
                Modifier modifier = (Modifier) this.first;
                MutableState state = (MutableState) this.second;
                ComposableContent content = (ComposableContent) this.scope;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object onChange = composer.rememberedValue();
                    // The TextEditAction is built once and cached in the composer, so later
                    // recompositions reuse the same callback object for onGloballyPositioned.
                    if (onChange == Marker.EMPTY) {
                        onChange = new TextEditAction(state, (byte) 0);
                        composer.updateRememberedValue(onChange);
                    }
                    Modifier boxModifier = BackgroundKt.onGloballyPositioned(modifier, (Lambda1) onChange);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(AlignmentKt.topStart, true);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, boxModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeFactory factory = go.b;
                    // The node must be started before the jd0 calls apply the policy, locals, key
                    // and modifier to it. composer.end(true) closes it only after content has
                    // emitted its children inside.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, go.e, boxPolicy);
                    jd0.v(composer, go.d, locals);
                    jd0.p(composer, compositeKey, go.f);
                    jd0.t(composer, go.g);
                    jd0.v(composer, go.c, materialized);
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case (byte) 2: {
                Modifier modifier = (Modifier) this.first;
                BoxAlignment options = (BoxAlignment) this.second;
                ComposableContent content = (ComposableContent) this.scope;
                BackgroundKt.boxWithConstraints(modifier, options, content, (Composer) obj, ChangedFlags.update(3079));
                return kotlin.Unit.INSTANCE;
            }
            case (byte) 3: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                ComposableContent content = (ComposableContent) this.scope;
                BackgroundKt.section(secondText, firstText, content, (Composer) obj, ChangedFlags.update(391));
                return kotlin.Unit.INSTANCE;
            }
            case (byte) 4: {
                LayoutKt.layout((Modifier) this.first, (MeasurePolicy) this.second, (ComposableContent) this.scope, (Composer) obj, ChangedFlags.update(385));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // accumulator.element holds the running total consumed. Only the difference is
                // requested, e.g. value 25 with e 10 asks for 15 before conversion.
                Ref.FloatRef accumulator = (Ref.FloatRef) this.first;
                ScrollingLogic scroller = (ScrollingLogic) this.second;
                NestedScrollScope target = (NestedScrollScope) this.scope;
                float value = ((Float) obj).floatValue();
                long delta = scroller.h(scroller.d(value - accumulator.element));
                ScrollingLogic inner = target.logic;
                float consumed = scroller.d(scroller.g(inner.c(inner.k, delta, 1)));
                // For example, if the nested call yields 15 for a request of 15, element goes from
                // 10 to 25, and a repeat call with 25 then requests nothing.
                accumulator.element += consumed;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This general form is used for every kind, and the caller picks kind and the slot contents
     * together.
     */
    public CompositeLambda(Object first, Object second, Object scope, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scope = scope;
    }

    public CompositeLambda(Modifier modifier, Object second, ComposableContent content, int flags, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = second;
        this.scope = content;
    }
}
