/*
 * Runs the random-match home screen. It shows the user's own avatar, a queue count and the
 * remaining match cards, and cycles four loops of random avatars that fade in and out inside
 * avatarContainer. Tapping the start button goes through a ChatCallGuard request; when it is
 * granted, the screen shows loading and asks the view model for the match state, and the arrival
 * of that state launches Xx_MatchingHostUserActivity. Every view-model result reaches this class
 * through the observers set up in observeData. onResume builds the Runnables and starts the
 * 10-second queue poll and the avatar loops on uiHandler, and onPause removes the pending posts
 * and nulls the Runnables.
 */
package com.weltalia.online.core.match;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.util.EmptyUtils;
import app.util.StringUtils;
import app.util.UriUtils;

import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.ChangePageData;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.weltalia.online.core.match.ui.Xx_RandomAvatarView;
import com.weltalia.online.databinding.ActivityRandomHomeBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_MatchModel;
import com.weltalia.online.model.Xx_MatchQueueModel;
import com.weltalia.online.model.Xx_MatchStateModel;
import com.weltalia.online.vm.RandomFViewModel;

import app.dialog.ImageLoader;
import app.dialog.StatusBarUtil;

import app.util2.SessionManager;
import app.util2.AppState;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.PageNavigator;

import app.device3.GuildHostDialog;

import app.permission.ChatCallGuard;

import app.web.DialogUtil;

import app.bus.EventBus;

/**
 * 随机匹配页
 */
public class Xx_MatchHostUserActivity extends BaseActivity<ActivityRandomHomeBinding, RandomFViewModel> implements View.OnClickListener {

    /**
     * Holds the last card data delivered to showCardsMatch. It stays null until that first result
     * arrives, and onClick treats null as permission to start matching.
     */
    public Xx_MatchModel matchModel;
    /**
     * Created in initViews. startMatching replaces its listener on every tap before calling
     * request, so only the newest listener receives the result.
     */
    public ChatCallGuard animHelper;

    /**
     * Created with the no-argument Handler constructor in initViews, so it posts to the looper of
     * the thread that built it. startMatching and initRunnables both need it to exist first.
     */
    public Handler uiHandler;
    /**
     * Points at resetAndRetry, which posts itself again, so this one Runnable forms the polling
     * loop. It is null after clearCallbacks until initRunnables runs again.
     */
    public Runnable retryRunnable;//定时刷新匹配队列的Runnable
    /**
     * In order, these run showRandomFaceOne to showRandomFaceFour, which read faceList entries 0
     * to 3. Each animation end posts its own Runnable again, which keeps four separate loops
     * going.
     */
    public Runnable faceZeroRunnable, faceOneRunnable, faceTwoRunnable, faceThreeRunnable;//随机头像的Runnable

    //头像的属性动画
    public ObjectAnimator faceZeroAnimator, faceOneAnimator, faceTwoAnimator, scaleAnimatorBubble;

