/*
 * Shows one host's profile page. The caller passes a user id as an intent extra; the page reads
 * it, wires its buttons and asks HostPageViewModel to load the provider, then redraws the media
 * banner, album strip, price row, follow icon, labels and intro each time providerModel emits.
 * Status and error LiveData report the outcome of follow, block and unblock requests, while the
 * message, more-menu and call buttons read the latest providerModel value directly, so they act on
 * whatever the last load delivered. The banner and the horizontal album strip share one media list
 * and keep each other's selected index in step. A call started from here sets callEnabled, which
 * stops the back press from refreshing provider data.
 */
package com.weltalia.online.core.host_user;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.UriUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.dragdropview.ImageBrowser;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BasePlayActivity;
import com.pelriren.chat.view.SpacesItemDecoration;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lamour.call.R;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.host_user.adapter.Xx_BannerUserAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_HostMediaAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_LabelAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_UserTagAdapter;
import com.weltalia.online.databinding.UserPersonalActivityBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.model.user.Xx_ProviderMediaModel;
import com.weltalia.online.model.user.Xx_ProviderModel;
import com.weltalia.online.vm.HostPageViewModel;
import com.youth.banner.listener.OnPageChangeListener;

import app.dialog.AppUtils;
import app.dialog.BlockDialog;
import app.dialog.OkCancelDialog;
import app.dialog.StatusBarUtil;

import app.util2.AppState;
import app.util2.SessionManager;

import app.track.TrackEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.panpf.sketch.SketchImageView;

import app.permission.ChatCallGuard;

import app.web.DialogUtil;

import app.bus.EventBus;

import app.config.BlockDialogConfig;
import app.track.EventTracker;

/**
 * Activity bound to the user_personal_activity layout; it is also the click listener for the five
 * buttons registered in setClickListeners.
 */
public class Xx_HostUserActivity extends BaseActivity<UserPersonalActivityBinding, HostPageViewModel> implements View.OnClickListener {
    /**
     * Id of the profile shown, taken from the "userId" extra; it is the argument of the page load
     * and the bizId of the tracking events here.
     */
    public String userId;
    /**
     * Adapter of the horizontal album strip; updateBannerPosition moves its selection, so it must
     * exist before the banner reports a page change.
     */
    public Xx_BannerUserAdapter bannerAdapter;
    /**
     * Adapter of the media banner; openMedia reads its data to build the image browser list.
     */
    public Xx_HostMediaAdapter mediaAdapter;
    public Xx_LabelAdapter labelAdapter;
    public Xx_UserTagAdapter userTagAdapter;
    /**
     * Runs the call request and reports back through the listener set in onCallClick.
     */
    public ChatCallGuard dialogHelper;
    /**
     * Becomes true once the call guard succeeds; while true, refreshIfNotCalled skips the data
     * refresh on back press. Apart from that success callback, only setCallEnabled changes it.
     */
    public boolean callEnabled;

    /**
     * 启动方法
     */
    public static void launch(Context context, String userId) {
        // Starts the page without awaiting a result; the id goes under the same "userId" key that
        // readIntentExtras reads.
        Intent intent = new Intent(context, Xx_HostUserActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * With a launcher the caller gets this page's result back through it; with null it falls back
     * to a plain start and any result is lost.
     */
    public static void launchForResult(Context context, String userId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, Xx_HostUserActivity.class);
        intent.putExtra("userId", userId);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            joinWithLimit("boarTurkey", "oxHorse", "boarGilt", 87, 37);
        } catch (Throwable e) {}
        return R.layout.user_personal_activity;
    }

