/*
 * Shows a tabbed host-list screen whose tabs and pages come from a menu list loaded by the view
 * model for the `code` argument. When the menus arrive, setMenus builds one child page per usable
 * menu in a ViewPager2 and a matching tab title in a MagicIndicator navigator, and
 * pageChangeCallback keeps the indicator and selectedIndex in step with swipes. Tapping the filter
 * bar opens a HostFilterDialog built from the view model's filter list; a pick updates
 * filterItems, filterType and the filter bar, then posts a Xx_FilterEvent over the event bus with
 * the current page index. initData must set `code` before initView passes it to the menu load.
 * onResume and onPause also forward to created pages that are not on screen.
 */
package com.weltalia.online.core.host_list;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;

import app.dialog.ImageLoader;

import app.diagnostics.HostFilterDialog;

import app.track.TrackEvent;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BaseWebFragment;
import com.lamour.call.R;
import com.weltalia.online.databinding.DiscoverTabFragmentBinding;
import com.weltalia.online.event.Xx_FilterEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_FilterDicModel;
import com.weltalia.online.model.Xx_FilterModel;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.list.Xx_DiscoverMenuModel;
import com.weltalia.online.view.Xx_CommonPagerIndicator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.bus.EventBus;
import app.track.EventTracker;

/**
 * 发现
 */
public class Xx_HostTabFragment extends BaseFragment<DiscoverTabFragmentBinding, Xx_HostTabViewModel> implements View.OnClickListener {
    /**
     * Log tag used by the page-change callback.
     */
    public static final String TAG = Xx_HostTabFragment.class.getSimpleName();
    /**
     * Menu code read from the "code" argument in initData and passed to loadDiscoverMenu in
     * initView; null until initData runs.
     */
    public String code;
    /**
     * One page per menu that got a page, in menu order; a page's place in this list is both its
     * pager position and its tab index. setMenus rebuilds it, and the pager adapter serves these
     * exact instances.
     */
    public final List<BaseFragment> childFragments = new ArrayList<>();
    /**
     * Menus whose key is "func"; setMenus puts them here instead of giving them a tab or a page.
     */
    public final List<Xx_MenuModel> funcMenus = new ArrayList<>();
    /**
     * Filter choices currently applied, holding at most one entry per item type because
     * updateFilterList replaces any same-type entry; resetSelection empties it when new filter
     * data arrives.
     */
    public final List<Xx_FilterDicModel> filterItems = new ArrayList<>();
    /**
     * Pager position of the page on screen, kept by onPageSelected and sent with every filter
     * event so the receiver can tell which page the filter is for.
     */
    public int selectedIndex = 0;
    /**
     * Item type of the last picked filter, 0 after resetSelection; it decides which filter icon is
     * shown when the dialog opens and when it closes.
     */
    public int filterType = 0;
    /**
     * Passes every ViewPager2 scroll, state and selection event on to magicIndicator so the tab
     * indicator follows swipes as well as taps. Held in a field so onDestroy can unregister the
     * same instance that setMenus registered.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            Logger.logInfo(TAG, "-->onPageScrollStateChanged state：" + state);
            binding.magicIndicator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Logger.logInfo(TAG, "-->onPageSelected index：" + position);
            binding.magicIndicator.onPageSelected(position);
            // Only selection updates the stored index; scroll events just move the indicator.
            selectedIndex = position;
        }
    };
    /**
     * Null until showFilterDialog first builds it. onClick shows it when present and otherwise
     * asks for the filter data again.
     */
    public HostFilterDialog filterDialog;
    // Counters and flags updated on every call; their values are never read.
    public int entryCounter = 346;
    public int visitCounter = 346;
    public int hitCounter = 346;
    public int passCounter = 346;
    public boolean flagVisible = false;
    public boolean flagBound = false;
    public boolean flagShown = false;
    public int tickCounter = 346;
    public boolean flagLoaded = false;
    public int stepCounter = 346;
    public boolean flagActive = false;
    public boolean flagReady = false;
    public int callCounter = 346;

