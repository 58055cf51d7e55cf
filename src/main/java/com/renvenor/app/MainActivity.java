/*
 * MainActivity keeps the app's screen state in observable fields and drives the account,
 * game-setting, VPN and app-update work that changes them. onCreate loads saved preferences and
 * the native node list, then builds the Compose content. AppContent, MainScreen and UpdateSection
 * read the fields, so each write causes a recomposition. Account requests pass through
 * runAccountOperation, which allows one at a time and runs each on its own named thread. Update
 * work is gated by requiredCheckInFlight and the shared UpdateController.busy flag, and game
 * settings are written through NativeBridge and then reread by reloadGames.
 */
package com.renvenor.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AccountInfo;
import unnamed.AccountState;
import unnamed.AccountStatus;
import unnamed.AccountStatusRunnable;
import unnamed.ActionFactory;
import unnamed.ApkDownloader;
import unnamed.CompositionLocalMap;
import unnamed.Callback;
import unnamed.Modifier;
import unnamed.Checks;
import unnamed.Colors;
import unnamed.ComposeActivity;
import unnamed.ComposeContent;
import unnamed.ComposeHelpers;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.ComputeFlow;
import unnamed.ConditionalFlow;
import unnamed.CredentialHolder;
import unnamed.Pair;
import unnamed.CredentialVault;
import unnamed.DownloadProgressListener;
import unnamed.DownloadRequest;
import unnamed.DownloadScreens;
import unnamed.DownloadedState;
import unnamed.DownloadingState;
import unnamed.Effect;
import unnamed.Effects;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.ExportCaCertificate;
import unnamed.ParseFailure;
import unnamed.FrameRateMode;
import unnamed.GameInfo;
import unnamed.IdentityLookup;
import unnamed.IdleState;
import unnamed.InstallRunnable;
import unnamed.InstallingState;
import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.Invokable;
import unnamed.Lambdas;
import unnamed.LaunchFlow;
import unnamed.LayoutParamsHolder;
import unnamed.Layouts;
import unnamed.Lazy;
import unnamed.Lifecycle;
import unnamed.ListOps;
import unnamed.Lists;
import unnamed.LoginScreenContent;
import unnamed.MainActivityCallback;
import unnamed.Marker;
import unnamed.Markers;
import unnamed.MeasurePolicy;
import unnamed.Messages;
import unnamed.NoUpdate;
import unnamed.NodeEntry;
import unnamed.NodeFactory;
import unnamed.NodeList;
import unnamed.NodeSlots;
import unnamed.PanelCallback;
import unnamed.Panels;
import unnamed.ParseResult;
import unnamed.PendingState;
import unnamed.ProgressAnimationLambda;
import unnamed.ReadyState;
import unnamed.Recomposer;
import unnamed.Ref;
import unnamed.RegexHolder;
import unnamed.Remembers;
import unnamed.RequiredCheckConsumer;
import unnamed.ResetPasswordState;
import unnamed.ResultLambda;
import unnamed.RevalidateRunnable;
import unnamed.ScopeUpdateScope;
import unnamed.EmptyModifier;
import unnamed.ScreenHost;
import unnamed.Sets;
import unnamed.SettingsState;
import unnamed.ManagedActivityResultLauncher;
import unnamed.NetworkRoute;
import unnamed.StateSaver;
import unnamed.MutableState;
import unnamed.Strings;
import unnamed.ParseSuccess;
import unnamed.SyncFlow;
import unnamed.Telemetry;
import unnamed.ThenAcceptConsumer;
import unnamed.UnexpectedResultException;
import kotlin.Unit;
import unnamed.UpdateController;
import unnamed.UpdateManifestParser;
import unnamed.UpdateMode;
import unnamed.UpdateNotice;
import unnamed.UpdateProgress;
import unnamed.UpdateResult;
import unnamed.Utils;
import unnamed.ViewTree;
import unnamed.VpnToggleAction;
import unnamed.AccountOperation;
import unnamed.AccountResultHandler;
import unnamed.UpdateManifestParser;

/**
 * Root activity. It holds the UI state as observable MutableState fields and drives the account,
 * node, game, VPN and app-update flows. Composable methods read these fields, so writing a field
 * causes recomposition.
 */
public final class MainActivity extends ComposeActivity {
    /**
     * Set by the first restoreSession call and never cleared, so a session restore is attempted at
     * most once per activity instance.
     */
    private boolean restoreStarted;
    /**
     * Incremented on each startRequiredUpdateCheck, and the new value is handed to that call's
     * RequiredCheckConsumer, so every required check carries a distinct number.
     */
    public long requiredCheckSeq;
    /**
     * Incremented by revalidateUpdate and by onCreate; onCreate passes its incremented value to
     * the callback of the shared latest-release check.
     */
    public long revalidateSeq;
    /** Compiler-generated stability marker, read (and ignored) by the lambda bodies. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Mirrors NativeBridge.nativeAccountAuthenticated through refreshAccountInfo; MainScreen shows
     * its placeholder unless this is true and the update state is ReadyState.
     */
    public final MutableState accountAuthenticated;

    /**
     * Re-entry guard for runAccountOperation, which sets it to TRUE before starting a thread.
     * While it is true, accelerationBlockedMessage reports a blocker.
     */
    public final MutableState accountBusy;

    /**
     * Cleared at the start of every account operation and set by rejectInvalidEmail; AppContent
     * passes it to the login screen.
     */
    public final MutableState accountError;

    /**
     * Starts with an empty e-mail, an entitlement value of -1 and an empty expiry until
     * refreshAccountInfo replaces it with values read from the native side.
     */
    public final MutableState accountInfo;
    private final MutableState pendingOperation;

    /**
     * Filled once in onCreate from the native node table as NodeEntry items (id and display name).
     */
    public final MutableState nodes;

    /**
     * After onCreate this holds the native selection, else the first node's id, else an empty
     * string when no nodes exist.
     */
    public final MutableState selectedNodeId;
    /**
     * Replaced as a whole on every reloadGames call; it starts as the shared EmptyList.
     */
    public final MutableState games;
    /**
     * Only setGameAcceleration reads and writes this flag; the frame-rate and cache setters do not
     * consult it.
     */
    public final MutableState gameSettingBusy;
    /**
     * Cleared before every game-setting write and set to the native error text, or a fixed
     * fallback text, when the write returns a non-zero code.
     */
    public final MutableState gameError;
    /**
     * Rebuilt by reloadGames from the native frame-rate label table; the value of each
     * FrameRateMode is its native index.
     */
    public final MutableState frameRateModes;

    /**
     * The password-reset methods read this as a ResetPasswordState and use its email, resetCode
     * and newPassword fields.
     */
    public final MutableState settingsState;

    public final MutableState email;

    /**
     * ReadyState here unlocks VPN start, the main content and the update notice.
     * startRequiredUpdateCheck resets it to IdleState unless it is PendingState.
     */
    public final MutableState updateState;
    public final MutableState updateError;
    public final MutableState updateBusy;
    /**
     * Claimed with compareAndSet by startRequiredUpdateCheck. While it is set, revalidateUpdate
     * and installDownloadedUpdate return without doing anything.
     */
    public final AtomicBoolean requiredCheckInFlight;
    /**
     * Download and install progress: NoUpdate, DownloadingState, DownloadedState or
     * InstallingState. UpdateSection chooses its notice text from this value.
     */
    public final MutableState updateProgress;
    /**
     * The dialog in UpdateSection shows this only when its versionCode is above 9; lower codes are
     * treated as no update.
     */
    public final MutableState latestUpdate;
    public final MutableState updateDialogVisible;
    /**
     * Set by revalidateUpdate to the route chosen for the download, and passed to both the gate
     * and the dialog.
     */
    public final MutableState updateSource;

    /**
     * Bytes received so far. ApkDownloader.percentOf uses it together with downloadTotal, which
     * may be null.
     */
    public final MutableState downloadedBytes;