    //每次调用时递增的计数字段
    public int callTally = 346;
    public int stepTally = 346;
    public int passTally = 346;
    public int hitTally = 346;
    public int runTally = 346;
    public int tickTally = 346;
    public boolean activeFlag = false;
    public boolean readyFlag = false;
    public int entryTally = 346;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        // Exceptions from these helper calls are caught and discarded, so the lifecycle method
        // always goes on to its real work.
        try {
            newQueue();
        } catch (Throwable e) {
        }
        try {
            isCopyListEmpty();
        } catch (Throwable e) {
        }
        // Returns the layout for this screen; ActivityRandomHomeBinding is the binding type
        // generated for it.
        return R.layout.activity_random_home;
    }

    @Override
    public void onEmptyHook() {
    }

    @Override
    public int getVariableId() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            listFilesWithSuffix("hogChickens", "horsePony");
        } catch (Throwable e) {
        }
        try {
            isTextFile("hogGazelle");
        } catch (Throwable e) {
        }
        return 3;
    }

    @Override
    public void initViews() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            emptyPacketData();
        } catch (Throwable e) {
        }
        try {
            timesThousand(0.0);
        } catch (Throwable e) {
        }
        // Both must exist before the first tap or the first resume, because startMatching uses
        // animHelper and initRunnables posts through uiHandler.
        animHelper = new ChatCallGuard(this);
        uiHandler = new Handler();
        mBinding.backButton.setOnClickListener(this);
        mBinding.startMatchButton.setOnClickListener(this);

        // Uses the face stored in the current session's user model.
        ImageLoader.loadFaceImage(mBinding.selfAvatar, SessionManager.getInstance().getUserModel().getFace());//加载自己的头像

        // The empty view is also shown again by handleStatusCode. Nothing in this class hides it.
        showEmptyView();//初始化显示空白视图
        // The faces arrive through the faceList observer, which passes them to
        // scheduleRandomRefresh to start the avatar loops.
        mViewModel.loadRandomFaces();//获取随机头像
    }

    @Override
    public void initStatusBar() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            multiplyRounded(0.0, 30);
        } catch (Throwable e) {
        }
        try {
            emptyPrivateKey();
        } catch (Throwable e) {
        }
        // Runs the base class's status-bar setup first, then makes the status bar translucent.
        super.initStatusBar();
        StatusBarUtil.setTranslucentStatus(this, null);
    }

    /**
     * Registers one observer per LiveData, with this activity as the lifecycle owner. LiveData
     * therefore delivers only while the activity is at least started, and drops the observers when
     * it is destroyed.
     */
    @Override
    public void observeData() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            decimalScale(0.0);
        } catch (Throwable e) {
        }
        //随机头像
        mViewModel.faceList.observe(this, this::scheduleRandomRefresh);
        //匹配状态数据返回
        mViewModel.matchStateData.observe(this, this::openMatching);
        //匹配卡片数据返回
        mViewModel.matchData.observe(this, this::showCardsMatch);
        //匹配队列数量返回
        mViewModel.matchQueueData.observe(this, this::showQueueCount);
        //异常错误码回调
        mViewModel.errorCodeData.observe(this, this::handleStatusCode);
        //异常错误的data
        mViewModel.errorData.observe(this, this::handleError);
    }

    /**
     * Routes taps from the two buttons that initViews registered. Any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            emptyPacketOffset();
        } catch (Throwable e) {
        }
        try {
            removeWhitespace("ponyLlama");
        } catch (Throwable e) {
        }
        // Matching starts if no card data has arrived yet, if the user is VIP, or if the card
        // count is above zero. Example: a non-VIP user with 0 cards gets the VIP page, while one
        // with 3 cards goes to startMatching.
        if (v == mBinding.startMatchButton) {
            if (EmptyUtils.isEmpty(matchModel)) {
                startMatching();
                return;
            }
            if (SessionManager.getInstance().isVip()) {
                startMatching();
            } else {
                if ((EmptyUtils.isNotEmpty(matchModel.getCardsMatch())) && (matchModel.getCardsMatch()) > 0) {
                    startMatching();
                } else {
                    // The string code and the flag are passed through to PageNavigator as they
                    // are.
                    PageNavigator.openVipPageSimple(this, "P1401000", true);
                }
            }

        } else if (v == mBinding.backButton) {
            // The back button simply closes the page. onPause then clears the posted callbacks.
            finish();
        }
    }

    /**
     * 开始匹配
     */
    public final void startMatching() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            writeToFile("yakRhinoceros");
        } catch (Throwable e) {
        }
        try {
            upperCase("rhinocerosHog");
        } catch (Throwable e) {
        }

        // On grant, showLoading is paired with the dismissLoading call in openMatching or
        // handleError, whichever result arrives. On denial nothing happens, and because loading
        // was never shown, nothing needs to be closed.
        animHelper.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onGranted() {
                showLoading();

                mViewModel.loadMatchState();
            }

            @Override
            public void onDenied(String msg) {
            }
        });
        animHelper.request(ChatCallGuard.DEFAULT_REQUEST);
    }

    /**
     * 显示匹配队列数量
     */
    private void showQueueCount(Xx_MatchQueueModel model) {
        // A null result leaves the current text unchanged.
        if (EmptyUtils.isEmpty(model)) {
            return;
        }
        TextView textView = mBinding.queueCountText;
        // The count is formatted into the string resource. setSpannedText then doubles the size of
        // everything before the first newline.
        String text = String.format(getString(R.string.match_girl_people), model.getCountMatchQueue());
        setSpannedText(textView, text, "\\n");
    }

    /**
     * 显示匹配卡数量
     */
    private void showCardsMatch(Xx_MatchModel model) {
        if (EmptyUtils.isEmpty(model)) {
            return;
        }
        // Stored before the count check, so onClick's gating sees even a zero-card model.
        matchModel = model;
        // Zero or a negative count hides the card badge and skips the queue-text update below.
        if (model.getCardsMatch() <= 0) {
            mBinding.matchCardLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.matchCardLayout.setVisibility(View.VISIBLE);
        // The badge is capped for display. Example: 150 shows "99+", and 42 shows 42.
        if ((model.getCardsMatch()) > 99) {
            String mCards = String.format(getString(R.string.match_card), "99+");
            mBinding.matchCardText.setText(mCards);
        } else {
            String mCards = String.format(getString(R.string.match_card), model.getCardsMatch());
            mBinding.matchCardText.setText(mCards);
        }
        //设置匹配人数文本
        TextView textView = mBinding.queueCountText;
        // This writes the same TextView that showQueueCount uses, so whichever result arrives
        // later decides the text shown.
        String text = String.format(getString(R.string.match_girl_people), model.getMatchNumberMatch());
        setSpannedText(textView, text, "\\n");
    }


    /**
     * 处理状态码
     */
    private void handleStatusCode(Integer code) {
        // The Integer is unboxed for these comparisons. Code 0 shows the empty view at once, and
        // -1 shows it after 1500 ms. Other codes are ignored.
        if (code == 0) {
            showEmptyView();
        } else if (code == -1) {
            // Posts to a new Handler rather than uiHandler, so clearCallbacks does not cancel this
            // delayed call.
            new Handler().postDelayed(this::showEmptyView, 1500);
        }
    }

    /**
     * 统一处理各种错误情况
     */
    private void handleError(ErrorItem errorItem) {
        // Closes loading first, because an error can be the only reply to the request
        // startMatching made.
        dismissLoading();//關閉進度框
        switch (errorItem.getErrorCode()) {
            case 4001:
                // Code 4001 takes the insufficient-matching-cards URL from the app's init config,
                // adds the parameter from appendFullTransParam, and shows it in a web dialog.
                String url = AppState.getInstance().getInitModel().getInitConfigInit().getInsufficientMatchingCardsInitConfig();
                url = UriUtils.appendFullTransParam(url);
                DialogUtil.showWebDialog(this, url, null);
                break;
            case 4002:
                // Code 4002 opens the insufficient-balance page from the same config full screen.
                PageNavigator.openFullScreenPage(this, AppState.getInstance().getInitModel().getInitConfigInit().getInsufficientBalanceInitConfig());
                break;
            case 4004:
                // Code 4004 shows a dialog whose click posts ChangePageData(0). Any other code
                // only shows the message as a toast.
                showErrorDialog(errorItem.getErrorMessage());
                break;
            default:
                showToast(errorItem.getErrorMessage());
                break;
        }
    }

    /**
     * 打开匹配页面
     */
    private void openMatching(Xx_MatchStateModel matchStateModel) {
        // Loading is dismissed before the null check, so the spinner also goes away when the state
        // comes back empty.
        dismissLoading();
        if (EmptyUtils.isEmpty(matchStateModel)) {
            return;
        }
        // Passes the state's id and type to the matching screen.
        Xx_MatchingHostUserActivity.launch(this, matchStateModel.getIdMatchState(), matchStateModel.getTypeMatchState());
    }

    private void scheduleRandomRefresh(List list) {
        // Returns when faces have not loaded yet. This covers the first onResume; the faceList
        // observer calls this method again once the data arrives.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        // nextInt(2000) gives 0 to 1999. Loop 0 starts at once, and loops 1, 2 and 3 start after
        // 2000–3999, 3000–4999 and 4000–5999 ms, so the avatars appear staggered.
        uiHandler.post(faceZeroRunnable);
        uiHandler.postDelayed(faceOneRunnable, new Random().nextInt(2000) + 2000);
        uiHandler.postDelayed(faceTwoRunnable, new Random().nextInt(2000) + 3000);
        uiHandler.postDelayed(faceThreeRunnable, new Random().nextInt(2000) + 4000);
    }


    /**
     * Called from onResume after each onPause has nulled the Runnables. It must run before
     * scheduleRandomRefresh there, because that method posts the face Runnables assigned here.
     */
    public final void initRunnables() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            findWordMatches("llamaOx", "oxBoar");
        } catch (Throwable e) {
        }
        retryRunnable = this::resetAndRetry;
        // Posted at once, so every resume fetches the queue count right away and then every 10
        // seconds.
        uiHandler.post(retryRunnable);

        faceZeroRunnable = this::showRandomFaceOne;
        faceOneRunnable = this::showRandomFaceTwo;
        faceTwoRunnable = this::showRandomFaceThree;
        faceThreeRunnable = this::showRandomFaceFour;
    }


    //随机显示头像
    private void showRandomFaceOne() {
        // Reads entry 0 and animates it with showAvatarFadeIn. pos is a random 0 to 3, passed as
        // is to Xx_RandomAvatarView.
        if (EmptyUtils.isEmpty(mViewModel.faceList)) {
            return;
        }
        if (EmptyUtils.isEmpty(mViewModel.faceList.getValue().get(0))) {
            return;
        }
        String face = mViewModel.faceList.getValue().get(0).getDictValueRandomFace();
        showAvatarFadeIn(face, new Random().nextInt(4));

    }

    private void showRandomFaceTwo() {
        if (EmptyUtils.isEmpty(mViewModel.faceList)) {
            return;
        }
        // A list shorter than 2 returns without posting again, so this loop stops until
        // scheduleRandomRefresh starts it again.
        if (mViewModel.faceList.getValue().size() < 2 || EmptyUtils.isEmpty(mViewModel.faceList.getValue().get(1))) {
            return;
        }
        String face = mViewModel.faceList.getValue().get(1).getDictValueRandomFace();
        showAvatarSlot(face, new Random().nextInt(4));
    }

    private void showRandomFaceThree() {
        if (EmptyUtils.isEmpty(mViewModel.faceList)) {
            return;
        }
        // Needs at least 3 faces. The early return ends this loop in the same way.
        if (mViewModel.faceList.getValue().size() < 3 || EmptyUtils.isEmpty(mViewModel.faceList.getValue().get(2))) {
            return;
        }
        String face = mViewModel.faceList.getValue().get(2).getDictValueRandomFace();
        showAvatarFadeTwo(face, new Random().nextInt(4));
    }

    private void showRandomFaceFour() {
        if (EmptyUtils.isEmpty(mViewModel.faceList)) {
            return;
        }
        // Needs at least 4 faces. With a list of 3, only this loop stays stopped.
        if (mViewModel.faceList.getValue().size() < 4 || EmptyUtils.isEmpty(mViewModel.faceList.getValue().get(3))) {
            return;
        }
        String face = mViewModel.faceList.getValue().get(3).getDictValueRandomFace();
        showAvatarFadeOut(face, new Random().nextInt(4));
    }


    private void resetAndRetry() {
        // Fetches the queue count, whose result goes to showQueueCount, then posts itself again in
        // 10000 ms. Only clearCallbacks breaks this cycle.
        mViewModel.loadMatchQueue();
        uiHandler.postDelayed(retryRunnable, 10000);
    }

    /**
     * 显示空白视图
     */
    public final void showEmptyView() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            currentTimeMillis();
        } catch (Throwable e) {
        }
        // Only sets visibility. It does not touch the avatars or the counts.
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示第一个随机头像的淡入淡出动画
     */
    public void showAvatarFadeIn(String baseUrl, int pos) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        // These loops reach this method from delayed posts and animation callbacks that can fire
        // late, so a closing activity adds no view. A blank URL also returns without posting
        // again, which ends this loop.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (StringUtils.isBlank(baseUrl)) {
            return;
        }
        // A new view is made for each cycle and removed when its animation ends, so the container
        // holds at most the views still fading.
        final Xx_RandomAvatarView avatarView = new Xx_RandomAvatarView(this, baseUrl, pos);
        mBinding.avatarContainer.addView(avatarView);
        // 創建一個ObjectAnimator來定義動畫效果
        if (scaleAnimatorBubble != null) {
            // Android's Animator.cancel also calls onAnimationEnd. Cancelling the previous run
            // therefore removes its view and posts the next cycle as usual.
            scaleAnimatorBubble.cancel();
        }
        // Alpha goes from 0 up to 1 and back to 0 over 2000 ms. Each loop has its own animator
        // field, so a cancel only touches that loop's previous run.
        scaleAnimatorBubble = ObjectAnimator.ofFloat(avatarView, "alpha", 0f, 1f, 0f);
        scaleAnimatorBubble.setDuration(2000); // 2秒

        // 設置動畫結束後的回調
        scaleAnimatorBubble.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.avatarContainer.removeView(avatarView);
                // The next face for this loop comes 1000 to 2999 ms after the fade ends.
                uiHandler.postDelayed(faceZeroRunnable, new Random().nextInt(2000) + 1000);
            }
        });

        // 開始動畫
        scaleAnimatorBubble.start();
    }

    /**
     * 显示第二个随机头像的淡入淡出动画
     */
    public void showAvatarSlot(String baseUrl, int pos) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            getKeyPairGenerator("gannetHog");
        } catch (Throwable e) {
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (StringUtils.isBlank(baseUrl)) {
            return;
        }

        // Same cycle as showAvatarFadeIn, but it runs 1500 ms on faceZeroAnimator and reposts
        // faceOneRunnable.
        final Xx_RandomAvatarView avatarView = new Xx_RandomAvatarView(this, baseUrl, pos);

        mBinding.avatarContainer.addView(avatarView);
        // 創建一個ObjectAnimator來定義動畫效果
        if (faceZeroAnimator != null) {
            faceZeroAnimator.cancel();
        }
        faceZeroAnimator = ObjectAnimator.ofFloat(avatarView, "alpha", 0f, 1f, 0f);
        faceZeroAnimator.setDuration(1500); // 1.5秒

        // 設置動畫結束後的回調
        faceZeroAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.avatarContainer.removeView(avatarView);
                //延迟1000-3000毫秒进行下一次动画
                uiHandler.postDelayed(faceOneRunnable, new Random().nextInt(2000) + 1000);
            }
        });
        // 開始動畫
        faceZeroAnimator.start();
    }

    /**
     * 显示第三个随机头像的淡入淡出动画
     */
    public void showAvatarFadeTwo(String baseUrl, int pos) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            readCookieData("guanacoBoar");
        } catch (Throwable e) {
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (StringUtils.isBlank(baseUrl)) {
            return;
        }
        // Same cycle on faceTwoAnimator over 1500 ms, and it reposts faceTwoRunnable.
        final Xx_RandomAvatarView avatarView = new Xx_RandomAvatarView(this, baseUrl, pos);
        mBinding.avatarContainer.addView(avatarView);
        // 創建一個ObjectAnimator來定義動畫效果
        if (faceTwoAnimator != null) {
            faceTwoAnimator.cancel();
        }
        faceTwoAnimator = ObjectAnimator.ofFloat(avatarView, "alpha", 0f, 1f, 0f);
        faceTwoAnimator.setDuration(1500); // 1.5秒

        // 設置動畫結束後的回調
        faceTwoAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.avatarContainer.removeView(avatarView);
                //延迟1000-3000毫秒进行下一次动画
                uiHandler.postDelayed(faceTwoRunnable, new Random().nextInt(2000) + 1000);
            }
        });
        // 開始動畫
        faceTwoAnimator.start();
    }

    /**
     * 显示第四个随机头像的淡入淡出动画
     */
    public void showAvatarFadeOut(String baseUrl, int pos) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (StringUtils.isBlank(baseUrl)) {
            return;
        }
        // Same cycle on faceOneAnimator over 1500 ms, and it reposts faceThreeRunnable.
        final Xx_RandomAvatarView avatarView = new Xx_RandomAvatarView(this, baseUrl, pos);
        mBinding.avatarContainer.addView(avatarView);
        // 創建一個ObjectAnimator來定義動畫效果
        if (faceOneAnimator != null) {
            faceOneAnimator.cancel();
        }
        faceOneAnimator = ObjectAnimator.ofFloat(avatarView, "alpha", 0f, 1f, 0f);
        faceOneAnimator.setDuration(1500); // 1.5秒

        // 設置動畫結束後的回調
        faceOneAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.avatarContainer.removeView(avatarView);
                //延迟1000-3000毫秒进行下一次动画
                uiHandler.postDelayed(faceThreeRunnable, new Random().nextInt(2000) + 1000);
            }
        });
        // 開始動畫
        faceOneAnimator.start();
    }

    /**
     * 移除所有Runnable
     */
    public void clearCallbacks() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        // removeCallbacks matches by instance, so the posts must be removed before the fields are
        // nulled; otherwise the pending posts would still run. initRunnables makes new instances
        // on the next resume.
        uiHandler.removeCallbacks(retryRunnable);
        uiHandler.removeCallbacks(faceZeroRunnable);
        uiHandler.removeCallbacks(faceOneRunnable);
        uiHandler.removeCallbacks(faceTwoRunnable);
        uiHandler.removeCallbacks(faceThreeRunnable);
        retryRunnable = null;
        faceZeroRunnable = null;
        faceOneRunnable = null;
        faceTwoRunnable = null;
        faceThreeRunnable = null;
    }

    /**
     * 显示错误弹窗，点击后切换页面
     */
    public final void showErrorDialog(String message) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            countUpperCasePerLine("yakPiglet");
        } catch (Throwable e) {
        }
        GuildHostDialog dialog = new GuildHostDialog(this);
        dialog.setMessage(message);
        // The click posts ChangePageData(0) on the app's EventBus for any page that listens for
        // it.
        dialog.setOnClickListener(() -> notifyPageReset());
        dialog.show();
    }

    /**
     * 将文本中分隔符之前的部分放大显示
     */
    public void setSpannedText(TextView view, String text, String separator) {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            isExcelFile("gazelleBoar");
        } catch (Throwable e) {
        }
        try {
            appendToFile("horseChickens", "camelLynx");
        } catch (Throwable e) {
        }
        // Blank text leaves the view unchanged. Example: "12\npeople" split on the regex "\n"
        // gives parts[0] = "12", so chars 0 to 2 are drawn at twice the size. Text without a
        // newline enlarges the whole string.
        if (StringUtils.isNotBlank(text)) {
            String[] parts = text.split(separator);
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new RelativeSizeSpan(2.0F), 0, parts[0].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            view.setText(spannable);
        }
    }

    @Override
    public void onPause() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            isIdCardNumber("woodcockGilt");
        } catch (Throwable e) {
        }
        try {
            deleteFileIfExists("woodcockAlpaca");
        } catch (Throwable e) {
        }
        try {
            dateOf(21);
        } catch (Throwable e) {
        }
        // Stops the queue poll and all pending face posts while the page is not in front.
        super.onPause();
        clearCallbacks();
    }

    @Override
    public void onResume() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            atomicFlagText();
        } catch (Throwable e) {
        }
        super.onResume();
        // Requests match data for the observers. initRunnables then restarts polling, and
        // scheduleRandomRefresh restarts the avatars if faces are already loaded.
        mViewModel.requestMatch();
        initRunnables();
        scheduleRandomRefresh(mViewModel.faceList.getValue());
    }

    @Override
    public RandomFViewModel createViewModel() {
        entryTally += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickTally += 22;
        runTally += 22;
        hitTally += 22;
        passTally += 22;
        stepTally += 22;
        callTally += 22;
        try {
            manageWriteSettingsIntent();
        } catch (Throwable e) {
        }
        // Gets the view model through ViewModelProviders with AppVMFactory, so the same instance
        // is kept across configuration changes of this activity.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(RandomFViewModel.class);
    }

    // 外部呼叫這個方法來啟動Activity
    public static void start(Context context) {
        // Starts the page with no extras.
        Intent intent = new Intent(context, Xx_MatchHostUserActivity.class);
        context.startActivity(intent);

    }

    public static void notifyPageReset() {
        // The page code 0 is passed in ChangePageData to whatever subscribers EventBus has.
        EventBus.getInstance().post(new ChangePageData(0));
    }

    public static String atomicFlagText() {
        // A new AtomicBoolean starts false, so this returns "false".
        return new AtomicBoolean().toString();
    }

    public static int emptyPacketOffset() {
        return new DatagramPacket(new byte[0], -1).getOffset();
    }

    public static boolean deleteFileIfExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            System.out.println("error");
            return true;
        }
        System.out.println("error");
        return false;
    }

    /**
     * Null input gives null.
     */
    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        // Walks from the end, so deleteCharAt never shifts a character that has not been checked
        // yet. Example: " a b\n" becomes "ab".
        for (int i = builder.length() - 1; i >= 0; i--) {
            if (' ' == builder.charAt(i) || '\n' == builder.charAt(i) || '\t' == builder.charAt(i)
                    || '\r' == builder.charAt(i)) {
                builder.deleteCharAt(i);
            }
        }
        return builder.toString();
    }

    public static void appendToFile(String path, String content) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            // The true flag opens the file for appending and creates it if it is missing. An
            // IOException is printed, and the writer is still closed in finally.
            writer = new BufferedWriter(new FileWriter(file, true));
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isExcelFile(String name) {
        // The check is case-sensitive: "a.xlsx" matches, but "a.XLS" does not.
        return name.endsWith(".xls") || name.endsWith(".xlsx");
    }

    public static KeyPairGenerator getKeyPairGenerator(String algorithm) {
        try {
            // Returns null when the provider has no such algorithm instead of throwing.
            return KeyPairGenerator.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<Integer> countUpperCasePerLine(String text) {
        List<Integer> list = new ArrayList<>();
        // The lazy pattern matches each run of text up to and including a newline, so text after
        // the last newline is not counted. Example: "Ab\nCD" gives [1].
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(text);
        while (matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for (int i = 0; i < line.length(); i++) {
                if (Character.isUpperCase(line.charAt(i))) {
                    count++;
                }
            }
            list.add(Integer.valueOf(count));
        }
        return list;
    }

    public static Date dateOf(int time) {
        // The int is read as milliseconds since the epoch, so 21 is 21 ms after it.
        return new Date(time);
    }

    public static boolean isCopyListEmpty() {
        // A new list is empty, so this always returns true.
        return new CopyOnWriteArrayList<>().isEmpty();
    }

    public static Queue newQueue() {
        return new LinkedList<>();
    }

    public static boolean isIdCardNumber(String text) {
        // Matches strings of exactly 18 or exactly 15 digits only, so any letter fails.
        return Pattern.compile("(^\\d{18}$)|(^\\d{15}$)").matcher(text).matches();
    }

    public static PrivateKey emptyPrivateKey() {
        // Both halves are null, so this returns null.
        return new KeyPair(null, null).getPrivate();
    }

    public static double multiplyRounded(double value, int factor) {
        // Formats to two decimals with DecimalFormat's default half-even rounding, then parses the
        // result back. Example: 1.234 times 3 is 3.702, which gives "3.70" and then 3.7.
        return Double.parseDouble(new DecimalFormat("#.00").format(value * factor));
    }

    /**
     * Checks only the direct entries of the directory, not subfolders. The suffix test is
     * case-sensitive.
     */
    public static List<File> listFilesWithSuffix(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File file = new File(dirPath);
        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().endsWith(suffix)) {
                    list.add(files[i]);
                }
            }
        }
        return list;
    }

    public static boolean isTextFile(String name) {
        // The check is case-sensitive.
        return name.endsWith(".txt");
    }

    public static long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String readCookieData(String key) throws IllegalAccessException, InstantiationException {
        Context context = (Context) Activity.class.newInstance();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("CookiePrefsFile", 0).getString("data", "");
    }

    public static String upperCase(String text) {
        // Uses the default locale's case rules.
        return text.toUpperCase();
    }

    public static void manageWriteSettingsIntent() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        new StringBuilder().append("package:");
        throw null;
    }

    public static List<String[]> findWordMatches(String text, String word) {
        List<String[]> list = new ArrayList<>();
        // Finds whole-word, case-insensitive matches. Each entry holds the start, the length and
        // the text. Example: text "Ox ox" with word "ox" gives {"0","2","Ox"} and {"3","2","ox"}.
        Matcher matcher = Pattern.compile("(?i)\\b" + word + "\\b").matcher(text);
        while (matcher.find()) {
            list.add(new String[]{String.valueOf(matcher.start()), String.valueOf(matcher.end() - matcher.start()),
                    matcher.group()});
        }
        return list;
    }

    public static int decimalScale(double value) {
        // BigDecimal(double) keeps the exact binary value, so 0.5 has scale 1 and 0.0 has scale 0.
        return new BigDecimal(value).scale();
    }

    public static byte[] emptyPacketData() {
        return new DatagramPacket(new byte[0], -1).getData();
    }

    public static void writeToFile(String content) {
        File file = new File("file");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            Writer writer = new FileWriter(file);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static double timesThousand(double value) {
        // Example: 1.5 gives 1500.0.
        return value * 1000.0;
    }
}
