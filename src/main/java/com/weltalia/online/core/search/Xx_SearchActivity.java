/*
 * Runs a timed search for a host to match with, shows the result, and hands the accepted match on
 * to a call page. initData loads the balance and starts a search. Each attempt calls loadMatch; a
 * match result triggers loadSearchUser, and the user result sets the searchBack and hostFound
 * flags. pollRunnable reads those flags and remainingSearchCount on the main thread, then retries,
 * waits, or posts a success or error message to handler. Meanwhile blurred host faces cycle in the
 * background, one image every 2 s after each load. An RTC channel result opens the invite or room
 * page and finishes this one.
 */
package com.weltalia.online.core.search;

import com.bumptech.glide.load.MultiTransformation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.concurrent.MainThreadDispatcher;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.AppInfo;
import app.dialog.AppUtils;
import app.dialog.ImageLoader;
import app.dialog.StatusBarUtil;
import app.device2.BusyDialog;
import app.util2.AppState;
import app.util2.CopyWritingProvider;
import app.call.AppStateManager;
import app.ui.PageNavigator;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.ImageViewTarget;

import com.bumptech.glide.request.RequestOptions;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.AppStateModel;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.core.search.view.Xx_SearchResultView;
import com.weltalia.online.databinding.SearchActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_MatchSearchData;
import com.weltalia.online.model.Xx_UserBalanceData;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.view.sysui.Xx_MyTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import app.track.EventTracker;

public class Xx_SearchActivity extends BaseActivity<SearchActivityBinding, Xx_SearchViewModel> implements View.OnClickListener {

    public static final String TAG = Xx_SearchActivity.class.getSimpleName();

    /**
     * Value 1 is used both as the app-state code that onAppStateChanged treats as background and
     * as the type tag passed to the search view's animation listener.
     */
    private static final int MM_APP_STATE_MODE_BACK = 1;
    private static final int RESULT_VIEW = 2;
    private static final int RTC_TYPE_CALL_INVITE = 1;
    private static final int RTC_TYPE_CALL_IN = 0;
    /**
     * Static, so all instances share it, and each startSearch overwrites it from the init config
     * with a floor of 3 seconds.
     */
    public static int countdownSeconds = 0;
    private static final int MSG_SEARCH_SUCCESS = 22222;
    private static final int MSG_SEARCH_UNKNOWN_ERROR = 44444;

    /**
     * Blurs each face with radius 25 at sampling 3, then tints it with the given colour; used for
     * every background image.
     */
    public static final MultiTransformation glideRequestOptions = new MultiTransformation<>(new BlurTransformation(25, 3), new ColorFilterTransformation(Color.parseColor("#4D241050")));

    public final List<Xx_FaceUrlData> faceUrlList = new ArrayList<>();

    public final List<ImageView> imageViews = new ArrayList<>();

    /**
     * Number of loadMatch attempts still allowed, decremented just before each call; startSearch
     * seeds it from config with a floor of 5.
     */
    public int remainingSearchCount;
    public AsyncPlayer ringtonePlayer;

    /**
     * Shared index into both faceUrlList and imageViews, which setupImages builds one view per URL
     * so they line up.
     */
    public int imageIndex = 0;

    /**
     * searchBack means the latest attempt has answered, by a user or an error; hostFound means
     * that answer was a user. Only onUserMatched and handleError set them true.
     */
    public boolean searchBack = false;
    public boolean hostFound = false;

