/*
 * Drives the tracker's startup and its job pipeline around one persisted profile. The constructor
 * builds the stores, rate limiter, lifecycle manager, payload builder and fixed jobs, and
 * registers modules. Then start() loads the profile, and onProfileLoaded restores host state,
 * applies the stored response, attaches listeners and starts init. onJobFinished chains the fixed
 * jobs: init, then attribution, identity and session, then install, update install, push and
 * finally maybeStart. Queued work (deeplinks, install attribution, events, updates, identity
 * links, push) sits in per-kind deques whose head runs until it finishes, so each kind runs one
 * job at a time. Most entry points synchronize on this instance, so the queues and the chaining
 * are serialized.
 */
package app.tracker;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.tracker.attribution.internal.InstallAttributionResponse;
import com.kochava.tracker.payload.internal.PayloadType;

import action.PushAction;
import attribution.AttributionJobFactory;
import app.threading.UiCallback;
import app.deeplink.DeeplinkJob;
import app.sdk.environment.DeviceInfoSource;
import app.sdk.environment.UncaughtListener;
import app.diagnostics4.DiagnosticLogs;
import event.EventJob;
import identifiers.IdentityJobFactory;
import identity.IdentityListener;
import identity.IdentitySource;
import init.InitJobFactory;
import install.InstallJob;
import install.UpdateIdentityLinkJob;
import install.UpdateInstallJob;
import app.job.Job;
import app.job.JobListener;
import app.serial.JsonList;
import app.serial.JsonMap;
import app.serial.JsonType;
import app.serial.JsonValue;
import app.serial.ValueMap;
import lifecycle.LifecycleListener;
import lifecycle.LifecycleManager;
import lifecycle.LifecycleManagerFactory;
import app.log.DiagnosticLogger;
import messaging.PushJob;
import messaging.PushJobFactory;
import modules.ModuleRegistry;
import modules.ModuleRegistryFactory;
import gate.PayloadGate;
import q1.Response;
import payload.PayloadBuilder;
import payload.PayloadBuilderFactory;
import payload.PayloadBuilderListener;
import app.session.ProfileTracker;
import app.session.ProfileTrackerImpl;
import push.PushListener;
import z1.Queue;
import push.PushTokenJobFactory;
import app.ratelimit.FixedIntervalRateLimiter;
import app.ratelimit.RateLimiter;
import app.errorreport.ErrorReporter;
import app.errorreport.ReportCallback;
import retrieve.InstallAttributionJob;
import session.SessionJobFactory;
import store.DeviceStore;
import store.DeviceStoreFactory;
import app.callback2.TaskHandle;
import update.UpdateListener;
import app.math.Clock;
import app.math.StringUtils;
import app.math.Strings;
import app.dialog.UpgradeDialog;
import tracker.JobContext;
import app.worker.WorkerJob;
import worker.WorkerJobFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@AnyThread
public final class TrackerController
    implements Tracker,
               JobListener,
               UncaughtListener,
               UpdateListener,
               LifecycleListener,
               PushListener,
               StateListener,
               ToggleListener,
               UpgradeDialog,
               IdentityListener,
               SessionListener,
               PayloadBuilderListener
{
    /**
     * Static, so every controller instance shares one diagnostic logger.
     */
    @NonNull public static final DiagnosticLogger logger = DiagnosticLogs.getLogger().createLogger("Tracker", "Controller");

    @VisibleForTesting @NonNull public final PayloadBuilder payloadBuilder;
    @VisibleForTesting @NonNull public final DeviceStore deviceStore;
    /**
     * Passed into most jobs. setTrackingEnabled toggles it through setActive, and onProfileLoaded
     * starts it.
     */
    @VisibleForTesting @NonNull public final WorkerJob jobExecutor;
    /**
     * A fixed-interval rate limiter shared by installJob and startupTimer. applyResponse sets its
     * interval from the response's networking rate limit.
     */
    @VisibleForTesting @NonNull public final RateLimiter installStore;
    /**
     * Persisted profile, session, settings, consent and request state. Nearly every method reads
     * or writes through it.
     */
    @VisibleForTesting @NonNull public final ProfileTracker profileStore;
    @VisibleForTesting @NonNull public final LifecycleManager lifecycleManager;
    @NonNull public final JobContext host;
    @VisibleForTesting @NonNull public final Job initJob;
    @VisibleForTesting @NonNull public final Job attributionJob;
    @VisibleForTesting @NonNull public final Job identityJob;
    @VisibleForTesting @NonNull public final Job sessionJob;
    @VisibleForTesting @NonNull public final Job installJob;
    @VisibleForTesting @NonNull public final Job updateInstallJob;
    @VisibleForTesting @NonNull public final Job pushJob;
    /**
     * Built by the push token job factory. maybeStart either starts it or cancels it, depending on
     * whether init can be rescheduled.
     */
    @VisibleForTesting @NonNull public final Job startupTimer;
    /**
     * A queue's head is started by runNextJob but stays in the deque while it runs. onJobFinished
     * removes it through removeHeadAndRun, which then starts the next entry.
     */
    @VisibleForTesting @NonNull public final ArrayDeque<Job> deeplinkJobs = new ArrayDeque<>();
    @VisibleForTesting @NonNull public final ArrayDeque<Job> installJobs = new ArrayDeque<>();
    @VisibleForTesting @NonNull public final ArrayDeque<Job> updateJobs = new ArrayDeque<>();
    @VisibleForTesting @NonNull public final ArrayDeque<Job> eventJobs = new ArrayDeque<>();
    @VisibleForTesting @NonNull public final ArrayDeque<Job> identityLinkJobs = new ArrayDeque<>();
    @VisibleForTesting @NonNull public final ArrayDeque<Job> pushJobs = new ArrayDeque<>();

    public TrackerController(@NonNull final JobContext host)
    {
        this.host = host;
        // Registers this controller for the executor's uncaught-exception callbacks, which are
        // handled in onUncaughtException.
        this.host.getExecutor().addUncaughtListener(this);

        // Internal use components.

        this.installStore = FixedIntervalRateLimiter.create();
        this.deviceStore = DeviceStoreFactory.create();
        this.lifecycleManager = LifecycleManagerFactory.create(host.getContext(), host.getExecutor());
        this.profileStore = ProfileTrackerImpl.create(host.getContext(), host.getExecutor(), host.getStartTime());
        // The worker takes profileStore, lifecycleManager and deviceStore, so those assignments
        // must come before this one.
        this.jobExecutor = WorkerJobFactory.create(profileStore, host, lifecycleManager, deviceStore);
        this.payloadBuilder = PayloadBuilderFactory.create(host.getExecutor());

        // External component modules.

        final ModuleRegistry moduleStore = ModuleRegistryFactory.create(host.getContext());

        // Jobs.

        this.initJob = InitJobFactory.create(this, profileStore, host, deviceStore, jobExecutor);
        this.attributionJob = AttributionJobFactory.create(this, profileStore, host);
        this.identityJob = IdentityJobFactory.create(this, profileStore, host);
        this.sessionJob = SessionJobFactory.create(this, host, deviceStore, jobExecutor);
        this.installJob = InstallJob.create(this, profileStore, host, deviceStore, jobExecutor, installStore);
        this.updateInstallJob = UpdateInstallJob.create(this, profileStore, host, deviceStore, jobExecutor);
        this.pushJob = PushJobFactory.create(this, profileStore, host, deviceStore, jobExecutor);
        this.startupTimer = PushTokenJobFactory.create(this, profileStore, host, deviceStore, jobExecutor, installStore);

        // Fills the device info from host values before modules start, so module setup sees
        // populated info.
        this.deviceStore.getDeviceInfo().setAppGuid(host.getAppGuid());
        this.deviceStore.getDeviceInfo().setAppVersion(host.getAppVersion());
        this.deviceStore.getDeviceInfo().setSdkVersion(host.getSdkVersion());
        this.deviceStore.getDeviceInfo().setSdkSignature("18");
        this.deviceStore.getDeviceInfo().setSdkPlatform(host.getSdkPlatform());

        // The referrer is only handed to the registry when the host has one.
        if (host.getInstallReferrer() != null) {
            moduleStore.setReferrer(host.getInstallReferrer());
        }

        // The module lifecycle runs in this fixed sequence: init, start, load, validate. Only
        // after that is this controller registered as listener and provider.
        moduleStore.initModules();
        moduleStore.startModules();
        moduleStore.loadModules();
        moduleStore.validateModules();

        moduleStore.registerListener(this);
        moduleStore.registerProvider(this);

        // Module names are read after validation, so device info lists what the registry reports
        // at that point.
        this.deviceStore.getDeviceInfo().setModules(moduleStore.getModuleNames());

        logger.info("Registered Modules");
        logger.info(moduleStore.getModuleNames());
    }

    @NonNull
    public static Tracker create(@NonNull final JobContext host)
    {
        return new TrackerController(host);
    }

    @Override
    public final synchronized void start()
    {
        // Only begins loading the profile, with this controller as the callback. The rest of
        // startup happens in onProfileLoaded.
        profileStore.load(this);
    }

    /**
     * Queues an event to be sent.
     *
     * @param data The {@link JsonMap} data for the event to be sent.
     */
    @WorkerThread
    @Override
    public final synchronized void queueEvent(@NonNull final JsonMap data)
    {
        // The new event is appended. runNextJob starts only the head, so the event waits if an
        // earlier one is still running.
        final Job job = EventJob.create(this, profileStore, host, deviceStore, jobExecutor, data);
        eventJobs.offer(job);
        runNextJob(eventJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void setTrackingEnabled(final boolean isTrackingEnabled)
    {
        // The worker's active state is set first. setEnabled then either resumes work (true) or
        // calls maybeStart(true), which may cancel the startup timer (false).
        jobExecutor.setActive(isTrackingEnabled);
        setEnabled(isTrackingEnabled);
    }

    @WorkerThread
    @Override
    public final synchronized void enqueueUpdateStatus(final boolean enabledParam)
    {
        // Limit-ad-tracking updates go through updateJobs, one at a time, in the order they were
        // offered.
        final Job job = UpdateInstallJob.createLimitAdTracking(this, profileStore, host, deviceStore, jobExecutor, enabledParam);
        updateJobs.offer(job);
        runNextJob(updateJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void persistSession(@NonNull final JsonMap sessionData)
    {
        // The incoming keys are merged into a copy of the stored session data, and the result is
        // written back through setSessionData.
        final JsonMap currentSession = profileStore.getSession().getSessionData().copy();
        currentSession.putAll(sessionData);
        profileStore.getSession().setSessionData(currentSession);
    }

    /**
     * Called when the app has been moved to the foreground.
     */
    @WorkerThread
    @Override
    public final synchronized void onActivityResumed(@NonNull final Activity activity) {}

    @Override
    public final void onUncaughtException(@NonNull final Thread thread, @NonNull final Throwable e)
    {
        // Not synchronized. It always logs, then returns early if the session is inactive, if
        // InternalLogging is gated off, or if no app id is found.
        logger.error("UncaughtException, " + thread.getName());
        logger.error(e);
        if (!profileStore.isSessionActive()) {
            return;
        }
        // The device store acts as the payload gate. applyResponse feeds it getDisabledPayloads,
        // so a response whose logging config is off stops these reports.
        final PayloadGate payloadGate = deviceStore;
        if (!payloadGate.isEnabled(PayloadType.InternalLogging)) {
            return;
        }
        // The profile's app id wins, and the host's profile id is the fallback. With neither,
        // nothing is reported.
        final String guid = Strings.firstNonNull(profileStore.getProfile().getKochavaAppId(), host.getProfileId());
        if (guid == null) {
            return;
        }
        // The report carries the SDK version and the collected diagnostic logs, and is handed to
        // the host executor to send.
        final ReportCallback report = ErrorReporter.create(host.getContext(), PayloadType.InternalLogging.getUrl(), guid, thread, e);
        report.setSdkVersion(host.getSdkVersion());
        report.setLogs(DiagnosticLogs.getLogger().getLogs());
        report.accept(host.getExecutor());
    }

    @Override
    public final synchronized void onConsentChanged()
    {
        // The payload builder's sleep flag is copied to the privacy manager. Only when it reports
        // not sleeping does work resume through startInit and processAllQueues.
        final boolean isTrackingEnabled = payloadBuilder.isSleep();
        host.getPrivacyManager().setSleep(isTrackingEnabled);
        if (!isTrackingEnabled) {
            startInit();
            processAllQueues();
        }
    }

    @WorkerThread
    @Override
    public final synchronized void enqueuePushToken(@NonNull final String pushToken)
    {
        // Token and status updates share pushJobs. A token job has a null status and a status job
        // has a null token, so both run strictly in offer order.
        final Job job = PushJob.create(this, profileStore, host, deviceStore, jobExecutor, pushToken, null);
        pushJobs.offer(job);
        runNextJob(pushJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void enqueuePushStatus(final boolean enabledParam)
    {
        final Job job = PushJob.create(this, profileStore, host, deviceStore, jobExecutor, null, enabledParam);
        pushJobs.offer(job);
        runNextJob(pushJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void persistIdentity(@NonNull final JsonMap data)
    {
        // The same copy, merge and write-back as persistSession, applied to identity data in
        // settings.
        final JsonMap currentIdentity = profileStore.getSettings().getIdentityData().copy();
        currentIdentity.putAll(data);
        profileStore.getSettings().setIdentityData(currentIdentity);
    }

    /**
     * Set the desired enable status of tracking.
     *
     * @param enabled Enabled status, true to enable, false to disable.
     */
    @WorkerThread
    @Override
    public final synchronized void setEnabled(final boolean enabled)
    {
        // Enabling starts init and drains every queue. Disabling only calls maybeStart(true),
        // which cancels a running startup timer when its guards pass.
        if (enabled) {
            startInit();
            processAllQueues();
        } else {
            maybeStart(true);
        }
    }

    @Override
    @NonNull
    public final synchronized String getDeviceId()
    {
        // Prefers the device id stored in the profile and falls back to the generated one.
        return Strings.firstNonNull(profileStore.getProfile().getKochavaDeviceId(), profileStore.getProfile().getGeneratedDeviceId());
    }

    @Override
    public final void updatePrivacy(@NonNull final com.kochava.tracker.privacy.internal.ConsentState privacy)
    {
        // Not synchronized. It stores the consent with the current time, then rebuilds the gdpr
        // data and the _gdpr flag from it.
        profileStore.getConsent().setPrivacy(privacy);
        profileStore.getConsent().setConsentStateTimeMillis(Clock.nowMillis());
        updateGdprPayload();
    }

    @WorkerThread
    @Override
    public final synchronized void onStateChanged(@NonNull final Queue state, @NonNull final PushAction action)
    {
        // Only Add actions on the watched profile queues cause a maybeStart(false). Every other
        // action is ignored.
        if (action != PushAction.Add) {
            return;
        }
        maybeStart(false);
    }

    @WorkerThread
    @Override
    public final synchronized void onProfileLoaded()
    {
        logger.info("Persisted profile loaded");
        // Host state is merged into the profile before applyResponse, so the device store and
        // payload flags are built from the merged values.
        restoreState();
        applyResponse();
        // Queue, payload and lifecycle listeners are attached only after restore and apply,
        // followed by starting the worker.
        profileStore.getSessionQueue().addListener(this);
        profileStore.getTokenQueue().addListener(this);
        profileStore.getIdentityLinkQueue().addListener(this);
        profileStore.getEventsQueue().addListener(this);
        profileStore.getUpdatesQueue().addListener(this);
        profileStore.getClicksQueue().addListener(this);
        payloadBuilder.addListener(this);
        lifecycleManager.addListener(this);

        jobExecutor.start();

        DiagnosticLogs.logInfo(logger, "This " +
                    (profileStore.getProfile().isFirstLaunch() ? "is" : "is not") +
                    " the first tracker SDK launch"
        );
        DiagnosticLogs.logInfo(logger, "The kochava device id is " + getDeviceId());

        // Starts init and then any jobs that restoreState put into updateJobs or identityLinkJobs.
        startInit();
        processAllQueues();
    }

    @WorkerThread
    @Override
    public final synchronized void onJobFinished(@NonNull final Job job, final boolean success)
    {
        logger.debug(job.getId() +
                     " " +
                     (success ? "succeeded" : "failed") +
                     " at " +
                     Clock.secondsSince(host.getStartTime()) +
                     " seconds with a duration of " +
                     Clock.formatSeconds(job.getElapsedTime()) +
                     " seconds"
        );
        // A failure stops here. The chain does not advance and the failed job stays at the head of
        // its queue, so a later runNextJob on that queue peeks it again.
        if (!success) {
            logger.info("Job failed, aborting");
            return;
        }
        // After init, the new response is applied. Attribution and identity restart if not
        // completed or if they can be scheduled again, and session always starts; all three are
        // posted to the main thread.
        if (job == initJob) {
            applyResponse();
            if (!attributionJob.isCompleted() || attributionJob.canSchedule()) {
                startJobAsync(attributionJob);
            }
            if (!identityJob.isCompleted() || identityJob.canSchedule()) {
                startJobAsync(identityJob);
            }
            startJobAsync(sessionJob);
            return;
        }
        // This acts as a barrier: install starts only once all three report completed. For
        // example, if session and identity finish first, only the attribution finish triggers
        // applyResponse and installJob.
        if (job == attributionJob || job == identityJob || job == sessionJob) {
            if (attributionJob.isCompleted() && identityJob.isCompleted() && sessionJob.isCompleted()) {
                applyResponse();
                DiagnosticLogs.logInfo(logger, "The install " +
                            (profileStore.getSession().hasInstalled() ? "has already" : "has not yet") +
                            " been sent"
                );
                startJobAsync(installJob);
            }
            return;
        }
        if (job == installJob) {
            // After install, the install-attribution queue's head gets a chance to run, and the
            // update install job is chained.
            runNextJob(installJobs);
            startJobAsync(updateInstallJob);
            return;
        }
        // The chained update install job returns here and never reaches the queue checks below.
        if (job == updateInstallJob) {
            // Push comes last in the fixed chain. Its completion leads to maybeStart(false).
            startJobAsync(pushJob);
            return;
        }
        if (job == pushJob) {
            maybeStart(false);
            return;
        }
        // Queued jobs are matched by type or by id string. The finished job is assumed to be its
        // queue's head, which is removed before the next entry starts.
        if (job instanceof DeeplinkJob || job.getId().equals("JobProcessDeeplink")) {
            removeHeadAndRun(deeplinkJobs);
            return;
        }
        if (job instanceof InstallAttributionJob || job.getId().equals("JobRetrieveInstallAttribution")) {
            removeHeadAndRun(installJobs);
            return;
        }
        if (job instanceof EventJob || job.getId().equals("JobEvent")) {
            removeHeadAndRun(eventJobs);
            return;
        }
        if (job instanceof UpdateInstallJob || job.getId().equals("JobUpdateInstall")) {
            // Update jobs also reapply the response before their queue advances.
            applyResponse();
            removeHeadAndRun(updateJobs);
            return;
        }
        if (job instanceof UpdateIdentityLinkJob || job.getId().equals("JobUpdateIdentityLink")) {
            removeHeadAndRun(identityLinkJobs);
            return;
        }
        if (job instanceof PushJob || job.getId().equals("JobPush")) {
            removeHeadAndRun(pushJobs);
        }
    }

    @Override
    @NonNull
    public final DeviceInfoSource getSettings()
    {
        // The host executor serves as the device info source, and startJobAsync uses it to post to
        // the main thread.
        return host.getExecutor();
    }

    @WorkerThread
    @Override
    public final synchronized void deliverState(@NonNull final TaskHandle parentTask)
    {
        // Each install attribution request carries its parent task handle and waits in installJobs
        // behind earlier requests.
        final Job job = InstallAttributionJob.create(this, profileStore, host, deviceStore, jobExecutor, parentTask);
        installJobs.offer(job);
        runNextJob(installJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void enqueueDeeplink(
            @NonNull final String serializedUrl,
            final long frameTime,
            @NonNull final UiCallback callback)
    {
        // Deeplink jobs are built without jobExecutor and run one at a time in offer order.
        final Job job = DeeplinkJob.create(this, profileStore, host, deviceStore, this, serializedUrl, frameTime, callback);
        deeplinkJobs.offer(job);
        runNextJob(deeplinkJobs);
    }

    @WorkerThread
    @Override
    public final synchronized void onIdentityResult(@NonNull final IdentitySource source, @NonNull final String key)
    {
        // Keys with no value are ignored.
        final JsonValue item = source.getValue(key);
        if (item == null) {
            return;
        }
        // Only string values from the identity source become identity link jobs. Values of any
        // other type from that source are dropped.
        if (source == host.getPrivacyManager().getIdentity() && item.getType() == JsonType.String) {
            logger.info("Process registered identity link");

            final Job job = UpdateIdentityLinkJob.create(this, profileStore, host, deviceStore, jobExecutor, key, item.asString());
            identityLinkJobs.offer(job);
            runNextJob(identityLinkJobs);
        }
        if (source == host.getPrivacyManager().getCustom()) {
            logger.info("Process registered custom device identifier");

            // Custom ids are updated on the stored map in place and then set back, unlike
            // persistSession, which copies first.
            final JsonMap currentSession = profileStore.getSession().getCustomDeviceIds();
            currentSession.putValue(key, item);
            profileStore.getSession().setCustomDeviceIds(currentSession);
        }
    }

    @Override
    public final synchronized void onIdentityFailed(@NonNull final IdentitySource source, @NonNull final String key) {}

    @Override
    public final synchronized void refreshPayloadState()
    {
        // Re-reads the builder's derived payload and status into the device store, the same two
        // steps that end applyResponse.
        deviceStore.setCurrency(payloadBuilder.getPayload());
        deviceStore.setTrackingId(payloadBuilder.getStatus());
    }

    @WorkerThread
    @NonNull
    public final List<PayloadType> getDisabledPayloads(@NonNull final Response config)
    {
        // Maps each disabled config section to its payload types. For example, session and logging
        // both disabled gives [SessionBegin, SessionEnd, InternalLogging]; everything enabled
        // gives an empty list.
        final List<PayloadType> disabled = new ArrayList<>();
        if (!config.getSessionConfig().isEnabled()) {
            disabled.add(PayloadType.SessionBegin);
            disabled.add(PayloadType.SessionEnd);
        }
        if (!config.getPushConfig().isEnabled()) {
            disabled.add(PayloadType.PushTokenAdd);
            disabled.add(PayloadType.PushTokenRemove);
        }
        if (!config.getUpdateConfig().isAllowed()) {
            disabled.add(PayloadType.Update);
        }
        if (!config.getLoggingConfig().isEnabled()) {
            disabled.add(PayloadType.InternalLogging);
        }
        if (!config.getAttributionConfig().isEnabled()) {
            disabled.add(PayloadType.GetAttribution);
        }
        return disabled;
    }

    @WorkerThread
    @Override
    public final synchronized void handlePushOpened(@NonNull final String pushPayload, @NonNull final String id)
    {
        // Rejects a blank payload, the literal "{}", or a blank id before anything is stored.
        if (StringUtils.isBlank(pushPayload) || pushPayload.equals("{}") || StringUtils.isBlank(id)) {
            logger.info("Invalid or test push campaign, ignoring. ");
            return;
        }

        final JsonList pushIds = profileStore.getSettings().getPushIds();
        // Deduplicates by push id, so the same message id produces at most one event while it
        // remains in the list.
        if (pushIds.contains(id)) {
            logger.info("Duplicate push message ID, ignoring. " + id);
            return;
        }

        pushIds.addString(id, true);
        // Caps the stored ids at five by removing index 0. With six ids after the add, one removal
        // leaves five.
        while (pushIds.length() > 5) {
            pushIds.remove(0);
        }

        // Builds {"event_name":"Push Opened","event_data":{"payload":{"kochava":pushPayload}}}.
        // queueEvent re-enters this instance's lock, which Java allows.
        final JsonMap kochava = ValueMap.create();
        kochava.putString("kochava", pushPayload);

        final JsonMap extras = ValueMap.create();
        extras.putMap("payload", kochava);

        final JsonMap data = ValueMap.create();
        data.putString("event_name", "Push Opened");
        data.putMap("event_data", extras);

        queueEvent(data);
    }

    @WorkerThread
    public final void applyResponse()
    {
        // Not synchronized itself. It is called from onProfileLoaded and onJobFinished, which are.
        final Response response = profileStore.getRequestStatus().getResponse();
        final String appId = Strings.firstNonNull(profileStore.getProfile().getKochavaAppId(), host.getProfileId());
        deviceStore.getDeviceInfo().setAppId(appId);
        final String deviceId = getDeviceId();
        deviceStore.getDeviceInfo().setDeviceId(deviceId);
        // An empty currency in the config is stored as null rather than an empty string.
        final String currency = Strings.defaultIfEmpty(response.getConfig().getCurrency(), null);
        deviceStore.getDeviceInfo().setCurrency(currency);
        deviceStore.getDeviceInfo().setTimezone(TimeZone.getDefault().getID());
        deviceStore.setActive(response.getAttribution().getAttributionEnabled());
        deviceStore.setReady(response.getAttribution().getReady());
        deviceStore.setDisabledPayloads(getDisabledPayloads(response));
        deviceStore.setPaused(response.getAttribution().getPaused());
        deviceStore.setCount(response.getAttribution().getCount());
        deviceStore.getDeviceInfo().setTrackingId(profileStore.getProfile().getTrackingId());
        deviceStore.getDeviceInfo().setInstallTime(profileStore.getProfile().getInstallTimeMillis());
        deviceStore.getDeviceInfo().setIdentityLinks(profileStore.getSession().getIdentityLinks());
        deviceStore.getDeviceInfo().setLastUpdateTime(profileStore.getSession().getInstallTime());
        deviceStore.getDeviceState().setSessionCount(profileStore.getWindow().getWindowCount());
        deviceStore.getDeviceState().setSessionTime(profileStore.getWindow().getWindowUptimeMillis());
        deviceStore.getDeviceState().setCustomDeviceIds(profileStore.getSession().getCustomDeviceIds());
        deviceStore.getDeviceState().setAppLimitAdTracking(profileStore.getSession().isAppLimitAdTracking());

        // Both the rate-limit interval and the init override URLs come from the response's
        // networking section. The URLs are set on PayloadType, not on this instance.
        installStore.setInterval(response.getNetworking().getRateLimit());
        PayloadType.setInitOverrideUrls(response.getNetworking().getUrls());

        payloadBuilder.setDenyList(response.getAttribution().getDenyList());

        // The _alat and _dlat flags are added before the derived payload, status and sleep flag
        // are read back, so those values reflect the flags.
        payloadBuilder.addBoolean("_alat", profileStore.getSession().isAppLimitAdTracking());
        payloadBuilder.addBoolean("_dlat", deviceStore.getDeviceState().isDeviceLimitAdTracking());

        deviceStore.setCurrency(payloadBuilder.getPayload());
        deviceStore.setTrackingId(payloadBuilder.getStatus());
        host.getPrivacyManager().setSleep(payloadBuilder.isSleep());

        updateGdprPayload();

        // The ready flag is set last, after every other device-store field has been refreshed.
        deviceStore.setReadyFlag(profileStore.getRequestStatus().isReady());
    }

    @NonNull
    public final Context getContext()
    {
        return host.getContext();
    }

    @WorkerThread
    public final void processAllQueues()
    {
        // Offers each queue its head in a fixed order: deeplink, install attribution, update,
        // identity link, push, event. Each call starts at most one job per queue.
        runNextJob(deeplinkJobs);
        runNextJob(installJobs);
        runNextJob(updateJobs);
        runNextJob(identityLinkJobs);
        runNextJob(pushJobs);
        runNextJob(eventJobs);
    }

    @WorkerThread
    public final void restoreState()
    {
        final PrivacyManager state = host.getPrivacyManager();
        // The whole merge of host state into the profile runs under the privacy manager's lock.
        synchronized (host.getPrivacyManager()) {
            // Merge the host's pending state into the persisted profile.
            final JsonMap sessionData = profileStore.getSession().getCustomDeviceIds();

            // Pending custom ids from the host are merged into the persisted ones. The host then
            // receives the merged map and this controller as its listener.
            if (state.getCustom().isPresent()) {
                sessionData.putAll(state.getCustom().getData());
                profileStore.getSession().setCustomDeviceIds(sessionData);
            }

            state.getCustom().setData(sessionData);
            host.getPrivacyManager().getCustom().setListener(this);

            final boolean enabled = profileStore.getSession().isAppLimitAdTracking();

            // If the host changed limit-ad-tracking and its value differs from the stored one, an
            // update job with the host value is queued but not started here. For example, stored
            // false and host true queues an update with true. Otherwise the host takes the stored
            // value.
            if (state.isChanged() && state.getPreviousEnabled() != enabled) {
                final Job job = UpdateInstallJob.createLimitAdTracking(this, profileStore, host, deviceStore, jobExecutor, state.getPreviousEnabled());
                updateJobs.offer(job);
            } else {
                state.setEnabledFlag(enabled);
            }

            host.getPrivacyManager().setAppLimitAdTrackingListener(this);

            final JsonMap identityData = profileStore.getSession().getIdentityLinks();

            // The map returned by merge decides which keys get identity link jobs. Keys whose
            // value optString cannot return as a string are skipped.
            if (state.getIdentity().isPresent()) {
                final JsonMap eventDataMap = state.getIdentity().getData();
                final JsonMap linkDataMap = identityData.merge(eventDataMap);
                identityData.putAll(eventDataMap);
                for (final String linkKey : linkDataMap.keys()) {
                    final String linkValue = linkDataMap.optString(linkKey, null);
                    if (linkValue == null) {
                        continue;
                    }

                    final Job job = UpdateIdentityLinkJob.create(this, profileStore, host, deviceStore, jobExecutor, linkKey, linkValue);
                    identityLinkJobs.offer(job);
                }
            }

            state.getIdentity().setData(identityData);
            host.getPrivacyManager().getIdentity().setListener(this);

            // Disabled payload types and boolean flags set on the host before loading are applied
            // to the payload builder.
            for (final PayloadType key : state.getDisabledPayloads()) {
                payloadBuilder.setDisabled(key);
            }

            for (final Map.Entry<String, Boolean> flag : state.getEnabledFlags().entrySet()) {
                payloadBuilder.addBoolean(flag.getKey(), flag.getValue());
            }

            host.getPrivacyManager().setPayloadListener(this);

            // Holds whether the previous launch was stored as an instant app. The stored flag
            // becomes true only when instant app support is enabled and this launch is one.
            final boolean isFirstLaunch = profileStore.getProfile().wasInstantApp();
            profileStore.getProfile().setInstantApp(host.isInstantAppEnabled() && host.isInstantApp());
            // Moving from an instant app to a full install, with support enabled, resets the
            // install time to 0 and the install attribution to not-retrieved.
            if (host.isInstantAppEnabled() && isFirstLaunch && !host.isInstantApp()) {
                profileStore.getSession().setInstallTime(0L);
                profileStore.getSession().setInstallAttribution(InstallAttributionResponse.notRetrieved());
            }

            host.getPrivacyManager().setInstantAppListener(this);

            // An answered consent from the host overrides the stored one and stamps it with the
            // current time. An unanswered host instead receives the stored consent on the next
            // call.
            if (host.getPrivacyManager().getPrivacy() != com.kochava.tracker.privacy.internal.ConsentState.NOT_ANSWERED) {
                profileStore.getConsent().setPrivacy(host.getPrivacyManager().getPrivacy());
                profileStore.getConsent().setConsentStateTimeMillis(Clock.nowMillis());
            }
            host.getPrivacyManager().setPrivacy(profileStore.getConsent().getPrivacy());

            host.getPrivacyManager().setPrivacyListener(this);
        }
    }

    @WorkerThread
    public final void updateGdprPayload()
    {
        final com.kochava.tracker.privacy.internal.ConsentState privacy = profileStore.getConsent().getPrivacy();
        final long privacyTime = profileStore.getConsent().getConsentStateTimeMillis();
        // Both privacy switches come from the stored response's attribution section, not from the
        // consent itself.
        final boolean isPrivacyProvided = profileStore.getRequestStatus().getResponse().getAttribution().getPrivacy().isEnabled();
        final boolean isPrivacyUpdatable = profileStore.getRequestStatus().getResponse().getAttribution().getPrivacy().isRequired();

        // The gdpr map exists only when the config provides privacy. "time" is added, in seconds,
        // only for GRANTED; otherwise device info gets null.
        if (isPrivacyProvided) {
            final JsonMap gdprData = ValueMap.create();
            gdprData.putBoolean("required", isPrivacyUpdatable);
            if (privacy == com.kochava.tracker.privacy.internal.ConsentState.GRANTED) {
                gdprData.putLong("time", Clock.toSeconds(privacyTime));
            }
            deviceStore.getDeviceInfo().setGdpr(gdprData);
        } else {
            deviceStore.getDeviceInfo().setGdpr(null);
        }

        // For example, provided and required with NOT_ANSWERED gives _gdpr true. The same config
        // with GRANTED gives _gdpr false, as does any config that is not provided or not required.
        if (isPrivacyProvided &&
            isPrivacyUpdatable &&
            (privacy == com.kochava.tracker.privacy.internal.ConsentState.DECLINED || privacy == com.kochava.tracker.privacy.internal.ConsentState.NOT_ANSWERED)
        ) {
            payloadBuilder.addBoolean("_gdpr", true);
        } else {
            payloadBuilder.addBoolean("_gdpr", false);
        }
    }

    @WorkerThread
    public final void startInit()
    {
        // The rotation URL state is restored into the Init payload type and copied back to the
        // request status only while init has not started. initJob.start() is called in every case.
        if (!initJob.isStarted()) {
            final PayloadType initPayload = PayloadType.Init;
            initPayload.restoreRotationState(profileStore.getRequestStatus().getRotationUrl(), profileStore.getRequestStatus().getRotationUrlDate(), profileStore.getRequestStatus().getRotationUrlIndex());
            profileStore.getRequestStatus().setRotationUrl(initPayload.getRotationUrl());
            profileStore.getRequestStatus().setRotationUrlDate(initPayload.getRotationUrlDate());
            profileStore.getRequestStatus().setRotationUrlIndex(initPayload.getRotationUrlIndex());
            DiagnosticLogs.logInfo(logger, "A new kvinit " + (initJob.canSchedule() ? "will" : "will not") + " be sent");
        }
        initJob.start();
    }

    @WorkerThread
    public final void maybeStart(final boolean isCancel)
    {
        // Does nothing unless the session is active and init has completed.
        if (!profileStore.isSessionActive()) {
            return;
        }
        if (!initJob.isCompleted()) {
            return;
        }
        // Only a cancel request (from setEnabled(false)) stops a running startup timer.
        if (isCancel && startupTimer.isStarted()) {
            startupTimer.cancel();
        }
        if (!startupTimer.canSchedule()) {
            return;
        }
        if (initJob.isStarted()) {
            return;
        }
        // If init can be scheduled again it is restarted directly. Otherwise the startup timer is
        // started instead.
        if (initJob.canSchedule()) {
            startInit();
        } else {
            startupTimer.start();
        }
    }

    /**
     * Runs the next job in the queue. The job will not be removed from the queue and will remain
     * the head until notification through {@link #onJobFinished(Job, boolean)}.
     *
     * @param jobQueue The job queue to run the top of.
     */
    @WorkerThread
    public final void runNextJob(@NonNull final ArrayDeque<Job> jobQueue)
    {
        final Job next = jobQueue.peek();
        // The head is peeked, not removed, and started only when the session is active, it is not
        // completed, and it can be scheduled.
        if (profileStore.isSessionActive() && next != null && !next.isCompleted() && next.canSchedule()) {
            next.start();
        }
    }

    @WorkerThread
    public final void removeHeadAndRun(@NonNull final ArrayDeque<Job> jobQueue)
    {
        // Removes the head whatever job actually finished, then offers the new head.
        jobQueue.poll();
        runNextJob(jobQueue);
    }

    /**
     * Posts the specified job to be started asynchronously.
     *
     * @param job The {@link Job} to execute.
     */
    public final void startJobAsync(@NonNull final Job job)
    {
        // Posts the start to the main thread through the host executor, so the job starts after
        // the current synchronized call rather than inside it.
        getSettings().postToMain(
                new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        job.start();
                    }
                }
        );
    }
}
