package unnamed;

import java.util.Iterator;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One class carries three unrelated bodies of f(). switchId picks the body, and each case casts
 * the same three fields to different types, so what a field holds depends on which constructor
 * built the instance.
 */
public final class MainScreenContent implements Invokable {
    // Selects which of the three merged lambda bodies f() runs.
    public final byte switchId;

    public final String title;

    public final Function navigator;

    public final boolean processing;

    public final Object runState;

    public final Function onAction;

    /**
     * Body 0 is the screen content. navigator holds a ComposableLambda that renders into the header column,
     * runState holds a Boolean that may be null, and onAction holds the Lambda1 handed to every tab's
     * PairClickAction.
     */
    public MainScreenContent(String title, ComposableLambda navigator, boolean processing, Boolean runState, StateSaver onAction) {
        this.switchId = 0;
        this.title = title;
        this.navigator = navigator;
        this.processing = processing;
        this.runState = runState;
        this.onAction = onAction;
    }

    /**
     * Body 1 forwards everything to MainScreenKt.MainScreen. The changed argument is accepted but
     * never stored.
     */
    public MainScreenContent(String title, StateSaver onAction, Boolean runState, boolean processing, ComposableLambda navigator, int changed) {
        this.switchId = 1;
        this.title = title;
        this.onAction = onAction;
        this.runState = runState;
        this.processing = processing;
        this.navigator = navigator;
    }

