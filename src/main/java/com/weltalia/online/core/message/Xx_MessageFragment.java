package com.weltalia.online.core.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.base.BaseViewModel;
import com.lamour.call.R;
import com.netease.nim.helper.WrapContentLinearLayoutManager;
import com.netease.nim.listener.SimpleClickListener;
import com.netease.nim.reminder.ReminderItem;
import com.netease.nim.reminder.ReminderManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.message.view.Xx_MessageAdapter;
import com.weltalia.online.databinding.ConversationsFragmentBinding;
import com.weltalia.online.event.Xx_AllMsgCountEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.ads.Xx_AdsModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import app.dialog.ImageLoader;

import app.util2.SessionManager;

import app.track.EventTracker;
import app.track.TrackEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.PageNavigator;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.bus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 用于管理最近联系人列表以及进入联系人列表页面。
 */
public class Xx_MessageFragment extends BaseFragment<ConversationsFragmentBinding, Xx_MessageViewModel> implements View.OnClickListener, OnRefreshListener, ReminderManager.UnreadNumChangedCallback {
    public static final String TAG = Xx_MessageFragment.class.getSimpleName();
    public String code;
    public boolean loaded = false;

    /**
     * Null and empty strings come back unchanged. Only the first char changes, to title case:
     * "muleBoar" gives "MuleBoar". A string whose first char is already title case is returned as
     * is.
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        char[] chars = s.toCharArray();
        char first = chars[0];
        if (!Character.isTitleCase(first)) {
            chars[0] = Character.toTitleCase(first);
            return new String(chars);
        }
        return s;
    }

    /**
     * A null path throws NullPointerException; the check is case sensitive, so ".CSS" gives false.
     */
    public static boolean isCssFile(String path) {
        return path.endsWith(".css");
    }

    public Xx_MessageAdapter adapter;

    /**
     * The code is stored in the arguments so it survives fragment re-creation; initData reads it
     * back.
     */
    public static Xx_MessageFragment newInstance(String code) {
        Xx_MessageFragment fragment = new Xx_MessageFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    private void onRecentChanged(Boolean success) {
        if (EmptyUtils.isNotEmpty(viewModel.recentContacts) && viewModel.recentContacts.size() > 0) {
            // Prefetches detail for at most the first 8 contacts, the rows likely on screen at
            // first. The end index is exclusive: with 20 contacts it loads 0 to 8, with 3 contacts
            // 0 to 3.
            viewModel.loadItemRange(viewModel.recentContacts, 0, Math.min(viewModel.recentContacts.size(), 8));
        }
        updateEmptyView();
        refreshList();
        finishLoading(this);
    }

    private void onVipStatusChanged(Xx_ChargeVipStatusModel event) {
        ((ConversationsFragmentBinding) binding).banner.setVisibility(SessionManager.getInstance().getUserModel().getVipStatus() == 1 ? View.GONE : View.VISIBLE);
        if (StringUtils.isNotBlank(code))
            viewModel.requestByCode(code);
    }

    private void onRefreshRequested(Boolean isRefresh) {
        refreshList();
    }

    public final void updateEmptyView() {
        if (loaded) {
            loaded = true;
        }
        ((ConversationsFragmentBinding) binding).layoutEmptyMsg.tvEmpty.setText("No news yet");
        ((ConversationsFragmentBinding) binding).layoutEmptyMsg.getRoot().setVisibility(viewModel.recentContacts.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void showBanner(List<Xx_AdsModel.Ads> list) {
        if (loaded) {
            loaded = true;
        }
        // Null or empty ad lists return before the banner is made visible, so it keeps its prior
        // visibility.
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        if (list.size() <= 0)
            return;
        RequestOptions options = new RequestOptions().transform(new CenterCrop())
                .placeholder(R.mipmap.bg_banner_default)
                .error(R.mipmap.bg_banner_default);
        ((ConversationsFragmentBinding) binding).banner.setVisibility(View.VISIBLE);
        // Only ads whose hideStatusAds is 0 are given to the banner; any other value leaves the ad
        // out.
        final List<Xx_AdsModel.Ads> visibleAds = new java.util.ArrayList<>();
        for (Xx_AdsModel.Ads ads : list) {
            int hideStatusAds = ads.getHideStatusAds();
            if (hideStatusAds == 0) {
                visibleAds.add(ads);
            }
        }
        ((ConversationsFragmentBinding) binding).banner.isAutoLoop(list.size() > 1);
        ((ConversationsFragmentBinding) binding).banner.setAdapter(new BannerImageAdapter<Xx_AdsModel.Ads>(visibleAds) {
            @Override
            public void onBindView(BannerImageHolder holder, Xx_AdsModel.Ads data, int position, int size) {
                // The image comes from visibleAds by position, the same list the adapter was built
                // with.
                ImageLoader.loadImageWithOptions(holder.imageView, visibleAds.get(position).getIconAds(), options);
            }
        });
        ((ConversationsFragmentBinding) binding).banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click data is an item of visibleAds, so the cast to Ads holds.
                Xx_AdsModel.Ads ads = (Xx_AdsModel.Ads) data;
                PageNavigator.openFullScreenPage(getContext(), ads.getLinkAds());
            }
        });
    }

