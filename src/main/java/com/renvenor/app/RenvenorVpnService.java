/*
 * Runs the VPN as an Android VpnService that stays in the foreground while connected. A start
 * command posts the ongoing notification, claims the single start slot under lock and hands the
 * actual bring-up to a VpnStartTask on a separate thread. A STOP_VPN command, a permission revoke
 * and destruction all tear down through stopVpn. The TUN descriptor, tun2proxy thread, local proxy
 * port and the starting flag are shared between those paths and are checked and cleared under the
 * lock object. On creation the service publishes itself through VpnIdentityResolver.serviceRef and
 * registers the native identity resolver, and teardown unregisters it again.
 */
package com.renvenor.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.github.shadowsocks.bg.Tun2proxy;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ForegroundServiceHelper;
import unnamed.Equality;
import unnamed.ResultFailure;
import unnamed.ResultUtils;
import unnamed.LogField;
import unnamed.Abort;
import unnamed.VpnStartTask;
import unnamed.SecretFilter;
import unnamed.EventType;
import unnamed.DiagnosticEvent;
import unnamed.Telemetry;
import unnamed.DiagnosticsBundleWriter;
import unnamed.Component;
import unnamed.SizedList;
import unnamed.NotificationBuilderExt;
import kotlin.Unit;

public final class RenvenorVpnService extends VpnService {
    /**
     * Equals the 0L op id that the lifecycle callbacks pass when no caller supplied one.
     */
    public static final int NO_OP_ID = 0;
    /**
     * A random UUID fixed per service object and attached to the vpn_service events this class
     * sends, so events from successive service instances can be told apart.
     */
    public final String instanceId;
    /**
     * Non-null means a TUN interface is held. onStartCommand rejects a new start while it is set,
     * and stopVpn takes it and closes it.
     */
    public ParcelFileDescriptor tunDescriptor;
    /**
     * stopVpn stops tun2proxy and joins this thread before closing the TUN.
     */
    public Thread tun2proxyThread;
    /**
     * Only its presence is used here, in describeState and when stopVpn decides whether it has
     * work to do.
     */
    public Integer localProxyPort;
    /**
     * Volatile because onStartCommand sets it without the lock and other threads read it, for
     * example through describeState; stopVpn clears it under the lock.
     */
    public volatile boolean running;
    /**
     * Set under the lock when a start is accepted; while it is true, every further start command
     * is rejected as already in progress.
     */
    public boolean starting;
    /**
     * Guards the check-and-claim in onStartCommand and the take-and-clear in stopVpn, so only one
     * caller can claim a start or take the same descriptor and thread.
     */
    public final Object lock;

    public RenvenorVpnService() {
        super();
        this.instanceId = String.valueOf(UUID.randomUUID());
        this.lock = new Object();
    }

    /**
     * Builds a one-line snapshot for log fields that reports only whether each reference is
     * present, never its value. Example: running=true starting=false tun_ref_present=true
     * tun2proxy_thread_ref_present=true local_proxy_port_ref_present=false.
     */
    public final String describeState() {
        StringBuilder state = new StringBuilder();
        state.append("running=" + this.running);
        state.append(" ");
        state.append("starting=" + this.starting);
        state.append(" ");
        state.append("tun_ref_present=" + (this.tunDescriptor != null));
        state.append(" ");
        state.append("tun2proxy_thread_ref_present=" + (this.tun2proxyThread != null));
        state.append(" ");
        state.append("local_proxy_port_ref_present=" + (this.localProxyPort != null));
        return state.toString();
    }

    /**
     * Submits a finished event with status unknown and ignores any sink failure, then gathers
     * teardown fields. resolver_registered is true only while serviceRef still yields a live
     * service, so it reads false once stopVpn has cleared the reference.
     */
    public final void reportFinished(long opId) {
        try {
            DiagnosticsBundleWriter sink = Telemetry.sink;
            if (sink != null) {
                sink.submit(new DiagnosticEvent(EventType.finished, Component.vpn_service, "unknown", opId, this.instanceId, null, null));
            }
        } catch (Throwable ignored) {
        }
        AtomicLong sequence = SecretFilter.sequence;
        LogField[] fields = new LogField[5];
        fields[0] = new LogField("vpn_fd_ref_present", String.valueOf(this.tunDescriptor != null));
        fields[1] = new LogField("tun2proxy_thread_ref_present", String.valueOf(this.tun2proxyThread != null));
        fields[2] = new LogField("native_runtime_running", "unknown_from_android");
        Reference serviceRef = VpnIdentityResolver.serviceRef;
        fields[3] = new LogField("resolver_registered", String.valueOf((serviceRef != null ? (RenvenorVpnService) serviceRef.get() : null) != null));
        fields[4] = new LogField("service_state", this.describeState());
        Arrays.copyOf(fields, 5);
    }

