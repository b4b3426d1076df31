/*
 * Shows the signed-in user's profile tab: a header with avatar, nickname, counts, VIP badge and
 * tags, above a list of menu entries. On resume or pull-to-refresh the view model fetches the user
 * center. bindUserCenter stores the result, copies profile fields into SessionManager, fills the
 * header and then requests the function list. bindFuncList filters that list, inserts following
 * and followers entries and hands it to the adapter. The function list is requested only after a
 * user center model is stored, because building and clicking menu entries reads that stored model.
 */
package com.weltalia.online.core.host_user.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.PageNavigator;
import app.util.EmptyUtils;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util2.AppState;
import app.util2.SessionManager;
import app.web.DialogUtil;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BaseWebActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.Xx_UserActivity;
import com.weltalia.online.core.host_user.adapter.Xx_LabelAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_UserCenterFuncAdapter;
import com.weltalia.online.databinding.MyTabFragmentBinding;
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.Xx_MenuModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;
import com.weltalia.online.model.user.Xx_UserFuncModel;
import com.weltalia.online.view.Xx_MineLoginView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.track.EventTracker;

/**
 * Profile tab. Loads the user center and its function list.
 */
public class Xx_MyCenterFragment extends BaseFragment<MyTabFragmentBinding, Xx_MineViewModel>
        implements OnRefreshListener, OnItemClickListener, View.OnClickListener {

    /**
     * Filled in readArguments from the "code" argument and passed to fetchUserFunc on every user
     * center load.
     */
    public String code = null;
    /**
     * Last non-empty user center result. bindFuncList and onItemClick read its VIP and count
     * fields directly.
     */
    public Xx_UserCenterModel userCenterModel = null;
    public Xx_UserCenterFuncAdapter funcAdapter = null;
    public Xx_MineLoginView loginView;
    /**
     * Latest system unread count. It is only forwarded to the settings page in the bundle, so a
     * null event keeps the previous value.
     */
    public int unreadCount = 0;

    /**
     * Build the fragment through this method: readArguments uses requireArguments, which throws if
     * no arguments bundle was set.
     */
    public static Xx_MyCenterFragment newInstance(String code) {
        Xx_MyCenterFragment fragment = new Xx_MyCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return R.layout.my_tab_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Each of the first two calls sits in its own catch-all block, so any Throwable from them is
     * swallowed and the argument read still runs.
     */
    @Override
    public void readArguments() {
        try {
            computeRange(0.0);
        } catch (Throwable ignored) {
        }
        try {
            randomAlphanumeric(92);
        } catch (Throwable ignored) {
        }
        code = requireArguments().getString("code");
        attachStateObserver(this);
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.funcRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        funcAdapter = new Xx_UserCenterFuncAdapter();
        funcAdapter.setOnItemClickListener(this);
        binding.funcRecycler.setAdapter(funcAdapter);
        binding.clUserInfoBg.setOnClickListener(this);
        binding.ivEdit.setOnClickListener(this);
        binding.faceIv.setOnClickListener(this);
        binding.viewRoomBg.setOnClickListener(this);
        binding.fansLl.setOnClickListener(this);
        binding.followLl.setOnClickListener(this);
        // Login way 5 hides the room section here. refreshLoginState uses the same value to show
        // the login footer.
        setSectionVisible(SessionManager.getInstance().getLoginModel().getLoginWayLogin() != 5);
        loginView = new Xx_MineLoginView(getContext());
        loginView.setOnClickListener((view) -> onLoginBindClick(view));
        // As a footer, the login view stays below the menu items after each setList, and its
        // clicks go through its own listener rather than onItemClick.
        funcAdapter.addFooterView(loginView);
    }

    @Override
    public Xx_MineViewModel createViewModel() {
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance()))
                .get(Xx_MineViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // The first three observers are bound to the fragment's own lifecycle rather than to its
        // view.
        viewModel.userCenterData.observe(this, this::bindUserCenter);
        viewModel.userFuncData.observe(this, this::bindFuncList);
        viewModel.errorData.observe(this, this::showError);
        // These two are tied to the view's lifecycle and go when the view is destroyed.
        viewModel.systemUnreadCount.observe(getViewLifecycleOwner(), this::updateUnreadCount);
        viewModel.chargeVipStatus.observe(getViewLifecycleOwner(), this::onVipStatusChanged);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs the same fetch as onResume. The pull indicator is stopped later by
        // resetRefreshState, from bindFuncList or showError.
        viewModel.runProbesAndFetchUserCenter();
    }

    private void bindUserCenter(@Nullable Xx_UserCenterModel model) {
        // An empty result returns before fetchUserFunc, so no function list request follows in
        // this round.
        if (EmptyUtils.isEmpty(model)) {
            return;
        }
        userCenterModel = model;
        // A missing VIP block passes no expire time.
        SessionManager.getInstance().updateUserProfile(model.getFaceUserCenter(),
                model.getNickNameUserCenter(),
                model.getLanguageUserCenter(),
                model.getVipInfoUserCenter() != null
                        ? model.getVipInfoUserCenter().getVipExpireTimeFollowingVip() : null);
        updateHeader(model);
        setupTagList(getContext(), model);
        funcAdapter.updateBalance(model);
        if (EmptyUtils.isNotEmpty(model.getVipInfoUserCenter())) {
            SessionManager.getInstance().setVipStatus(model.getVipInfoUserCenter().getVipStatusFollowingVip());
        }
        // Requested only after userCenterModel is set, which bindFuncList and onItemClick depend
        // on.
        viewModel.fetchUserFunc(code);
    }

    private void bindFuncList(@Nullable Xx_UserFuncModel model) {
        // Called first so the pull indicator stops even when the returned list is empty.
        resetRefreshState();
        if (EmptyUtils.isNotEmpty(model.getFuncListUserFunc())) {
            List<Xx_MenuModel> list = new ArrayList<>();
            for (Xx_MenuModel item : model.getFuncListUserFunc()) {
                // Entries with any non-zero hide status are dropped. Under login way 5, the
                // "214184" entry is dropped as well.
                if (item.getHideStatusMenu() != 0) {
                    continue;
                }
                if (SessionManager.getInstance().getLoginModel().getLoginWayLogin() == 5
                        && "214184".equals(item.getCodeMenu())) {
                    continue;
                }
                // The "21417" entry gets the current VIP status and expire time and item type 3.
                // Every other kept entry gets type 2.
                if (item.getCodeMenu().equals("21417")) {
                    item.setVipStatusMenu(userCenterModel.getVipInfoUserCenter().getVipStatusFollowingVip());
                    item.setExpireTimeMenu(userCenterModel.getVipInfoUserCenter().getVipExpireTimeFollowingVip());
                    item.setItemType(3);
                } else {
                    item.setItemType(2);
                }
                list.add(item);
            }

            // Following / followers entries go at fixed positions in the menu
            Xx_MenuModel following = new Xx_MenuModel();
            following.setCodeMenu("E1601003");
            following.setTitleMenu(getString(R.string.following));
            // The count travels as text in the expire-time field, e.g. 7 following becomes "7".
            following.setExpireTimeMenu("" + userCenterModel.getFollowingUserCenter());
            following.setItemType(5);
            // The inserts run after the filter loop, so indexes 2 and 3 count only the menu items
            // that were kept. If fewer items survive, the entries go at the end of the list.
            list.add(Math.min(2, list.size()), following);

            Xx_MenuModel followers = new Xx_MenuModel();
            followers.setCodeMenu("E1601004");
            followers.setTitleMenu(getString(R.string.followers));
            followers.setExpireTimeMenu("" + userCenterModel.getFollowersUserCenter());
            followers.setItemType(5);
            // Worked example: with five kept items A to E, following goes in at index 2, giving A
            // B F C D E, and followers at min(3, 6) = 3, giving A B F G C D E. With one kept item
            // A, the result is A F G.
            list.add(Math.min(3, list.size()), followers);

            funcAdapter.setList(list);
        }
        // Runs even when no list was set, using the LiveData's current value rather than the
        // stored userCenterModel.
        funcAdapter.updateBalance(viewModel.userCenterData.getValue());
        dismissLoading();
    }

    private void updateUnreadCount(@Nullable Xx_SystemUnreadCountEvent event) {
        if (EmptyUtils.isNotEmpty(event)) {
            unreadCount = event.getCount();
        }
    }

    private void showError(@Nullable ErrorItem errorItem) {
        resetRefreshState();
        showToast(errorItem.getErrorMessage());
    }

    private void onVipStatusChanged(@Nullable Xx_ChargeVipStatusModel status) {
        viewModel.runProbesAndFetchUserCenter();
    }

    /**
     * The catch-all block swallows any Throwable from the preference write, so finishRefresh
     * always runs.
     */
    public final void resetRefreshState() {
        try {
            saveCookieValue("yakPanther", "pantherVicuna");
        } catch (Throwable ignored) {
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's data list; the footer view is not part of it.
        Xx_MenuModel menu = (Xx_MenuModel) funcAdapter.getData().get(position);
        // The two E-prefixed codes are the entries inserted in bindFuncList. They open the same
        // pages as the fans and follow tiles in onClick.
        switch (menu.getCodeMenu()) {
            case "21417":
                trackClick(this, "E1601005");
                // VIP status 1 opens the store URL from the init config with the full-screen
                // parameter added. Any other status opens the VIP page.
                if (userCenterModel.getVipInfoUserCenter().getVipStatusFollowingVip() == 1) {
                    BaseWebActivity.startWithUrl(requireContext(),
                            UriUtils.appendFullScreenParam(
                                    AppState.getInstance().getInitModel().getInitConfigInit().getVipStore()));
                } else {
                    PageNavigator.openVipPageSimple(getContext(), "P1601000", false);
                }
                break;
            case "21418":
                trackClick(this, "E1601001");
                Bundle bundle = new Bundle();
                bundle.putString("code", menu.getCodeMenu());
                // The settings page receives the menu code plus the last unread count seen by
                // updateUnreadCount.
                bundle.putInt("systemUnreadCount", unreadCount);
                openPageWithBundle(Xx_UserSettingFragment.class.getCanonicalName(), bundle);
                break;
            case "21411":
                trackClick(this, "E1601006");
                if (userCenterModel.getVipInfoUserCenter().getVipStatusFollowingVip() == 1) {
                    // For VIP users the entry's own link opens full-screen. Other users see a hint
                    // toast and then the VIP page.
                    BaseWebActivity.startWithUrl(requireContext(), UriUtils.appendFullScreenParam(menu.getLinkMenu()));
                } else {
                    showToast(getString(R.string.no_vip_hint));
                    PageNavigator.openVipPageSimple(getContext(), "P1601000", false);
                }
                break;
            case "E1601004":
                trackClick(this, "E1601004");
                openPage(Xx_FollowersFragment.class.getCanonicalName());
                break;
            case "E1601003":
                trackClick(this, "E1601003");
                openPage(Xx_FollowFragment.class.getCanonicalName());
                break;
            default:
                // Any code not listed above opens the entry's link through DialogUtil.
                DialogUtil.openLink(getContext(), menu.getLinkMenu(), null);
                break;
        }
    }

    private void onLoginBindClick(View view) {
        trackClick(this, "E1601007");
        openPage(Xx_LoginBindingFragment.class.getCanonicalName());
    }

    public final void refreshLoginState() {
        // When logged out, the footer keeps its current visibility.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // The footer shows only for login way 5, the same case that hides the room section in
        // initView.
        setLoginViewVisible(SessionManager.getInstance().getLoginModel().getLoginWayLogin() == 5);
    }

    public final void setLoginViewVisible(boolean visible) {
        loginView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSectionVisible(boolean visible) {
        binding.viewRoomBg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The four header views share one handler. Under login way 5 the click is tracked, but
        // nothing opens.
        switch (v.getId()) {
            case R.id.cl_user_info_bg:
            case R.id.face_iv:
            case R.id.iv_edit:
            case R.id.view_room_bg:
                trackClick(this, "E1601002");
                if (SessionManager.getInstance().getLoginModel().getLoginWayLogin() == 5) {
                    return;
                }
                // Before the first user center result arrives there is no user id to open, so a
                // toast is shown instead.
                if (EmptyUtils.isEmpty(viewModel.userCenterData.getValue())) {
                    showToastResId(R.string.base_no_data);
                    return;
                }
                Xx_UserActivity.startUserActivity(getContext(), viewModel.userCenterData.getValue().getUserIdUserCenter());
                break;
            case R.id.fans_ll:
                trackClick(this, "E1601004");
                openPage(Xx_FollowersFragment.class.getCanonicalName());
                break;
            case R.id.follow_ll:
                trackClick(this, "E1601003");
                openPage(Xx_FollowFragment.class.getCanonicalName());
                break;
            default:
                break;
        }
    }

    public void updateHeader(Xx_UserCenterModel model) {
        ImageLoader.loadImageWithOptions(binding.faceIv,
                model.getFaceUserCenter(),
                new RequestOptions()
                        .placeholder(R.mipmap.im_face_default)
                        .error(R.mipmap.im_face_default));
        if (StringUtils.isNotBlank(model.getNickNameUserCenter())) {
            // Names longer than 12 characters are cut to 12 and given "...", so a 15-character
            // name shows as 12 characters plus the dots. A blank name leaves the previous text in
            // place.
            if (model.getNickNameUserCenter().length() > 12) {
                String name = model.getNickNameUserCenter().substring(0, 12);
                binding.nicknameText.setText(name.concat("..."));
            } else {
                binding.nicknameText.setText(model.getNickNameUserCenter());
            }
        }
        binding.followingText.setText(String.valueOf(model.getFollowingUserCenter()));
        binding.followersText.setText(String.valueOf(model.getFollowersUserCenter()));
        // The badge shows only for VIP status 1, and it is hidden when the VIP block is missing.
        if (EmptyUtils.isNotEmpty(model.getVipInfoUserCenter())) {
            binding.vipView.setVisibility(model.getVipInfoUserCenter().getVipStatusFollowingVip() == 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.vipView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every bind and builds a new layout manager and adapter each time, so tags from an
     * earlier load do not pile up.
     */
    public void setupTagList(Context context, Xx_UserCenterModel model) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.tagRecycler.setLayoutManager(flexboxLayoutManager);
        BaseQuickAdapter<Xx_LabelModel, BaseViewHolder> labelAdapter = new Xx_LabelAdapter(context, R.color.white);
        binding.tagRecycler.setAdapter(labelAdapter);
        if (EmptyUtils.isNotEmpty(model.getTagListUserCenter())) {
            labelAdapter.addData(model.getTagListUserCenter());
        }
    }

    @Override
    public void onResume() {
        try {
            findTokens("pigletAlpaca", "hogGazelle");
        } catch (Throwable ignored) {
        }
        super.onResume();
        // When logged out, no fetch starts and the login footer is left unchanged.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        viewModel.runProbesAndFetchUserCenter();
        refreshLoginState();
    }

    public static List<String> findTokens(String input, String excluded) {
        List<String> tokens = new ArrayList<>();
        // The characters of excluded go unescaped inside a negated class, so each match is word
        // characters around one character not in excluded. Characters such as ']' or '\' in
        // excluded change the pattern itself.
        Pattern pattern = Pattern.compile("\\w*[^" + excluded + "]\\w*");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        return tokens;
    }

    public static void saveCookieValue(String cookieKey, String cookieValue)
            throws IllegalAccessException, java.lang.InstantiationException {
        Context context = Activity.class.newInstance();
        if (context == null) {
            return;
        }
        // Mode 0 is a private preference file. The value goes under the fixed key "data", whatever
        // cookieKey holds.
        SharedPreferences preferences = context.getSharedPreferences("CookiePrefsFile", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("data", cookieValue);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    public static double[] computeRange(double value) {
        // Example: a value of 0.0 gives scaled -90, lower about -99 and upper about -108, so lower
        // is above upper for negative scaled values.
        double scaled = (value - 100.0) * 0.9;
        double lower = 1.1 * scaled;
        double upper = scaled * 1.2;
        return new double[]{lower, upper};
    }

    public static String randomAlphanumeric(int length) {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        // Each character is drawn from the 36 symbols, so a length of 92 yields 92 characters. A
        // length of zero or less yields an empty string.
        for (int i = 0; i < length; i++) {
            buffer.append(chars.charAt(random.nextInt(chars.length())));
        }
        return buffer.toString();
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void attachStateObserver(Xx_MyCenterFragment page) {
        EventTracker.beginLoad(page, null);
    }
}