    /**
     * The code goes into the arguments bundle, which Android restores when it recreates the
     * fragment; initData reads it back under the same "code" key.
     */
    public static Xx_HostTabFragment newInstance(String code) {
        Xx_HostTabFragment fragment = new Xx_HostTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.discover_tab_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void initData() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            divide(52, 77);
        } catch (Throwable e) {}
        try {
            argbColor(48, 73, 17, 42);
        } catch (Throwable e) {}
        try {
            containsNewKey();
        } catch (Throwable e) {}
        // Needs the arguments set by newInstance. Without them getArguments() returns null and
        // this line throws.
        code = getArguments().getString("code");
        // Starts the page-load record; onMenuLoaded ends it once the menus have been turned into
        // pages.
        initTabs(this);
    }

    /**
     * Called right after the dialog is shown. Types 2 and 3, which updateFilterUi shows as a key
     * text or an image, get an up arrow while the dialog is open; onFilterDialogDismissed later
     * turns it back to a down arrow. For example, filterType 3 shows ic_arrow_up, while 0 keeps
     * the plain filter icon.
     */
    public final void resetFilterIcon(int type) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        if (type == 2 || type == 3) {
            binding.ivFilter.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            binding.ivFilter.setImageResource(R.mipmap.host_ic_fiter);
        }
    }

    /**
     * Turns the loaded menus into pages and tab titles and installs the navigator and pager
     * adapter. It also mutates the list passed in, removing "func" menus and menus that got no
     * page, so the navigator, which reads that same list, shows a title only for menus that have a
     * page.
     */
    public final void setMenus(List<Xx_MenuModel> menus) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        // A null or empty list returns early and leaves the existing pages, navigator and adapter
        // as they were.
        if (EmptyUtils.isEmpty(menus)) {
            return;
        }
        // Cleared so that a repeated menu load does not stack new pages behind the old ones.
        childFragments.clear();
        List<Xx_MenuModel> pagelessMenus = new ArrayList<>();
        for (int i = 0; i < menus.size(); i++) {
            Xx_MenuModel menu = menus.get(i);
            if ("func".equals(menu.getKeyMenu())) {
                funcMenus.add(menu);
            } else {
                // addMenuFragment adds nothing for a menu it cannot map, so an unchanged page
                // count marks that menu as pageless. For example, [A code 21213, B key "func", C
                // with link type "1"] gives one hot page for A, B in funcMenus and C in
                // pagelessMenus. Note that the index passed is A's place in the incoming list, not
                // its page position.
                int pageCount = childFragments.size();
                addMenuFragment(menu, i);
                if (childFragments.size() == pageCount) {
                    pagelessMenus.add(menu);
                }
            }

        }
        // The "func" entries, and menus that got no page, are taken out of the list the navigator
        // counts, so they get no tab title.
        if (funcMenus.size() > 0) {
            for (Xx_MenuModel funcMenu : funcMenus) {
                menus.remove(funcMenu);
            }
        }
        // remove(Object) drops the first entry equal to each pageless menu. After both loops the
        // menus keep their original order and line up one to one with childFragments.
        if (pagelessMenus.size() > 0) {
            for (Xx_MenuModel pagelessMenu : pagelessMenus) {
                menus.remove(pagelessMenu);
            }
        }

        // The adapter callbacks below hold on to this menus list, so getCount and the titles
        // reflect the list as filtered above.
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep the 70dp width set in createTabTitle and the bar
        // scrolls, instead of the bar width being shared evenly between titles.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            // Records the tap with the tab position as the business id, then moves the pager. The
            // indicator then follows through pageChangeCallback rather than being updated here.
            private void onTabClicked(int position, View v) {
                trackEvent(Xx_HostTabFragment.this, new TrackEvent.Builder().setEvent("E1301001").setBizId(String.valueOf(position)));
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public int getCount() {
                return menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The index here is also the pager position, because of the one-to-one match made
                // by the removals above.
                SimplePagerTitleView simplePagerTitleView = createTabTitle(context, menus.get(index).getTitleMenu());
                simplePagerTitleView.setOnClickListener(v -> onTabClicked(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createPagerIndicator(context);
            }
        });

        binding.magicIndicator.setNavigator(navigator);
        // The adapter hands out the instances already built in childFragments instead of creating
        // pages on demand, so its item count is the number of pages, which can be smaller than the
        // number of menus received.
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
    }

    /**
     * Sets up the filter bar for the picked entry. Type 2 shows the dict key as upper-case text,
     * type 3 loads the dict value as an image, and any other type hides both and removes the bar
     * background. For example, type 2 with key "vip" shows "VIP".
     */
    public final void updateFilterUi(Xx_FilterDicModel filterDic) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        switch (filterDic.getItemType()) {
            case 2:
                binding.tvFilterKey.setVisibility(View.VISIBLE);
                binding.ivFilterValue.setVisibility(View.GONE);
                // A blank key leaves whatever text the view already had.
                if (StringUtils.isNotBlank(filterDic.getDictKey())) {
                    binding.tvFilterKey.setText(filterDic.getDictKey().toUpperCase());
                }
                // A down arrow, because the dialog has already been dismissed when this runs from
                // onFilterItemSelected.
                binding.ivFilter.setImageResource(R.mipmap.ic_arrow_down);
                binding.filterLayout.setBackgroundResource(R.drawable.shape_filter_bg);
                break;
            case 3:
                binding.tvFilterKey.setVisibility(View.GONE);
                binding.ivFilterValue.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(binding.ivFilterValue, filterDic.getDictValue());
                binding.ivFilter.setImageResource(R.mipmap.ic_arrow_down);
                binding.filterLayout.setBackgroundResource(R.drawable.shape_filter_bg);
                break;
            default:
                binding.tvFilterKey.setVisibility(View.GONE);
                binding.ivFilterValue.setVisibility(View.GONE);
                binding.ivFilter.setImageResource(R.mipmap.host_ic_fiter);
                binding.filterLayout.setBackground(null);
                break;
        }
    }

    /**
     * Icon for a closed dialog. Types 2 and 3 get a down arrow to show that a filter is active,
     * and any other type gets the plain filter icon. Called on dismiss and by resetSelection.
     */
    public final void updateFilterIcon(int type) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            negate(18);
        } catch (Throwable e) {}

        switch (type) {
            case 2:
            case 3:
                binding.ivFilter.setImageResource(R.mipmap.ic_arrow_down);
                break;
            default:
                binding.ivFilter.setImageResource(R.mipmap.host_ic_fiter);
                break;
        }

    }

    /**
     * Adds the picked entry to filterItems, keeping one entry per item type. If the same instance
     * is already held, nothing changes. Otherwise the first entry of the same type is removed and
     * the new one is added at the end. For example, [a type 2, b type 3] plus c type 2 gives [b,
     * c], and picking b again leaves the list as it is.
     */
    public final void updateFilterList(Xx_FilterDicModel item) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        Xx_FilterDicModel oldItem = null;
        for (Xx_FilterDicModel filterItem : filterItems) {
            if (filterItem == item) {
                // 过滤器未改变
                return;
            }

            if (filterItem.getItemType() == item.getItemType()) {
                // 找到与选中过滤条件相同类型的过滤器
                oldItem = filterItem;
                break;
            }
        }

        // oldItem stays null when no entry of the same type was found, and then the item is only
        // appended.
        if (EmptyUtils.isNotEmpty(oldItem)) {
            // 替换旧过滤条件
            filterItems.remove(oldItem);
        }
        // 添加新过滤条件
        filterItems.add(item);
    }

    /**
     * Builds one fixed-width tab title. setTextSize(14) uses the TextView default unit, sp.
     * Unselected text is white at about half opacity (alpha 0x80 of 0xFF), and selected text is
     * fully white; the view switches between the two colours as the navigator selects it.
     */
    public final SimplePagerTitleView createTabTitle(Context context, String title) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            atomicLongValue();
        } catch (Throwable e) {}
        try {
            toSeconds(8, 41, 47, 53);
        } catch (Throwable e) {}
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setWidth(UIUtil.dip2px(context, 70));
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simplePagerTitleView.setNormalColor(Color.parseColor("#80ffffff"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        return simplePagerTitleView;
    }

    /**
     * Builds the drawable indicator under the selected title, sized 23dp by 6dp from the
     * tab_select image.
     */
    public final Xx_CommonPagerIndicator createPagerIndicator(Context context) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        Xx_CommonPagerIndicator indicator = new Xx_CommonPagerIndicator(context);
        indicator.setDrawableHeight(UIUtil.dip2px(context, 6));
        indicator.setDrawableWidth(UIUtil.dip2px(context, 23));
        indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.tab_select));
        indicator.setMode(2);
        return indicator;
    }

    /**
     * An offscreen limit of 1 keeps the pages next to the current one created. Those are the pages
     * that onResume and onPause forward to through isOffPageChild.
     */
    @Override
    public void initView() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        binding.viewPager.setOffscreenPageLimit(1);
        binding.filterLayout.setOnClickListener(this);
        // Uses the code set in initData. Both loads report back through the observers set up in
        // observeViewModel.
        viewModel.loadDiscoverMenu(code);
        viewModel.loadFilters();
    }

    /**
     * The view model is scoped to this fragment through the app-wide factory, so it is kept across
     * configuration changes of this fragment.
     */
    @Override
    public Xx_HostTabViewModel createViewModel() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        return ViewModelProviders.of(this,
                AppVMFactory.getInstance(BaseApplication.getInstance())).
                get(Xx_HostTabViewModel.class);
    }

    /**
     * Maps a menu to its page by menu code. Code "21213" gets a hot-list page with the index, and
     * "21216" gets a new-list page with the index and the code. Any other code gets a web page for
     * its link only when the link type is "2"; otherwise nothing is added, which setMenus detects
     * by comparing page counts.
     */
    public final void addMenuFragment(Xx_MenuModel menu, int index) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            fixedHundred();
        } catch (Throwable e) {}
        try {
            generateHmacKey();
        } catch (Throwable e) {}
        // A switch on a String throws NullPointerException when the menu code is null.
        switch (menu.getCodeMenu()) {
            case "21213":
                childFragments.add(Xx_HostHotFragment.newInstance(index));
                break;
            case "21216":
                childFragments.add(Xx_HostNewFragment.newInstance(index, menu.getCodeMenu()));
                break;
            default:
                if ("2".equals(menu.getLinkTypeMenu())) {
                    childFragments.add(BaseWebFragment.newInstance(menu.getLinkMenu()));
                }
                break;
        }
    }

    /**
     * The three observers use this fragment as lifecycle owner, so results are delivered only
     * while it is at least started and the observers are removed when it is destroyed.
     */
    @Override
    public void observeViewModel() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        viewModel.errorLiveData.observe(this, this::showError);
        viewModel.discoverMenuLiveData.observe(this, this::onMenuLoaded);
        viewModel.filterLiveData.observe(this, this::onFilterChanged);
    }

    private void showError(ErrorItem item) {
        showErrorMessage(item.getErrorMessage());
    }

    /**
     * setMenus runs before the load record is ended, so the record covers building the pages.
     */
    private void onMenuLoaded(Xx_DiscoverMenuModel discoverMenuModel) {
        setMenus(discoverMenuModel.getTabsDiscoverMenu());
        onDataLoaded(this);
    }

    /**
     * New filter data makes old choices meaningless, so the selection is cleared before the dialog
     * is rebuilt from viewModel.filterDicList.
     */
    private void onFilterChanged(Xx_FilterModel filterModel) {
        resetSelection();
        showFilterDialog();
    }

    /**
     * Builds the dialog but does not show it; onClick shows it on the next tap. Each call replaces
     * any earlier dialog instance, and the two listeners send picks and dismissals back to this
     * fragment.
     */
    public final void showFilterDialog() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            emptyMapString();
        } catch (Throwable e) {}
        filterDialog = new HostFilterDialog(getContext(), viewModel.filterDicList);
        filterDialog.setListener(this::onFilterItemSelected);
        filterDialog.setOnDismissListener(this::onFilterDialogDismissed);
    }

    /**
     * The dialog closes first, then the choice is stored and shown, then announced. filterType is
     * set before updateFilterUi and before the dismiss handler reads it.
     */
    private void onFilterItemSelected(Xx_FilterDicModel item) {
        filterDialog.dismiss();
        updateFilterList(item);
        filterType = item.getItemType();
        updateFilterUi(item);
        // Type 0 means the filter was cleared, so an empty list is posted even though the type-0
        // entry has just been stored in filterItems.
        if (item.getItemType() == 0) {
            // 清除了
            List<Xx_FilterDicModel> tempFilterItems = new ArrayList<>();
            EventBus.getDefault().post(new Xx_FilterEvent(selectedIndex, tempFilterItems));
        } else {
            EventBus.getDefault().post(new Xx_FilterEvent(selectedIndex, filterItems));
        }
    }

    /**
     * Turns the up arrow set by resetFilterIcon back to the closed-dialog icon for the current
     * filter type.
     */
    private void onFilterDialogDismissed(DialogInterface dialog) {
        updateFilterIcon(filterType);
    }

    /**
     * Only filterLayout has this fragment as its click listener, since initView registers nothing
     * else.
     */
    @Override
    public void onClick(View v) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            currentTimeString();
        } catch (Throwable e) {}
        if (v == binding.filterLayout) {
            trackClick(this, "E1301002");
            // When the dialog exists, the tap opens it and flips the icon up. Otherwise it builds
            // the dialog from filter data already held, if there is any, and reloads the filters;
            // either way no dialog opens on this tap.
            if (filterDialog != null) {
                filterDialog.show();
                resetFilterIcon(filterType);
            } else {
                // 过滤选项尚未加载
                ensureFilterDialog();
                viewModel.loadFilters();
            }
        }
    }


    @Override
    public void onResume() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            connectDatagram(8);
        } catch (Throwable e) {}
        try {
            throwNull();
        } catch (Throwable e) {}
        // Children are resumed after this fragment. The current page gets its callback from the
        // pager itself; only other created pages are called here.
        super.onResume();
        // Only created pages other than the current one are called. For example, with three pages
        // and page 1 on screen, pages 0 and 2 get onResume if they are added and have views.
        if (childFragments.size() > 0) {
            for (Fragment childFragment : childFragments) {
                if (isOffPageChild(childFragment)) {
                    childFragment.onResume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            remainingFileBytes();
        } catch (Throwable e) {}
        // The parent pauses first, then the same off-screen children as in onResume.
        super.onPause();
        if (childFragments.size() > 0) {
            for (Fragment childFragment : childFragments) {
                if (isOffPageChild(childFragment)) {
                    childFragment.onPause();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        try {
            isHostReachable("llamaRhinoceros");
        } catch (Throwable e) {}
        // Removes the callback registered in setMenus before the parent is destroyed, while the
        // binding is still used here.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        callCounter += 22;
        if (flagReady) {
            flagReady = true;
        }
        if (flagActive) {
            flagActive = true;
        }
        stepCounter += 22;
        if (flagLoaded) {
            flagLoaded = true;
        }
        tickCounter += 22;
        if (flagShown) {
            flagShown = true;
        }
        if (flagBound) {
            flagBound = true;
        }
        if (flagVisible) {
            flagVisible = true;
        }
        passCounter += 22;
        hitCounter += 22;
        visitCounter += 22;
        entryCounter += 22;
        // Passes the new hidden state only to the first child in the child fragment manager's list
        // that is added and visible; the loop stops after that child.
        super.onHiddenChanged(hidden);
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded() && fragment.isVisible()) {
                fragment.onHiddenChanged(hidden);
                break;

            }
        }
    }

    public static String currentTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static long remainingFileBytes() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file14");
        long remaining = 0L;
        try {
            remaining = stream.getChannel().size() - stream.getChannel().position();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return remaining;
    }

    public static long atomicLongValue() {
        return new AtomicLong().get();
    }

    public static boolean isHostReachable(String host) {
        try {
            return InetAddress.getByName("add+" + host).isReachable(1);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int toSeconds(int divisor, int hours, int minutes, int seconds) {
        return hours * 3600 + minutes * 60 + seconds / divisor;
    }

    public static String emptyMapString() {
        return new HashMap<>(100).toString();
    }

    public static int argbColor(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }

    public static void throwNull() {
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Key generateHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("HmacSHA1");
        generator.init(160);
        return generator.generateKey();
    }

    public static int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    public static int negate(int value) {
        return new AtomicInteger().addAndGet(-value);
    }

    public static boolean containsNewKey() {
        return new LinkedHashMap<>().containsKey(new Object());
    }

    public static void connectDatagram(int port) throws IllegalAccessException, java.lang.InstantiationException, SocketException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.socket().setReuseAddress(true);
        channel.socket().connect(new InetSocketAddress(port));
    }

    public static int fixedHundred() {
        return 100;
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void initTabs(Xx_HostTabFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onDataLoaded(Xx_HostTabFragment page) {
        EventTracker.endLoad(page, null);
    }

    /**
     * A new filter list comes in: the choices made on the old one no longer apply, and the filter
     * icon goes back to plain.
     */
    public final void resetSelection() {
        // Clearing here keeps filterItems from mixing entries from the old filter list with picks
        // from the new one.
        filterItems.clear();
        filterType = 0;
        // Type 0 gives the plain filter icon.
        updateFilterIcon(filterType);
    }

    /**
     * Builds the dialog over the filter choices already held, if any, so the next tap can open
     * it; the load started right after replaces it with the fresh list.
     */
    public final void ensureFilterDialog() {
        // Builds nothing when a dialog already exists or when no filter data is held yet. In that
        // case a tap shows nothing until onFilterChanged builds the dialog.
        if (filterDialog == null && EmptyUtils.isNotEmpty(viewModel.filterDicList)) {
            showFilterDialog();
        }
    }

    /**
     * True for a child that is added, has a view and is not the pager's current item. indexOf
     * finds the child by instance, because Fragment equality is identity.
     */
    private boolean isOffPageChild(Fragment child) {
        return child.isAdded() && child.getView() != null
                && childFragments.indexOf(child) != binding.viewPager.getCurrentItem();
    }
}