    /**
     * Body 2 forwards to CompositionLocalKt.n. Here navigator holds a Function0, runState a Function4 and onAction a Lambda2, and
     * the casts in the default branch must match this constructor.
     */
    public MainScreenContent(boolean processing, String title, Function0 navigator, Function4 runState, Lambda2 onAction, int changed) {
        this.switchId = 2;
        this.processing = processing;
        this.title = title;
        this.navigator = navigator;
        this.runState = runState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte switchId = this.switchId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function onAction = this.onAction;
        Object runState = this.runState;
        Function navigator = this.navigator;
        switch (switchId) {
            case 0: {
                Shape textStyle = CompositionLocalKt.rectangleShape;
                ComposableContent content = (ComposableContent) navigator;
                Boolean running = (Boolean) runState;
                StateSaver saver = (StateSaver) onAction;
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                HorizontalAlignment alignment = AlignmentKt.start;
                FixedArrangement scope = ArrangementClickableKt.top;
                // shouldExecute receives bit 0 of flags and whether bits 0–1 differ from 2. For example, flags
                // 2 passes (0, false) and flags 3 passes (1, true). When it returns false, skipToGroupEnd() runs
                // instead and nothing below is built.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillElement insets = SizeKt.fillMaxSize;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(scope, alignment, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap providers = composer.currentCompositionLocalMap();
                    Modifier modifier = LayoutKt.materializeModifier(composer, insets);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeFactory factory = go.b;
                    // Every node here follows the same order: startReusableNode(), then createNode(factory) when inserting
                    // or useNode() otherwise, then the policy, providers, hash, content and modifier
                    // setters. Keep that order in each copy below; Helpers.applyKeyHash takes the hash and content
                    // setters at the same point.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = go.e;
                    jd0.v(composer, setPolicy, policy);
                    NodeSetter setProviders = go.d;
                    jd0.v(composer, setProviders, providers);
                    Integer hashValue = hash;
                    NodeSetter setHash = go.f;
                    jd0.p(composer, hashValue, setHash);
                    NodeInitializer setContent = go.g;
                    jd0.t(composer, setContent);
                    NodeSetter setModifier = go.c;
                    jd0.v(composer, setModifier, modifier);
                    FillElement padding = SizeKt.fillMaxWidth;
                    Modifier titleModifier = BackgroundKt.background(padding, AppColors.headerBackground, textStyle);
                    MeasurePolicy policy1 = ColumnKt.columnMeasurePolicy(scope, alignment, composer, 0);
                    int hash1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap providers1 = composer.currentCompositionLocalMap();
                    Modifier modifier1 = LayoutKt.materializeModifier(composer, titleModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, setPolicy, policy1);
                    jd0.v(composer, setProviders, providers1);
                    Helpers.applyKeyHash(hash1, composer, setHash, composer, setContent);
                    jd0.v(composer, setModifier, modifier1);
                    Modifier iconModifier = PaddingAndButtonKt.padding(padding, 18.0F, 14.0F);
                    VerticalAlignment align = AlignmentKt.centerVertically;
                    MeasurePolicy icon = RowKt.rowMeasurePolicy(ArrangementClickableKt.start, align, composer, 54);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap providers2 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = LayoutKt.materializeModifier(composer, iconModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, setPolicy, icon);
                    jd0.v(composer, setProviders, providers2);
                    Helpers.applyKeyHash(hash2, composer, setHash, composer, setContent);
                    jd0.v(composer, setModifier, modifier2);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(scope, alignment, composer, 0);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap providers3 = composer.currentCompositionLocalMap();
                    Modifier modifier3 = LayoutKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, setPolicy, policy2);
                    jd0.v(composer, setProviders, providers3);
                    Helpers.applyKeyHash(hash3, composer, setHash, composer, setContent);
                    jd0.v(composer, setModifier, modifier3);
                    // The group startReplaceGroup opens is closed by the end(false) two lines down. The end(true)
                    // after that closes the weighted column node.
                    composer.startReplaceGroup(-1376388079);
                    TextKt.text("Renvenor", null, 0L, TextUnitKt.sp(25), FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 262062);
                    composer.end(false);
                    composer.end(true);
                    String statusText;
                    long statusColor;
                    TextTemplates palette;
                    TemplateGroup colors;
                    // processing takes precedence over runState. A runState that Equality.areEqual matches to
                    // neither TRUE nor FALSE falls through to the last label.
                    if (processing) {
                        palette = TextTemplatesHolder.a;
                        // getClass() here only forces a NullPointerException when TextTemplatesHolder.a or TextTemplates.c
                        // is null. All four branches assign the same palette and colors, which are
                        // checked again before the tab loop.
                        palette.getClass();
                        colors = TextTemplates.c;
                        colors.getClass();
                        statusText = "\u5904\u7406\u4e2d";
                        statusColor = AppColors.processingColor;
                    } else if (Equality.areEqual(running, Boolean.TRUE)) {
                        palette = TextTemplatesHolder.a;
                        palette.getClass();
                        colors = TextTemplates.c;
                        colors.getClass();
                        statusText = "\u8fd0\u884c\u4e2d";
                        statusColor = AppColors.runningColor;
                    } else if (Equality.areEqual(running, Boolean.FALSE)) {
                        palette = TextTemplatesHolder.a;
                        palette.getClass();
                        colors = TextTemplates.c;
                        colors.getClass();
                        statusText = "\u672a\u542f\u52a8";
                        statusColor = AppColors.mutedText;
                    } else {
                        palette = TextTemplatesHolder.a;
                        palette.getClass();
                        colors = TextTemplates.c;
                        colors.getClass();
                        statusText = "\u5f85\u786e\u8ba4";
                        statusColor = AppColors.mutedText;
                    }
                    MainScreenKt.StatusBadge(statusText, statusColor, composer, 0);
                    // This closes the icon row opened above, so the avatar row below is a sibling
                    // inside the title column.
                    composer.end(true);
                    Modifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier avatarModifier = PaddingAndButtonKt.paddingDefault(baseModifier, 18.0f, 0.0f, 2);
                    MeasurePolicy avatar = RowKt.rowMeasurePolicy(new SpacedArrangement(24.0f, new SpacingAlignment((byte) 0)), AlignmentKt.top, composer, 6);
                    int hash4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap providers4 = composer.currentCompositionLocalMap();
                    Modifier modifier4 = LayoutKt.materializeModifier(composer, avatarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, setPolicy, avatar);
                    jd0.v(composer, setProviders, providers4);
                    Helpers.applyKeyHash(hash4, composer, setHash, composer, setContent);
                    jd0.v(composer, setModifier, modifier4);
                    // This group stays open across the whole tab loop and is closed by the
                    // end(false) after it. Each tab opens and closes its own node inside it.
                    composer.startReplaceGroup(1077035392);
                    palette.getClass();
                    colors.getClass();
                    // Each Pair pairs a tab key (first) with its label (second). Both hold the same string,
                    // so the key compared with title is also the text shown.
                    Iterator iterator = PaddingAndButtonKt.listOf(new Pair[]{new Pair("\u9996\u9875", "\u9996\u9875"), new Pair("\u6e38\u620f", "\u6e38\u620f"), new Pair("\u8bbe\u7f6e", "\u8bbe\u7f6e")}).iterator();
                    String title = this.title;
                    long tabColor;
                    while (iterator.hasNext()) {
                        Pair tab = (Pair) iterator.next();
                        String tabName = (String) tab.first;
                        String tabLabel = (String) tab.second;
                        Modifier tabWeight = SizeKt.widthIn(baseModifier, 48.0f, 0.0f, 2);
                        // `|` is used rather than `||` so that changed runs for both title and tabName
                        // on every pass, whatever the first result is.
                        boolean changed = composer.changed(title) | composer.changed(tabName);
                        Object rememberedSaver = composer.rememberedValue();
                        Marker empty = Marker.EMPTY;
                        // The stored value is rebuilt and written back by updateRememberedValue when either input
                        // changed or the slot still holds the Marker.EMPTY marker. Otherwise the earlier c
                        // instance is reused.
                        if (changed || rememberedSaver == empty) {
                            rememberedSaver = new TabSemantics(title, tabName, (byte) 3);
                            composer.updateRememberedValue(rememberedSaver);
                        }
                        Modifier tabClick = SemanticsKt.semantics(tabWeight, false, (Lambda1) rememberedSaver);
                        // The same rule applies to the PairClickAction click action, keyed on saver and
                        // tabName.
                        boolean changed1 = composer.changed(saver) | composer.changed(tabName);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed1 || rememberedAction == empty) {
                            rememberedAction = new PairClickAction(saver, tabName, (byte) 8);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Modifier tabClickable = ArrangementClickableKt.clickable(tabClick, false, null, (Callback) rememberedAction, 15);
                        MeasurePolicy tabPolicy = ColumnKt.columnMeasurePolicy(scope, AlignmentKt.centerHorizontally, composer, 48);
                        int tabHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap tabProviders = composer.currentCompositionLocalMap();
                        Modifier tabModifier = LayoutKt.materializeModifier(composer, tabClickable);
                        ComposeUiNodeCompanion.instance.getClass();
                        NodeFactory tabFactory = go.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(tabFactory);
                        } else {
                            composer.useNode();
                        }
                        jd0.v(composer, go.e, tabPolicy);
                        jd0.v(composer, go.d, tabProviders);
                        jd0.p(composer, tabHash, go.f);
                        jd0.t(composer, go.g);
                        jd0.v(composer, go.c, tabModifier);
                        // The selected tab (title equals tabName) gets accent text, weight FontWeight.bold
                        // and an accent indicator. Other tabs get mutedText, FontWeight.light and BoxedColor.transparent.
                        if (Equality.areEqual(title, tabName)) {
                            tabColor = AppColors.accent;
                        } else {
                            tabColor = AppColors.mutedText;
                        }
                        long tabColor1 = tabColor;
                        long tabTextSize = TextUnitKt.sp(15);
                        FontWeight tabFontWeight = Equality.areEqual(title, tabName) ? FontWeight.bold : FontWeight.light;
                        TextKt.text(tabLabel, PaddingAndButtonKt.paddingDefault(baseModifier, 0.0f, 12.0f, 0.0f, 12.0f, 5), tabColor1, tabTextSize, tabFontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 262056);
                        // The indicator bar is 40 wide and 2 high and is drawn under the label.
                        Modifier indicatorModifier = BackgroundKt.background(SizeKt.height(SizeKt.width(40.0f), 2.0f), Equality.areEqual(title, tabName) ? AppColors.accent : BoxedColor.transparent, textStyle);
                        BoxKt.box(indicatorModifier, composer, 0);
                        composer.end(true);
                    }
                    // end(false) closes the startReplaceGroup group, and the next two end(true) calls close the avatar
                    // row and the title column.
                    composer.end(false);
                    composer.end(true);
                    float bottomStart = 0.0f;
                    ColorAndScrollKt.horizontalDivider(null, bottomStart, AppColors.divider, composer, 384);
                    composer.end(true);
                    // The group S opens, with title as an argument, is closed by the end(false)
                    // after the header column. The header content is built inside it.
                    composer.S(-1689971354, 0, title, null);
                    Modifier headerModifier = PaddingAndButtonKt.padding(ColorAndScrollKt.verticalScroll(new LayoutWeightElement(1.0f, true), ColorAndScrollKt.rememberScrollState(composer)), 18.0f);
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(14.0f, new SpacingAlignment((byte) 0)), alignment, composer, 6);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap headerProviders = composer.currentCompositionLocalMap();
                    Modifier headerLayout = LayoutKt.materializeModifier(composer, headerModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeFactory factory4 = go.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy2 = go.e;
                    jd0.v(composer, setPolicy2, headerPolicy);
                    NodeSetter setProviders2 = go.d;
                    jd0.v(composer, setProviders2, headerProviders);
                    Integer headerHashValue = headerHash;
                    NodeSetter setHash2 = go.f;
                    jd0.p(composer, headerHashValue, setHash2);
                    NodeInitializer setContent2 = go.g;
                    jd0.t(composer, setContent2);
                    NodeSetter setModifier2 = go.c;
                    jd0.v(composer, setModifier2, headerLayout);
                    Integer sixBoxed = 6;
                    // 6 is passed to content.invoke as its flags value.
                    content.invoke(ColumnScopeInstance.instance, composer, sixBoxed);
                    composer.end(true);
                    composer.end(false);
                    Modifier chipModifier = PaddingAndButtonKt.padding(baseModifier, 18.0f, 8.0f);
                    MeasurePolicy icon2 = BoxKt.boxMeasurePolicy(AlignmentKt.topStart, false);
                    int iconHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap iconProviders = composer.currentCompositionLocalMap();
                    Modifier iconLayout = LayoutKt.materializeModifier(composer, chipModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, setPolicy2, icon2);
                    jd0.v(composer, setProviders2, iconProviders);
                    Helpers.applyKeyHash(iconHash, composer, setHash2, composer, setContent2);
                    jd0.v(composer, setModifier2, iconLayout);
                    // The chip box and bottom bar come after the header group. The final two
                    // end(true) calls close the chip box and the outermost column.
                    MainScreenKt.BottomBar(0, 1, composer, false);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StateSaver title = (StateSaver) onAction;
                Boolean onAction1 = (Boolean) runState;
                ComposableContent runState1 = (ComposableContent) navigator;
                Composer onAction2 = (Composer) p0;
                ((Integer) p1).getClass();
                // p1 is only checked for null and type. The flags passed on always come from
                // ChangedFlags.update(24577), which is 0x6001, whatever the caller passed.
                int processing1 = ChangedFlags.update(24577);
                MainScreenKt.MainScreen(this.title, title, onAction1, this.processing, runState1, onAction2, processing1);
                return unit;
            }
            default: {
                Function0 runState2 = (Function0) navigator;
                Function4 navigator1 = (Function4) runState;
                Lambda2 title2 = (Lambda2) onAction;
                Composer onAction3 = (Composer) p0;
                ((Integer) p1).getClass();
                // This is the same pattern with ChangedFlags.update(1). The argument order to CompositionLocalKt.n follows
                // constructor 2's field meanings.
                int processing2 = ChangedFlags.update(1);
                CompositionLocalKt.n(this.processing, this.title, runState2, navigator1, title2, onAction3, processing2);
                return unit;
            }
        }
    }
}