    /**
     * Bound to the looper of the thread that constructs the activity, so messages from
     * pollRunnable are handled there in order.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int arg0 = msg.what;
            // On success the search panel slides away before the result panel slides in. On
            // exhaustion the searching state stops and a dialog ends the page.
            if (arg0 == MSG_SEARCH_SUCCESS) {

                Logger.logDebug(TAG, "-->查询倒数第 " + remainingSearchCount + "次，展示主播信息");
                slideOutSearchView();

                showSearchSuccess();

            } else if (arg0 == MSG_SEARCH_UNKNOWN_ERROR) {

                Logger.logDebug(TAG, "-->查询倒数第 " + remainingSearchCount + "次，提示未知错误");
                binding.searchView.stopSearching();

                showDialog(getString(R.string.search_unknown_error));

            }
        }
    };

    /**
     * Poll step, first scheduled by startSearch after countdownSeconds. Each run either ends the
     * search or schedules itself again, and the checks are ordered so exhaustion wins even if a
     * reply is still pending.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.logDebug(TAG, "-->search current host count：" + remainingSearchCount);
            // Trace with config count 2: the floor gives 5, startSearch uses one (4 left), and
            // four failed polls bring it to 0; the next poll lands here after 5 loadMatch calls in
            // all.
            if (remainingSearchCount <= 0 && !hostFound) {
                removeCallbacks();
                handler.sendEmptyMessage(MSG_SEARCH_UNKNOWN_ERROR);
                return;
            }

            // Success needs both flags; cancelling first stops any queued poll or image switch
            // from running after the result shows.
            if (searchBack && hostFound) {
                Logger.logDebug(TAG, "-->search host success");
                removeCallbacks();
                handler.sendEmptyMessage(MSG_SEARCH_SUCCESS);
                return;
            }

            // While no answer has arrived, re-check every 500 ms without using up an attempt.
            if (!searchBack) {
                Logger.logDebug(TAG, "-->search interface not back, await 500 ml：" + remainingSearchCount);
                MainThreadDispatcher.runDelayed(500L, this);
                return;
            }

            // An answered attempt with no host uses one more attempt and asks again.
            if (searchBack && !hostFound) {
                remainingSearchCount--;
                Logger.logDebug(TAG, "-->search host again count：" + remainingSearchCount);
                viewModel.loadMatch();
            }

            // A retry waits the full countdown, e.g. 3 s when the config value is 3 or lower.
            MainThreadDispatcher.runDelayed(countdownSeconds * 1000L, this);
        }
    };

    /**
     * Stored as one instance so cancelPending can find the same object that runDelayed queued.
     */
    public final Runnable switchImageRunnable = this::showNextImage;

    /**
     * Used when the view model reports a next match: the old result is cleared and hidden, then a
     * new attempt cycle starts.
     */
    public final void restartSearch() {
        resetSearchView();
        startSearch();
    }

    public final void resetSearchView() {
        binding.resultView.resetView();
        slideOutResultView();
    }

