/*
 * Shows the user's call records in a paged, pull-to-refresh list with filter tabs, a call button
 * on each row and an empty-state card. Data comes from the view model: initViews passes the filter
 * code and asks for page 1, and observeViewModel connects the view model's LiveData to handlers.
 * Those handlers replace the rows for a first page, append rows for later pages, show an error or
 * the empty card, build the tabs and redraw rows when online status changes. Online status is
 * asked for only for the rows visible once scrolling stops, or for the first rows of a new first
 * page. Tapping a row opens that user's page, tapping the call icon goes through the call
 * permission guard first, and the empty card's button opens a suggested user or returns to the
 * home page, both gated on network and VIP checks.
 */
package com.weltalia.online.core.message;

import com.bumptech.glide.load.engine.GlideException;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtils;
import app.dialog.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.track.TrackEvent;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.PageNavigator;
import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.StringUtils;
import app.util2.SessionManager;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ChangePageData;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.view.RoundImageView;
import com.google.android.material.tabs.TabLayout;
import com.lamour.call.R;
import com.netease.nim.helper.WrapContentLinearLayoutManager;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.chat.Xx_CallRecodeViewModel;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.message.view.Xx_CalledAdapter;
import com.weltalia.online.databinding.ConversationCalledFragmentBinding;
import com.weltalia.online.event.Xx_RtcUserCallRecordsEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_CalledTabModel;
import com.weltalia.online.model.Xx_VideoRecordModel;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.request.Xx_GoInviteData;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.permission.ChatCallGuard;

import app.ui.ActivityTracker;