    public final MutableState downloadTotal;

    /**
     * Persisted under "auth_remember_password". setRememberPassword never leaves autoLogin true
     * while this is false.
     */
    public final MutableState rememberPassword;

    /**
     * Persisted under "auth_auto_login" and read back in onCreate, independently of
     * rememberPassword.
     */
    public final MutableState autoLogin;
    /**
     * Built by an ActionFactory on the first getValue call. prefs() is the only accessor.
     */
    private final Lazy preferences;
    /**
     * Lazily created CredentialVault. onCreate calls its load(), and setRememberPassword edits the
     * SharedPreferences in its holder to drop the saved cipher and IV.
     */
    public final Lazy credentialStore;
    /**
     * A Pair of two strings restored from the vault in onCreate; it is set back to null when
     * remember-password is switched off.
     */
    public final MutableState rememberedCredentials;
    /** Benefits (AccountInvitationState) and the benefits message, written by AccountResultTask. */
    public final MutableState accountBenefits = Sets.mutableStateOf(null);
    public final MutableState benefitsMessage = Sets.mutableStateOf(null);
    /** Status of the settings tab's exports (diagnostics). */
    public final MutableState settingsMessage = Sets.mutableStateOf(null);

    /**
     * The same FALSE and the same EmptyList instance seed several fields, so every flag starts
     * false and every list starts empty. The two Lazy fields defer building preferences and the
     * credential vault until first use.
     */
    public MainActivity() {
        Boolean BOOL = Boolean.FALSE;
        this.accountAuthenticated = Sets.mutableStateOf(BOOL);
        this.accountBusy = Sets.mutableStateOf(BOOL);
        this.accountError = Sets.mutableStateOf(null);
        this.accountInfo = Sets.mutableStateOf(new AccountInfo("", -1, ""));
        this.pendingOperation = Sets.mutableStateOf(null);
        EmptyList nodes = EmptyList.INSTANCE;
        this.nodes = Sets.mutableStateOf(nodes);
        this.selectedNodeId = Sets.mutableStateOf("");
        this.games = Sets.mutableStateOf(nodes);
        this.gameSettingBusy = Sets.mutableStateOf(BOOL);
        this.gameError = Sets.mutableStateOf(null);
        this.frameRateModes = Sets.mutableStateOf(nodes);
        this.settingsState = Sets.mutableStateOf(new SettingsState());
        this.email = Sets.mutableStateOf("");
        this.updateState = Sets.mutableStateOf(IdleState.INSTANCE);
        this.updateError = Sets.mutableStateOf(null);
        this.updateBusy = Sets.mutableStateOf(BOOL);
        this.requiredCheckInFlight = new AtomicBoolean(false);
        this.updateProgress = Sets.mutableStateOf(NoUpdate.INSTANCE);
        this.latestUpdate = Sets.mutableStateOf(null);
        this.updateDialogVisible = Sets.mutableStateOf(BOOL);
        this.updateSource = Sets.mutableStateOf(null);
        this.downloadedBytes = Sets.mutableStateOf(0L);
        this.downloadTotal = Sets.mutableStateOf(null);
        this.rememberPassword = Sets.mutableStateOf(BOOL);
        this.autoLogin = Sets.mutableStateOf(BOOL);
        ActionFactory preferencesInit = new ActionFactory(this, (byte) 4);
        this.preferences = new Lazy(preferencesInit);
        ActionFactory credentialStoreInit = new ActionFactory(this, (byte) 7);
        this.credentialStore = new Lazy(credentialStoreInit);
        this.rememberedCredentials = Sets.mutableStateOf(null);
    }

    /**
     * Fetches the manifest with argument 3 and parses it with the flag false. It returns the
     * parsed DownloadRequest on success; on a parse failure or any thrown exception it logs a
     * warning and returns null.
     */
    public static DownloadRequest fetchRequiredUpdate() {
        try {
            ParseResult result = UpdateManifestParser.parseManifest(ApkDownloader.fetchManifest(3), false);
            if (result instanceof ParseSuccess) {
                return ((ParseSuccess) result).value;
            }
            // A result that is neither ParseSuccess nor ParseFailure throws here; the catch below
            // turns it into a logged "UnexpectedResultException" and a null return.
            if (!(result instanceof ParseFailure)) {
                throw new UnexpectedResultException();
            }
            Log.w("RenvenorUpdate", "required check failed: ".concat(((ParseFailure) result).message));
            return null;
        } catch (Exception e) {
            Log.w("RenvenorUpdate", "required check failed: ".concat(e.getClass().getSimpleName()));
            return null;
        }
    }

    /** The latest-release twin of fetchRequiredUpdate: strict parse of the release manifest. */
    public static DownloadRequest fetchLatestUpdate() {
        // Unlike fetchRequiredUpdate, any non-success result is cast straight to ParseFailure. A
        // cast error lands in the catch below and still yields null.
        try {
            ParseResult result = UpdateManifestParser.parseManifest(ApkDownloader.fetchManifest(0), true);
            if (result instanceof ParseSuccess) {
                return ((ParseSuccess) result).value;
            }
            Log.w("RenvenorUpdate", "latest check failed: ".concat(((ParseFailure) result).message));
            return null;
        } catch (Exception e) {
            Log.w("RenvenorUpdate", "latest check failed: ".concat(e.getClass().getSimpleName()));
            return null;
        }
    }

    /** Sends STOP_VPN with startService: the stop path never calls startForeground. */
    public final void stopVpn(long opId) {
        Intent action = new Intent(this, RenvenorVpnService.class).setAction("com.renvenor.app.action.STOP_VPN");
        // An operation id of 0 means that none is attached, so the extra is left off the intent.
        if (opId != 0L) {
            action.putExtra("com.renvenor.app.extra.A47_OP_ID", opId);
        }
        startService(action);
    }

    /** Saves a game's frame-rate mode through the native side and reloads the list. */
    public final void setGameFrameRateMode(String gameId, int mode) {
        saveGameSetting(NativeBridge.INSTANCE.nativeSetGameFrameRateMode(gameId, mode, getFilesDir().getAbsolutePath()));
    }

    /** Saves a game's remote-cache switch through the native side and reloads the list. */
    public final void setRemoteGameCache(String gameId, boolean enabled) {
        saveGameSetting(NativeBridge.INSTANCE.nativeSetRemoteGameCache(gameId, enabled, getFilesDir().getAbsolutePath()));
    }

    /**
     * Shared tail of the frame-rate and cache setters. It clears the old error, turns a non-zero
     * native return code into the native message (or a fixed fallback), and then reloads games in
     * every case, so the list reflects native state whether or not the save succeeded.
     */
    private void saveGameSetting(int rc) {
        this.gameError.setValue(null);
        if (rc != 0) {
            String message = NativeBridge.INSTANCE.nativeOperationMessage();
            this.gameError.setValue(message != null ? message : "\u6e38\u620f\u8bbe\u7f6e\u4fdd\u5b58\u5931\u8d25");
        }
        reloadGames();
    }

    /**
     * Returns false without starting anything unless the update state is ReadyState and
     * accelerationBlockedMessage() reports no blocker. Returns true once the start request has
     * been sent to RenvenorVpnService.
     */
    public final boolean startVpn(long j) {
        AccountState accountState = (AccountState) this.updateState.getValue();
        // The update gate is checked first, so a non-ready update state returns false without
        // querying the native account checks inside accelerationBlockedMessage.
        if (!(accountState instanceof ReadyState) || accelerationBlockedMessage() != null) {
            return false;
        }
        Intent action = new Intent(this, RenvenorVpnService.class).setAction("com.renvenor.app.action.START_VPN");
        if (j != 0L) {
            action.putExtra("com.renvenor.app.extra.A47_OP_ID", j);
        }
        // Started as a foreground service because this path starts the VPN; Android expects such a
        // service to call startForeground soon after it starts.
        startForegroundService(action);
        return true;
    }

