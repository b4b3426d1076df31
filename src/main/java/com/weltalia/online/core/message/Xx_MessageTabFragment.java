package com.weltalia.online.core.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lamour.call.R;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.weltalia.online.databinding.MsgRootFragmentBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.view.Xx_CommonPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 Tab: the conversation list and the chats with followed accounts as two pages under a tab
 * strip whose titles carry the unread counts; the call log opens from the top bar, and a tip
 * leads to the system settings while notifications are off.
 */
public class Xx_MessageTabFragment extends BaseFragment<MsgRootFragmentBinding, Xx_MessageRootViewModel> implements View.OnClickListener {

    public String code;

    public final List<Fragment> childFragments = new ArrayList<>();
    public final String[] titles = new String[2];
    public final int[] unreadCounts = new int[2];
    public CommonNavigator navigator;

    public static Xx_MessageTabFragment newInstance(String code) {
        Xx_MessageTabFragment fragment = new Xx_MessageTabFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_root_fragment;
    }

    @Override
    public Xx_MessageRootViewModel createViewModel() {
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_MessageRootViewModel.class);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    public void initView() {
        titles[0] = "Messages";
        titles[1] = getString(R.string.following);
        childFragments.clear();
        childFragments.add(Xx_MessageFragment.newInstance(code));
        childFragments.add(Xx_ChatFollowingFragment.newInstance(code));

        navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(tabTitle(index));
                titleView.setTextSize(16);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setNormalColor(Color.parseColor("#80282E5E"));
                titleView.setSelectedColor(Color.parseColor("#FF282E5E"));
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Xx_CommonPagerIndicator indicator = new Xx_CommonPagerIndicator(context);
                indicator.setDrawableHeight(UIUtil.dip2px(context, 6));
                indicator.setDrawableWidth(UIUtil.dip2px(context, 23));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.tab_select));
                indicator.setMode(Xx_CommonPagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);

        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return childFragments.size();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        binding.callLogImage.setOnClickListener(this);
        binding.notifyCloseImage.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    /** The page title with its unread count, e.g. "Messages(3)"; no count when there is none. */
    public final String tabTitle(int index) {
        return unreadCounts[index] > 0 ? titles[index] + "(" + unreadCounts[index] + ")" : titles[index];
    }

    /** The indicator has no pager of its own, so the pager's moves are passed on to it. */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            binding.magicIndicator.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            binding.magicIndicator.onPageScrollStateChanged(state);
        }
    };

    @Override
    public void observeViewModel() {
        viewModel.allMsgCount.observe(this, count -> updateUnread(0, count));
        viewModel.followingMsgCount.observe(this, count -> updateUnread(1, count));
        viewModel.notifyEnabled.observe(this, enabled -> binding.notifyWarpLayout.setVisibility(enabled ? View.GONE : View.VISIBLE));
    }

    public final void updateUnread(int index, Integer count) {
        unreadCounts[index] = count == null ? 0 : count;
        if (navigator != null) {
            navigator.notifyDataSetChanged();
            navigator.onPageSelected(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkNotifyEnabled();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.callLogImage) {
            // The call log reads its code from the arguments, as newInstance would set them.
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            openPageWithBundle(Xx_CalledFragment.class.getName(), bundle);
        } else if (v == binding.notifyCloseImage) {
            viewModel.closeNotifyTip();
        } else if (v == binding.button) {
            openNotificationSettings();
        }
    }

    public final void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }
}
