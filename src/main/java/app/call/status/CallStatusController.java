/*
 * Runs the outgoing-call invite screen's timers and the popup that shows the other party's state.
 * Every timer is a runnable on one Handler tied to the constructing thread's looper:
 * startCountdown ticks the invite countdown once a second and the progress every 100 ms, and
 * scheduleDelayedStatus arms the accept timeout. showStatus builds a BusyDialog whose buttons, or
 * whose own auto-close countdown, lead through accept, follow, notifyStatus or closeDialog to the
 * CallStatusCallback. Countdown lengths and the timeout are read once from the app's init config
 * in the constructor. stopTasks removes all four runnables, while removeStatusCallbacks and
 * resumeStatus pause and restart only the popup countdown.
 */
package app.call.status;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppInfo;
import app.util.Logger;
import app.util.StringUtils;

import com.lamour.call.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.device2.BusyDialog;
import app.util2.AppState;
import app.util2.CopyWritingProvider;

/**
 * Class:对方不同状态弹窗
 */
public class CallStatusController {

    public static final String TAG = "FcnVtR";
    public final Context context;
    /**
     * 倒计时
     */
    public final TextView countdownText;
    /**
     * 状态弹窗
     */
    public BusyDialog statusDialog;
    /**
     * 进度
     */
    public float progress = 0;
    /**
     * 邀约阶段
     */
    public int phase = -1;
    /**
     * 超时后是否显示状态弹窗
     */
    public boolean isAwaitingCall = false;

    /**
     * 活动状态
     */
    public int status;

    /**
     * 回调
     */
    public CallStatusCallback callback;

    /**
     * svga view
     */
    public final SVGAImageView svgaView;

    /**
     * 状态文案
     */
    public final TextView statusText;

    /**
     * 接听超时(毫秒)
     */
    public final long acceptTimeoutMs;

    /**
     * 邀约倒计时
     */
    public int inviteCountdown;

    /**
     * 弹窗倒计时
     */
    public int popupCountdown;

    /**
     * 关注状态, 为 0 时按钮显示 Follow
     */
    public int followStatus;

    /**
     * 进度条步长
     */
    public final float progressStep;