    /**
     * Writes the acceleration switch for one game through NativeBridge and then reloads the list.
     * gameSettingBusy is true from before the native call until after the reload, and a call made
     * while it is true returns at once.
     */
    public final void setGameAcceleration(String str, boolean z) {
        if ((Boolean) this.gameSettingBusy.getValue()) {
            return;
        }
        this.gameSettingBusy.setValue(Boolean.TRUE);
        this.gameError.setValue(null);
        NativeBridge bridge = NativeBridge.INSTANCE;
        String absolutePath = getFilesDir().getAbsolutePath();
        if (bridge.nativeSetGameAcceleration(str, z, absolutePath) != 0) {
            String message = bridge.nativeOperationMessage();
            if (message == null) {
                message = "\u6e38\u620f\u5f00\u5173\u4fdd\u5b58\u5931\u8d25";
            }
            this.gameError.setValue(message);
        }
        reloadGames();
        this.gameSettingBusy.setValue(Boolean.FALSE);
    }

    /**
     * Composable for the update area. With the update state ready, it shows a notice and,
     * optionally, the download dialog; otherwise it shows the update gate that blocks the app. The
     * dirty word ORs 4 (activity instance changed) or 2 (unchanged) into the caller's bits, and
     * shouldExecute may skip the body when the low two bits equal 2.
     */
    public final void UpdateSection(int i2, Composer composer) {
        composer.startRestartGroup(2023832827);
        int dirty = i2 | (composer.changedInstance(this) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AccountState accountState = (AccountState) this.updateState.getValue();
            // isVpnServiceRunning can return null when the query fails; comparing with TRUE maps
            // both null and FALSE to false.
            boolean vpnRunning = Equality.areEqual(isVpnServiceRunning(), Boolean.TRUE);
            boolean ready = accountState instanceof ReadyState;
            Marker empty = Markers.EMPTY;
            if (ready) {
                composer.startReplaceGroup(-746578930);
                DownloadRequest qj = (DownloadRequest) this.latestUpdate.getValue();
                // Example: a versionCode of 9 becomes null here and produces neither notice text
                // nor dialog; a versionCode of 10 is kept.
                if (qj == null || qj.versionCode <= 9) {
                    qj = null;
                }
                UpdateProgress yj = (UpdateProgress) this.updateProgress.getValue();
                long jLongValue = ((Number) this.downloadedBytes.getValue()).longValue();
                Long l = (Long) this.downloadTotal.getValue();
                // Texts specific to the LATEST mode are chosen first. Example: a LATEST
                // DownloadingState with percentOf giving 42 formats downloadingPercent with "42",
                // while a null percent falls back to a fixed text. Any other state drops to the
                // InstallingState check, then to the new-version text, then to null.
                UpdateMode mode = Utils.modeOf(yj);
                String strI;
                noticeText: {
                    if (mode == UpdateMode.LATEST) {
                        if (yj instanceof DownloadedState) {
                            strI = "\u66f4\u65b0\u5df2\u4e0b\u8f7d";
                            break noticeText;
                        }
                        if (yj instanceof DownloadingState) {
                            Integer percent = ApkDownloader.percentOf(jLongValue, l);
                            if (percent == null) {
                                strI = "\u4e0b\u8f7d\u66f4\u65b0\u4e2d";
                                break noticeText;
                            }
                            strI = (String) Messages.update.downloadingPercent.format(percent.toString());
                            break noticeText;
                        }
                    }
                    if (yj instanceof InstallingState) {
                        strI = "\u6b63\u5728\u5b89\u88c5\u66f4\u65b0\u2026";
                    } else if (qj != null) {
                        strI = (String) Messages.update.newVersion.format(qj.versionName);
                    } else {
                        strI = null;
                    }
                }
                ConditionalFlow noticeProvider = DownloadScreens.LOCAL_VALUE;
                boolean changed = composer.changedInstance(this);
                Object dismissNotice = composer.rememberedValue();
                // The remembered callback is rebuilt only on first composition (the EMPTY marker)
                // or when this activity instance changed; otherwise the same object is reused, so
                // the notice does not see a new lambda on every pass.
                if (changed || dismissNotice == empty) {
                    dismissNotice = new ActionFactory(this, (byte) 1);
                    composer.updateRememberedValue(dismissNotice);
                }
                Callback onNoticeClick = (Callback) dismissNotice;
                Utils.UpdateNoticeHost(noticeProvider.create(new UpdateNotice(strI, onNoticeClick)),
                        Equality.composableLambda(611291990, new DownloadProgressListener(this, (byte) 2), composer),
                        composer, 56);
                // The dialog needs both the visible flag and a DownloadRequest that passed the
                // versionCode filter above; otherwise an empty replace group is opened so that the
                // group structure stays the same.
                if ((Boolean) this.updateDialogVisible.getValue() && qj != null) {
                    composer.startReplaceGroup(-746082403);
                    UpdateProgress yj4 = (UpdateProgress) this.updateProgress.getValue();
                    boolean busy = (Boolean) this.updateBusy.getValue();
                    NetworkRoute source = (NetworkRoute) this.updateSource.getValue();
                    long jLongValue3 = ((Number) this.downloadedBytes.getValue()).longValue();
                    Long l3 = (Long) this.downloadTotal.getValue();
                    String str2 = (String) this.updateError.getValue();
                    // The confirm callback also keys on the DownloadRequest, so a newer update
                    // gets a callback that captures the new request.
                    boolean za5 = composer.changedInstance(this) | composer.changed(qj);
                    Object onConfirm = composer.rememberedValue();
                    if (za5 || onConfirm == empty) {
                        onConfirm = new PanelCallback(this, qj, (byte) 13);
                        composer.updateRememberedValue(onConfirm);
                    }
                    StateSaver confirmAction = (StateSaver) onConfirm;
                    boolean za6 = composer.changedInstance(this);
                    Object onDismiss = composer.rememberedValue();
                    if (za6 || onDismiss == empty) {
                        onDismiss = new ActionFactory(this, (byte) 2);
                        composer.updateRememberedValue(onDismiss);
                    }
                    Callback dismissAction = (Callback) onDismiss;
                    boolean za7 = composer.changedInstance(this);
                    Object onInstall = composer.rememberedValue();
                    if (za7 || onInstall == empty) {
                        onInstall = new ActionFactory(this, (byte) 3);
                        composer.updateRememberedValue(onInstall);
                    }
                    DownloadScreens.DownloadScreen(qj, yj4, vpnRunning, busy, source, jLongValue3, l3, str2,
                            confirmAction, dismissAction, (Callback) onInstall, composer, 0);
                } else {
                    composer.startReplaceGroup(-754287545);
                }
                // The first end closes the dialog or empty group opened just above; the second
                // closes the ReadyState group opened at the start of this branch.
                composer.end(false);
                composer.end(false);
            } else {
                // Not ready: the gate is fed the raw update state with progress, busy flag, error,
                // chosen route and byte counts, plus retry, route-selection and install callbacks
                // that are each remembered in the same way.
                composer.startReplaceGroup(-745482956);
                UpdateProgress yj2 = (UpdateProgress) this.updateProgress.getValue();
                boolean zBooleanValue = (Boolean) this.updateBusy.getValue();
                String str = (String) this.updateError.getValue();
                boolean za2 = composer.changedInstance(this);
                Object onRetry = composer.rememberedValue();
                if (za2 || onRetry == empty) {
                    onRetry = new ActionFactory(this, (byte) 5);
                    composer.updateRememberedValue(onRetry);
                }
                Callback retryAction = (Callback) onRetry;
                NetworkRoute source = (NetworkRoute) this.updateSource.getValue();
                long jLongValue = ((Number) this.downloadedBytes.getValue()).longValue();
                Long l = (Long) this.downloadTotal.getValue();
                boolean za3 = composer.changedInstance(this);
                Object onSourceSelected = composer.rememberedValue();
                if (za3 || onSourceSelected == empty) {
                    onSourceSelected = new MainActivityCallback(this, (byte) 1);
                    composer.updateRememberedValue(onSourceSelected);
                }
                StateSaver sourceAction = (StateSaver) onSourceSelected;
                boolean za4 = composer.changedInstance(this);
                Object onInstall = composer.rememberedValue();
                if (za4 || onInstall == empty) {
                    onInstall = new ActionFactory(this, (byte) 6);
                    composer.updateRememberedValue(onInstall);
                }
                Panels.UpdateGate(accountState, yj2, vpnRunning, zBooleanValue, str, retryAction, source, jLongValue, l,
                        sourceAction, (Callback) onInstall, composer, 0);
                composer.end(false);
            }
        } else {
            // Nothing this group reads has changed, so the composer reuses the previously emitted
            // output.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is non-null only when the group can be recomposed on its own; the stored block
        // captures this activity and i2 so the group can be restarted with the same arguments.
        if (scope != null) {
            scope.block = new DownloadProgressListener(this, i2, (byte) 3);
        }
    }

    /**
     * Emits a column layout node whose first child is a placeholder, unless the update state is
     * ReadyState and the account is authenticated, in which case an empty group is emitted
     * instead. UpdateSection is always composed after that, inside the same column.
     */
    public final void MainScreen(int i2, Composer composer) {
        composer.startRestartGroup(-894376018);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | i2;
        // Same skip rule as UpdateSection: when the activity instance is unchanged and no force
        // bit is set, the node is left as it was.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy measurePolicy = Layouts.column(Colors.top, Telemetry.alignStart, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = IdentityLookup.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = NodeSlots.factory;
            composer.startReusableNode();
            // A new layout node is created only while inserting for the first time; on
            // recomposition the existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, NodeSlots.measurePolicy, measurePolicy);
            ComposeHelpers.set(composer, NodeSlots.localMap, localMap);
            ComposeHelpers.setKeyHash(composer, iHashCode, NodeSlots.keyHash);
            ComposeHelpers.applyReuse(composer, NodeSlots.reuse);
            ComposeHelpers.set(composer, NodeSlots.modifier, modifier);
            AccountState accountState = (AccountState) this.updateState.getValue();
            if (accountState instanceof ReadyState && (Boolean) this.accountAuthenticated.getValue()) {
                composer.startReplaceGroup(-1798882486);
            } else {
                composer.startReplaceGroup(-1791893102);
                Panels.Placeholder(0, composer);
            }
            composer.end(false);
            // The mask 0xe passes the activity-change bits on but drops bit 0, so the child
            // decides on its own whether it must run.
            UpdateSection(dirty & 0xe, composer);
            // end(true) closes the node group started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadProgressListener(this, i2, (byte) 1);
        }
    }