    /**
     * Tears down in a fixed order: stop tun2proxy and wait for its thread, close the TUN, stop the
     * native local proxy, then unregister the identity resolver. The tun2proxy stop, the join and
     * the close each catch and log their own errors, so one failing does not skip the steps after
     * it.
     */
    public final void stopVpn(long opId) {
        AtomicLong sequence = SecretFilter.sequence;
        LogField[] stateFields = new LogField[1];
        stateFields[0] = new LogField("service_state", this.describeState());
        Arrays.copyOf(stateFields, 1);
        int hadRuntime;
        ParcelFileDescriptor descriptorToClose;
        Thread threadToJoin;
        synchronized (this.lock) {
            // There is work to do if either flag is set or any reference is held; a service that
            // never started takes the early return below.
            if (!this.running && !this.starting && this.tunDescriptor == null && this.tun2proxyThread == null && this.localProxyPort == null) {
                hadRuntime = 0;
            } else {
                hadRuntime = 1;
            }
            // References are taken and nulled inside the lock, so a concurrent second call cannot
            // act on the same thread or descriptor twice.
            this.running = false;
            descriptorToClose = this.tunDescriptor;
            threadToJoin = this.tun2proxyThread;
            this.tunDescriptor = null;
            this.tun2proxyThread = null;
            this.localProxyPort = null;
        }
        // Even with nothing running, the native resolver is unregistered and serviceRef is
        // cleared, so this path also leaves the resolver detached.
        if (hadRuntime == 0) {
            Log.i("RenvenorVPN", "VPN already stopped");
            LogField[] idleFields = new LogField[2];
            idleFields[0] = new LogField("service_state", this.describeState());
            idleFields[1] = new LogField("note", "hadWork=false");
            Arrays.copyOf(idleFields, 2);
            NativeBridge.INSTANCE.unregisterIdentityResolver$app(opId);
            VpnIdentityResolver.serviceRef = null;
            return;
        }
        // tun2proxy is told to stop before the join so that its thread can return; a stop that
        // throws is logged, and its result is recorded as -1.
        if (threadToJoin != null) {
            Object stopResult;
            try {
                stopResult = Tun2proxy.stop();
            } catch (Throwable t) {
                stopResult = new ResultFailure(t);
            }
            Throwable stopError = ResultUtils.exceptionOrNull(stopResult);
            if (stopError != null) {
                Log.e("RenvenorVPN", "tun2proxy stop failed", stopError);
                stopResult = -1;
            }
            Log.i("RenvenorVPN", "tun2proxy stop result=" + ((Number) stopResult).intValue());
            sequence = SecretFilter.sequence;
            Object joinResult;
            try {
                // The wait is capped at 2000 ms, so a thread that will not exit cannot block the
                // caller, which can be onDestroy on the main thread; whether the thread is still
                // alive is recorded afterwards.
                threadToJoin.join(2000L);
                joinResult = Unit.INSTANCE;
            } catch (Throwable t) {
                joinResult = new ResultFailure(t);
            }
            Throwable joinError = ResultUtils.exceptionOrNull(joinResult);
            if (joinError != null) {
                Log.e("RenvenorVPN", "tun2proxy join failed", joinError);
            }
            sequence = SecretFilter.sequence;
            LogField[] joinFields = new LogField[2];
            joinFields[0] = new LogField("thread_alive_after_join", String.valueOf(threadToJoin.isAlive()));
            joinFields[1] = new LogField("join_timeout_ms", "2000");
            Arrays.copyOf(joinFields, 2);
        }
        Object closeResult;
        // The TUN is closed only after tun2proxy has been stopped. When there was no descriptor,
        // nothing is closed, yet "TUN closed" is still logged, because that log depends only on
        // the close not failing.
        if (descriptorToClose != null) {
            try {
                descriptorToClose.close();
                closeResult = Unit.INSTANCE;
            } catch (Throwable t) {
                closeResult = new ResultFailure(t);
            }
        } else {
            closeResult = null;
        }
        if (!(closeResult instanceof ResultFailure)) {
            Log.i("RenvenorVPN", "TUN closed");
        }
        Throwable closeError = ResultUtils.exceptionOrNull(closeResult);
        if (closeError != null) {
            Log.e("RenvenorVPN", "TUN close failed", closeError);
        }
        // The native local proxy is stopped after the TUN is closed. The resolver is unregistered
        // next and serviceRef is cleared last, so native lookups can still reach the service until
        // the end of teardown.
        NativeBridge bridge = NativeBridge.INSTANCE;
        Log.i("RenvenorVPN", "Rust LocalProxy stop result=" + bridge.stopLocalProxy$app(opId));
        bridge.unregisterIdentityResolver$app(opId);
        sequence = SecretFilter.sequence;
        VpnIdentityResolver.serviceRef = null;
        Log.i("RenvenorVPN", "VPN stopped");
    }