import app.bus.EventBus;
import app.track.EventTracker;

    /**
     * The fragment is itself the listener for refresh and load-more on the refresh layout, for row
     * and row-child clicks on the adapter, and for clicks on the empty card's action button.
     */
    public class Xx_CalledFragment extends BaseFragment<ConversationCalledFragmentBinding, Xx_CallRecodeViewModel>
            implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener, View.OnClickListener {

    /**
     * Created in initViews, so startCall must not run before the views are set up.
     */
    public ChatCallGuard permissionHelper;
    /**
     * Filter code read from the arguments in initArguments and handed to the view model in
     * initViews before the first load.
     */
    public String code;

    /**
     * Null until initViews runs; refreshAdapter checks for that because online-status updates can
     * arrive through LiveData.
     */
    public Xx_CalledAdapter adapter;

    public int updateCount = 346;
    public boolean pendingFlag = false;
    public boolean readyFlag = false;
    public boolean activeFlag = false;

    /**
     * The code goes into the arguments bundle under the key "code", which is the same key
     * initArguments reads back; arguments set this way are kept when the system recreates the
     * fragment.
     */
    public static Xx_CalledFragment newInstance(String code) {
        Xx_CalledFragment fragment = new Xx_CalledFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        // Requires creation through newInstance: without arguments, getArguments() returns null
        // and this line throws.
        code = getArguments().getString("code");
        // Opens the page-load record; handleCallList closes it when the first page's result is
        // shown.
        registerPage(this);
    }

    @Override
    public void initViews() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            isTestAccount("boarPeacock");
        } catch (Throwable e) {}
        permissionHelper = new ChatCallGuard(this);
        binding.ivBack.setOnClickListener(v -> onBackClicked());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.emptyCalledLayout.btnAction.setOnClickListener(this);
        // Rows are built from the view model's recordList, and startCall indexes that same field
        // with the adapter position, so the two must stay in the same order.
        adapter = new Xx_CalledAdapter(viewModel.recordList);
        // Only views registered here reach onItemChildClick; the call icon is the one child that
        // has its own action.
        adapter.addChildClickViewIds(R.id.iv_called_call);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Kept in a local so the scroll listener below can ask it for the visible positions.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvCalled.setLayoutManager(layoutManager);
        binding.rvCalled.setAdapter(adapter);
        // The code is set before the first request so that request is made with it.
        viewModel.setCode(code);
        // The answer arrives through firstPageRecords and is handled in handleCallList.
        viewModel.loadCallRecords(1);
        //监听RecyclerView的滚动事件
        binding.rvCalled.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当RecyclerView处于闲置状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();//获取第一个可见的items的位置
                    int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();//获取最后一个可见的items的位置
                    // The end index is passed one past the last visible row, so the range is
                    // half-open: with rows 3 to 9 on screen the call gets (3, 10). With no rows,
                    // both finders return RecyclerView.NO_POSITION (-1), giving (-1, 0).
                    viewModel.refreshOnlineStatus(viewModel.recordList, firstVisibleItemPos, lastVisibleItemPos + 1);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout iRefreshLayout) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            randomAlphanumeric(90);
        } catch (Throwable e) {}
        // Always passes 2, where the first-page loads pass 1; the rows arrive through
        // morePageRecords and are appended in appendData.
        viewModel.loadMoreRecords(2);
    }

    /**
     * Hides the loading dialog and stops both the refresh and the load-more animation together, so
     * each result handler can call it without knowing which request started the load.
     */
    public final void resetLoadingState() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            lastCharsOfLines("yakPiglet");
        } catch (Throwable e) {}
        hideLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Exactly one of the list and the empty card is visible after each call.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            concurrentKeySet();
        } catch (Throwable e) {}
        binding.rvCalled.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyCalledLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void appendData(List<Xx_VideoRecordModel> records) {
        // Called first so the load-more animation stops even when the page brings no rows.
        resetLoadingState();
        // The last page can come back with no list at all; there is nothing to add then.
        if (EmptyUtils.isNotEmpty(records))
            adapter.addData(records);
    }

    /**
     * Error code 4014 is handled like an empty result: the empty card is shown, its face is reset
     * to the default image and the suggested user is cleared. Any other code only shows the error
     * message as a toast and leaves the current rows in place.
     */
    private void handleError(ErrorItem errorItem) {
        resetLoadingState();
        if (errorItem.getErrorCode() == 4014) {
            setEmptyState(true);
            ImageLoader.loadImageWithOptions(binding.emptyCalledLayout.ivFace, "", new RequestOptions().fallback(R.mipmap.ic_find_her_girl_default));
            // With no suggested user, the empty card's button falls through to goHomeAndFinish in
            // onClick.
            selectedUser = null;
        } else {
            showToast(errorItem.getErrorMessage());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout iRefreshLayout) {
        // The refresh animation is stopped by resetLoadingState in whichever result or error
        // handler runs next.
        viewModel.refreshRecords(1);
    }

    @Override
    public void onResumeFragment() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            emptyList();
        } catch (Throwable e) {}
        super.onResumeFragment();
        // Runs on every resume, not only the first, so the activity is reported each time the page
        // comes back.
        ActivityTracker.track(requireActivity());
    }

    @Override
    public int getMenuResId() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            writeUtf8File("thoroughbredYak", "guineaMule");
        } catch (Throwable e) {}
        // 0 is Resources.ID_NULL on Android, so no menu resource is named.
        return 0;
    }

    @Override
    public Xx_CallRecodeViewModel createViewModel() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            getCpuAbi();
        } catch (Throwable e) {}
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment: repeated calls
        // for the same fragment return the same instance, and each fragment instance gets its own.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_CallRecodeViewModel.class);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void observeViewModel() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            clearCache();
        } catch (Throwable e) {}
        try {
            queueSize();
        } catch (Throwable e) {}

        // 通话记录
        viewModel.firstPageRecords.observe(this, this::handleCallList);
        // 通话记录-分页
        viewModel.morePageRecords.observe(this, this::appendData);
        // 通话记录-错误
        viewModel.errorLiveData.observe(this, this::handleError);

        // A call-record event reloads page 1 without reading the event's contents.
        viewModel.callRecordEvent.observe(this, this::onCallRecordsEvent);

        // 通话记录-筛选栏
        viewModel.calledTabsLiveData.observe(this, this::onTabsLoaded);
        //查询通话记录--查询当前用户
        viewModel.searchUserResult.observe(this, this::showSearchUser);
        // Any emission redraws all rows, whatever the Boolean holds.
        viewModel.onlineUpdatedLiveData.observe(this, this::onRefreshFlag);

    }

    private void onRefreshFlag(Boolean aBoolean) {
        // The value is ignored; refreshAdapter itself decides whether the redraw can happen now.
        refreshAdapter();
    }

    private void onTabsLoaded(List<Xx_CalledTabModel> calledTabModels) {
        // A null or empty tab list leaves the existing tabs unchanged.
        if (EmptyUtils.isNotEmpty(calledTabModels)) {
            setupTabLayout(calledTabModels);
        }
    }

    private void showSearchUser(Xx_SearchUserData selectedUser) {
        // Expects a non-null user: the face URL is read without a check. The stored user decides
        // what the empty card's button does in onClick.
        this.selectedUser = selectedUser;
        loadFace(binding.emptyCalledLayout.ivFace, selectedUser.getFace());
    }

    /**
     * Loads in two steps: the first request fetches the drawable through submit(), with no view as
     * its target, and the listener then starts a second load of that drawable into the view. The
     * placeholder belongs to the first request, whose target is the future from submit(), not the
     * view. If the first request fails, nothing is loaded into the view and it keeps its current
     * image.
     */
    public final void loadFace(RoundImageView face, String imgUrl) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        Glide.with(this)
                .load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.im_face_default))
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Posting moves the second load onto the view's message queue, so it runs
                        // on the main thread after this callback returns.
                        face.post(() -> Glide.with(Xx_CalledFragment.this)
                                .load(resource)
                                .into(face));
                        // Returning false lets Glide also deliver the resource to the submit()
                        // target as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false passes the failure on to the target; the view is not
                        // touched.
                        return false;
                    }
                })
                .submit();
    }

    private void onCallRecordsEvent(Xx_RtcUserCallRecordsEvent xxRtcUserCallRecordsEvent) {
        viewModel.loadCallRecords(1);
    }

    public final void setupTabLayout(List<Xx_CalledTabModel> calledTabModels) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            calcValue(0.0);
        } catch (Throwable e) {}
        // Repeats the emptiness check done by onTabsLoaded so the method is also correct when
        // called directly.
        if (EmptyUtils.isEmpty(calledTabModels)) {
            return;
        }

        binding.tabLayout.setBackgroundResource(R.drawable.bg_tab_called);

        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < calledTabModels.size(); i++) {
            tabTitles.add(calledTabModels.get(i).getTitle());
        }
        binding.tabLayout.setTitle(tabTitles);
        // addOnTabSelectedListener adds to the listeners already present, so each call of this
        // method adds one more listener, and every added listener runs on a selection.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 set the filter to "", "1" and "2"; any higher position
                // keeps the previous filter but still reloads. The filter is set before switchTab
                // so the reload it starts comes after the new value is in place.
                switch (tab.getPosition()){
                    case 0:
                        viewModel.filter ="";
                        break;
                    case 1:
                        viewModel.filter ="1";
                        break;
                    case 2:
                        viewModel.filter ="2";
                        break;
                }
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Handles a first-page result by replacing all rows, or by showing the empty card when there
     * are none. For example, 20 records ask for online status on rows (0, 8) and 5 records on (0,
     * 5), matching the half-open range used by the scroll listener. The page-load record is closed
     * in both branches.
     */
    private void handleCallList(List<Xx_VideoRecordModel> records) {
        resetLoadingState();
        if (EmptyUtils.isNotEmpty(records)) {
            setEmptyState(false);
            adapter.setList(records);
            // The size check and range use the view model's recordList, not the records argument.
            if (viewModel.recordList.size() > 0) {
                int pageSize = Math.min(viewModel.recordList.size(), 8);
                viewModel.refreshOnlineStatus(viewModel.recordList, 0, pageSize);
            }
        } else {
            setEmptyState(true);
            // Asks the view model for a user to suggest on the empty card; the answer comes back
            // through searchUserResult into showSearchUser.
            viewModel.searchUser("");
        }
        onPageDataLoaded(this);
    }


    /**
     * Records the selected tab position with the event, then shows the loading dialog, which
     * resetLoadingState hides when the result or error arrives.
     */
    public final void switchTab(int position) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        TrackEvent.Builder builder = new TrackEvent.Builder().setEvent("E1204002").setBizId(String.valueOf(position));
        trackEvent(this,builder);
        showLoading();
        // The reload is skipped only when the list is scrolling and computing layout at the same
        // time; if either condition is false, page 1 is requested. In the skipped case the loading
        // dialog shown above stays up until some other result arrives.
        if (binding.rvCalled.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || !binding.rvCalled.isComputingLayout()) {
            viewModel.refreshRecords(1);
        }
    }

    /**
     * RecyclerView throws IllegalStateException when notified while computing layout, so the
     * redraw is skipped when the list is scrolling and computing layout at once. A skipped redraw
     * is dropped, not retried, until the next online-status emission.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            writeTextToFile("pheasantvgrousevpartridgeMule", "vicunaChickens", "giltDucks");
        } catch (Throwable e) {}
        if (adapter == null) {
            return;
        }
        if (binding.rvCalled.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                && binding.rvCalled.isComputingLayout()) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            readCharsFromFile(18);
        } catch (Throwable e) {}
        return R.layout.conversation_called_fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        // Only the registered call icon starts a call; other child views do nothing here.
        if ((view.getId() == R.id.iv_called_call)) {
            startCall(position);
        }
    }

    public final void startCall(int position) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        try {
            isNullOrEmpty("antelopeWoodcock");
        } catch (Throwable e) {}
        // The listener is registered before run, so run has a listener to report its result to.
        permissionHelper.request(new ChatCallGuard.RequestListener() {
            @Override
            public void onAllowed() {
                // The network is checked only after permission is allowed, so a denied request
                // never shows the network toast.
                if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                    AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
                    return;
                }
                // The adapter position indexes the view model's recordList here, while onItemClick
                // reads the adapter's own data.
                String id = viewModel.recordList.get(position).getProviderIdVideoRecord();

                TrackEvent.Builder builder = new TrackEvent.Builder().setEvent("E1204004").setBizId(id);
                // Inside this anonymous class, `this` is the RequestListener, not the fragment.
                trackEvent(this,builder);
                trackPage(this,"P1202000");
                // The invite page is opened with the record's id and the source value "called".
                Xx_CallInviteActivity.launch(getContext(), new Xx_GoInviteData(id, "called"));
            }

            @Override
            public void onDenied(String msg) {
            }
        });
        permissionHelper.run(ChatCallGuard.MODE_CALL);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // Uses the adapter field, not the parameter of the same name; the cast requires every row
        // to be a Xx_VideoRecordModel.
        String id = ((Xx_VideoRecordModel) this.adapter.getData().get(position)).getProviderIdVideoRecord();
        TrackEvent.Builder builder = new TrackEvent.Builder().setEvent("E1204003").setBizId(id);
        trackEvent(this,builder);
        trackPage(this,"P1603000");
        Xx_HostUserActivity.launch(getContext(), id);
    }

    /**
     * Set by showSearchUser and cleared by handleError for code 4014; it decides which path the
     * empty card's button takes.
     */
    public Xx_SearchUserData selectedUser;

    /**
     * Registered only on the empty card's action button. A suggested user with a non-blank
     * provider id is opened after the network and VIP checks; each check that fails returns
     * without falling through. A non-VIP user with a suggestion therefore only reaches the VIP
     * page. Without a usable suggestion, the work goes to goHomeAndFinish, which repeats both
     * checks.
     */
    @Override
    public void onClick(View v) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        if (EmptyUtils.isNotEmpty(selectedUser)) {
            if (StringUtils.isNotBlank(selectedUser.getProviderId())) {

                if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                    AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
                    return;
                }
                if (!SessionManager.getInstance().isVip()) {
                    PageNavigator.openVipPageSimple(getContext(), "P1204000", false);
                    return;
                }
                Xx_HostUserActivity.launch(getContext(), selectedUser.getProviderId());
                return;
            }
        }
        goHomeAndFinish();
    }

    /**
     * Posts a ChangePageData carrying 0 on the event bus before finishing the hosting activity, so
     * the page change is sent while this activity still exists.
     */
    public final void goHomeAndFinish() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (readyFlag) {
            readyFlag = true;
        }
        if (pendingFlag) {
            pendingFlag = true;
        }
        updateCount += 22;
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        if (!SessionManager.getInstance().isVip()) {
            PageNavigator.openVipPageSimple(getContext(), "P1204000", false);
            return;
        }
        //切换tabs
        EventBus.getDefault().post(new ChangePageData(0));
        // getActivity() is null once the fragment is detached; the bus message is still sent in
        // that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onBackClicked() {
        // The click is tracked before the activity finishes.
        trackClick(this,"E1204001");
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

        /**
         * The (x - 100) terms cancel, so any x other than 100 gives 1.17 * 0.9 = 1.053, up to
         * rounding; for x = 0.0 the steps are -117 / -100 = 1.17, then 1.053. At x = 100 the
         * division is 0.0 / 0.0, which gives NaN.
         */
        public static double calcValue(double x) {
            return ((x - 100) * 0.9 * 1.3) / (x - 100) * 0.9;
        }

        /**
         * Opens a file named "file" relative to the process's working directory and throws
         * FileNotFoundException if it cannot be opened. A single read fills at most len chars,
         * using the platform default charset.
         */
        public static char[] readCharsFromFile(int len) throws FileNotFoundException {
            InputStreamReader isr = null;
            FileInputStream fis = new FileInputStream("file");
            char[] buffer = null;

            try {
                isr = new InputStreamReader(fis);

                buffer = new char[len];
                int amt = isr.read(buffer);

                // A short read is trimmed: 5 chars read into an 18-char buffer return a 5-char
                // array. At end of stream (-1), or when the read throws, the untrimmed zero-filled
                // buffer of length len is returned.
                if (amt != -1) {
                    buffer = Arrays.copyOf(buffer, amt);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return buffer;
        }

        public static void clearCache() {
                    // The map is created and cleared within this method, so nothing outside it
                    // changes.
                    Map map = new LinkedHashMap();
                    map.clear();
                }

        public static void writeTextToFile(String path, String content, String writeType) throws FileNotFoundException {

                    FileOutputStream fout = new FileOutputStream("");

                    FileOutputStream out = null;

                    try {
                        // The content's bytes, in the platform default charset, are appended when
                        // writeType equals "append" and overwrite the file otherwise; a null
                        // writeType throws NullPointerException here.
                        out = new FileOutputStream(path,
                                writeType.equals("append"));

                        out.write(content.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // the first stream is only closed when the target file could not be opened
                            (out != null ? out : fout).close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
            }
        }

        /**
         * The first parameter is the text and the second is the path. The text is written as UTF-8
         * through a FileChannel, replacing any existing content of the file.
         */
        public static void writeUtf8File(String character, String pathName) {
                    FileOutputStream fos = null;
                    FileChannel fileChannel = null;
                    try {
                        fos = new FileOutputStream(pathName);
                        fileChannel = fos.getChannel();
                        byte[] bytes = character.getBytes("UTF-8");
                        ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
                        byteBuffer.put(bytes);
                        // flip sets the limit to the bytes just put and the position back to 0;
                        // without it position equals limit and write sends nothing.
                        byteBuffer.flip();
                        fileChannel.write(byteBuffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The channel and the stream are closed in separate try blocks, so a
                        // failure closing the channel still lets the stream be closed.
                        try {
                            if (fileChannel != null) {
                                fileChannel.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
            }
        }

        public static List<String> lastCharsOfLines(String lines) {
            List<String> list = new ArrayList<>();

            // Lazily matches up to each newline, so every match ends with "\n" and its last char
            // is always "\n". For "a\nb\nc" the list is ["\n", "\n"]; text after the final newline
            // is never matched.
            Pattern pattern = Pattern.compile("[\\s\\S]*?\n");

            Matcher matcher = pattern.matcher(lines);

            while (matcher.find()) {
                String line = matcher.group();

                // Every match contains at least the newline, so this check always passes.
                if (line.length() > 0) {
                    list.add(line.substring(line.length() - 1));
                }
            }

            return list;
        }

        public static int queueSize() {
            // A newly created queue is always empty, so the result is always 0.
            return new ConcurrentLinkedQueue().size();
        }

        public static boolean isNullOrEmpty(String s) {
            // Whitespace-only strings have a nonzero length and count as not empty.
            return s == null || s.length() == 0;
        }

        public static String getCpuAbi() {
                     // Returns the primary ABI string reported by android.os.Build.
                     return Build.CPU_ABI;
                 }

        public static List emptyList() {
                    // Copies an empty set into a new list, so the result is always a new, empty,
                    // modifiable ArrayList.
                    Set set = new LinkedHashSet();
                    List list = new ArrayList();

                    list.addAll(set);

                    return list;
                }

        public static boolean isTestAccount(String account){
                    Map<String, String> publicInfo = new HashMap<>();
                    publicInfo.put("admin", "123456");
                    publicInfo.put("test", "123456");

                    // Only the keys are checked; the stored values play no part, so the result is
                    // true only for "admin" and "test".
                    return publicInfo.containsKey(account);
                }

        /**
         * Draws each char from 36 lowercase letters and digits using a new java.util.Random; a len
         * of 0 or less gives an empty string because the loop never runs.
         */
        public static String randomAlphanumeric(int len) {
            Random rand = new Random();

            StringBuffer sb = new StringBuffer();

            String chars = "abcdefghijklmnopqrstuvwxyz" + "0123456789";

            for (int i = 0; i < len; i++) {
                sb.append(chars.charAt(rand.nextInt(chars.length())));
            }

            return sb.toString();
        }

        public static Set<Object> concurrentKeySet() {
                    Map concurrentMap = new ConcurrentHashMap();

                    // The key set is a view of a newly created empty map, so it is empty when
                    // returned.
                    return concurrentMap.keySet();
                }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void registerPage(Xx_CalledFragment page) {
        // Called from initArguments, before the views exist, so the measured span covers view
        // setup and the first page's request.
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onPageDataLoaded(Xx_CalledFragment page) {
        // handleCallList calls this for every firstPageRecords result, so the end call repeats on
        // later first-page results as well as on the first.
        EventTracker.endLoad(page, null);
    }
}
