/*
 * Resolves one deeplink request as a queued job and hands the result to a UI callback. doWork
 * first finishes with an empty result when the SDK or the smartlink payload is disabled. Otherwise
 * it arms a single clamped timeout and branches: an empty path takes the deferred route through
 * install attribution, and a non-empty path stores an instant app record and then queries the
 * smartlink endpoint. Each exit goes through complete, which cancels the timer, checks isCompleted
 * and timedOut to stop a second finish, and posts the listener call to the worker thread. The
 * attribution branch parks the job with markActive until onResult calls runNow, which reruns
 * doWork without arming a second timer.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import app.http.FetchResponse;
import app.diagnostics4.DiagnosticLogs;
import app.math.ClampUtils;
import app.math.Clock;
import app.math.StringUtils;
import app.math.Strings;
import app.serial.JsonMap;
import app.serial.ValueMap;
import app.session.ProfileTracker;
import app.task.Cancellable;
import app.task.SimpleTask;
import app.task.TaskException;
import app.task2.TaskCallback;
import app.task2.TaskStatus;
import app.threading.Disposable;
import app.threading.UiCallback;
import tracker.JobContext;

import app.task.Task;
import app.task.TaskQueue;

import com.kochava.tracker.deeplinks.Deeplink;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplink;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.payload.internal.Payload;

import app.callback2.ProcessResult;
import app.callback2.TaskHandle;

import gate.PayloadGate;

import app.job.Job;
import app.job.AbstractJob;
import app.job.JobListener;

import app.log.DiagnosticLogger;

import z1.PayloadItem;

import java.util.Date;

@AnyThread
public final class DeeplinkJob
        extends AbstractJob
        implements TaskHandle
{
    @NonNull
    public static final DiagnosticLogger LOG = DiagnosticLogs.getLogger().create("Tracker", "JobProcessDeeplink");

    public final @NonNull ProfileTracker sdk;
    public final @NonNull JobContext jobContext;
    public final @NonNull PayloadGate payloadGate;
    public final @NonNull TaskCallback installAttribution;
    /**
     * Empty means a deferred deeplink; any other value is a standard path that is sent to the API
     * and echoed back in the result.
     */
    public final @NonNull String deeplinkPath;
    /**
     * This is the requested timeout; doWork clamps it to the launch config's minimum and maximum
     * before arming the timer.
     */
    public final long timeoutMillis;
    public final @NonNull UiCallback listener;

    /**
     * It is captured when the job is built, not when it runs, and persistInstantAppDeeplink
     * formats it as the ISO 8601 timestamp of the stored record.
     */
    public final long startTimeMillis = Clock.nowMillis();
    /**
     * It stays null until the first doWork arms it, and becomes null again after complete cancels
     * it; the null check in doWork keeps a resumed run from arming a second timer.
     */
    public @Nullable Task timeoutTask = null;
    /**
     * The timeout task sets this only after its own complete call, so that call still finishes the
     * job; afterwards onResult, complete and fetchDeeplinkFromApi treat the job as done.
     */
    public transient boolean timedOut = false;

    public DeeplinkJob(
            @NonNull final JobListener queue,
            @NonNull final ProfileTracker sdk,
            @NonNull final JobContext jobContext,
            @NonNull final PayloadGate payloadGate,
            @NonNull final TaskCallback installAttribution,
            @NonNull final String deeplinkPath,
            final long timeoutMillis,
            @NonNull final UiCallback listener)
    {
        // The job runs on the IO queue of the context's executor and reports its state to the
        // given job listener.
        super("JobProcessDeeplink", jobContext.getExecutor(), TaskQueue.IO, queue);

        this.sdk = sdk;
        this.jobContext = jobContext;
        this.payloadGate = payloadGate;
        this.installAttribution = installAttribution;
        this.deeplinkPath = deeplinkPath;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    @NonNull
    public static Job create(
            @NonNull final JobListener queue,
            @NonNull final ProfileTracker sdk,
            @NonNull final JobContext jobContext,
            @NonNull final PayloadGate payloadGate,
            @NonNull final TaskCallback installAttribution,
            @NonNull final String deeplinkPath,
            final long timeoutMillis,
            @NonNull final UiCallback listener)
    {
        return new DeeplinkJob(queue, sdk, jobContext, payloadGate, installAttribution, deeplinkPath, timeoutMillis, listener);
    }

    @Override
    public final boolean checkConditions()
    {
        // Always run the job.
        return true;
    }

    @Override
    public final long getInitialDelay()
    {
        // With zero delay the job runs as soon as it is scheduled; any waiting comes from the
        // attribution branch or the timer.
        return 0;
    }

    @Override
    @WorkerThread
    public final void doWork() throws TaskException
    {
        LOG.debug("Started at " + Clock.toSeconds(jobContext.getStartTime()) + " seconds");

        // Both disabled checks finish with an empty data map but keep the path, so the listener
        // still receives the path it asked for.
        if (sdk.getRequestStatus().getResponse().getSdkConfig().isDisabled()) {
            LOG.info("SDK disabled, aborting");

            complete(Deeplink.build(ValueMap.create(), deeplinkPath));

            return;
        }

        if (!payloadGate.isEnabled(PayloadType.Smartlink)) {
            LOG.info("Payload disabled, aborting");

            complete(Deeplink.build(ValueMap.create(), deeplinkPath));

            return;
        }

        // Only start the timeout once.
        if (timeoutTask == null) {
            final long minTimeout = sdk.getRequestStatus().getResponse().getLaunchConfig().getMinTimeoutMillis();
            final long maxTimeout = sdk.getRequestStatus().getResponse().getLaunchConfig().getMaxTimeoutMillis();
            // Example: a request of 30000 ms with a config range of 3000 to 10000 ms yields 10000,
            // and a request of 1000 ms yields 3000.
            final long timeout = ClampUtils.clampLong(timeoutMillis, minTimeout, maxTimeout);
            DiagnosticLogs.logInfo(LOG, "Processing a " + (deeplinkPath.isEmpty() ? "deferred" : "standard") + " deeplink with a timeout of " + Clock.formatSeconds(timeout) + " seconds");
            // The timer runs on the IO queue and finishes with an empty map, so a slow attribution
            // or network step cannot hold back the listener past the timeout.
            timeoutTask = jobContext.getExecutor().createTask(TaskQueue.IO, SimpleTask.create(new Cancellable() {
                @Override
                public void execute()
                {
                    LOG.info("Deeplink process timed out, aborting");

                    // We timed out, so get out cleanly.
                    complete(Deeplink.build(ValueMap.create(), deeplinkPath));
                    timedOut = true;
                }
            }));
            timeoutTask.startAfter(timeout);
        }

        // Check deferred or standard deeplink.
        if (deeplinkPath.isEmpty()) {
            handleFirstLaunch();
        }
        else {
            // The instant app record is saved before the network call, so it is kept even if the
            // request later fails or times out.
            persistInstantAppDeeplink();
            fetchDeeplinkFromApi();
        }
    }

    @Override
    public final void onResult(@NonNull final ProcessResult response)
    {
        // A late attribution answer that arrives after the job finished or the timer fired is
        // dropped, so doWork does not run again.
        if (isCompleted() || timedOut) {
            LOG.info("Already completed, ignoring install attribution response");
            return;
        }

        LOG.info("Retrieved install attribution, resuming");

        // Awaken the job.
        runNow();
    }

    /**
     * This is the deferred branch; it either completes at once or suspends the job until onResult
     * wakes it.
     */
    public final void handleFirstLaunch()
    {
        // Only use install attribution on first launch when the launch config allows it.
        final boolean attributionEnabled = sdk.getRequestStatus().getResponse().getLaunchConfig().isAttributionEnabled();
        // Example: a second launch, or a first launch with attribution disabled in the launch
        // config, completes at once with an empty deeplink and no path.
        final boolean useAttribution = sdk.getProfile().isFirstLaunch() && attributionEnabled;

        if (!useAttribution) {
            // fail fast
            complete(Deeplink.empty());
            return;
        }

        // The status picks one of three outcomes: not cancelled requests attribution and waits,
        // cancelled and inactive gives an empty deeplink, and cancelled and active reads the
        // deferred_deeplink map from the second snapshot.
        final TaskStatus status = sdk.getSession().getInstallAttribution();
        // A status that is not cancelled starts a new request; the job waits until
        // onResult resumes it.
        if (!status.isCancelled()) {
            // Make a new attribution grab.
            LOG.info("First launch, requesting install attribution");
            // The request is posted to the main thread and passed this job as its TaskHandle,
            // which is how the answer returns through onResult.
            executor.postToMain(new Runnable() {
                @Override
                @WorkerThread
                public void run()
                {
                    installAttribution.deliverState(DeeplinkJob.this);
                }
            });

            // Wait for a response.
            markActive();
        }
        else if (!status.isActive()) {
            // fail fast
            LOG.info("First launch, reinstall, not using install attribution");
            complete(Deeplink.empty());
        }
        else {
            // A deferred result carries an empty path because no path was supplied.
            LOG.info("First launch, using install attribution");

            // We can use the attribution as-is.
            complete(Deeplink.build(status.getSecondSnapshot().optMap("deferred_deeplink", true), ""));
        }
    }

    /**
     * This is the single finish point for the doWork branches, the timer and the network path; the
     * lock makes the timer thread and the worker agree on which one finishes first.
     */
    public final void complete(@NonNull final Disposable disposable)
    {
        synchronized (this) {
            // The timer is cancelled even when the job has already finished, so a late call still
            // stops a pending timeout.
            if (timeoutTask != null) {
                timeoutTask.cancel();
                timeoutTask = null;
            }

            if (isCompleted() || timedOut) {
                LOG.info("Already completed, aborting");
                return;
            }

            LOG.info("Process deeplink completed, notifying listener");
            // Finish now; marking the job active first makes the end of a running doWork be
            // ignored, so the listener hears of the job once.
            if (isStarted()) {
                markActive();
                finishIfActive(true);
            }
        }

        // Notify listener.
        jobContext.getExecutor().postToWorker(new Runnable() {
            @Override
            public void run()
            {
                // This runs on the worker thread after the lock above is released, so listener
                // code runs without this job's monitor held.
                listener.dispatch(disposable);
            }
        });
    }

    /**
     * Each outcome of the request ends in complete, with either an empty map or the deeplink map
     * from the response.
     */
    @WorkerThread
    public final void fetchDeeplinkFromApi() throws TaskException
    {
        //
        // No network retry is performed if the request fails.
        //

        LOG.info("Has path, querying deeplinks API");

        // This is a blocking request. The payload carries the job start time, the generated device
        // id, the current wall-clock time and the smartlink URI, and it is sent with the deeplink
        // config's own timeout, which is separate from the job timer.
        final FetchResponse response = Payload.build(PayloadType.Smartlink,
                                                      jobContext.getStartTime(),
                                                      sdk.getProfile().getGeneratedDeviceId(),
                                                      System.currentTimeMillis(),
                                                      buildSmartlinkUri())
                                              .send(jobContext.getContext(),
                                                      getStartTime(),
                                                      this.sdk.getRequestStatus().getResponse().getDeeplinkConfig().getTimeoutMillis());

        // This is checked right after the blocking send, so the response is used only while the
        // job still counts as started.
        throwIfNotStarted();

        // If the timer fires during the request, the call still returns; timedOut then leads here,
        // and complete returns early because the timer already finished the job.
        if (!response.isSuccess() || timedOut) {
            LOG.info("Process deeplink network request failed or timed out, not retrying");
            complete(Deeplink.build(ValueMap.create(), deeplinkPath));
            return;
        }

        final JsonMap data = response.getData().asMap();

        // A missing map or a missing click_url key yields an empty string, which queueClickUrl
        // skips.
        final String instantAppClickUrl = getClickUrl(data.optMap("instant_app_app_link", true));
        final String appClickUrl = getClickUrl(data.optMap("app_link", true));

        // Example: an instant app whose instant_app_app_link click url is blank falls back to the
        // app_link url.
        if (this.jobContext.isInstantAppEnabled() && this.jobContext.isInstantApp() && !StringUtils.isBlank(instantAppClickUrl)) {
            // Instant apps queue the instant app click url when one is present.
            queueClickUrl(instantAppClickUrl);
        }
        else {
            // Use the default click url for normal installs and when the instant app click url is empty.
            queueClickUrl(appClickUrl);
        }

        // Notify with the deeplink from the response.
        complete(Deeplink.build(data.optMap("deeplink", true), deeplinkPath));
    }

    /**
     * This runs only for an instant app with instant app support enabled, and it returns without
     * side effects otherwise.
     */
    public final void persistInstantAppDeeplink()
    {
        if (!this.jobContext.isInstantAppEnabled() || !this.jobContext.isInstantApp()) {
            return;
        }

        // The app id falls back to the context's profile id when it is empty, and to an empty
        // string when the result is null.
        final DeeplinkDataSource instantAppDeeplink = InstantAppDeeplink.build(Strings.firstNonNull(Strings.defaultIfEmpty(this.sdk.getProfile().getKochavaAppId(), this.jobContext.getProfileId()), ""), this.deeplinkPath, Clock.formatIso8601(new Date(this.startTimeMillis)));
        // The record is kept in the session and in the payload store before the change notifier
        // fires.
        this.sdk.getSession().setInstantAppDeeplink(instantAppDeeplink);
        this.payloadGate.getStore().saveDeeplink(instantAppDeeplink);
        this.jobContext.getNotifier().notifyChanged();

        LOG.info("Persisted instant app deeplink");
    }

    public final void queueClickUrl(@NonNull final String clickUrl)
    {
        LOG.info("Queuing the click url");

        // Before we resolve the template, we must have something to process.
        if (clickUrl.isEmpty()) {
            LOG.info("No click url, skipping");
            return;
        }

        // Example: the template "id={device_id}" with the first non-null device id "abc" becomes
        // "id=abc", {type} becomes a fixed label, and a string that cannot be parsed falls back to
        // Uri.EMPTY.
        final Uri finalClickUrl = Strings.optUri(clickUrl.replace("{device_id}", Strings.firstNonNull(sdk.getProfile().getKochavaDeviceId(), sdk.getProfile().getGeneratedDeviceId(), ""))
                                                          .replace("{type}", "kochava_device_id"),
                                      Uri.EMPTY);

        final PayloadItem payload = Payload.build(PayloadType.Click,
                                                      jobContext.getStartTime(),
                                                      sdk.getProfile().getGeneratedDeviceId(),
                                                      Clock.nowMillis(),
                                                      finalClickUrl);

        // The click is queued rather than sent, so this job does not wait on it.
        sdk.getClicksQueue().enqueue(payload);
    }

    public final @NonNull String getClickUrl(@NonNull final JsonMap payload)
    {
        // An empty default keeps callers free of null checks and routes a missing url into the
        // empty-string skip.
        return payload.optString("click_url", "");
    }

    public final @NonNull Uri buildSmartlinkUri()
    {
        // Example: the path "promo/summer" is appended as the query parameter named path and is
        // percent-encoded by Uri.Builder.
        return PayloadType.Smartlink.getUrl()
                               .buildUpon()
                               .appendQueryParameter("path", this.deeplinkPath)
                               .build();
    }
}