    /**
     * Telemetry is initialized with the application context before service_created is recorded
     * with op id 0. The weak reference is published before native registration, so a native lookup
     * made once registration completes already finds this service. Because the reference is weak,
     * it does not keep a destroyed service alive.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        Telemetry telemetry = Telemetry.INSTANCE;
        Context applicationContext = this.getApplicationContext();
        telemetry.init(applicationContext);
        Telemetry.record(EventType.service_created, Component.vpn_service, "started", 0L, this.instanceId, null, 104);
        AtomicLong sequence = SecretFilter.sequence;
        LogField[] fields = new LogField[1];
        fields[0] = new LogField("service_state", this.describeState());
        Arrays.copyOf(fields, 1);
        VpnIdentityResolver.serviceRef = new WeakReference(this);
        int registerRc = NativeBridge.INSTANCE.registerIdentityResolver$app(0L);
        Reference serviceRef = VpnIdentityResolver.serviceRef;
        Log.i("RenvenorVPN", new StringBuilder().append("identity resolver registered: register=").append(registerRc == 0).append(" self=").append((serviceRef != null ? (RenvenorVpnService) serviceRef.get() : null) != null).toString());
    }

    /**
     * Submits service_destroyed first, then runs the full stopVpn teardown and reportFinished
     * before handing control back to the framework.
     */
    @Override
    public final void onDestroy() {
        try {
            DiagnosticsBundleWriter sink = Telemetry.sink;
            if (sink != null) {
                sink.submit(new DiagnosticEvent(EventType.service_destroyed, Component.vpn_service, "unknown", 0L, this.instanceId, null, null));
            }
        } catch (Throwable ignored) {
        }
        AtomicLong sequence = SecretFilter.sequence;
        LogField[] fields = new LogField[1];
        fields[0] = new LogField("service_state", this.describeState());
        Arrays.copyOf(fields, 1);
        this.stopVpn(0L);
        this.reportFinished(0L);
        super.onDestroy();
    }

    /**
     * The system has withdrawn VPN permission, so the service tears everything down and stops
     * itself. The op id is 0 because no caller supplied one.
     */
    @Override
    public final void onRevoke() {
        Log.i("RenvenorVPN", "VPN permission revoked");
        AtomicLong sequence = SecretFilter.sequence;
        LogField[] fields = new LogField[1];
        fields[0] = new LogField("service_state", this.describeState());
        Arrays.copyOf(fields, 1);
        this.stopVpn(0L);
        this.reportFinished(0L);
        this.stopSelf();
        super.onRevoke();
    }

