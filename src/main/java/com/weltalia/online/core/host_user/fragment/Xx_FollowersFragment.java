/*
 * Shows a pull-to-refresh, paged list of follower entries from FollowerViewModel.followers, with a
 * back button that closes the host activity. initView sets up the title, refresh layout and
 * adapter and requests page 1. Responses arrive through two observed streams: hasMore redraws the
 * rows and error shows a message, and both hide loading and stop both refresh animations. Tapping
 * a row opens the host user page with a "userId" extra and does not wait for a result. The
 * page-load record begun in attachPresenter ends whenever data arrives.
 */
package com.weltalia.online.core.host_user.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.host_user.adapter.Xx_FollowersAdapter;
import com.weltalia.online.databinding.FragmentFansBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.view.Xx_EmptyListView;
import com.weltalia.online.vm.FollowerViewModel;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.dialog.StatusBarUtil;
import app.util.EmptyUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.track.EventTracker;

/**
 * binding and viewModel are inherited from BaseFragment; the fragment registers itself as the
 * click, refresh, load-more and row-tap listener.
 */
public class Xx_FollowersFragment extends BaseFragment<FragmentFansBinding, FollowerViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public Xx_FollowersAdapter followersAdapter;
    /**
     * Created in initView with getContext() and installed as the adapter's view for an empty list.
     */
    public Xx_EmptyListView emptyView;

    // Counters and flags updated by the callbacks below; nothing reads them.
    public int total = 346;
    public boolean enabled = false;
    public int tally = 346;
    public boolean checked = false;
    public int count = 346;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans;
    }

    @Override
    public void initView() {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        binding.titleBarBinding.backButton.setOnClickListener(this);
        binding.titleBarBinding.tvTitle.setText(R.string.followers);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built over viewModel.followers; the hasMore observer calls notifyDataSetChanged after
        // each response so the rows are drawn again.
        followersAdapter = new Xx_FollowersAdapter(viewModel.followers);
        followersAdapter.setOnItemClickListener(this);
        emptyView = new Xx_EmptyListView(getContext());
        followersAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(followersAdapter);

        initData();
        viewModel.loadFollowers(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        try {
            getCurrentDayOfMonth();
        } catch (Throwable e) {}
        // Pull-to-refresh here calls refresh with mode 1, while load-more calls
        // loadMore with 2.
        viewModel.refresh(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        viewModel.loadMore(2);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public FollowerViewModel createViewModel() {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        // Scoped to this fragment with the app-wide factory, so later calls for the same fragment
        // get the same instance.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(FollowerViewModel.class);
    }

    @Override
    public void observeViewModel() {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        try {
            isListInitialized();
        } catch (Throwable e) {}
        // The emitted value is ignored: any emission counts as new data, redraws every row and
        // ends the load record.
        viewModel.hasMore.observe(this, hasData -> {
            hideLoading();
            resetRefreshState();
            followersAdapter.notifyDataSetChanged();
            settleLayout(this);
        });

        // Hides loading and stops both animations here too so the list does not keep spinning
        // after a failure; the load record is not ended on this path.
        viewModel.error.observe(this, errorItem -> {
            hideLoading();
            resetRefreshState();
            showError(errorItem.getErrorMessage());
        });
    }

    @Override
    public void onClick(View v) {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        // Only the back button is handled, and it finishes the host activity.
        if (v == binding.titleBarBinding.backButton) {
            getActivity().finish();
        }
    }

    @Override
    public void attachPresenter() {
        attach(this);
    }

    @Override
    public void onRetryRequested() {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        try {
            isValidPhoneNumber("baldBald");
        } catch (Throwable e) {}
        // Retry only switches the status bar to light styling; no follower request is sent again.
        StatusBarUtil.setLightStatusBar(getActivity());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        // The id is read from the adapter's own data at the tapped position. The page opens
        // through openActivity, not a result launcher, so nothing here reloads the list when it
        // closes.
        if (EmptyUtils.isNotEmpty(followersAdapter.getData())) {
            String userId = followersAdapter.getData().get(position).getFromUserIdFollowers();
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            openActivity(Xx_HostUserActivity.class, bundle);
        }
    }

    public void resetRefreshState() {
        count += 22;
        if (checked) {
            checked = true;
        }
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        total += 22;
        // Both are finished because the observers do not know whether a refresh or a load-more
        // started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Null or empty input returns false before the regex runs. matches() needs the whole string to
     * fit: eleven characters, namely a leading 1, one character from the bracket class, then nine
     * digits.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        String regex = "^1[3|4|5|7|8][0-9]\\d{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * Reads today's day of month, 1 to 31, in the default time zone.
     */
    public static int getCurrentDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isListInitialized() {
        // LinkedList.add always returns true, so this method always returns true.
        java.util.List<Object> testList = new java.util.LinkedList<>();
        return testList.add(new Object());
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void attach(Xx_FollowersFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void settleLayout(Xx_FollowersFragment page) {
        EventTracker.endLoad(page, null);
    }
}