    @Override
    public void observeData() {
        if (loaded) {
            loaded = true;
        }
        this.viewModel.recentLoaded.observe(this, this::onRecentChanged);
        this.viewModel.adsData.observe(this, this::showBanner);
        // This observer uses observeForever, so unlike the others it is not bound to this
        // fragment's lifecycle.
        this.viewModel.vipStatus.observeForever(this::onVipStatusChanged);
        this.viewModel.refreshData.observe(this, this::onRefreshRequested);
    }

    @Override
    public int getRetryCount() {
        if (loaded) {
            loaded = true;
        }
        try {
            isCssFile("ducksThoroughbred");
        } catch (Throwable unused) {
        }
        try {
            capitalize("muleBoar");
        } catch (Throwable unused2) {
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (loaded) {
            loaded = true;
        }
        if (v.getId() == R.id.tv_personal) {
            Activity activity = getActivity();
            // The cast assumes the host activity is Xx_MainActivity; any other host throws
            // ClassCastException. A null or destroyed activity is skipped.
            Xx_MainActivity mainActivity = (Xx_MainActivity) activity;
            if (mainActivity != null && !mainActivity.isDestroyed()) {
                // Switches the main screen to tab 0 from the empty view's button.
                mainActivity.selectTab(0);
            }
        }
    }

    public static BaseViewModel getViewModel(Xx_MessageFragment fragment) {
        return fragment.viewModel;
    }

    /** Starts the page-load record of this page; finishLoading sends it once the list shows. */
    public static void startLoading(Xx_MessageFragment fragment) {
        EventTracker.beginLoad(fragment, null);
    }

    public static void finishLoading(Xx_MessageFragment fragment) {
        EventTracker.endLoad(fragment, null);
    }

    @Override
    public void onDestroy() {
        if (loaded) {
            loaded = true;
        }
        super.onDestroy();
        // Pairs with the registration in initView, so this fragment stops getting unread callbacks
        // once destroyed.
        ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        if (loaded) {
            loaded = true;
        }
        // A null reminder item is ignored; otherwise its unread count is broadcast for other
        // screens' badges.
        if (item == null) {
            return;
        }
        EventBus.getInstance().post(new Xx_AllMsgCountEvent(item.getUnread()));
    }

    public final SimpleClickListener<Xx_MessageAdapter> itemClickListener = new SimpleClickListener<Xx_MessageAdapter>() {
        @Override
        public void onItemClick(Xx_MessageAdapter adapter, View view, int position) {
            RecentContact item = adapter.getItem(position);
            // The click is tracked before the session type is checked, so non P2P items and blank
            // contact ids are still recorded.
            trackEvent(Xx_MessageFragment.this, new TrackEvent.Builder().setEvent("P1502001").setBizId(item.getContactId()));
            // Only P2P sessions open a chat, and only when the contact id is not blank.
            if (item.getSessionType() == SessionTypeEnum.P2P) {
                if (StringUtils.isBlank(item.getContactId()))
                    return;
                Xx_ChatActivity.start(getContext(), item.getContactId());
            }
        }

        @Override
        public void onItemLongClick(Xx_MessageAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(Xx_MessageAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(Xx_MessageAdapter adapter, View view, int position) {

        }
    };


    /**
     * A pull reloads the conversations (recentLoaded shows them) and ends the refresh.
     */
    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        viewModel.requestData();
        refreshLayout.finishRefresh();
    }

    /**
     * 刷新消息列表
     */

    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        if (loaded) {
            loaded = true;
        }
        try {
            emptySnapshot();
        } catch (Throwable unused) {
        }
        // RecyclerView throws IllegalStateException if notifyDataSetChanged runs while it is
        // computing a layout, so the refresh is skipped when the list is both scrolling and
        // mid-layout. A skipped refresh is not retried here.
        if (adapter == null || (((ConversationsFragmentBinding) binding).recyclerView.getScrollState() != 0 && ((ConversationsFragmentBinding) binding).recyclerView.isComputingLayout())) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public static Object[] emptySnapshot() {
        return new CopyOnWriteArrayList<>().toArray();
    }

    @Override
    public void initData() {
        if (loaded) {
            loaded = true;
        }
        // Without arguments, code stays null and no request by code is made in initView or on VIP
        // change.
        if (this.getArguments() != null) {
            code = getArguments().getString("code");
        }
        startLoading(this);
    }

    @Override
    public Xx_MessageViewModel createViewModel() {
        if (loaded) {
            loaded = true;
        }
        ViewModelProvider.Factory factory = AppVMFactory.getInstance(BaseApplication.getInstance());
        // The view model is scoped to this fragment and built by the app's shared factory.
        return ViewModelProviders.of(this, factory).get(Xx_MessageViewModel.class);
    }

    @Override
    public void initView() {
        if (loaded) {
            loaded = true;
        }
        //注册消息未读数变化监听器
        ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        //添加事件监听
        ((ConversationsFragmentBinding) binding).layoutEmptyMsg.tvPersonal.setOnClickListener(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        ((ConversationsFragmentBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // The adapter is built on the view model's recentContacts list itself, so
        // notifyDataSetChanged in refreshList shows whatever the view model has put in that list.
        adapter = new Xx_MessageAdapter(((ConversationsFragmentBinding) binding).recyclerView, viewModel.recentContacts);
        adapter.setCallback(viewModel.adapterCallback);
        ((ConversationsFragmentBinding) binding).recyclerView.setAdapter(adapter);
        ((ConversationsFragmentBinding) binding).recyclerView.addOnItemTouchListener(itemClickListener);
        // initialize runs before requestData, after the adapter and its callback are attached.
        viewModel.initialize();
        viewModel.requestData();

        ((ConversationsFragmentBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visible rows are loaded only once scrolling stops, not on every scroll frame.
                // The last visible position gets +1 because loadItemRange takes an exclusive end,
                // as on the initial load: rows 4 to 9 visible loads 4 to 10. With no rows, both
                // positions are RecyclerView.NO_POSITION (-1), giving the range -1 to 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //可见的第一个
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    //可见的最后一个
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    Logger.logInfo(getLogTag(), "firstPosition: " + firstVisibleItem + " lastPos: " + lastVisibleItem + " newState: " + newState);
                    ((Xx_MessageViewModel) getSharedViewModel(Xx_MessageFragment.this)).loadItemRange(((Xx_MessageViewModel) getViewModel(Xx_MessageFragment.this)).recentContacts, firstVisibleItem, lastVisibleItem + 1);
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        if (StringUtils.isNotBlank(code))
            viewModel.requestByCode(code);
    }

    public static BaseViewModel getSharedViewModel(Xx_MessageFragment fragment) {
        return fragment.viewModel;
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.conversations_fragment;
    }
}