    /**
     * The intent can be null when the system restarts the service; the op id then falls back to 0
     * and the start path is taken. A STOP_VPN action tears down and returns START_NOT_STICKY. Any
     * other action posts the foreground notification, tries to claim the start slot and returns
     * START_STICKY whether or not the claim succeeds.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        AtomicLong sequence = SecretFilter.sequence;
        long opId = intent != null ? intent.getLongExtra("com.renvenor.app.extra.A47_OP_ID", 0L) : 0L;
        // The event type is chosen from the action up front: a stop request is recorded as
        // user_stopped and every other command as started, and both carry status started.
        boolean st = Equality.areEqual(intent != null ? intent.getAction() : null, "com.renvenor.app.action.STOP_VPN");
        EventType eventType = st ? EventType.user_stopped : EventType.started;
        try {
            DiagnosticsBundleWriter sink = Telemetry.sink;
            if (sink != null) {
                sink.submit(new DiagnosticEvent(eventType, Component.vpn_service, "started", opId, this.instanceId, null, null));
            }
        } catch (Throwable ignored) {
        }
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = "-";
        }
        LogField[] startFields = new LogField[4];
        startFields[0] = new LogField("intent_action", action);
        startFields[1] = new LogField("start_id", String.valueOf(startId));
        startFields[2] = new LogField("flags", String.valueOf(flags));
        startFields[3] = new LogField("service_state", this.describeState());
        Arrays.copyOf(startFields, 4);
        if (Equality.areEqual(intent != null ? intent.getAction() : null, "com.renvenor.app.action.STOP_VPN")) {
            LogField[] stopFields = new LogField[1];
            stopFields[0] = new LogField("service_state", this.describeState());
            Arrays.copyOf(stopFields, 1);
            Log.i("RenvenorVPN", "VPN stop requested");
            // Teardown runs before leaving the foreground, and stopForeground(1) also removes the
            // notification. Returning 2, START_NOT_STICKY, keeps the system from recreating the
            // service after this stop.
            this.stopVpn(opId);
            this.stopForeground(1);
            Arrays.copyOf(new LogField[0], 0);
            this.stopSelf();
            Arrays.copyOf(new LogField[0], 0);
            this.reportFinished(opId);
            return 2;
        }
        // Set before the notification and the start claim, so running reads true even when this
        // command is then rejected as a duplicate.
        this.running = true;
        // Importance 2 is IMPORTANCE_LOW, so the persistent connected notification is posted
        // without sound. Creating the same channel again on later starts is allowed.
        NotificationChannel channel = new NotificationChannel("renvenor_vpn", "Renvenor VPN", 2);
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
        ArrayList actionList = new ArrayList();
        ArrayList personList = new ArrayList();
        ArrayList invisibleActionList = new ArrayList();
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList peopleList = new ArrayList();
        notification.icon = android.R.drawable.stat_sys_download_done;
        // Flag 2 is FLAG_ONGOING_EVENT, which the builder below turns into setOngoing(true), so
        // the user cannot swipe the notification away.
        notification.flags |= 2;
        new ArrayList();
        Bundle extras = new Bundle();
        Notification.Builder builder = new Notification.Builder(this, "renvenor_vpn");
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle("Renvenor").setContentText("Connected").setContentInfo(null).setContentIntent(null)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(null).setUsesChronometer(false).setPriority(0);
        Iterator actionIterator = actionList.iterator();
        if (!actionIterator.hasNext()) {
            builder.setShowWhen(true);
            builder.setLocalOnly(false);
            builder.setGroup(null);
            builder.setSortKey(null);
            builder.setGroupSummary(false);
            builder.setCategory(null);
            builder.setColor(0);
            builder.setVisibility(0);
            builder.setPublicVersion(null);
            builder.setSound(notification.sound, notification.audioAttributes);
            if (Build.VERSION.SDK_INT < 28) {
                int personCount = personList.size();
                ArrayList personNames = new ArrayList<>(personCount);
                Iterator personIterator = personList.iterator();
                if (personIterator.hasNext()) {
                    personIterator.next().getClass();
                    Abort.fail();
                    return 0;
                }
                int mergedSize = peopleList.size() + personNames.size();
                SizedList merged = new SizedList(mergedSize);
                merged.addAll(personNames);
                merged.addAll(peopleList);
                peopleList = new ArrayList<>(merged);
            }
            if (!peopleList.isEmpty()) {
                int peopleCount = peopleList.size();
                int index = 0;
                while (index < peopleCount) {
                    Object person = peopleList.get(index);
                    index++;
                    builder.addPerson((String) person);
                }
            }
            Bundle builderExtras;
            if (invisibleActionList.size() > 0) {
                builderExtras = new Bundle();
                Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
                if (carExtensions == null) {
                    carExtensions = new Bundle();
                }
                Bundle carExtensionsCopy = new Bundle(carExtensions);
                Bundle invisibleActions = new Bundle();
                if (invisibleActionList.size() > 0) {
                    Integer.toString(0);
                    if (invisibleActionList.get(0) == null) {
                        new Bundle();
                        throw null;
                    }
                    Abort.fail();
                    return 0;
                }
                carExtensions.putBundle("invisible_actions", invisibleActions);
                carExtensionsCopy.putBundle("invisible_actions", invisibleActions);
                builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
                extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
            } else {
                builderExtras = null;
            }
            builder.setExtras(builderExtras);
            builder.setRemoteInputHistory((CharSequence[]) null);
            builder.setBadgeIconType(0);
            builder.setSettingsText(null);
            builder.setShortcutId(null);
            builder.setTimeoutAfter(0L);
            builder.setGroupAlertBehavior(0);
            // a channel id is set, so per-notification sound, lights and vibration are cleared
            if (!TextUtils.isEmpty("renvenor_vpn")) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 28) {
                Iterator personIterator = personList.iterator();
                if (personIterator.hasNext()) {
                    personIterator.next().getClass();
                    Abort.fail();
                    return 0;
                }
            }
            if (sdkInt >= 29) {
                NotificationBuilderExt.allowContextualActions(builder);
                NotificationBuilderExt.clearBubbleMetadata(builder);
            }
            // The service enters the foreground here, before the startup thread is launched. On
            // API 34 and later this goes through ForegroundServiceHelper; earlier versions call
            // startForeground with id 1001 directly.
            Notification foregroundNotification = builder.build();
            if (sdkInt >= 34) {
                ForegroundServiceHelper.startForegroundCompat(this, foregroundNotification);
            } else {
                this.startForeground(1001, foregroundNotification);
            }
            ParcelFileDescriptor existingDescriptor;
            int accepted;
            // A start is accepted only when no TUN is held and no start is in progress. The claim
            // sets starting inside the same lock, so two concurrent commands cannot both pass.
            synchronized (this.lock) {
                existingDescriptor = this.tunDescriptor;
                if (existingDescriptor == null && !this.starting) {
                    this.starting = true;
                    accepted = 1;
                } else {
                    accepted = 0;
                }
            }
            if (accepted != 0) {
                LogField[] acceptedFields = new LogField[2];
                acceptedFields[0] = new LogField("service_state", this.describeState());
                acceptedFields[1] = new LogField("accepted", "true");
                Arrays.copyOf(acceptedFields, 2);
                Log.i("RenvenorVPN", "Starting Android VPN");
                LogField[] startingFields = new LogField[1];
                startingFields[0] = new LogField("service_state", this.describeState());
                Arrays.copyOf(startingFields, 1);
                // The bring-up runs on a thread named renvenor-startup rather than on the main
                // thread that delivers onStartCommand; VpnStartTask receives the op id and this
                // service.
                VpnStartTask startTask = new VpnStartTask(opId, this);
                Thread startupThread = new Thread(startTask);
                startupThread.setName("renvenor-startup");
                startupThread.start();
            } else {
                // For example, a second start while the first task is still running finds no TUN
                // yet and is logged as service_start_in_progress; once a TUN exists, the reason is
                // service_tun_already_present.
                String reason = existingDescriptor != null ? "service_tun_already_present" : "service_start_in_progress";
                LogField[] reasonFields = new LogField[2];
                reasonFields[0] = new LogField("reason", reason);
                reasonFields[1] = new LogField("service_state", this.describeState());
                Arrays.copyOf(reasonFields, 2);
                LogField[] rejectedFields = new LogField[2];
                rejectedFields[0] = new LogField("service_state", this.describeState());
                rejectedFields[1] = new LogField("accepted", "false");
                Arrays.copyOf(rejectedFields, 2);
                Log.i("RenvenorVPN", "VPN already starting or running; ignoring duplicate start");
            }
            // 1 is START_STICKY, so the system may restart the service with a null intent if its
            // process is killed.
            return 1;
        }
        actionIterator.next().getClass();
        Abort.fail();
        return 0;
    }
}
