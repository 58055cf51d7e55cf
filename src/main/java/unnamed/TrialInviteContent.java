/*
 * A three-argument composable body for a column, with two layouts chosen by label. Label 0 draws
 * the trial and invite panel: trial status with a claim button when allowed, the invite code with
 * a copy button, and reward counts and rules. When no AccountBenefits is present it shows a
 * refresh prompt instead, and in both cases it then draws a row with a code field and redeem
 * button, followed by two text buttons. Label 1 draws a heading, a text button and a card built by
 * AccelerationCardBody. The seven generic fields are reused with different types per label, so
 * each constructor sets the label that matches what it stores.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class TrialInviteContent implements Lambda3 {
    public final Object info;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onCopy;
    public final Object onAction;
    public final Object onRedeem;
    public final Object code;
    // Selects which of the two contents is rendered.
    public final byte label;

    public TrialInviteContent(Boolean trialStatus, Callback action,
                              String period, boolean enabled, Function0 onStart,
                              String onStop, Function0 onDelete) {
        // In this form info is a Boolean or null, onRedeem and code are Strings, and onAction is a
        // Callback. The default branch hands them to AccelerationCardBody.
        this.label = (byte) 1;
        this.info = trialStatus;
        this.onAction = action;
        this.onRedeem = period;
        this.enabled = enabled;
        this.onClick = onStart;
        this.code = onStop;
        this.onCopy = onDelete;
    }

    public TrialInviteContent(AccountBenefits trialInfo, boolean enabled, Callback onAction, Callback onRedeem, Callback isAccessibilityOn, StateSaver hasOverlayPermission, MutableState onCopy) {
        // In this form info is an AccountBenefits, onAction a Function0, onRedeem a Lambda1 and code a MutableState.
        this.label = (byte) 0;
        this.info = trialInfo;
        this.enabled = enabled;
        // Parameters land in differently named fields: onAction goes to onClick, onRedeem to
        // onCopy, isAccessibilityOn to onAction, hasOverlayPermission to onRedeem, and onCopy to
        // code. Case 0 reads them back by field name.
        this.onClick = onAction;
        this.onCopy = onRedeem;
        this.onAction = isAccessibilityOn;
        this.onRedeem = hasOverlayPermission;
        this.code = onCopy;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case (byte) 0: {
                AccountBenefits inviteInfo = (AccountBenefits) this.info;
                Callback action = (Callback) this.onAction;
                StateSaver redeem = (StateSaver) this.onRedeem;
                MutableState codeState = (MutableState) this.code;
                ColumnScopeInstance scope = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // changed decides, through shouldExecute, whether this body runs or the whole
                // group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // This outer replace group spans both the info branch and the refresh-prompt
                    // branch, and the composer.end(false) after them closes it.
                    composer.startReplaceGroup(1333115795);
                    // Values read with composer.rememberedValue() are compared against this sentinel to decide
                    // when a new callback is built and stored.
                    Marker empty = Marker.EMPTY;
                    if (inviteInfo != null) {
                        boolean eligible = inviteInfo.e;
                        boolean claimed = inviteInfo.g;
                        composer.startReplaceGroup(1333149833);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        TextTemplatesHolder.a.getClass();
                        TemplateGroup texts = TextTemplates.c;
                        texts.getClass();
                        long titleSize = TextUnitKt.sp(14);
                        long titleColor = AppPalette.titleText;
                        TextKt.text("免费试用", null, titleColor, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        // claimed takes precedence and gives the already-claimed text even when
                        // eligible is true. eligible alone fills the template with inviteInfo.f,
                        // and neither flag gives the no-eligibility text.
                        String status = claimed ? "免费试用已领取" : eligible ? (String) ((FormatTemplate) texts.b).g(String.valueOf(inviteInfo.f)) : "此账号或邮箱已无首次试用资格";
                        long bodySize = TextUnitKt.sp(12);
                        long bodyColor = AppPalette.mutedText;
                        TextKt.text(status, null, bodyColor, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        boolean enabled = this.enabled;
                        // Each branch opens a group with its own key, so the single
                        // composer.end(false) below closes whichever one ran. The claim button
                        // appears only when eligible is true and claimed is false, and it is
                        // passed !enabled.
                        if (eligible && !claimed) {
                            composer.startReplaceGroup(1333394516);
                            AppWidgets.button("领取免费试用", !enabled, true, false, this.onClick, composer, 384, 8);
                        } else {
                            composer.startReplaceGroup(1328616827);
                        }
                        composer.end(false);
                        TextKt.text("邀请好友", null, titleColor, TextUnitKt.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        TextKt.text(inviteInfo.a, null, titleColor, TextUnitKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        boolean copyEnabled = !enabled;
                        // The non-short-circuit | makes composer.changed(inviteInfo) run even when
                        // the context changed, so both inputs are checked on every pass.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changed(inviteInfo);
                        Object copyAction = composer.rememberedValue();
                        // The copy callback is rebuilt when either input changed or nothing is
                        // remembered yet, so it always holds the current context and
                        // AccountBenefits.
                        if (inputsChanged || copyAction == empty) {
                            copyAction = new PairClickAction(context, inviteInfo, (byte) 2);
                            composer.updateRememberedValue(copyAction);
                        }
                        AppWidgets.button("复制邀请码", copyEnabled, false, false, (Callback) copyAction, composer, 0, 12);
                        // The three-slot template is filled with inviteInfo.b, d and c in that
                        // order, each turned into a String.
                        TextKt.text((String) ((ThreeValueTemplate) texts.a).c(String.valueOf(inviteInfo.b), String.valueOf(inviteInfo.d), String.valueOf(inviteInfo.c)), null, bodyColor, TextUnitKt.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        TextKt.text("普通注册可领取 2 天试用，使用邀请码注册可领取 5 天。好友每次兑换付费月卡，邀请人 +2 天；付费季卡 +6 天。奖励不限次数，永久累积。邀请码仅注册时填写，不支持注册后补填。", null, bodyColor, TextUnitKt.sp(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        composer.end(false);
                    } else {
                        // With no AccountBenefits only the refresh prompt is shown, but the code
                        // row and buttons below still render.
                        composer.startReplaceGroup(1334591457);
                        TextTemplatesHolder.a.getClass();
                        TextTemplates.c.getClass();
                        long bodySize = TextUnitKt.sp(12);
                        TextKt.text("邀请与试用信息尚未获取，请刷新账号信息", null, AppPalette.mutedText, bodySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 262122);
                        composer.end(false);
                    }
                    composer.end(false);
                    FillElement rowModifier = SizeKt.fillMaxWidth;
                    // Row children are spaced 10 apart and centred vertically, and fillMaxWidth
                    // makes the row span the column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0f, new SpacingAlignment((byte) 0)), AlignmentKt.centerVertically, composer, 54);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = LayoutKt.materializeModifier(composer, rowModifier);
                    ComposeUiNodeCompanion.instance.getClass();
                    NodeFactory factory = go.b;
                    // The node is emitted in the same order as a layout: start the node, create or
                    // reuse it, apply policy, locals, key and modifier through jd0, emit children,
                    // then call composer.end(true).
                    composer.startReusableNode();
                    // composer.inserting chooses between createNode(factory) and useNode(). The calls after this run the
                    // same way in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    jd0.v(composer, go.e, rowPolicy);
                    jd0.v(composer, go.d, locals);
                    jd0.p(composer, compositeKey, go.f);
                    jd0.t(composer, go.g);
                    jd0.v(composer, go.c, materialized);
                    // The field shows codeState's current value and writes back through a
                    // TextEditAction that is built once, since nothing here checks codeState for
                    // change.
                    String codeText = (String) codeState.getValue();
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    Shape fieldShape = RoundedCornerShapes.roundedCornerShape(8.0f);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.localTypography)).l;
                    long fieldColor = AppPalette.card;
                    // The first two colors both come from AppPalette.card, and the fourth is a
                    // fixed literal color.
                    TextFieldColors fieldColors = AlignmentKt.outlinedTextFieldColors(fieldColor, fieldColor, 0L, ColorAndScrollKt.color(4282466625L), composer, 2147479503);
                    Object onCodeChange = composer.rememberedValue();
                    if (onCodeChange == empty) {
                        onCodeChange = new TextEditAction(codeState, (byte) 1);
                        composer.updateRememberedValue(onCodeChange);
                    }
                    OutlinedTextFieldKt.outlinedTextField(codeText, (Lambda1) onCodeChange, weight, false, textStyle, BackgroundKt.redeemCodePlaceholder, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582960, 1965912);
                    // The redeem button is enabled only when the code has a non-whitespace
                    // character; for example, "" or "  " keeps it disabled.
                    boolean hasCode = !StringsKt.isBlank((String) codeState.getValue());
                    Shape buttonShape = RoundedCornerShapes.roundedCornerShape(8.0f);
                    PaddingValues buttonPadding = PaddingAndButtonKt.paddingValues(2);
                    Modifier buttonModifier = SizeKt.heightIn(EmptyModifier.INSTANCE, 48.0f, Float.NaN);
                    // The redeem callback pairs redeem with codeState and is rebuilt when redeem
                    // changes or nothing is remembered yet.
                    boolean redeemChanged = composer.changed(redeem);
                    Object onRedeemClick = composer.rememberedValue();
                    if (redeemChanged || onRedeemClick == empty) {
                        onRedeemClick = new PairClickAction(redeem, codeState, (byte) 3);
                        composer.updateRememberedValue(onRedeemClick);
                    }
                    PaddingAndButtonKt.button((Callback) onRedeemClick, buttonModifier, hasCode, buttonShape, null, null, buttonPadding, BackgroundKt.redeemLabel, composer, 817889328, 368);
                    // Closes the row node, so the two text buttons that follow are emitted into
                    // the column below the row.
                    composer.end(true);
                    PaddingValues noPadding = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                    ComposableContent buttonContent = BackgroundKt.refreshLabel;
                    // The onCopy field, filled from the onRedeem constructor parameter, drives the
                    // refresh-labelled button, and action (the onAction field) drives the
                    // logout-labelled one.
                    PaddingAndButtonKt.textButton(this.onCopy, null, false, null, null, noPadding, buttonContent, composer, 817889280, 382);
                    PaddingAndButtonKt.textButton(action, null, false, null, null, new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), BackgroundKt.logoutLabel, composer, 817889280, 382);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ColumnScopeInstance scope = (ColumnScopeInstance) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A null info counts the same as FALSE here. The second argument to PaddingAndButtonKt.textButton below
                    // is the negation of this same check.
                    boolean accelerating = Equality.areEqual(this.info, Boolean.TRUE);
                    if (accelerating) {
                        TextTemplatesHolder.a.getClass();
                        TextTemplates.c.getClass();
                    } else {
                        TextTemplatesHolder.a.getClass();
                        TextTemplates.c.getClass();
                    }
                    // The heading text switches on the same check: TRUE shows the accelerating
                    // text, while FALSE or null shows the not-started text.
                    AppWidgets.heading(accelerating ? "正在加速" : "尚未开启加速", true, composer, 48, 0);
                    PaddingAndButtonKt.textButton((Callback) this.onAction, !Equality.areEqual(this.info, Boolean.TRUE), composer, 0);
                    // The card body gets onRedeem and code as Strings and info cast to Boolean,
                    // which lets null through; its composable key is fixed.
                    AppWidgets.card(Equality.composableLambda(1535759491, new AccelerationCardBody((String) this.onRedeem, this.enabled, (Boolean) this.info, this.onClick, (String) this.code, this.onCopy), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