    /**
     * Rounds half up for positive values, e.g. 14 sp at a scaled density of 2.0 gives 28.5, which
     * truncates to 28.
     */
    public static int spToPx(float spVal) {
        float d = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spVal * d + 0.5f);
    }

    /**
     * Opens a JarFile at the relative path "zipFile" and returns the path it was opened with;
     * throws IOException when the file cannot be opened.
     */
    public static String getZipFileName() throws IOException {
        return new JarFile("zipFile").getName();
    }

    /**
     * Passes providerId to the new activity as an Intent extra under the key "providerId".
     */
    public static void start(Context context, String providerId) {
        Intent intent = new Intent(context, Xx_SearchActivity.class);
        intent.putExtra("providerId", providerId);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public int getDefaultColor() {
        return 0;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.search_activity;
    }

    @Override
    public Xx_SearchViewModel createViewModel() {
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_SearchViewModel.class);
    }

    @Override
    public void initData() {
        // Marks the search page active; onDestroy clears the same flag.
        AppStateManager.getInstance().setActive(true);

        // Must exist before any playSound call, because playSound uses it without a null check.
        ringtonePlayer = new AsyncPlayer(TAG);

        viewModel.loadBalance();

        startSearch();

        setupListeners();
    }

    /**
     * Resets the flags before the first loadMatch, so a reply from this attempt is the only thing
     * that can set them. The first poll runs one countdown later.
     */
    public final void startSearch() {
        remainingSearchCount = AppState.getInstance().getInitModel().getInitConfigInit().getRtcRecommendFailCountInitConfig();
        // Config values below 5 are raised to 5, so at least five attempts are made.
        remainingSearchCount = Math.max(remainingSearchCount, 5);

        Logger.logDebug(TAG, "-->search max count：" + remainingSearchCount);

        countdownSeconds = AppState.getInstance().getInitModel().getInitConfigInit().getRtcRecommendCountdownInitConfig();
        countdownSeconds = Math.max(countdownSeconds, 3);

        Logger.logDebug(TAG, "-->search delay time：" + countdownSeconds);

        viewModel.loadFaceUrls();

        slideInSearchView();

        setSearchBack(false);
        setHostFound(false);
        // The first attempt is made here and counted, so pollRunnable makes at most the remaining
        // ones.
        remainingSearchCount--;
        viewModel.loadMatch();

        MainThreadDispatcher.runDelayed(countdownSeconds * 1000L, pollRunnable);
    }

    /**
     * Cancels only work queued through MainThreadDispatcher; the delayed search sound posted on
     * handler is not affected.
     */
    public final void removeCallbacks() {
        MainThreadDispatcher.cancelPending(switchImageRunnable);
        MainThreadDispatcher.cancelPending(pollRunnable);
    }

    /**
     * Shows the face at index 0 first; with no face URL, no image is added.
     */
    public final void setupImages() {
        try {
            spToPx(0.0F);
        }catch (Throwable ignored){}

        // Skips building views once the activity is finishing or destroyed, since they would never
        // be shown.
        if (!isFinishing() && !isDestroyed()) {
            imageViews.clear();
            Logger.logDebug(TAG, "-->data image size:" + faceUrlList.size());
            for (int i = 0; i < faceUrlList.size(); i++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageViews.add(iv);
                Logger.logDebug(TAG, "-->url:" + faceUrlList.get(i).getFaceUrl());
            }

            if (imageViews.isEmpty()) {
                return;
            }
            imageIndex = 0;
            ImageView currentImageView = imageViews.get(imageIndex);
            binding.imageContainer.addView(currentImageView);
            Logger.logDebug(TAG, "-->init add img after size：" + binding.imageContainer.getChildCount());
            loadBackgroundImage(currentImageView, faceUrlList.get(imageIndex).getFaceUrl());
        }
    }

    /**
     * Each completed load, successful or failed, queues exactly one switchImageRunnable, which
     * drives the slideshow one image at a time.
     */
    public final void loadBackgroundImage(ImageView imageView, String url) {

        ImageLoader.loadDrawable(this, url, RequestOptions.bitmapTransform(glideRequestOptions), new ImageViewTarget<Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                super.onResourceReady(resource, glideAnimation);

                imageView.setImageDrawable(resource);
                fadeInView(imageView);

                // The next face is shown 2 s after this one is ready, so slow loads stretch the
                // interval.
                MainThreadDispatcher.runDelayed(2000L, switchImageRunnable);
            }

            // Overridden to only log, so the target does not set drawables itself; onResourceReady
            // sets the image explicitly.
            @Override
            public void setResource(@Nullable Drawable errorDrawable) {
                Logger.logInfo(TAG, "-->glideBackgroundImg setResource");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Logger.logDebug(TAG, "-->glideBackgroundImg onLoadFailed");
                // A failed URL still queues the next switch, so one bad face does not stop the
                // cycle.
                MainThreadDispatcher.runDelayed(2000L, switchImageRunnable);
            }
        });
    }

    /**
     * Fades the view from transparent to opaque over 1000 ms and leaves it visible when done.
     */
    public final void fadeInView(ImageView view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setAnimation(fadeIn);
    }

    /**
     * Wraps the index, e.g. with three faces 0 → 1 → 2 → 0; with one face it reloads index 0.
     */
    public final void showNextImage() {
        if (imageIndex < (imageViews.size() - 1)) {
            imageIndex ++;
        } else {
            imageIndex = 0;
        }

        Logger.logDebug(TAG, "-->curr image index：" + imageIndex);

        Logger.logDebug(TAG, "-->curr image index to path：" + faceUrlList.get(imageIndex).getFaceUrl());
        ImageView nextImageView = imageViews.get(imageIndex);
        // A view can have only one parent, so it is detached before being added again; with a
        // single face this moves the same view to the end.
        if (nextImageView.getParent() != null) {
            ((ViewGroup) nextImageView.getParent()).removeView(nextImageView);
        }
        binding.imageContainer.addView(nextImageView);

        loadBackgroundImage(nextImageView, faceUrlList.get(imageIndex).getFaceUrl());

        // In the usual case the container holds the previous image plus the new one, so removing
        // index 0 leaves only the new image.
        if (binding.imageContainer.getChildCount() > 0) {
            for (int i = 0; i < binding.imageContainer.getChildCount() - 1; i++) {
                binding.imageContainer.removeViewAt(i);
            }
        }
    }

    /**
     * The success sound plays once, without looping, as the result panel slides up.
     */
    public final void showSearchSuccess() {
        playSound(R.raw.sound_success, false);

        slideInResultView();

        binding.resultView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the looping search sound, then slides the panel down by its own height over 500 ms;
     * the listener sets it GONE at the end.
     */
    public final void slideOutSearchView() {
        stopSound();

        TranslateAnimation slideDown = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        slideDown.setDuration(500);
        slideDown.setRepeatCount(0);
        slideDown.setFillAfter(false);
        binding.searchView.setAnimation(slideDown);
        slideDown.setAnimationListener(new VisibilityAnimationListener(binding.searchView, MM_APP_STATE_MODE_BACK, false));
    }

    /**
     * Slides the panel up from one own-height below into place and makes it visible at the end.
     */
    public final void slideInSearchView() {
        TranslateAnimation slideUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        slideUp.setDuration(500);
        slideUp.setRepeatCount(0);
        slideUp.setFillAfter(false);
        binding.searchView.setAnimation(slideUp);
        binding.searchView.setTipText(CopyWritingProvider.getInstance().getMatchTipText());
        slideUp.setAnimationListener(new VisibilityAnimationListener(binding.searchView, MM_APP_STATE_MODE_BACK, true));

        // The looping search sound starts 250 ms after the slide begins.
        handler.postDelayed(this::playSearchSound, 250);
    }

    public final void slideOutResultView() {
        TranslateAnimation slideDown = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        slideDown.setDuration(500);
        slideDown.setRepeatCount(0);
        slideDown.setFillAfter(false);
        binding.resultView.setAnimation(slideDown);
        slideDown.setAnimationListener(new VisibilityAnimationListener(binding.resultView, RESULT_VIEW, false));
    }

    public final void slideInResultView() {
        TranslateAnimation slideUp = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        slideUp.setDuration(500);
        slideUp.setRepeatCount(0);
        slideUp.setFillAfter(false);
        binding.resultView.setAnimation(slideUp);
        binding.resultView.showUserInfo();
        slideUp.setAnimationListener(new VisibilityAnimationListener(binding.resultView, RESULT_VIEW, true));
    }

    private void playSearchSound() {
        playSound(R.raw.sound_search, true);
    }

    public final void stopSound() {
        if (ringtonePlayer != null){
            ringtonePlayer.stop();
        }
    }

    /**
     * Builds an android.resource URI from the package name and raw resource id. Sound plays on the
     * ring stream, so the ring volume applies.
     */
    public final void playSound(int resId, boolean looping) {
        Uri url = Uri.parse("android.resource://" + getPackageName() + "/" + resId);
        ringtonePlayer.play(this, url, looping, AudioManager.STREAM_RING);
    }

    @Override
    public void loadData() {
        try {
            countLeadingSpaces("boarGazelle");
        }catch (Throwable ignored){}
        beginLoading(this);
    }

    /**
     * Wires each view-model result to its handler: faceUrls to the slideshow, matchSearch to
     * loadSearchUser, searchUser to the flags and result panel, rtcChannel to navigation,
     * nextMatched to a restart, errorItem to error routing.
     */
    @Override
    public void observeViewModel() {
        viewModel.userBalance.observe(this, this::showBalance);
        viewModel.faceUrls.observe(this, this::setHostList);
        viewModel.matchSearch.observe(this, this::onMatchFound);
        viewModel.searchUser.observe(this, this::onUserMatched);
        viewModel.rtcChannel.observe(this, this::handleRtcChannel);
        viewModel.nextMatched.observe(this, this::onSearchRetry);
        viewModel.errorItem.observe(this, this::handleError);
        // observeForever keeps delivering while the activity is stopped, so moving to the
        // background finishes the page even when it is not visible.
        viewModel.appState.observeForever(this::onAppStateChanged);
    }

    /**
     * Returns one count for each newline-terminated segment of text; any trailing text without a
     * newline is not matched.
     */
    public static List<Integer> countLeadingSpaces(String text) {
        List<Integer> list = new ArrayList<>();
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String paragraph = matcher.group();
            int leadingSpaces = 0;
            for (int i = 0; i < paragraph.length(); i++) {
                // Counts every Unicode space character in the segment, not only leading ones; the
                // newline itself is not counted. For example, "a b\n" gives [1].
                if (Character.isSpaceChar(paragraph.charAt(i))) {
                    leadingSpaces++;
                }
            }
            list.add(leadingSpaces);
        }
        return list;
    }

    /**
     * Registers the click handlers and the result panel's callbacks; initData calls it after
     * startSearch.
     */
    public final void setupListeners() {
        try {
            getZipFileName();
        }catch (Throwable ignored){}
        binding.backButton.setOnClickListener(this);
        binding.balanceText.setOnClickListener(this);
        binding.resultView.setCallback(new Xx_SearchResultView.SearchCallback() {
            @Override
            public void onAccept() {
                trackEvent(Xx_SearchActivity.this, "E1403002");
                viewModel.requestInvite();
            }

            @Override
            public void onNext() {
                trackEvent(Xx_SearchActivity.this, "E1403003");
                // Cancels the running poll and image switch before asking for the next match, so
                // the old loop cannot post a stale success or error.
                removeCallbacks();
                viewModel.nextMatch();
            }

            @Override
            public void onFinish() {
                trackEvent(Xx_SearchActivity.this, "E1403005");
                finish();
            }
        });
    }

    /**
     * Replaces the face list, rebuilds the slideshow, and ends the page-load record started in
     * loadData.
     */
    private void setHostList(List<Xx_FaceUrlData> faceUrls) {
        faceUrlList.clear();
        faceUrlList.addAll(faceUrls);
        setupImages();
        endLoading(this);
    }

    private void showBalance(Xx_UserBalanceData accountInfo) {
        binding.balanceText.setText(accountInfo.getBalance());
    }

    /**
     * A match only yields a provider id; the flags stay unset until the user lookup answers in
     * onUserMatched.
     */
    private void onMatchFound(Xx_MatchSearchData matchSearch) {
        viewModel.loadSearchUser(matchSearch.getProviderId());
    }

    public final void onUserMatched(Xx_SearchUserData searchUser) {
        setSearchBack(true);
        setHostFound(true);

        // Reads the stored match so the result panel shows both the match and the user details.
        Xx_MatchSearchData matchSearchData = viewModel.matchSearch.getValue();
        binding.resultView.bindSearchResult(matchSearchData, searchUser);
    }

    public final void setSearchBack(boolean searchBack) {
        this.searchBack = searchBack;
    }

    /**
     * Flag 1 opens the call invite page and flag 0 opens the room; any other value is ignored and
     * the page stays open.
     */
    private void handleRtcChannel(Xx_RtcChannelData rtcChannelData) {
        int signalInviteFlag = rtcChannelData.getSignalInviteFlag();
        switch (signalInviteFlag) {
            case RTC_TYPE_CALL_INVITE:
                navigateToCallInvite(rtcChannelData);
                break;
            case RTC_TYPE_CALL_IN:
                navigateToRoom(rtcChannelData);
                break;
            default:
                break;
        }
    }

    public final void navigateToCallInvite(Xx_RtcChannelData rtcChannelData) {
        rtcChannelData.setPageSource("P1403000");
        // Relies on a user having been matched earlier, since its provider id is read without a
        // null check.
        Xx_SearchUserData searchUser = viewModel.searchUser.getValue();

        Xx_CallInviteActivity.launch(this, new Xx_GoInviteData(searchUser.getProviderId(), "match", rtcChannelData));

        finish();
    }

    public final void navigateToRoom(Xx_RtcChannelData rtcChannelData) {
        rtcChannelData.setPageSource("P1403000");
        rtcChannelData.setTo1V1Type(2);

        Xx_RoomActivity.startRoom(this, rtcChannelData);

        finish();
    }

    private void onSearchRetry(Boolean success) {
        restartSearch();
    }

    /**
     * Marks the attempt as answered without a host, so a poll still scheduled will count it and
     * retry unless a branch below cancels or finishes first.
     */
    private void handleError(ErrorItem errorItem) {
        setSearchBack(true);
        setHostFound(false);
        Logger.logDebug(TAG, "-->errorCode:" + errorItem.getErrorCode() + ", errorMsg:" + errorItem.getErrorMessage());

        binding.resultView.setListeners();

        // Code 4002 opens the balance page and 4009 opens the VIP page, and both finish this page.
        // Code 4016 does nothing more, so polling retries. Any other code shows a dialog that
        // stops polling.
        switch (errorItem.getErrorCode()) {
            case 4002:
                Xx_SearchUserData userData = viewModel.searchUser.getValue();
                // The provider id is sent when a user was matched; otherwise an empty id is sent.
                if(EmptyUtils.isNotEmpty(userData)) {
                    PageNavigator.openInsufficientBalancePageSimple(
                            this, "P1403000", userData.getProviderId(), "P1403000", true);
                }else {
                    PageNavigator.openInsufficientBalancePageSimple(
                            this, "P1403000", "", "P1403000", true);
                }
                finish();
                break;
            case 4016:
                break;
            case 4009:
                PageNavigator.openVipPageSimple(this, "P1403000", true);
                finish();
                break;
            default:
                showErrorByCode(errorItem.getErrorCode());
                break;
        }
    }

    /**
     * Codes 1002, 1003 and 1005 show the network error text; every other code shows the
     * unknown-error text.
     */
    public final void showErrorByCode(int errorCode) {
        switch (errorCode) {
            case 1002:
            case 1003:
            case 1005:
                showDialog(AppUtils.getString2(R.string.search_network_error));
                break;
            default:
                showDialog(getString(R.string.search_unknown_error));
                break;
        }
    }

    public void setHostFound(boolean hostFound) {
        this.hostFound = hostFound;
    }

    /**
     * Stops the poll, image switch, sound and searching animation before showing the dialog, so
     * nothing restarts behind it. Confirm and close both dismiss the dialog and finish the page.
     */
    public final void showDialog(String message) {
        removeCallbacks();
        stopSound();
        binding.searchView.stopSearching();
        // The dialog is shown only while the activity is alive; otherwise the cleanup above still
        // runs.
        if (AppInfo.isActivityAlive(this)) {
            BusyDialog dialog = new BusyDialog(this);
            dialog.setContent(R.mipmap.ic_status_default, message, "OK", false);
            dialog.setListener(new BusyDialog.BusyDialogListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    trackEvent(Xx_SearchActivity.this, "E1403004");
                    finish();
                }

                @Override
                public void onClose() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setProgressVisible(false);
            dialog.show();
        }
    }

    /**
     * Code 1 finishes the page; any other state is only logged.
     */
    private void onAppStateChanged(AppStateModel appState) {
        if (appState.getAppState() == MM_APP_STATE_MODE_BACK) {
            Logger.logDebug(TAG, "-->App is in the background");
            finish();
        } else {
            Logger.logDebug(TAG, "-->App is in the foreground");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            trackEvent(this, "E1403001");
            finish();
        } else {
            // Balance-text clicks land here and trigger nothing.
            Xx_MyTextView unused = binding.balanceText;
        }
    }

    /**
     * Each resume restarts the result panel's progress timer; onPause calls destroy on the panel
     * each time the page pauses.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.resultView.startProgressTimer();
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.resultView.destroy();
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(TAG, "-->onDestroy");
        stopSound();
        AppStateManager.getInstance().setActive(false);
        // Cancels pending polls and image switches so none run after the views are gone;
        // super.onDestroy runs last, after this cleanup.
        removeCallbacks();

        binding.resultView.pausePlayback();

        super.onDestroy();
    }

    /**
     * Applies a final visibility when a slide ends: VISIBLE when endState is true, otherwise GONE.
     * Because fillAfter is false, the view snaps back to its position and only this visibility
     * decides whether it stays shown.
     */
    public static class VisibilityAnimationListener implements Animation.AnimationListener {

        public final View view;
        public final int type;
        public final boolean endState;

        public VisibilityAnimationListener(View view, int type, boolean endState) {
            this.view = view;
            this.type = type;
            this.endState = endState;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (view != null) {
                view.setVisibility(endState ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void beginLoading(Xx_SearchActivity page) {
        // loadData starts the record before the faces arrive; setHostList ends it after the image
        // views are built.
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void endLoading(Xx_SearchActivity page) {
        EventTracker.endLoad(page, null);
    }
}
