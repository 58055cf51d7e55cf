/*
 * Compose UI for an update download and install flow. DownloadScreen narrows the update state to
 * its LATEST-mode installing, downloading or downloaded variant and passes those into the button,
 * body and action lambdas of an alert dialog. DownloadSettingsDialog lays out a route picker with
 * domestic and overseas columns, progress text and retry or switch buttons, and
 * InstallConfirmDialog asks the user to confirm the install. Each composable follows the same
 * order: open a restart group, pack per-parameter change bits into dirty, skip when nothing
 * changed, then store a restart block holding the same arguments. formatProgress and
 * formatMegabytes build the progress strings.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public abstract class DownloadScreens {

    public static final ConditionalFlow LOCAL_VALUE;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 5);
        // Mode 1 selects the non-zero branch of ConditionalFlow.create, so values provided through
        // this local carry no resolver and a false trailing flag.
        LOCAL_VALUE = new ConditionalFlow(factory, (byte) 1);
    }

    public static final void DownloadScreen(DownloadRequest request, UpdateProgress state, boolean defaultLauncherRoleHeld,
                                            boolean installUnknownAppsNotGranted, NetworkRoute domesticAvailability, long downloadedBytes,
                                            Long totalBytes, String selectedRoute, StateSaver onSelectActivity, Callback onPrimaryAction,
                                            Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(108766900);
        // Each parameter gets a 3-bit slot starting at bit 1: it adds 4 when changed and 2 when
        // unchanged. For example, request uses bits 1 to 3 and onSelectActivity uses bits 25 to
        // 27. domesticAvailability is compared by ordinal, with -1 for null, and the callbacks are
        // compared by instance. The ten slots fill the int, so onDismiss has its own word, dirty1.
        int dirty = changed | (composer.changed(request) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changed(defaultLauncherRoleHeld) ? 256 : 128)
                | (composer.changed(installUnknownAppsNotGranted) ? 2048 : 1024)
                | (composer.changed(domesticAvailability == null ? -1 : domesticAvailability.ordinal()) ? 16384 : 8192)
                | (composer.changed(downloadedBytes) ? 131072 : 65536)
                | (composer.changed(totalBytes) ? 1048576 : 524288)
                | (composer.changed(selectedRoute) ? 8388608 : 4194304)
                | (composer.changedInstance(onSelectActivity) ? 67108864 : 33554432)
                | (composer.changedInstance(onPrimaryAction) ? 536870912 : 268435456);
        int dirty1;
        if (composer.changedInstance(onDismiss)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // 0x12492493 keeps bit 0 and the 'unchanged' bit of every slot. The body is skipped only
        // when bit 0 is clear, all ten slots read as unchanged, and onDismiss's slot is exactly 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            InstallingState versionedState = (state instanceof InstallingState) ? (InstallingState) state : null;
            UpdateMode latest = UpdateMode.LATEST;
            // Only LATEST-mode state reaches the sheet; an InstallingState in any other mode is
            // treated as absent.
            if (versionedState == null || versionedState.mode != latest) {
                versionedState = null;
            }

            DownloadingState componentState = (state instanceof DownloadingState) ? (DownloadingState) state : null;
            if (componentState == null || componentState.mode != latest) {
                componentState = null;
            }

            DownloadedState completedState = (state instanceof DownloadedState) ? (DownloadedState) state : null;
            // True only for a DownloadedState in LATEST mode; any other state leaves the dialog in
            // its not-yet-downloaded form.
            boolean downloadComplete = (completedState != null && completedState.mode == latest ? completedState : null) != null;

            // True when onDismiss is a different instance from the last composition.
            boolean dismissChanged = (dirty1 & 0xe) == 4;
            Object dismissAction = composer.rememberedValue();
            // The wrapper is rebuilt only on first composition or when onDismiss changes.
            // Otherwise the remembered instance is reused, so the dialog receives a stable
            // callback.
            if (dismissChanged || dismissAction == Marker.EMPTY) {
                dismissAction = new CallbackWrapper(onDismiss, (byte) 4);
                composer.updateRememberedValue(dismissAction);
            }
            // Each composableLambda is keyed by a fixed int so the group can be matched across
            // recompositions; the lambda objects capture the narrowed states and every callback
            // they need.
            Surfaces.alertDialog((Callback) dismissAction,
                    Equality.composableLambda(-278471940, new SheetButton(componentState, downloadComplete, onDismiss, versionedState), composer),
                    null,
                    Equality.composableLambda(1466648064, new SheetBody(downloadComplete, componentState, request), composer),
                    Equality.composableLambda(-1318297407, new SheetActions(downloadComplete, componentState, defaultLauncherRoleHeld,
                            installUnknownAppsNotGranted, onPrimaryAction, onDismiss, selectedRoute, versionedState, downloadedBytes,
                            totalBytes, request, domesticAvailability, onSelectActivity), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769520);
        } else {
            // Nothing relevant changed, so the content emitted last time is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures every argument plus the caller's original changed bits, so this
            // function can be re-run on its own when the scope is invalidated.
            scope.block = new DownloadScreenUpdate(request, state, defaultLauncherRoleHeld, installUnknownAppsNotGranted,
                    domesticAvailability, downloadedBytes, totalBytes, selectedRoute, onSelectActivity, onPrimaryAction, onDismiss, changed);
        }
    }

    public static final void DownloadSettingsDialog(
            DownloadRequest request,
            boolean defaultLauncherRoleHeld,
            NetworkRoute domesticAvailability,
            long downloadedBytes,
            Long totalBytes,
            String selectedRoute,
            StateSaver onSelectActivity,
            Composer composer,
            int changed
    ) {
        // null when no domestic route is configured
        String domesticUrl = request.domesticUrl;
        composer.startRestartGroup(1406602109);
        // This uses the same slot scheme as DownloadScreen, but with seven parameters in bits 1 to
        // 21; onSelectActivity occupies bits 19 to 21.
        int dirty = changed | (composer.changed(request) ? 4 : 2)
                | (composer.changed(defaultLauncherRoleHeld) ? 32 : 16)
                | (composer.changed(domesticAvailability == null ? -1 : domesticAvailability.ordinal()) ? 256 : 128)
                | (composer.changed(downloadedBytes) ? 2048 : 1024)
                | (composer.changed(totalBytes) ? 16384 : 8192)
                | (composer.changed(selectedRoute) ? 131072 : 65536)
                | (composer.changedInstance(onSelectActivity) ? 1048576 : 524288);

        // 0x92492 is the 'all unchanged' pattern for the seven slots, so the body is skipped only
        // when every parameter reads as unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // This outer column stacks its children with a spacing of 10.0.
            SpacedArrangement columnArrangement = new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0));
            HorizontalAlignment columnAlignment = Telemetry.COLUMN_ALIGNMENT;
            ColumnMeasurePolicy columnPolicy = LayoutHelpers.rememberMeasurePolicy(columnArrangement, columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = IdentityLookup.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = UiNodes.CONSTRUCTOR;
            // Every layout node follows the same order: start a reusable node, create it when
            // inserting or reuse it otherwise, then set the measure policy, locals, key hash, init
            // and modifier. The setters act on the node just opened, so this order must be kept.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodes.SET_COMPOSITION_LOCALS;
            Updater.set(composer, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
            Updater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeInitializer initNode = UiNodes.INIT_NODE;
            Updater.initialize(composer, initNode);
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            Updater.set(composer, setModifier, modifier);
            UpdateTexts strings = StringResources.CURRENT;
            // The prompt text heads the column, ahead of the route row.
            TextComponents.text("请选择下载线路：", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 262142);

            PaddingModifier rowPadding = Paddings.ROW_PADDING;
            // The row spaces its two route columns 16.0 apart, and each column takes a weighted
            // share of the width.
            RowMeasurePolicy rowPolicy = RowLayouts.rememberRowMeasurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment((byte) 0)),
                    Telemetry.ROW_ALIGNMENT, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = IdentityLookup.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocalMap);
            Helpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, rowModifier);

            // domestic route column
            Modifier domesticWeight = RowModifiers.weighted();
            FixedArrangement topArrangement = StackTraces.TOP_ARRANGEMENT;
            ColumnMeasurePolicy domesticPolicy = LayoutHelpers.rememberMeasurePolicy(topArrangement, columnAlignment, composer, 0);
            int domesticKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap domesticLocalMap = composer.currentCompositionLocalMap();
            Modifier domesticModifier = IdentityLookup.materialize(composer, domesticWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, domesticPolicy);
            Updater.set(composer, setLocals, domesticLocalMap);
            Helpers.applyKeyHash(domesticKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, domesticModifier);
            // The domestic button needs both a configured domestic URL and the launcher role not
            // being held.
            boolean domesticEnabled = !defaultLauncherRoleHeld && domesticUrl != null;
            // selectChanged extracts onSelectActivity's slot and equals 1048576 (4 << 18) only
            // when that callback instance changed; the domestic, overseas, retry and switch
            // actions all rebuild on it.
            int selectChanged = dirty & 0x380000;
            boolean domesticChanged = selectChanged == 1048576;
            // Remembered values are read in call order, so the sequence of rememberedValue calls
            // in this function must stay the same between compositions or callbacks would be mixed
            // up.
            Object selectDomestic = composer.rememberedValue();
            Marker empty = Marker.EMPTY;
            if (domesticChanged || selectDomestic == empty) {
                selectDomestic = new RouteSelectAction(onSelectActivity, (byte) 0);
                composer.updateRememberedValue(selectDomestic);
            }
            // The button's callback is the remembered RouteSelectAction with route byte 0.
            Components.button("国内下载", domesticEnabled, true, false, (Callback) selectDomestic, composer, 384, 8);
            TextComponents.text("适合中国大陆网络", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 262142);
            if (domesticUrl == null) {
                // Each branch opens a replace group with its own key, so composition can tell the
                // 'not configured' label apart from its absence.
                composer.startReplaceGroup(-399144383);
                Components.label("国内线路尚未配置", composer, 0);
            } else {
                composer.startReplaceGroup(509119989);
            }
            // end(false) closes the replace group, and end(true) then closes the domestic column
            // node.
            composer.end(false);
            composer.end(true);

            // overseas route column
            Modifier overseasWeight = RowModifiers.weighted();
            ColumnMeasurePolicy overseasPolicy = LayoutHelpers.rememberMeasurePolicy(topArrangement, columnAlignment, composer, 0);
            int overseasKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap overseasLocalMap = composer.currentCompositionLocalMap();
            Modifier overseasModifier = IdentityLookup.materialize(composer, overseasWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, overseasPolicy);
            Updater.set(composer, setLocals, overseasLocalMap);
            Helpers.applyKeyHash(overseasKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, overseasModifier);
            // The overseas route needs no URL, so only the launcher role gates it; the retry
            // button reuses this flag.
            boolean enabled = !defaultLauncherRoleHeld;
            boolean overseasChanged = selectChanged == 1048576;
            Object selectOverseas = composer.rememberedValue();
            if (overseasChanged || selectOverseas == empty) {
                // Like the domestic action, this is rebuilt only when onSelectActivity changes or
                // on first composition; byte 1 selects the overseas route.
                selectOverseas = new RouteSelectAction(onSelectActivity, (byte) 1);
                composer.updateRememberedValue(selectOverseas);
            }
            Components.button("海外下载", enabled, true, false, (Callback) selectOverseas, composer, 384, 8);
            TextComponents.text("适合海外网络", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 262142);
            composer.end(true);
            // The first end closes the overseas column and the second closes the row.
            composer.end(true);
            Components.label("如果当前线路速度较慢，可以尝试另一条线路。", composer, 0);
            // Route name and progress appear only while the launcher role is held and an
            // availability route is known.
            if (defaultLauncherRoleHeld && domesticAvailability != null) {
                composer.startReplaceGroup(-741013383);
                TextComponents.text((String) strings.routeLabel.apply(domesticAvailability.getKey()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                // The progress line comes from formatProgress, so it drops the total and
                // percentage when the size is unknown.
                TextComponents.text(formatProgress(downloadedBytes, totalBytes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            } else {
                composer.startReplaceGroup(-743773189);
            }
            composer.end(false);
            // A null selectedRoute emits an empty group; otherwise the route label and, if
            // available, the retry and switch buttons follow.
            if (selectedRoute == null) {
                composer.startReplaceGroup(-740853052);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-740853051);
                Components.label(selectedRoute, composer, 0);
                if (domesticAvailability != null) {
                    composer.startReplaceGroup(69092144);
                    // Retry is rebuilt when domesticAvailability's slot (bits 7 to 9, 256 meaning
                    // changed) or onSelectActivity's slot changed.
                    boolean retryChanged = ((dirty & 0x380) == 256) | (selectChanged == 1048576);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new RetryAction(onSelectActivity, domesticAvailability, (byte) 1);
                        composer.updateRememberedValue(retryAction);
                    }
                    Components.button("重试", enabled, false, false, (Callback) retryAction, composer, 0, 12);
                    NetworkRoute overseas = NetworkRoute.OVERSEAS;
                    NetworkRoute otherRoute = NetworkRoute.DOMESTIC;
                    // The switch target is the opposite route: OVERSEAS when the current route is
                    // DOMESTIC, otherwise DOMESTIC.
                    if (domesticAvailability == otherRoute) {
                        otherRoute = overseas;
                    }
                    String switchLabel = (String) strings.switchRouteLabel.apply(otherRoute.getKey());
                    // Switching to DOMESTIC additionally needs a domestic URL, while switching to
                    // OVERSEAS needs only that the launcher role is not held.
                    boolean switchEnabled = !defaultLauncherRoleHeld && (otherRoute == overseas || domesticUrl != null);
                    boolean activityChanged = selectChanged == 1048576;
                    // otherRoute is derived rather than passed in, so its change is tracked here
                    // by ordinal instead of through dirty.
                    boolean switchChanged = composer.changed(otherRoute.ordinal()) | activityChanged;
                    Object switchAction = composer.rememberedValue();
                    if (switchChanged || switchAction == empty) {
                        switchAction = new RetryAction(onSelectActivity, otherRoute, (byte) 0);
                        composer.updateRememberedValue(switchAction);
                    }
                    Components.button(switchLabel, switchEnabled, false, false, (Callback) switchAction, composer, 0, 12);
                } else {
                    composer.startReplaceGroup(66111773);
                }
                composer.end(false);
                // These calls close the inner replace group and then the selectedRoute replace
                // group; the final end(true) closes the outer column.
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadSettingsUpdate(request, defaultLauncherRoleHeld, domesticAvailability, downloadedBytes, totalBytes, selectedRoute, onSelectActivity, changed);
        }
    }

    public static final void InstallConfirmDialog(String detail, boolean accelerating, boolean busy, Callback onInstall, Callback onLater, Composer composer, int changed) {
        composer.startRestartGroup(574823421);
        // This packs detail, accelerating, busy and onInstall into slots at bits 1 to 12, each
        // adding 4 when changed and 2 when unchanged.
        int dirty = (composer.changed(detail) ? 4 : 2) | changed | (composer.changed(accelerating) ? 32 : 16)
                | (composer.changed(busy) ? 256 : 128) | (composer.changedInstance(onInstall) ? 2048 : 1024);
        // onLater's slot (bits 13 to 15) is computed only when the caller left those bits at 0;
        // otherwise the caller's bits stand as given.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLater) ? 16384 : 8192;
        }
        // 0x2492 is the 'all unchanged' pattern for the five slots, so the body is skipped only
        // when every slot reads as unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColumnMeasurePolicy columnPolicy = LayoutHelpers.rememberMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment((byte) 0)),
                    Telemetry.COLUMN_ALIGNMENT, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = IdentityLookup.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = UiNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodes.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, UiNodes.SET_COMPOSITION_LOCALS, localMap);
            Updater.setKeyHash(composer, keyHash, UiNodes.SET_COMPOSITE_KEY_HASH);
            Updater.initialize(composer, UiNodes.INIT_NODE);
            Updater.set(composer, UiNodes.SET_MODIFIER, modifier);
            UpdateTexts strings = StringResources.CURRENT;
            // The first label is the installLabel template applied to detail.
            Components.label((String) strings.installLabel.apply(detail), composer, 0);
            // While accelerating, an extra warning label appears and the install button text
            // changes.
            if (accelerating) {
                composer.startReplaceGroup(1210734999);
                Components.label("安装更新会停止 Renvenor 加速并中断当前连接。建议退出游戏后再安装。",
                        composer, 0);
            } else {
                composer.startReplaceGroup(-1126079653);
            }
            composer.end(false);
            // Both buttons are disabled while busy is true.
            boolean enabled = !busy;
            Components.button(accelerating ? "停止加速并安装" : "立即安装", enabled, true, false, onInstall,
                    composer, dirty << 3 & 0xe000 | 0x180, 8);
            // A null onLater means no 'later' button is shown at all.
            if (onLater != null) {
                composer.startReplaceGroup(1210743155);
                // onLater's slot already sits at bits 13 to 15, so it is passed through without
                // shifting.
                Components.button("稍后", enabled, false, false, onLater, composer, dirty & 0xe000, 12);
            } else {
                composer.startReplaceGroup(-1126079653);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InstallConfirmUpdate(detail, accelerating, busy, onInstall, onLater, changed);
        }
    }


    /**
     * When a total and a percentage are both available, this returns downloaded and total
     * megabytes plus the percentage, joined by two spaces. For example, 5242880 of 10485760 bytes
     * gives "5.0 MB / 10.0 MB  50%" if percentOf returns 50. Otherwise it returns only the
     * downloaded amount.
     */
    public static final String formatProgress(long bytes, Long totalBytes) {
        final Integer percent = ApkDownloader.percentOf(bytes, totalBytes);
        if (totalBytes != null && percent != null) {
            final String progress = DownloadScreens.formatMegabytes(bytes);
            final String total = DownloadScreens.formatMegabytes(totalBytes);
            final StringBuilder sb = new StringBuilder(progress).append(" / ").append(total).append("  ").append(percent).append("%");
            return sb.toString();
        } else {
            return DownloadScreens.formatMegabytes(bytes);
        }
    }

    public static final String formatMegabytes(long bytes) {
        // One megabyte here is 1048576 bytes (2^20), so 1572864 bytes gives 1.5.
        double megabytes = (double) bytes / 1048576.0D;
        Object[] args = new Object[]{megabytes};
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale is; %.1f
        // rounds to one decimal, so 1.25 becomes "1.3 MB".
        String formatted = String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(args, 1));

        return formatted;
    }
}