    @Override
    public int getBackgroundColor() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            getCpuAbi();
        } catch (Throwable e) {}
        return 0;
    }

    @Override
    public void readIntentExtras() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // initView passes this value to loadProviderPage, so it must be read first; a missing
        // extra leaves it null.
        userId = getIntent().getStringExtra("userId");
        trackPage(this, new TrackEvent.Builder().setBizId(userId));
    }

    @Override
    public void initView() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            computeFee(0.0);
        } catch (Throwable e) {}
        // Created here so that onCallClick can set its listener on it later.
        dialogHelper = new ChatCallGuard(this);
        setClickListeners();
        // Loading stays up until onProviderChanged or handleError hides it.
        showLoading();
        viewModel.loadProviderPage(userId);
    }

    @Override
    public void setStatusBar() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            isBlank("ducksOx");
        } catch (Throwable e) {}
        super.setStatusBar();
        // Applied after the base status bar setup, so the translucent style is the one left in
        // place.
        StatusBarUtil.setTranslucent(this, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 屏蔽页面关闭
        if (requestCode == 10000 || requestCode == 20000) {
            handleBlockResult(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            isAddressReusable();
        } catch (Throwable e) {}
        try {
            computeDiscountedPrice(0.0);
        } catch (Throwable e) {}
        // A refresh is requested before the page closes, unless a call was started from here.
        refreshIfNotCalled();
        super.onBackPressed();
    }

    @Override
    public HostPageViewModel createViewModel() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            emptySetSize();
        } catch (Throwable e) {}
        // The factory supplies the view model's dependencies; ViewModelProviders returns the same
        // HostPageViewModel across configuration changes of this activity.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(HostPageViewModel.class);
    }

    @Override
    public void onDestroy() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            getRandomKeyAlgorithm();
        } catch (Throwable e) {}
        try {
            toDouble(0.0);
        } catch (Throwable e) {}
        super.onDestroy();
    }

    @Override
    public void observeViewModel() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // providerModel redraws the page, statusEvent reports follow and block actions as codes 0
        // to 3, and errorEvent reports failed requests.
        viewModel.providerModel.observe(this, this::onProviderChanged);
        viewModel.statusEvent.observe(this, this::handleActionResult);
        viewModel.errorEvent.observe(this, this::handleError);
    }

    @Override
    public void onClick(View v) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        int id = v.getId();
        if (id == R.id.user_tv_top_back) {
            trackClick(this, "E1603001");
            onBackPressed();
        } else if (id == R.id.user_tv_top_more) {
            // The more menu, message and follow actions each stop with a network-error toast when
            // offline; back and call do not check.
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                showToast(AppUtils.getString2(R.string.base_net_error));
                return;
            }
            trackClick(this, "E1603002");
            showMoreMenu();
        } else if (id == R.id.ll_message_btn) {
            // 发消息
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                showToast(AppUtils.getString2(R.string.base_net_error));
                return;
            }
            trackEvent(this, new TrackEvent.Builder().setEvent("E1603007").setBizId(userId));
            // Opens chat for a result under request code 20000 only when the provider has a
            // non-blank IM id, so a block done inside chat can close this page through
            // onActivityResult.
            if (viewModel.providerModel.getValue() != null && StringUtils.isNotBlank(viewModel.providerModel.getValue().getImIdProvider())) {
                Xx_ChatActivity.startForResult(this, viewModel.providerModel.getValue().getImIdProvider(), 20000);
            } else {
                showToast(AppUtils.getString2(R.string.base_no_data));
            }
        } else if (id == R.id.iv_host_follow) {
            // 关注/取消关注
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                showToast(AppUtils.getString2(R.string.base_net_error));
                return;
            }
            trackClick(this, "E1603008");
            // The outcome arrives later as status 0 or 1 through handleActionResult, which redraws
            // the icon.
            viewModel.toggleFollow();
        } else if (id == R.id.call_view) {
            trackEvent(this, new TrackEvent.Builder().setEvent("E1603009").setBizId(userId));
            // Checks before a call are left to ChatCallGuard in onCallClick.
            onCallClick();
        }
    }

    private void onProviderChanged(Xx_ProviderModel providerModel) {
        // Loading is hidden even for an empty model, so a blank response ends the spinner but
        // leaves the previous content. setupMediaBanner runs before setupUserAlbum, yet the banner
        // only reads bannerAdapter on a later page change, by which time setupUserAlbum has
        // created it.
        hideLoading();
        if (EmptyUtils.isEmpty(providerModel)) {
            return;
        }
        setupMediaBanner(providerModel);
        setupUserAlbum(providerModel);
        setupPriceVisibility(providerModel);
        setFollowButton(providerModel);
        bindProviderInfo(providerModel);
        onPageDataLoaded(this);
    }

    private void handleActionResult(Integer status) {
        hideLoading();
        // status must be non-null, since the switch unboxes it. Codes 0 and 1 redraw the follow
        // icon from the current providerModel; 2 broadcasts the block and closes the page; 3 only
        // shows a toast; any other code is ignored.
        switch (status) {
            case 0: // 取消关注
                showToastResId(R.string.unfollow_success);
                setFollowButton(viewModel.providerModel.getValue());
                break;
            case 1: // 关注
                showToastResId(R.string.follow_success);
                setFollowButton(viewModel.providerModel.getValue());
                break;
            case 2: // 拉黑
                // Subscribers on the default EventBus receive the provider's black status and user
                // id.
                EventBus.getDefault().post(new BlockDialogConfig(viewModel.providerModel.getValue().getBlackStatusProvider(), viewModel.providerModel.getValue().getUserIdProvider()));
                showToastResId(R.string.block_success);
                finish();
                break;
            case 3: // 解除黑名单
                showToastResId(R.string.unblock_success);
                break;
            default:
                break;
        }
    }

    private void handleError(ErrorItem errorItem) {
        // Error code 6206 hides both the content and the bottom action bar; every error still ends
        // loading and shows its message.
        if (errorItem.getErrorCode() == 6206) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        hideLoading();
        showToast(errorItem.getErrorMessage());
    }

    public final void bindProviderInfo(Xx_ProviderModel providerModel) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            toBigInteger(0L);
        } catch (Throwable e) {}
        try {
            setCalendarMonth(15);
        } catch (Throwable e) {}
        binding.tvHostName.setText(providerModel.getNickNameProvider());
        setOnlineStatusBackground(providerModel.getOnlineProvider());
        binding.tvHostId.setText("ID:" + providerModel.getUserCodeProvider());
        // A non-empty tag list builds a fresh label adapter before adding, so a reload never
        // appends to earlier labels; an empty list leaves rvLabel as it was.
        if (EmptyUtils.isNotEmpty(providerModel.getTagListProvider())) {
            setupLabelList();
            labelAdapter.addData(providerModel.getTagListProvider());
        }
        // Intro title and text are shown together only for non-blank text; for example "  " hides
        // both.
        if (!StringUtils.isBlank(providerModel.getSelfIntroductionProvider())) {
            binding.tvIntroTitle.setVisibility(View.VISIBLE);
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(providerModel.getSelfIntroductionProvider());
        } else {
            binding.tvIntroTitle.setVisibility(View.GONE);
            binding.tvIntro.setVisibility(View.GONE);
        }
        // Operation tags also get a fresh adapter each load, but here an empty list hides the
        // section title and the list.
        if (EmptyUtils.isNotEmpty(providerModel.getOperationTagListProvider())) {
            binding.tvTagTitle.setVisibility(View.VISIBLE);
            binding.rvUserTag.setVisibility(View.VISIBLE);
            setupTagList();
            userTagAdapter.addData(providerModel.getOperationTagListProvider());
        } else {
            binding.tvTagTitle.setVisibility(View.GONE);
            binding.rvUserTag.setVisibility(View.GONE);
        }

    }

    public final void setOnlineStatusBackground(int onlineStatus) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            centsToYuan(0.0);
        } catch (Throwable e) {}

        // 0=離線，1=在線，2=忙線
        switch (onlineStatus) {
            // Values other than 0, 1 and 2 match no case and leave the previous background.
            case 0:
                binding.viewOnlineStatus.setBackgroundResource(R.drawable.bg_status_offline);
                break;
            case 1:
                binding.viewOnlineStatus.setBackgroundResource(R.drawable.bg_status_online);
                break;
            case 2:
                binding.viewOnlineStatus.setBackgroundResource(R.drawable.bg_status_busy);
                break;
        }
    }

    public final void setupTagList() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // Tags flow left to right and wrap onto new lines, with items stretched to the tallest in
        // each line.
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(this);
        flexbox.setFlexDirection(FlexDirection.ROW);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        flexbox.setAlignItems(AlignItems.STRETCH);
        flexbox.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvUserTag.setLayoutManager(flexbox);
        userTagAdapter = new Xx_UserTagAdapter();
        binding.rvUserTag.setAdapter(userTagAdapter);
    }

    public final void setupLabelList() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            decompressToString("muleMallard");
        } catch (Throwable e) {}
        try {
            formatDuration(0L);
        } catch (Throwable e) {}
        try {
            findWordsMatching("vicunaHog", "ducksHog");
        } catch (Throwable e) {}
        // Same wrapping flow as the tag list, without the stretch; the label adapter gets the
        // white colour resource.
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(this);
        flexbox.setFlexDirection(FlexDirection.ROW);
        flexbox.setFlexWrap(FlexWrap.WRAP);
        flexbox.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvLabel.setLayoutManager(flexbox);
        labelAdapter = new Xx_LabelAdapter(this, R.color.white);
        binding.rvLabel.setAdapter(labelAdapter);
    }

    public final void setupPriceVisibility(Xx_ProviderModel providerModel) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // The price row appears only after SessionManager reports the first charge done; until
        // then the video price stays hidden.
        if (!SessionManager.getInstance().isFirstChargeDone()) {
            binding.llPrice.setVisibility(View.GONE);
        } else {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(providerModel.getVideoPriceFormatProvider());
        }
    }

    public final void setupUserAlbum(Xx_ProviderModel providerModel) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            sqrtNewton(0.0);
        } catch (Throwable e) {}
        try {
            randomDigits(1);
        } catch (Throwable e) {}
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Strip and banner adapters are both built from getProviderAlbumListProvider, so an index
        // in one addresses the same item in the other.
        bannerAdapter = new Xx_BannerUserAdapter(providerModel.getProviderAlbumListProvider());
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                trackEvent(Xx_HostUserActivity.this, new TrackEvent.Builder()
                        .setEvent("E1603006")
                        .setBizId(userId)
                        .setRemark(String.valueOf(position)));
                // Tapping a thumbnail moves the banner; the banner's page-change listener then
                // sets the strip selection to this same index.
                binding.banner.setCurrentItem(position);
            }
        });
        binding.rvAlbum.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPxFromContext(this, 10f), 0));
        binding.rvAlbum.setAdapter(bannerAdapter);
        // Starts with the first thumbnail selected, matching the banner's first page.
        bannerAdapter.setSelectedIndex(0);
    }

    public final void setupMediaBanner(Xx_ProviderModel providerModel) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            getKeyProviderName();
        } catch (Throwable e) {}
        mediaAdapter = new Xx_HostMediaAdapter(this, providerModel.getProviderAlbumListProvider());
        binding.banner.setAdapter(mediaAdapter);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动
            }

            @Override
            public void onPageSelected(int position) {
                // 页面选中
                updateBannerPosition(position, providerModel);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registers this activity as the banner's lifecycle owner, so the banner follows the
        // activity's start, stop and destroy.
        binding.banner.addBannerLifecycleObserver(this);
        // A click hands the banner's data item and its index to onMediaBannerClick.
        binding.banner.setOnBannerListener((data, position) -> onMediaBannerClick(data, position));
    }

    public final void updateBannerPosition(int position, Xx_ProviderModel providerModel) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            currentMinute();
        } catch (Throwable e) {}
        // The selection index equals the banner page, which is valid because both adapters share
        // one source list.
        bannerAdapter.setSelectedIndex(position);

    }

    public final void setFollowButton(Xx_ProviderModel providerModel) {
        // Follow status 0 shows the follow icon; any other value shows the followed icon.
        binding.ivHostFollow.setBackgroundResource(providerModel.getFollowStatusProvider() == 0 ? R.mipmap.ic_user_follow : R.mipmap.ic_user_followed);
    }

    public final void onCallClick() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            ensureFile("tealThoroughbred");
        } catch (Throwable e) {}
        try {
            readFileBytes(55, 1);
        } catch (Throwable e) {}
        // The listener is set on each click before the request, and the call starts only from
        // onSuccess.
        dialogHelper.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onSuccess() {
                // The profile may not have loaded when the guard succeeds, so an empty model stops
                // with a no-data toast before callEnabled is set.
                if (EmptyUtils.isEmpty(viewModel.providerModel.getValue())) {
                    showToast(AppUtils.getString2(R.string.base_no_data));
                    return;
                }
                // Set before startCall so that a later back press skips refreshIfNotCalled.
                callEnabled = true;
                startCall();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
        dialogHelper.request(ChatCallGuard.REQUEST_CALL);
    }

    public final void startCall() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            intToString(37);
        } catch (Throwable e) {}
        // Requires a non-null model; onSuccess checks it, but startCallStatic reaches this with no
        // check.
        Xx_ProviderModel model = viewModel.providerModel.getValue();
        trackPageClick(this, "P1202000");
        // The invite carries the provider's user id and the source "personal".
        Xx_CallInviteActivity.launch(this, new Xx_GoInviteData(model.getUserIdProvider(), "personal"));
    }

    public final void refreshIfNotCalled() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // Refreshes only while no call has been started from this page; after one, back presses
        // close the page without reloading.
        if (!callEnabled) {
            viewModel.refreshProviderData();
        }
    }

    public final void setClickListeners() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            checkSetAdd();
        } catch (Throwable e) {}
        // All five go to the same onClick, which dispatches by view id.
        binding.userTvTopBack.setOnClickListener(this);
        binding.userTvTopMore.setOnClickListener(this);
        binding.llMessageBtn.setOnClickListener(this);
        binding.ivHostFollow.setOnClickListener(this);
        binding.callView.setOnClickListener(this);
    }

    private void onMediaBannerClick(Object data, int position) {
        trackEvent(this, new TrackEvent.Builder().setEvent("E1603005").setBizId(userId));
        // The banner's item is cast to Xx_ProviderMediaModel; position is its index in the banner
        // list.
        openMedia((Xx_ProviderMediaModel) data, position);
    }

    public final void openMedia(Xx_ProviderMediaModel mediaModel, int position) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            createFile("guanacoMallard");
        } catch (Throwable e) {}
        // Type 1 opens the player with the media URL, the app's report URL and this user id; a
        // blank URL does nothing.
        if (mediaModel.getTypeProviderMedia() == 1) {
            if (StringUtils.isNotBlank(mediaModel.getUrlProviderMedia())) {
                String reportUrl = AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig();
                BasePlayActivity.start(this, mediaModel.getUrlProviderMedia(), reportUrl, userId);
            }
        } else {
            // Any other type opens the image browser over the whole banner list, not only the
            // tapped item.
            List<Xx_ProviderMediaModel> data = mediaAdapter.getData();
            if (EmptyUtils.isEmpty(data)) {
                return;
            }
            List<ImageModel> images = new ArrayList<>();
            // Media type 1 becomes browser type 3 using the video cover; types 2 to 4 become 4 to
            // 6 using their URL; other types are left out. For example, types [2, 1, 4] yield
            // ImageModel types [4, 3, 6].
            for (Xx_ProviderMediaModel model : data) {
                if (model.getTypeProviderMedia() == 1) {
                    images.add(new ImageModel(3, model.getVideoFaceCoverProviderMedia()));
                } else if (model.getTypeProviderMedia() == 2) {
                    images.add(new ImageModel(4, model.getUrlProviderMedia()));
                } else if (model.getTypeProviderMedia() == 3) {
                    images.add(new ImageModel(5, model.getUrlProviderMedia()));
                } else if (model.getTypeProviderMedia() == 4) {
                    images.add(new ImageModel(6,model.getUrlProviderMedia()));
                }
            }
            // position is the tapped banner index, used as the browser's start page.
            showImageBrowser(images, position);
        }
    }

    public static void loadBannerImage(List<ImageModel> images, SketchImageView imageView, int position) {
        // index must lie within images; the browser supplies its own page index.
        imageView.displayImage(images.get(position).getUrl());
    }

    public final void showImageBrowser(List<ImageModel> images, int position) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // An empty list opens nothing.
        if (EmptyUtils.isNotEmpty(images)) {
            ImageBrowser imageBrowser = new ImageBrowser(this);
            // The report URL and user id go with the images; attachTo points the browser at the
            // iv_album_cover views inside the album strip.
            imageBrowser
                    .setMode(0)
                    //设置大图数据
                    .setImages(images)
                    // 设置举报URL
                    .setReportUrl(AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig())
                    // 设置用户ID
                    .setUserId(userId)
                    //自定义配置
                    .setConfig(DiootoConfig.DEFAULT_CONFIG)
                    //是否显示指示器
                    .setShowIndicator(true)
                    //设置位置
                    .setPosition(position, 0)
                    .attachTo(binding.rvAlbum, R.id.iv_album_cover)
                    //自定义图片加载逻辑(imageView:图片控件,index:图片位置)
                    .setOnImageClick((imageView, index) -> loadBannerImage(images, imageView, index))
                    .show();
        }
    }

    public final void handleBlockResult(int resultCode, Intent data) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        // data is read only when resultCode is RESULT_OK, since && short-circuits, so a cancelled
        // result may carry null; an OK result must carry an Intent. A blockStatus of 1 closes the
        // page; a missing extra reads as -1 and keeps it open.
        if (resultCode == Activity.RESULT_OK && data.getIntExtra("blockStatus", -1) == 1) {
            finish();
        }
    }

    public final void showMoreMenu() {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        try {
            formatDouble(0.0);
        } catch (Throwable e) {}
        try {
            setHttpMethod("horseDucks");
        } catch (Throwable e) {}
        // The menu needs a loaded model, which is captured here, so report and block act on this
        // snapshot even if providerModel changes while the dialog is open.
        Xx_ProviderModel model = viewModel.providerModel.getValue();
        if (EmptyUtils.isEmpty(model)) {
            showToastResId(R.string.base_no_data);
            return;
        }
        // The dialog is built with the provider's current black status.
        BlockDialog blockDialog = new BlockDialog(this, model.getBlackStatusProvider());
        blockDialog.setListener(new BlockDialog.BlockListener() {
            @Override
            public void onReport() {
                trackClick(Xx_HostUserActivity.this, "E1603004");
                // 打开举报页面
                String baseUrl = AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig();
                // The report URL gets the provider's userId appended as a parameter through
                // UriUtils.appendParams and then opens in a web view.
                Map<String, String> params = new HashMap<>();
                params.put("userId", model.getUserIdProvider());
                baseUrl = UriUtils.appendParams(baseUrl, params);
                DialogUtil.openWebView(Xx_HostUserActivity.this, baseUrl, null);
            }

            @Override
            public void onBlock(int status) {
                trackClick(Xx_HostUserActivity.this, "E1603003");
                // Status 0 asks for confirmation first; any other status is sent at once with
                // loading shown.
                if (status == 0) {
                    showBlockDialog(status, model);
                } else {
                    showLoading();
                    viewModel.setBlackStatus(status, model.getUserIdProvider());
                }
            }
        });
        blockDialog.show();
    }


    public final void showBlockDialog(int blockStatus, Xx_ProviderModel model) {
        offsetX += 22;
        offsetY += 22;
        if (flag) {
            flag = true;
        }
        OkCancelDialog dialog = new OkCancelDialog(this);
        dialog.setMessage(R.string.block_tips_msg);
        // Only the confirm button is wired here; confirming sends the status and dismisses the
        // dialog.
        dialog.setConfirmButton(AppUtils.getString2(R.string.base_ok), (view) -> onBlockConfirmed(blockStatus, model, dialog, view));
        dialog.show();
    }

    private void onBlockConfirmed(int blockStatus, Xx_ProviderModel model, OkCancelDialog dialog, View v) {
        // Loading stays up until the view model's status or error event arrives.
        showLoading();
        viewModel.setBlackStatus(blockStatus, model.getUserIdProvider());
        dialog.dismiss();
    }

    public boolean flag = false;

    /**
     * Minute of the hour, 0 to 59, from the device clock in the default time zone.
     */
    public static int currentMinute() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new java.util.Date());
        return calendar.get(java.util.Calendar.MINUTE);
    }


    public static String decompressToString(String data) {
        byte[] mData = new byte[10];
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayInputStream byteArrayInputStream = new java.io.ByteArrayInputStream(mData);
        try {
            java.util.zip.GZIPInputStream gzipInputStream = new java.util.zip.GZIPInputStream(byteArrayInputStream);
            byte[] buf = new byte[256];
            int ret = -1;
            while ((ret = gzipInputStream.read(buf)) >= 0) {
                byteArrayOutputStream.write(buf, 0, ret);
            }
            return byteArrayOutputStream.toString(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int offsetY = 346;


    /**
     * Newton's iteration for the cube root: each step replaces x with (2x + a/x²)/3 until x and
     * a/x² agree within a relative 1e-15. For a = 8: x = 8, y = 0.125, next x = 5.375, and so on
     * down to 2. Zero returns at once, which also avoids dividing 0 by 0.
     */
    public static double sqrtNewton(double a) {
        if (a == 0)
            return 0;
        double x = a;
        double y;
        for (; ; ) {
            y = a / (x * x);
            if (Math.abs(x - y) > x * 1e-15) {
                x = (x * 2.0 + y) / 3.0;
            } else break;
        }
        return x;
    }


    public static void createFile(String fileName) {
        // FileWriter creates the file at this path, resolved against the process working
        // directory, or truncates an existing file to empty; IO errors are printed and swallowed,
        // and the writer is closed whenever it was opened.
        File file = new File(fileName);
        java.io.BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new java.io.BufferedWriter(new java.io.FileWriter(file));
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static String getUserId(Xx_HostUserActivity activity) {
        return activity.userId;
    }


    public static ViewDataBinding bindingOf(Xx_HostUserActivity activity) {
        return activity.binding;
    }


    public static void setCalendarMonth(int month) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.MONTH, month);
    }


    public static int emptySetSize() {
        java.util.Set<String> mData = new java.util.concurrent.CopyOnWriteArraySet<String>();
        return mData.size();
    }


    public static String getRandomKeyAlgorithm() throws java.security.NoSuchAlgorithmException {
        java.security.KeyPairGenerator keyPairGenerator = null;
        keyPairGenerator = java.security.KeyPairGenerator.getInstance("data");
        java.security.SecureRandom secureRandom = new java.security.SecureRandom();
        if (keyPairGenerator == null) {
            return null;
        }
        return keyPairGenerator.getAlgorithm();
    }


    public static String getKeyProviderName() throws java.security.NoSuchAlgorithmException {
        java.security.KeyPairGenerator keyPairGenerator = null;
        keyPairGenerator = java.security.KeyPairGenerator.getInstance("data");
        if (keyPairGenerator == null) {
            return null;
        }
        return keyPairGenerator.getProvider().getName();
    }


    public static void onBannerPageSelectedStatic(Xx_HostUserActivity activity, int position, Xx_ProviderModel providerModel) {
        activity.updateBannerPosition(position, providerModel);
    }


    public static java.math.BigInteger toBigInteger(long val) {
        return java.math.BigInteger.valueOf(val);
    }


    public static boolean checkSetAdd() {
        java.util.Set<Object> mList = new java.util.HashSet<>();
        Object mData = new Object();
        return mList.add(mData);
    }

    public int offsetX = 346;


    public static String intToString(int val) {
        // Converts the number to decimal text and back through bytes; digits and '-' are ASCII, so
        // 37 yields "37".
        byte[] mResult = (val + "").getBytes();
        if (mResult == null) {
            return null;
        }
        return new String(mResult, java.nio.charset.StandardCharsets.UTF_8);
    }


    /**
     * Finds words that end with pattern and have at least one word character before it; pattern is
     * used as a regex, not literal text. For text "hello jello llo" and pattern "llo" the result
     * is ["hello", "jello"], since the lone "llo" has no leading character.
     */
    public static List<String> findWordsMatching(String text, String pattern) {
        List<String> wordList = new ArrayList<String>();
        String regEx = "\\w+" + pattern + "\\b";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regEx);
        java.util.regex.Matcher matcher = p.matcher(text);
        while (matcher.find()) {
            wordList.add(matcher.group());
        }
        return wordList;
    }


    public static void ensureFile(String fileName) {
        // Same behaviour as createFile: creates or truncates the file and swallows IO errors.
        File file = new File(fileName);
        java.io.BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new java.io.BufferedWriter(new java.io.FileWriter(file));
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static void startCallStatic(Xx_HostUserActivity activity) {
        // Goes straight to startCall, skipping ChatCallGuard and the model check in onCallClick.
        activity.startCall();
    }


    public static byte[] readFileBytes(int length, int offset) throws java.io.FileNotFoundException {
        java.io.InputStream filedata = new java.io.FileInputStream("file");
        byte[] data = null;
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        data = new byte[length];
        int count = -1;
        try {
            while ((count = filedata.read(data, offset, length)) != -1) {
                bos.write(data, 0, count);
            }
            data = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return data;
    }


    public static void setHttpMethod(String method) throws IOException {
        java.net.URL url = null;
        java.net.HttpURLConnection conn = null;
        url = new java.net.URL("addr");
        conn = (java.net.HttpURLConnection) url.openConnection();
        if (conn != null) {
            conn.setRequestMethod(method);
        }
    }


    /**
     * Always prints 13 fraction digits and drops a zero integer part; for example 0.0 gives
     * ".0000000000000" and 2.5 gives "2.5000000000000".
     */
    public static String formatDouble(double val) {
        String pattern = "#.0000000000000";
        java.text.DecimalFormat myFmt = new java.text.DecimalFormat(pattern);
        return myFmt.format(val);
    }


    public static boolean isAddressReusable() throws java.net.SocketException {
        return new java.net.DatagramSocket().getReuseAddress();
    }


    /**
     * Returns true only for a non-empty string made entirely of whitespace; null and "" give
     * false, "  " gives true and "ducksOx" gives false.
     */
    public static boolean isBlank(String str) {
        if ((str == null) || (str.length() == 0)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }



    public static String joinWithLimit(String separator, String prefix, String suffix, int maxLength, int limit) {
        List<Object> mList = new java.util.ArrayList<>();
        StringBuilder builder = new StringBuilder();
        int count = 0;
        java.util.Iterator<Object> iterator = mList.iterator();
        while (iterator.hasNext() && count < limit) {
            builder.append(prefix);
            Object next = iterator.next();
            builder.append(next);
            builder.append(suffix);
            if (iterator.hasNext()) {
                if ((builder.length() + separator.length()) > maxLength) {
                    break;
                }
                builder.append(separator);
            }
            count++;
        }
        return builder.toString();
    }


    /**
     * Lets outside code set the flag read by refreshIfNotCalled; returns the value it set.
     */
    public static boolean setCallEnabled(Xx_HostUserActivity activity, boolean val) {
        activity.callEnabled = val;
        return val;
    }


    /**
     * Each of the length characters is a digit drawn from java.util.Random, so 4 might give
     * "0381"; a length of 0 or less returns "".
     */
    public static String randomDigits(int length) {
        Random random = new Random();
        StringBuffer uniqueCode = new StringBuffer();
        for (int i = 0; i < length; i++) {
            String str = "0123456789";
            int number = random.nextInt(10);
            uniqueCode.append(str.charAt(number));
        }
        return uniqueCode.toString();
    }


    public static BaseViewModel getViewModel(Xx_HostUserActivity activity) {
        return activity.viewModel;
    }


    public static BaseViewModel viewModelOf(Xx_HostUserActivity activity) {
        return activity.viewModel;
    }


    public static String getCpuAbi() {
        // Build.CPU_ABI is the device's primary ABI name.
        return android.os.Build.CPU_ABI;
    }


    public static void invokeShowBlockDialog(Xx_HostUserActivity activity, int blockStatus, Xx_ProviderModel model) {
        // Opens the block confirmation directly; the model must be non-null when the confirm
        // button is pressed.
        activity.showBlockDialog(blockStatus, model);
    }


    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds: 3725 gives 1 hour, leaving
     * 125 seconds, which gives 2 minutes and 5 seconds, so "01:02:05". Zero or negative input
     * gives "00:00:00"; hours above 99 print more than two digits.
     */
    public static String formatDuration(long seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        long hours = java.util.concurrent.TimeUnit.SECONDS.toHours(seconds);
        long minutes = java.util.concurrent.TimeUnit.SECONDS.toMinutes(seconds - java.util.concurrent.TimeUnit.HOURS.toSeconds(hours));
        long remainingSeconds = seconds - java.util.concurrent.TimeUnit.HOURS.toSeconds(hours) - java.util.concurrent.TimeUnit.MINUTES.toSeconds(minutes);
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }


    public static double toDouble(double val) {
        return val;
    }


    /**
     * Subtracts 100, then applies 0.9 and 0.95: 200 gives 100 × 0.9 × 0.95 = 85.5. Inputs under
     * 100 give negative results.
     */
    public static double computeDiscountedPrice(double original) {
        double basePrice = original - 100.0;
        double discount = 0.9;
        double couponRate = 0.95;
        double intermediatePrice = basePrice * discount;
        double afterCoupon = intermediatePrice * couponRate;
        return afterCoupon;
    }


    /**
     * Subtracts 100, then applies 0.9 and 0.8: 200 gives 100 × 0.9 × 0.8 = 72.
     */
    public static double computeFee(double price) {
        double adj = price - 100.0;
        double factor1 = 0.9;
        double factor2 = 0.8;
        double discounted = adj * factor1;
        double finalNum = discounted * factor2;
        return finalNum;
    }


    /**
     * Divides by 1000, so 2500 gives 2.5.
     */
    public static double centsToYuan(double cents) {
        return cents / 1000.0;
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onPageDataLoaded(Xx_HostUserActivity page) {
        EventTracker.endLoad(page, null);
    }
}