    /**
     * Root composable. It keeps the VPN toggle state in remembered and saveable states, starts the
     * effects that keep that state in line with the running service, registers an activity-result
     * launcher for the VPN flow, and hands it all to the login screen content inside ScreenHost
     * with the app preferences.
     */
    public final void AppContent(int i2, Composer composer) {
        composer.startRestartGroup(1629199894);
        int dirty = i2 | (composer.changedInstance(this) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object objI = composer.rememberedValue();
            Marker empty = Markers.EMPTY;
            if (objI == empty) {
                // Seeded once from the running-service query, which may give null when the query
                // fails; later changes come from the effects below.
                objI = Sets.mutableStateOf(isVpnServiceRunning());
                composer.updateRememberedValue(objI);
            }
            MutableState vpnActive = (MutableState) objI;
            Object objI2 = composer.rememberedValue();
            if (objI2 == empty) {
                objI2 = new Lambdas((byte) 21);
                composer.updateRememberedValue(objI2);
            }
            // rememberSaveable values are kept across activity recreation, so a requested state, a
            // pending request, the toggling flag and the message survive a rotation.
            MutableState requestedVpnState = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI2,
                    composer, 48);
            Object objI3 = composer.rememberedValue();
            if (objI3 == empty) {
                objI3 = new Lambdas((byte) 22);
                composer.updateRememberedValue(objI3);
            }
            MutableState vpnRequest = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI3, composer,
                    48);
            Object objI4 = composer.rememberedValue();
            if (objI4 == empty) {
                objI4 = new Lambdas((byte) 23);
                composer.updateRememberedValue(objI4);
            }
            MutableState vpnToggling = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI4, composer,
                    48);
            Object objI5 = composer.rememberedValue();
            if (objI5 == empty) {
                objI5 = new Lambdas((byte) 24);
                composer.updateRememberedValue(objI5);
            }
            MutableState vpnMessage = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI5, composer,
                    48);
            Object objI6 = composer.rememberedValue();
            if (objI6 == empty) {
                // A plain holder shared by the effect, the launcher callback and the toggle
                // action, so they can exchange data without triggering recomposition.
                objI6 = new Ref();
                composer.updateRememberedValue(objI6);
            }
            Ref ref = (Ref) objI6;
            Object objI7 = composer.rememberedValue();
            if (objI7 == empty) {
                objI7 = new Effects(2, null, (byte) 1);
                composer.updateRememberedValue(objI7);
            }
            Invokable startupEffect = (Invokable) objI7;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the startup effect is launched once when AppContent enters
            // composition and is not restarted by recompositions.
            Panels.launchedEffect(composer, startupEffect, unit);
            Object objI8 = composer.rememberedValue();
            if (objI8 == empty) {
                objI8 = new Lifecycle((byte) 24);
                composer.updateRememberedValue(objI8);
            }
            Panels.disposableEffect(unit, (StateSaver) objI8, composer);
            Object[] os = new Object[4];
            os[0] = (Boolean) vpnActive.getValue();
            os[1] = (Boolean) requestedVpnState.getValue();
            os[2] = (Boolean) vpnToggling.getValue();
            os[3] = (String) vpnMessage.getValue();
            // The sync effect is rebuilt when any state object it captures changes identity; the
            // separate key check below restarts it when any of the four values changes.
            boolean zF = composer.changed(requestedVpnState) | composer.changedInstance(ref)
                    | composer.changed(vpnToggling) | composer.changed(vpnMessage);
            Object objI9 = composer.rememberedValue();
            if (zF || objI9 == empty) {
                objI9 = new ComputeFlow(ref, requestedVpnState, vpnActive, vpnToggling, vpnMessage, null);
                composer.updateRememberedValue(objI9);
            }
            Invokable syncEffect = (Invokable) objI9;
            Recomposer effectContext = composer.effectContext;
            Object[] os2 = Arrays.copyOf(os, 4);
            boolean zF2 = false;
            for (Object key : os2) {
                zF2 |= composer.changed(key);
            }
            Object objI10 = composer.rememberedValue();
            // A new Effect is registered only when a key value changed or on first composition;
            // otherwise the running one is kept.
            if (zF2 || objI10 == empty) {
                composer.updateRememberedValue(new Effect(effectContext, syncEffect));
            }
            boolean zH = composer.changedInstance(this) | composer.changed(requestedVpnState)
                    | composer.changedInstance(ref) | composer.changed(vpnMessage) | composer.changed(vpnRequest);
            Object objI11 = composer.rememberedValue();
            if (zH || objI11 == empty) {
                SyncFlow syncFlow = new SyncFlow(this, ref, vpnActive, requestedVpnState, vpnMessage, vpnRequest, null,
                        (byte) 1);
                composer.updateRememberedValue(syncFlow);
                objI11 = syncFlow;
            }
            Panels.launchedEffect(composer, (Invokable) objI11, unit);
            Panels contract = new Panels((byte) 1);
            boolean zH2 = composer.changedInstance(ref) | composer.changed(vpnToggling) | composer.changedInstance(this)
                    | composer.changed(requestedVpnState) | composer.changed(vpnRequest) | composer.changed(vpnMessage);
            Object objI12 = composer.rememberedValue();
            if (zH2 || objI12 == empty) {
                LaunchFlow launchFlow = new LaunchFlow(ref, this, vpnToggling, requestedVpnState, vpnRequest,
                        vpnMessage, (byte) 1);
                composer.updateRememberedValue(launchFlow);
                objI12 = launchFlow;
            }
            // The launcher's result callback, LaunchFlow, receives the same ref and states, so the
            // outcome of the launched activity updates the toggle state directly.
            ManagedActivityResultLauncher ii = Equality.rememberLauncher(contract, (StateSaver) objI12, composer);
            Object objI13 = composer.rememberedValue();
            if (objI13 == empty) {
                objI13 = new Lambdas((byte) 25);
                composer.updateRememberedValue(objI13);
            }
            MutableState savedFormState = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI13,
                    composer, 48);
            Object objI14 = composer.rememberedValue();
            if (objI14 == empty) {
                objI14 = new Lambdas((byte) 26);
                composer.updateRememberedValue(objI14);
            }
            MutableState savedDialogState = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI14,
                    composer, 48);
            Object objI15 = composer.rememberedValue();
            if (objI15 == empty) {
                objI15 = new Lambdas((byte) 27);
                composer.updateRememberedValue(objI15);
            }
            MutableState savedAuthState = (MutableState) Remembers.rememberSaveable(new Object[0], (Callback) objI15,
                    composer, 48);
            Boolean bool = (Boolean) this.accountAuthenticated.getValue();
            boolean zBooleanValue = bool;
            // The VPN counts as busy while a toggle is running or while a requested state is still
            // pending (non-null).
            boolean vpnBusy = (Boolean) vpnToggling.getValue() || (Boolean) requestedVpnState.getValue() != null;
            String str = (String) this.accountError.getValue();
            boolean zF3 = composer.changed(savedAuthState) | composer.changed(savedFormState);
            Object objI16 = composer.rememberedValue();
            if (zF3 || objI16 == empty) {
                objI16 = new ExportCaCertificate(savedAuthState, savedFormState, null, (byte) 2);
                composer.updateRememberedValue(objI16);
            }
            // Keyed on the authenticated flag, so this effect restarts each time login state flips
            // and can reset the saved form and auth states.
            Panels.launchedEffect(composer, (Invokable) objI16, bool);
            boolean zH3 = composer.changedInstance(ref) | composer.changed(requestedVpnState)
                    | composer.changed(vpnToggling) | composer.changed(vpnMessage) | composer.changedInstance(this)
                    | composer.changed(vpnRequest) | composer.changedInstance(ii);
            Object objI17 = composer.rememberedValue();
            if (zH3 || objI17 == empty) {
                // The toggle callback gets the launcher as well as every VPN state, so it can
                // start the activity-result flow or act directly on the service.
                VpnToggleAction toggleAction = new VpnToggleAction(ref, this, ii, vpnActive, requestedVpnState,
                        vpnToggling, vpnMessage, vpnRequest);
                composer.updateRememberedValue(toggleAction);
                objI17 = toggleAction;
            }
            Callback onToggleVpn = (Callback) objI17;
            ScreenHost.Content(prefs(),
                    Equality.composableLambda(-313554158,
                            new LoginScreenContent(zBooleanValue, this, str, savedAuthState, savedFormState,
                                    savedDialogState, vpnBusy, vpnActive, onToggleVpn, ref, vpnMessage, vpnToggling,
                                    requestedVpnState),
                            composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadProgressListener(this, i2, (byte) 4);
        }
    }

    /**
     * Returns the first blocker found, or null when acceleration can start. The order is: update
     * not ready, not logged in natively, account operation in progress, then the two credential
     * cases. Example: logged in, not busy, credential not ready, entitlement 1 gives the last
     * message; credential ready with entitlement 0 gives null.
     */
    public final String accelerationBlockedMessage() {
        AccountState accountState = (AccountState) this.updateState.getValue();
        if (!(accountState instanceof ReadyState)) {
            return "\u8bf7\u5148\u5b8c\u6210\u5e94\u7528\u66f4\u65b0\uff0c\u66f4\u65b0\u5b8c\u6210\u540e\u624d\u80fd\u5f00\u542f\u52a0\u901f\u3002";
        }
        NativeBridge bridge = NativeBridge.INSTANCE;
        boolean zNativeAccountAuthenticated = bridge.nativeAccountAuthenticated();
        boolean zNativeCredentialReady = bridge.nativeCredentialReady();
        int nativeEntitlementActive = bridge.nativeEntitlementActive();
        boolean zBooleanValue = (Boolean) this.accountBusy.getValue();
        if (!zNativeAccountAuthenticated) {
            return "\u8bf7\u5148\u767b\u5f55";
        }
        if (zBooleanValue) {
            return "\u6b63\u5728\u5904\u7406\u8d26\u53f7\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u5019";
        }
        // Both missing means there is no active entitlement; an active entitlement without a
        // credential falls through to the next message instead.
        if (!zNativeCredentialReady && nativeEntitlementActive == 0) {
            return "\u4f1a\u5458\u672a\u5f00\u901a\u6216\u5df2\u5230\u671f\uff0c\u8bf7\u5148\u5151\u6362\u4f1a\u5458";
        }
        if (!zNativeCredentialReady) {
            return "\u5df2\u767b\u5f55\uff0c\u4f46\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u52a0\u901f\u51ed\u636e\uff0c\u8bf7\u5237\u65b0\u8d26\u53f7\u540e\u91cd\u8bd5";
        }
        return null;
    }

    /**
     * Maps the switch onto both flags: on keeps the current auto-login value, off clears both. So
     * (on, auto true) gives (true, true), (on, auto false) gives (true, false), and off gives
     * (false, false).
     */
    public final void setRememberPassword(boolean z) {
        boolean autoLoginValue = (Boolean) this.autoLogin.getValue();
        Pair flags;
        if (z) {
            Boolean yes = Boolean.TRUE;
            if (autoLoginValue) {
                flags = new Pair(yes, yes);
            } else {
                flags = new Pair(yes, Boolean.FALSE);
            }
        } else {
            Boolean no = Boolean.FALSE;
            flags = new Pair(no, no);
        }
        Boolean remember = (Boolean) flags.first;
        boolean rememberValue = remember;
        Boolean auto = (Boolean) flags.second;
        boolean autoValue = auto;
        this.rememberPassword.setValue(remember);
        this.autoLogin.setValue(auto);
        // apply() writes to disk in the background; the in-memory state above is already updated,
        // so the UI does not wait for it.
        prefs().edit().putBoolean("auth_remember_password", rememberValue).putBoolean("auth_auto_login", autoValue)
                .apply();
        // Turning remember off also deletes the saved cipher text and IV from the vault's
        // preferences and drops the in-memory pair, so no credentials stay behind.
        if (!rememberValue) {
            CredentialHolder holder = ((CredentialVault) this.credentialStore.getValue()).holder;
            String[] keys = {"auth_remembered_cipher", "auth_remembered_iv"};
            SharedPreferences.Editor editor = ((SharedPreferences) holder.prefs).edit();
            for (int i = 0; i < 2; i++) {
                editor.remove(keys[i]);
            }
            editor.apply();
            this.rememberedCredentials.setValue(null);
        }
    }

    /**
     * Starts a background revalidation and download of an update. z selects REQUIRED mode and
     * skips the ReadyState requirement; LATEST mode needs ReadyState. Nothing happens while a
     * required check is in flight, and the shared busy flag limits update work to one task at a
     * time.
     */
    public final void revalidateUpdate(DownloadRequest qj, NetworkRoute source, boolean z) {
        if (!this.requiredCheckInFlight.get()) {
            AccountState accountState = (AccountState) this.updateState.getValue();
            if (!z) {
                if (!(accountState instanceof ReadyState)) {
                    return;
                }
            }
            boolean compareAndSet = UpdateController.busy.compareAndSet(false, true);
            // Another update task holds the flag, so an error message is shown and no thread is
            // started.
            if (!compareAndSet) {
                this.updateError.setValue("\u5df2\u6709\u66f4\u65b0\u4efb\u52a1\u6b63\u5728\u8fdb\u884c\uff0c\u8bf7\u7a0d\u5019\u3002");
                return;
            }
            this.updateSource.setValue(source);
            this.updateError.setValue(null);
            this.updateBusy.setValue(Boolean.TRUE);
            // Incremented before the thread starts; the runnable receives the activity, the mode
            // and the captured update state.
            this.revalidateSeq += 1L;
            UpdateMode mode = z ? UpdateMode.REQUIRED : UpdateMode.LATEST;
            Thread thread = new Thread(new RevalidateRunnable(qj, z, accountState, this, mode, source));
            thread.setName("renvenor-update-revalidate");
            thread.start();
        }
    }

    /**
     * Returns true when the address is rejected, so callers return early on true. Surrounding
     * whitespace is trimmed before matching, and a rejection also sets accountError.
     */
    public final boolean rejectInvalidEmail(String str) {
        RegexHolder validator = AccountStatus.EMAIL_PATTERN;
        String trimmed = Strings.trim(str).toString();
        if (((Pattern) validator.value).matcher(trimmed).matches()) {
            return false;
        }
        AccountStatus.preloadTexts();
        this.accountError.setValue("\u8bf7\u8f93\u5165\u6709\u6548\u7684\u90ae\u7bb1\u5730\u5740");
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Telemetry telemetry = Telemetry.INSTANCE;
        Context applicationContext = getApplicationContext();
        telemetry.init(applicationContext);
        // Both flags come from preferences before the vault is touched, because the remembered
        // credentials are loaded only when rememberPassword is stored as true.
        this.rememberPassword.setValue(prefs().getBoolean("auth_remember_password", false));
        this.autoLogin.setValue(prefs().getBoolean("auth_auto_login", false));
        if ((Boolean) this.rememberPassword.getValue()) {
            // load() may return null, for example when nothing is stored, and then
            // rememberedCredentials stays null.
            Pair saved = ((CredentialVault) this.credentialStore.getValue()).load();
            if (saved != null) {
                String first = (String) saved.first;
                String second = (String) saved.second;
                this.rememberedCredentials.setValue(new Pair(first, second));
            }
        }
        String fallback = "";
        String absolutePath = getFilesDir().getAbsolutePath();
        int nativeNodeCount = NativeBridge.INSTANCE.nativeNodeCount();
        NodeList nodeList = new NodeList(10);
        // Nodes with a null id are skipped and a null name falls back to the id. Example: a count
        // of 3 where index 1 has a null id gives two entries.
        for (int i = 0; i < nativeNodeCount; i++) {
            NativeBridge bridge = NativeBridge.INSTANCE;
            String nodeId = bridge.nativeNodeId(i);
            if (nodeId != null) {
                String nodeName = bridge.nativeNodeName(i);
                if (nodeName == null) {
                    nodeName = nodeId;
                }
                nodeList.add(new NodeEntry(nodeId, nodeName));
            }
        }
        NodeList builtNodes = Lists.build(nodeList);
        this.nodes.setValue(builtNodes);
        // A null native selection falls back to the first node's id, or to an empty string when no
        // nodes exist.
        String selected = NativeBridge.INSTANCE.nativeSelectedNodeId(absolutePath);
        if (selected == null) {
            NodeEntry first = (NodeEntry) ListOps.firstOrNull(builtNodes);
            if (first != null) {
                selected = first.id;
            } else {
                selected = null;
            }
            if (selected == null) {
                selected = "";
            }
        }
        this.selectedNodeId.setValue(selected);
        // This also covers a native selection that is present but blank, which the null check
        // above lets through; such a value is again replaced by the first node's id when one
        // exists.
        if (Strings.isBlank((CharSequence) this.selectedNodeId.getValue())) {
            NodeEntry first = (NodeEntry) ListOps.firstOrNull(builtNodes);
            String firstId;
            if (first != null) {
                firstId = first.id;
            } else {
                firstId = null;
            }
            this.selectedNodeId.setValue(firstId != null ? firstId : fallback);
        }
        // Games are loaded before the content is set, so the first composition already has the
        // list; an exception from the catalog parse propagates out of onCreate.
        reloadGames();
        DownloadProgressListener content = new DownloadProgressListener(this, (byte) 0);
        ComposeContent composable = new ComposeContent(167890150, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        // An existing ComposeView at the root of the content is reused and only gets new content;
        // otherwise a new one is created.
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Compose looks up lifecycle, view-model-store and saved-state owners on the view
            // tree, so any missing owner tag is set to this activity before the view is attached.
            if (Checks.lifecycleOwner(decorView) == null) {
                decorView.setTag(com.renvenor.app.R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTree.viewModelStoreOwner(decorView) == null) {
                decorView.setTag(com.renvenor.app.R.id.view_tree_view_model_store_owner, this);
            }
            if (ComposeHelpers.savedStateRegistryOwner(decorView) == null) {
                decorView.setTag(com.renvenor.app.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutParamsHolder.DEFAULT);
        }
        // The required check starts first. The latest-release future lives in UpdateController and
        // is reused even after it completes, unlike the required future, which is replaced once
        // done.
        startRequiredUpdateCheck();
        long seq = this.revalidateSeq += 1L;
        UpdateController controller = UpdateController.INSTANCE;
        Lambdas fetcher = new Lambdas((byte) 28);
        CompletableFuture latest;
        // Locking the controller makes the read and the creation of the shared future one step, so
        // two activities cannot both start a latest check.
        synchronized (controller) {
            latest = UpdateController.latestCheck;
            if (latest == null) {
                latest = UpdateController.startCheck(fetcher, "latest");
                UpdateController.latestCheck = latest;
            }
        }
        ProgressAnimationLambda onLatest = new ProgressAnimationLambda(this, seq);
        // The consumer runs when the future completes, possibly on the fetching thread, and gets
        // the seq value captured above.
        latest.thenAccept(new ThenAcceptConsumer(onLatest, (byte) 0));
    }

    /**
     * The first call builds the preferences through the lazy initializer; later calls return the
     * same instance.
     */
    public final SharedPreferences prefs() {
        Object value = this.preferences.getValue();
        return (SharedPreferences) value;
    }

    /**
     * Installs the APK recorded in UpdateController.downloaded. It reports an error when nothing
     * is downloaded and returns silently while a required check runs. Progress switches to
     * InstallingState on this thread before the install thread starts, so the UI shows the install
     * at once.
     */
    public final void installDownloadedUpdate() {
        UpdateResult downloaded = UpdateController.downloaded;
        if (downloaded == null) {
            this.updateError.setValue("\u6ca1\u6709\u5df2\u4e0b\u8f7d\u7684\u66f4\u65b0\uff0c\u8bf7\u5148\u68c0\u67e5\u5e76\u4e0b\u8f7d\u66f4\u65b0\u3002");
            return;
        }
        if (this.requiredCheckInFlight.get()) {
            return;
        }
        AtomicBoolean busy = UpdateController.busy;
        if (!busy.compareAndSet(false, true)) {
            this.updateError.setValue("\u5df2\u6709\u66f4\u65b0\u4efb\u52a1\u6b63\u5728\u8fdb\u884c\uff0c\u8bf7\u7a0d\u5019\u3002");
            return;
        }
        // REQUIRED is decided by the mode stored with the download, not by the current update
        // state.
        boolean required = downloaded.mode == UpdateMode.REQUIRED;
        AccountState accountState = (AccountState) this.updateState.getValue();
        this.updateError.setValue(null);
        this.updateBusy.setValue(Boolean.TRUE);
        setUpdateProgress(new InstallingState(downloaded.mode, downloaded.details));
        Thread thread = new Thread(new InstallRunnable(downloaded, required, accountState, this));
        thread.setName("renvenor-update-install");
        thread.start();
    }

    /**
     * Hands the downloaded APK to the system installer. When installs from this app are not
     * allowed, or when the installer cannot be started, progress goes back to DownloadedState, or
     * to NoUpdate if no download is recorded, and an error text is shown.
     */
    public final void launchInstaller(File file) {
        NoUpdate noUpdate = NoUpdate.INSTANCE;
        if (!getPackageManager().canRequestPackageInstalls()) {
            this.updateError.setValue("\u8bf7\u5148\u5141\u8bb8\u672c\u5e94\u7528\u5b89\u88c5\u672a\u77e5\u5e94\u7528\uff0c\u7136\u540e\u8fd4\u56de\u5e76\u91cd\u8bd5\u3002");
            UpdateResult downloaded = UpdateController.downloaded;
            if (downloaded == null) {
                setUpdateProgress(noUpdate);
            } else {
                setUpdateProgress(new DownloadedState(downloaded.mode, downloaded.details));
            }
            try {
                // Opens the unknown-sources settings page for this package; the method returns
                // after that, so installing needs another attempt once permission is granted.
                startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + getPackageName())));
                return;
            } catch (Exception e) {
                Log.w("RenvenorUpdate", "unknown sources settings unavailable: ".concat(e.getClass().getSimpleName()));
                this.updateError.setValue("\u8bf7\u5230\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u672c\u5e94\u7528\u5b89\u88c5\u672a\u77e5\u5e94\u7528\uff0c\u7136\u540e\u8fd4\u56de\u5e76\u91cd\u8bd5\u3002");
                return;
            }
        }
        try {
            // The authority is the package name plus ".apkfiles", which must match a FileProvider
            // declared for the app, or getUriForFile throws and the catch below runs.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".apkfiles", file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content
            // URI.
            intent.addFlags(1);
            startActivity(intent);
        } catch (Exception e) {
            Log.w("RenvenorUpdate", "installer unavailable: ".concat(e.getClass().getSimpleName()));
            this.updateError.setValue("\u65e0\u6cd5\u542f\u52a8\u7cfb\u7edf\u5b89\u88c5\u5668\uff0c\u8bf7\u91cd\u8bd5\u3002");
            UpdateResult downloaded = UpdateController.downloaded;
            if (downloaded == null) {
                setUpdateProgress(noUpdate);
            } else {
                setUpdateProgress(new DownloadedState(downloaded.mode, downloaded.details));
            }
        }
    }

    /**
     * Restores a stored session from the files directory; MainActivityCallback handles the result.
     * It is skipped when a restore has already started, and it is also dropped by
     * runAccountOperation if another account operation is running.
     */
    public final void restoreSession() {
        if (this.restoreStarted) {
            return;
        }
        this.restoreStarted = true;
        String absolutePath = getFilesDir().getAbsolutePath();
        runAccountOperation("restore", new MainActivityCallback(this, (byte) 0), new ResultLambda(absolutePath, (byte) 1));
    }

    /** Logs in; on success AccountResultHandler keeps the e-mail and, with remember-password on, the credentials. */
    public final void login(String email, String password) {
        // Validation runs on the raw text; the trimmed address is what both the result handler and
        // the operation receive, while the password is passed unchanged.
        if (rejectInvalidEmail(email)) {
            return;
        }
        String address = Strings.trim(email).toString();
        runAccountOperation("login", new AccountResultHandler(this, address, password, (byte) 7),
                new AccountOperation(address, password, getFilesDir().getAbsolutePath(), (byte) 6));
    }

    /** Asks for a registration code by e-mail; onResult gets the result code (0 starts the countdown). */
    public final void requestRegistrationCode(String email, StateSaver onResult) {
        if (rejectInvalidEmail(email)) {
            return;
        }
        runAccountOperation("registration-code", onResult, new ResultLambda(Strings.trim(email).toString(), (byte) 5));
    }

    /** Registers with the e-mail code and an optional invite code; success leaves a session. */
    public final void register(String email, String password, String code, String invite) {
        if (rejectInvalidEmail(email)) {
            return;
        }
        // The e-mail and code are trimmed and a null invite becomes an empty string; the password
        // is not trimmed.
        String address = Strings.trim(email).toString();
        runAccountOperation("register", new AccountResultHandler(this, address, password, (byte) 7),
                new AccountOperation(address, password, Strings.trim(code).toString(), invite == null ? "" : Strings.trim(invite).toString(),
                        getFilesDir().getAbsolutePath(), (byte) 9));
    }

    /** Sends a reset code to the reset form's e-mail; success moves the form to the confirm stage. */
    public final void requestPasswordReset() {
        // The address comes from the reset form state, not from a parameter, so the form must hold
        // the e-mail before this is called.
        ResetPasswordState state = (ResetPasswordState) this.settingsState.getValue();
        if (rejectInvalidEmail(state.email)) {
            return;
        }
        runAccountOperation("password-reset-request", new AccountResultHandler(this, null, null, (byte) 8),
                new ResultLambda(Strings.trim(state.email).toString(), (byte) 6));
    }

    /** Sets the new password with the reset code; success goes back to login with the e-mail filled in. */
    public final void confirmPasswordReset(MutableState tabState) {
        // Unlike the request step, the e-mail is not validated here. It and the reset code are
        // trimmed; the new password is sent as typed.
        ResetPasswordState state = (ResetPasswordState) this.settingsState.getValue();
        String address = Strings.trim(state.email).toString();
        runAccountOperation("password-reset-confirm", new AccountResultHandler(this, address, tabState, (byte) 9),
                new AccountOperation(address, Strings.trim(state.resetCode).toString(), state.newPassword, (byte) 8));
    }

    /**
     * Refresh, logout and claim-trial pass no result handler and only the files directory, so
     * their results are handled only by the operation runnable.
     */
    public final void refreshAccount() {
        runAccountOperation("refresh", null, new ResultLambda(getFilesDir().getAbsolutePath(), (byte) 2));
    }

    public final void logout() {
        runAccountOperation("logout", null, new ResultLambda(getFilesDir().getAbsolutePath(), (byte) 3));
    }

    public final void claimTrial() {
        runAccountOperation("claim-trial", null, new ResultLambda(getFilesDir().getAbsolutePath(), (byte) 4));
    }

    /**
     * Null e-mail or expiry from the native side becomes an empty string, so AccountInfo never
     * holds null for these.
     */
    public final void refreshAccountInfo() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        Boolean authenticated = bridge.nativeAccountAuthenticated();
        this.accountAuthenticated.setValue(authenticated);
        String accountEmail;
        String expiresAt;
        AccountInfo info = new AccountInfo((accountEmail = bridge.nativeAccountEmail()) == null ? "" : accountEmail,
                bridge.nativeEntitlementActive(),
                (expiresAt = bridge.nativeEntitlementExpiresAt()) != null ? expiresAt : "");
        this.accountInfo.setValue(info);
    }

    /**
     * Returns TRUE or FALSE depending on whether RenvenorVpnService appears among up to 64 running
     * services, or null when the query throws. Since Android 8, getRunningServices returns only
     * the caller's own services, which is enough for this check.
     */
    public final Boolean isVpnServiceRunning() {
        try {
            List<ActivityManager.RunningServiceInfo> runningServices = getSystemService(ActivityManager.class)
                    .getRunningServices(64);
            boolean running = false;
            for (ActivityManager.RunningServiceInfo info : runningServices) {
                if (Equality.areEqual(info.service.getClassName(), RenvenorVpnService.class.getName())) {
                    running = true;
                    break;
                }
            }
            return running;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rebuilds games and frameRateModes. When the native side returns a JSON catalog, that catalog
     * is parsed; otherwise games are read entry by entry from native tables. Any exception, such
     * as a missing required JSON key, is rethrown unchecked to the caller.
     */
    public final void reloadGames() {
        try {
            String absolutePath = getFilesDir().getAbsolutePath();
            NativeBridge bridge = NativeBridge.INSTANCE;
            String catalog = bridge.nativeEffectiveGameCatalog(absolutePath);
            List empty = EmptyList.INSTANCE;
            List list;
            if (catalog != null) {
                JSONArray array = new JSONArray(catalog);
                IntRange range = ComposeHelpers.until(0, array.length());
                int size = Lists.sizeOf(range);
                ArrayList parsed = new ArrayList<>(size);
                Iterator iterator = range.iterator();
                while (true) {
                    IntIterator indices = (IntIterator) iterator;
                    if (!indices.hasMore) {
                        break;
                    }
                    JSONObject jsonObject = array.getJSONObject(indices.nextInt());
                    String id = jsonObject.getString("id");
                    String displayName = jsonObject.getString("display_name");
                    boolean acceleration = jsonObject.getBoolean("acceleration");
                    boolean accelerationEnabled = jsonObject.getBoolean("acceleration_enabled");
                    boolean frameRate = jsonObject.getBoolean("frame_rate");
                    // Only frame_rate_mode (default 0) and cache_enabled (default true) are
                    // optional; every other key is read with a get method that throws when the key
                    // is absent.
                    int frameRateMode = jsonObject.optInt("frame_rate_mode", 0);
                    boolean cache = jsonObject.getBoolean("cache");
                    boolean cacheEnabled = jsonObject.optBoolean("cache_enabled", true);
                    String availability = jsonObject.getString("availability");
                    JSONArray missing = jsonObject.getJSONArray("missing_capabilities");
                    IntRange missingRange = ComposeHelpers.until(0, missing.length());
                    int missingSize = Lists.sizeOf(missingRange);
                    ArrayList missingList = new ArrayList<>(missingSize);
                    Iterator missingIterator = missingRange.iterator();
                    while (true) {
                        IntIterator missingIndices = (IntIterator) missingIterator;
                        if (!missingIndices.hasMore) {
                            break;
                        }
                        missingList.add(missing.getString(missingIndices.nextInt()));
                    }
                    parsed.add(new GameInfo(id, displayName, acceleration, accelerationEnabled, cache, cacheEnabled,
                            availability, missingList, frameRate, frameRateMode));
                }
                list = Utils.compact(parsed);
            } else {
                int nativeGameCount = bridge.nativeGameCount();
                // With no catalog and a count of zero or less, the games list becomes the shared
                // empty list.
                if (nativeGameCount <= 0) {
                    list = empty;
                } else {
                    ArrayList parsed = new ArrayList<>(nativeGameCount);
                    for (int i = 0; i < nativeGameCount; i++) {
                        NativeBridge gameBridge = NativeBridge.INSTANCE;
                        String rawId = gameBridge.nativeGameId(i);
                        if (rawId == null) {
                            rawId = "";
                        }
                        String id = Strings.trim(rawId).toString();
                        // Entries whose id is blank after trimming are skipped; a blank name falls
                        // back to the id.
                        if (id.length() != 0) {
                            String rawName = gameBridge.nativeGameName(i);
                            if (rawName == null) {
                                rawName = "";
                            }
                            String name = Strings.trim(rawName).toString();
                            if (name.length() == 0) {
                                name = id;
                            }
                            int accelerationState = gameBridge.nativeGameAccelerationEnabled(absolutePath, id);
                            // Only native states 0 and 1 count as known. Example: a state of 2
                            // makes supportsAcceleration false and accelerationEnabled false even
                            // when the game reports support.
                            boolean accelerationKnown = accelerationState == 0 || accelerationState == 1;
                            int frameRateState = gameBridge.nativeGameFrameRateMode(absolutePath, id);
                            // A negative frame-rate state marks it unknown, so frame rate is
                            // unsupported and the mode becomes 0.
                            boolean frameRateKnown = frameRateState >= 0;
                            boolean supportsAcceleration = gameBridge.nativeGameSupportsAcceleration(i) == 1
                                    && accelerationKnown;
                            boolean accelerationEnabled = accelerationState == 1;
                            boolean supportsFrameRate = gameBridge.nativeGameSupportsFrameRate(i) == 1
                                    && frameRateKnown;
                            int frameRateMode = frameRateKnown ? frameRateState : 0;
                            // Games from this path report no cache support, cache enabled,
                            // "available" and no missing capabilities.
                            parsed.add(new GameInfo(id, name, supportsAcceleration, accelerationEnabled, false, true,
                                    "available", empty, supportsFrameRate, frameRateMode));
                        }
                    }
                    list = Utils.compact(parsed);
                }
            }
            this.games.setValue(list);
            int nativeFrameRateModeCount = NativeBridge.INSTANCE.nativeFrameRateModeCount();
            // Blank labels are skipped, but each kept mode keeps its native index. Example: labels
            // "A", "" and "B" give modes (A,0) and (B,2). With a count of zero or less, the empty
            // list is stored.
            if (nativeFrameRateModeCount > 0) {
                ArrayList modes = new ArrayList<>(nativeFrameRateModeCount);
                empty = modes;
                for (int i = 0; i < nativeFrameRateModeCount; i++) {
                    String rawLabel = NativeBridge.INSTANCE.nativeFrameRateLabel(i);
                    if (rawLabel == null) {
                        rawLabel = "";
                    }
                    String label = Strings.trim(rawLabel).toString();
                    if (label.length() != 0) {
                        modes.add(new FrameRateMode(label, i));
                    }
                }
            }
            this.frameRateModes.setValue(empty);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs an account operation on its own thread named "renvenor-account-" plus the name. A call
     * made while another operation is busy is dropped without an error. The busy flag is set and
     * the error cleared on the calling thread before the thread starts; onResult may be null.
     */
    public final void runAccountOperation(String name, StateSaver onResult, Callback operation) {
        if ((Boolean) this.accountBusy.getValue()) {
            return;
        }
        this.accountBusy.setValue(Boolean.TRUE);
        this.accountError.setValue(null);
        Thread thread = new Thread(new AccountStatusRunnable(operation, name, this, onResult));
        thread.setName("renvenor-account-".concat(name));
        thread.start();
    }

    public final void setUpdateProgress(UpdateProgress progress) {
        this.updateProgress.setValue(progress);
    }

    public final void startRequiredUpdateCheck() {
        // && binds tighter than ||, so this returns when the UI busy flag and the global busy flag
        // are both set, or when another required check already holds requiredCheckInFlight.
        if ((Boolean) this.updateBusy.getValue() && UpdateController.busy.get()
                || !this.requiredCheckInFlight.compareAndSet(false, true)) {
            return;
        }
        AccountState accountState = (AccountState) this.updateState.getValue();
        // A pending state is kept so that its information is not lost while the check is repeated;
        // any other state goes back to Idle.
        if (!(accountState instanceof PendingState)) {
            this.updateState.setValue(IdleState.INSTANCE);
        }
        this.updateError.setValue(null);
        this.updateBusy.setValue(Boolean.TRUE);
        long seq = this.requiredCheckSeq += 1L;
        UpdateController controller = UpdateController.INSTANCE;
        Lambdas fetcher = new Lambdas(this);
        CompletableFuture required;
        synchronized (controller) {
            required = UpdateController.requiredCheck;
            // A running required check is shared, and a finished one is replaced with a fresh
            // fetch; the lock makes the check and the replacement one step.
            if (required == null || required.isDone()) {
                required = UpdateController.startCheck(fetcher, "required");
                UpdateController.requiredCheck = required;
            }
        }
        // The consumer receives this call's sequence number and the update state captured before
        // it was reset.
        RequiredCheckConsumer consumer = new RequiredCheckConsumer(this, seq, accountState);
        required.thenAccept(new ThenAcceptConsumer(consumer, (byte) 1));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any Throwable escapes unchecked; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)", since the
        // method never returns normally.
        throw (T) thrown;
    }
}