    /**
     * 更新对方活动状态弹窗倒计时
     */
    public final Handler uiHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes: 200 comes from inviteCountdownTask, 100 from popupCountdownTask and
            // 300 from delayedStatusTask; any other code does nothing here.
            switch (msg.what) {
                case 200:
                    updateCountdownText();
                    break;
                case 100:
                    // Rewrites the OK label in the same HTML-style markup that showStatus builds,
                    // so only the seconds change, e.g. popupCountdown 4 gives "OK(4s)" in pink.
                    statusDialog.showMessage("OK<font color='#FF5486'>(" + popupCountdown + "s)</font>", true);
                    break;
                case 300:
                    // A null message makes showStatus fall back to the timeout copy, and status 4
                    // also starts the popup auto-close countdown.
                    showStatus(4, null);
                    break;
            }
        }
    };

    /**
     * 倒计时
     */
    public final Runnable popupCountdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before testing, so a popup countdown that starts at 0 or below ends on
            // its first tick.
            popupCountdown--;
            // Worked case: with popupCountdown 3 when the popup opens, the ticks show 2s and 1s,
            // and about 3 s after opening the count reaches 0 and notifyStatus(2) closes it. The
            // value is never reset, so a later popup starts from wherever this one stopped.
            if (popupCountdown <= 0) {
                notifyStatus(2);
                // Also drops any other queued copy of this runnable, such as one posted again by
                // resumeStatus.
                uiHandler.removeCallbacks(this);
            } else {
                uiHandler.sendEmptyMessage(100);
                uiHandler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * 显示邀约倒计时
     */
    public final Runnable inviteCountdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before testing, so a start value of 0 or below never reaches 0 and keeps
            // ticking.
            inviteCountdown--;
            // Worked case: with inviteCountdown 30, startCountdown shows 30s, each tick shows one
            // less, and after about 30 s the count hits 0 and the timer is swapped for the waiting
            // text.
            if (inviteCountdown == 0) {
                showWaiting();
                uiHandler.removeCallbacks(this);
            } else {
                uiHandler.sendEmptyMessage(200);
                uiHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 接听超时处理
     */
    public final Runnable delayedStatusTask = new Runnable() {
        @Override
        public void run() {
            // Once something has set phase to 2, the timeout ends silently, with no callback and
            // no popup.
            if (phase == 2) {
                uiHandler.removeCallbacks(this);
                return;
            }
            // onTimeout runs before phase becomes 1, and the popup arrives later as message 300
            // because sendEmptyMessage only queues it.
            dispatchTimeout();
            setPhase(1);
            if (isAwaitingCall) {
                uiHandler.sendEmptyMessage(300);
            }
            uiHandler.removeCallbacks(this);
        }
    };

    /**
     * 进度递增
     */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Worked case: inviteCountdown 30 gives a step of about 0.333 per 100 ms, so progress
            // passes 100 after roughly 300 ticks, about the same 30 s as the countdown.
            progress += progressStep;
            uiHandler.sendEmptyMessage(400);
            if (progress > 100) {
                uiHandler.removeCallbacks(progressTask);
            } else {
                uiHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * 仅被自增的计数字段, 不影响逻辑
     */
    public int retryCount = 5 + 341, frameTicks = 8 + 338;

    /**
     * 仅被自赋值的标记字段, 不影响逻辑
     */
    public boolean layoutDirty = false, hasPlaceholder = false;

    /**
     * 仅被自增的计数字段, 不影响逻辑
     */
    public int elapsedTicks = 12 + 334;

    /**
     * 状态弹窗是否正在显示
     */
    public final boolean isDialogShowing() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // statusDialog stays null until showStatus first runs, so this is false before any popup.
        Dialog dialog = statusDialog;
        return dialog != null && dialog.isShowing();
    }


    public CallStatusController(Context context,
                                TextView timer,
                                SVGAImageView svgaImageView,
                                TextView status
                                ) {
        this.context = context;
        this.countdownText = timer;
        this.svgaView = svgaImageView;
        this.statusText = status;
        // The config string goes through toIntOrDefault with 30 as the fallback, and multiplying
        // by 1000L keeps the result in long milliseconds, e.g. "45" gives 45000.
        acceptTimeoutMs = (StringUtils.toIntOrDefault(AppState.getInstance().getInitModel().getInitConfigInit().getRtcAcceptTimeoutInitConfig(), 30)) * 1000L;
        // Both countdowns are read once here, and the tasks only ever decrement them.
        inviteCountdown = AppState.getInstance().getInitModel().getInitConfigInit().getRtcChannelInviteCountdownInitConfig();
        popupCountdown = AppState.getInstance().getInitModel().getInitConfigInit().getAppPopUpCountdownInitConfig();
        // Double division spreads 100 over inviteCountdown seconds in 100 ms steps. A count of 0
        // gives Infinity, so progress passes 100 on its first tick.
        progressStep = (float) (100.0 / inviteCountdown / 10.0);
    }

    /**
     * 显示对方活动状态
     */
    public void showStatus(int status, String message) {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        Logger.logVerbose(TAG, "-->status:" + status + ",desc:" + message);
        // resumeStatus uses the stored status to decide whether to restart the popup countdown.
        this.status = status;

        // Each call builds a new dialog and overwrites the reference; any earlier dialog is not
        // dismissed here.
        statusDialog = new BusyDialog(context);
        int icon;
        String extraMessage;
        String okButtonText;
        boolean showContinueButton = true;
        // Status 4 and any unknown code get the same dialog, but only 2 and 4 start the popup
        // countdown below, so for example status 5 shows the timeout dialog with no auto-close.
        switch (status) {
            case 1:
                //去关注
                icon = R.mipmap.ic_status_default;
                // With followStatus 0, confirming calls accept; with any other value it closes the
                // dialog.
                okButtonText = followStatus == 0 ? "Follow" : "OK";
                extraMessage = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getInviteBusyText() : message;
                showContinueButton = false;
                statusDialog.setProgressVisible(false);
                break;
            case 2:
                //不在线
                icon = R.mipmap.ic_status_default;
                okButtonText = "OK<font color='red'>(" + popupCountdown + "s)</font>";
                extraMessage = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getInviteOfflineText() : message;
                statusDialog.setProgressVisible(true);
                break;
            case 4:
                icon = R.mipmap.ic_status_default;
                okButtonText = "OK<font color='red'>(" + inviteCountdown + "s)</font>";
                extraMessage = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getInviteTimeoutText() : message;
                statusDialog.setProgressVisible(true);
                break;
            case 3:
                icon = R.mipmap.ic_status_reject;
                showContinueButton = false;
                okButtonText = "Send a message";
                extraMessage = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getInviteRejectText() : message;
                statusDialog.setProgressVisible(true);
                break;
            default:
                icon = R.mipmap.ic_status_default;
                okButtonText = "OK<font color='red'>(" + inviteCountdown + "s)</font>";
                extraMessage = StringUtils.isBlank(message) ? CopyWritingProvider.getInstance().getInviteTimeoutText() : message;
                statusDialog.setProgressVisible(true);
                break;
        }
        // The continue button is hidden only for statuses 1 and 3.
        statusDialog.setContent(icon, extraMessage, okButtonText, showContinueButton);
        statusDialog.setListener(new BusyDialog.BusyDialogListener() {
            @Override
            public void onConfirm() {
                // status here is the captured parameter, not the field, so a later showStatus does
                // not change how this dialog confirms. followStatus, by contrast, is read from the
                // field at click time.
                if (status == 1) {
                    if (followStatus == 0) {
                        accept();
                    } else {
                        closeDialog();
                    }
                } else if (status == 3) {
                    // The "Send a message" button of a status-3 popup reports through onFollow.
                    follow();
                } else {
                    // The auto-close countdown is removed before reporting, so it cannot later
                    // fire notifyStatus(2) for a dialog already handled.
                    uiHandler.removeCallbacks(popupCountdownTask);
                    notifyStatus(status);
                }

            }

            @Override
            public void onClose() {
                // closeDialog does nothing when no callback is set, so the dialog then stays open.
                closeDialog();
            }
        });
        // context must be an Activity or this cast throws. The dialog is not shown while the
        // activity is finishing or destroyed, yet the countdown below is still posted.
        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            showDialog();
        }
        if (status == 2 || status == 4) {
            uiHandler.postDelayed(popupCountdownTask, 1000);
        }
    }

    /**
     * 显示更多状态, 允许关注
     */
    public void showStatusWithFollow(int status, String message, int followStatus) {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // followStatus has to be set before showStatus, which reads it for the status-1 button
        // label.
        this.followStatus = followStatus;
        showStatus(status, message);
    }

    public void setCallback(CallStatusCallback callback) {
        this.callback = callback;
    }

    /**
     * Same as removeStatusCallbacks; the invite page calls it when it pauses.
     */
    public void pauseStatusV2() {
        removeStatusCallbacks();
    }

    public void removeStatusCallbacks() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Only the popup countdown is removed; the invite countdown, progress and accept timeout
        // keep running.
        if (isDialogShowing()) {
            uiHandler.removeCallbacks(popupCountdownTask);
        }
    }

    public final void accept() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Without a callback nothing happens and the dialog stays up. Otherwise the dialog is
        // dismissed before the callback runs.
        if (callback != null) {
            dismissDialog();
            callback.onAccept();
        }
    }

    public void startCountdown() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Showing the start value at once and posting the first tick after a second keeps the
        // display in step, e.g. 30s and then 29s. Calling this again without stopTasks queues a
        // second copy of each runnable, which doubles the tick rate.
        countdownText.setVisibility(View.VISIBLE);
        updateCountdownText();
        uiHandler.postDelayed(inviteCountdownTask, 1000);
        uiHandler.postDelayed(progressTask, 100);
    }

    /**
     * 设置进入不在线检测
     *
     * @param isContinue 超时后是否显示状态弹窗
     */
    /**
     * Same as scheduleDelayedStatus: starts the accept timeout, with the status popup after it only
     * for an outgoing call.
     */
    public void setOutgoingCall(boolean outgoing) {
        scheduleDelayedStatus(outgoing);
    }

    public void scheduleDelayedStatus(boolean isContinue) {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // This flag is read only when the timeout fires, so a later call can change whether the
        // popup appears. Each call posts one more timeout.
        isAwaitingCall = isContinue;
        uiHandler.postDelayed(delayedStatusTask, acceptTimeoutMs);
    }

    public final void follow() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        if (callback != null) {
            dismissDialog();
            callback.onFollow();
        }
    }

    public final void showWaiting() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Clears and hides the countdown, then shows the SVGA view and the waiting text. No
        // animation is started here.
        countdownText.setText("");
        countdownText.setVisibility(View.GONE);
        svgaView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("waiting for connection \n" + "She will be right back,Trust me,it's worth waiting!");
    }

    public void stopTasks() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Removes all four timers but leaves any open dialog showing.
        uiHandler.removeCallbacks(inviteCountdownTask);
        uiHandler.removeCallbacks(popupCountdownTask);
        uiHandler.removeCallbacks(delayedStatusTask);
        uiHandler.removeCallbacks(progressTask);

    }

    /**
     * Formats the remaining seconds with an "s" suffix, e.g. 9 gives "9s".
     */
    public final void updateCountdownText() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        if (inviteCountdown < 10) {
            countdownText.setText(String.valueOf(inviteCountdown).concat("s"));
        } else {
            countdownText.setText(String.valueOf(inviteCountdown).concat("s"));
        }
    }

    public void resumeStatus() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        Logger.logVerbose(TAG, "-->busyStatus:" + status);
        // post, rather than postDelayed, makes the first resumed tick run at once, so a popup at 3
        // shows 2s immediately.
        if (isDialogShowing() && (status == 2 || status == 4)) {
            uiHandler.post(popupCountdownTask);
        }

    }

    public final void dismissDialog() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Dismisses only a showing dialog whose activity is still alive, so calling it with no
        // dialog or a dead activity does nothing.
        if (statusDialog != null && statusDialog.isShowing() && AppInfo.isActivityAlive(context)) {
            statusDialog.dismiss();
        }
    }

    public final void notifyStatus(int status) {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // The auto-close countdown always reports status 2 here, even for a status-4 popup.
        // Without a callback nothing happens.
        if (callback != null) {
            dismissDialog();
            callback.onStatusSelected(status);
        }
    }

    public final void closeDialog() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Without a callback this leaves both the dialog and its countdown running.
        if (callback != null) {
            uiHandler.removeCallbacks(popupCountdownTask);
            dismissDialog();
            callback.onClose();
        }
    }

    public final void dispatchTimeout() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        if (callback != null) {
            callback.onTimeout();
        }
    }


    public Handler getUiHandler() {
        return uiHandler;
    }

    public final void showDialog() {
        if (layoutDirty) {
            layoutDirty = true;
        }
        retryCount = retryCount + 22;
        if (hasPlaceholder) {
            hasPlaceholder = true;
        }
        elapsedTicks = elapsedTicks + 22;
        frameTicks = frameTicks + 22;
        // Does nothing before showStatus has created a dialog or once the activity is no longer
        // alive.
        if (statusDialog != null && AppInfo.isActivityAlive(context)) {
            statusDialog.show();
        }
    }

    public int getPhase() {
        return phase;
    }

    /**
     * The accept timeout writes 1 here, and a value of 2 set by other code makes a pending timeout
     * end without effect.
     */
    public synchronized void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * Callbacks run on the handler's thread when they come from timers, and on the click thread
     * when they come from dialog buttons.
     */
    public interface CallStatusCallback {
        /**
         * 状态 1 弹窗确认且 followStatus 为 0
         */
        void onAccept();

        /**
         * 邀约超时
         */
        void onTimeout();

        /**
         * 选择状态
         *
         * @param status 弹窗状态
         */
        void onStatusSelected(int status);

        /**
         * 取消操作
         */
        void onClose();

        /**
         * 状态 3 弹窗确认
         */
        void onFollow();
    }
}
