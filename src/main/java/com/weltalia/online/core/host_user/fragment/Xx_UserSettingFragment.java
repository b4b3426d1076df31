/*
 * Shows the user's settings list and acts on taps in it. readArguments takes a settings code and
 * an unread count from the fragment arguments and starts a page-load record. initViews builds the
 * list adapter and asks the view model for the settings. initObservers sends each LiveData result
 * to a private handler: the settings list fills the adapter and ends the page-load record, a save
 * result clears the session and goes to login, and errors show a toast. Item taps dispatch on the
 * item's code string, and a language change returned through onActivityResult restarts the other
 * activities. Each lifecycle callback first adds to counter and runs a series of static calls, and
 * any Throwable they raise is swallowed.
 */
package com.weltalia.online.core.host_user.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EmptyUtils;
import util.LocaleUtils;
import app.dialog.StatusBarUtil;
import app.util2.AppState;
import app.track.TrackEvent;
import app.ActivityStack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BaseContainerActivity;
import com.lamour.call.R;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.host_user.adapter.Xx_SettingAdapter;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.register.Xx_LoginActivity;
import com.weltalia.online.databinding.FragmentSettingBinding;
import com.weltalia.online.event.Xx_SystemUnreadCountEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_SettingNewModel;
import com.weltalia.online.model.user.Xx_UserCenterModel;
import com.weltalia.online.vm.SettingViewModel;

import app.web.DialogUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.DSAParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

import app.remote.SystemInfoUtils;
import app.remote.CollectionAndLocaleUtils;
import app.remote.SettingsRouter;
import app.remote.HashMapEntries;
import app.remote.LooperAndPathUtils;
import app.remote.CipherAndLocaleUtils;
import app.remote.ProcStatReader;
import app.remote.LoopbackAndHostAddressReads;
import app.remote.KeyAndCurrencyUtils;
import app.remote.ThermalReader;
import app.remote.DeviceModelAndMacReads;
import app.remote.CpuMemoryInfo;
import app.remote.LocaleChecker;
import app.remote.SystemUtils;
import app.remote.ResourceInfo;
import app.remote.ArchiveWriter;
import app.remote.SetEmptyCheck;
import app.remote.ThemeProvider;
import app.remote.EnvironmentInfo;
import app.remote.SystemSettings;
import app.remote.CryptoHelper;
import app.remote.NetworkProbe;
import app.remote.MediaPathUtils;
import app.remote.MiscCryptoCollections;
import app.remote.DateAndCounterUtils;
import app.remote.LocaleDigestUtils;
import app.remote.CollectionSize;
import app.track.EventTracker;

// 我的 - 设置页面
public class Xx_UserSettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> implements View.OnClickListener, OnItemClickListener {
    /**
     * Handles the list posted on settingsLiveData. The spinner is hidden first, so it also goes
     * away when the list is empty. An empty list returns before the adapter is touched and before
     * onContentReady runs, so the page-load record begun in readArguments is not ended in that
     * case.
     */
    private void onSettingsLoaded(List list) {
        hideLoading();
        if (EmptyUtils.isEmpty(list)) {
            return;
        }
        adapter.setList(list);
        // The unread count from the arguments is applied after setList, so the new rows receive
        // the count.
        adapter.setUnreadCount(unreadCount);
        onContentReady(this);
    }

    /**
     * Null models are ignored, so the adapter keeps whatever user data it already shows.
     */
    private void onUserLoaded(Xx_UserCenterModel model) {
        if (EmptyUtils.notNull(model)) {
            adapter.updateFromUserCenter(model);
        }
    }

    /**
     * The field is copied to a local and null-checked because this event can arrive before
     * initViews has created the adapter.
     */
    private void onUnreadCountChanged(Xx_SystemUnreadCountEvent event) {
        Xx_SettingAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setUnreadCount(event.getCount());
        }
    }

    /**
     * Runs on any value posted to saveResultLiveData, true or false, because the Boolean is never
     * read. The session is cleared before every activity is finished, and only then is the login
     * screen started, so the login screen is the only page left.
     */
    private void onLogout(Boolean aBoolean) {
        hideLoading();
        mViewModel.clearSession();
        ActivityStack.getInstance().finishAll();
        startActivity(Xx_LoginActivity.class);
    }

    /**
     * Ends the spinner started in initViews or by the save item, then shows the server's message.
     */
    private void onError(ErrorItem item) {
        hideLoading();
        showToast(item.getErrorMessage());
    }

    /**
     * Settings code from the "code" argument. It is passed to loadSettings in initViews and is
     * null if the argument is absent.
     */
    public String settingCode = null;
    /**
     * Stays null until initViews runs. Handlers that can fire earlier must check it, as
     * onUnreadCountChanged does.
     */
    public Xx_SettingAdapter adapter = null;
    /**
     * Value of the "systemUnreadCount" argument, 0 if absent. It is pushed to the adapter each
     * time a non-empty list loads.
     */
    public int unreadCount = 0;
    // counter and flagged are only touched at the start of each lifecycle callback
    public boolean flagged = false;
    /**
     * Starts at 346, and every lifecycle callback adds 22. After onCreateLayout and
     * getBindingVariable it holds 390.
     */
    public int counter = 346;

    @Override
    public int onCreateLayout(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        counter += 22;
        if (this.flagged) {
            this.flagged = true;
        }
        // Each call below has its own try block, so a Throwable from one neither skips the rest
        // nor stops the layout id from being returned. The same pattern opens every lifecycle
        // callback in this class.
        try {
            EnvironmentInfo.query();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.read();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.parse();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.compute();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.collect();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.load();
        } catch (Throwable e) {
        }
        try {
            EnvironmentInfo.check();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.compute();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.check();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.collect();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.load();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.read();
        } catch (Throwable e) {
        }
        try {
            ProcStatReader.parse();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.scan();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.query();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.check();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.measure();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.format();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.parse();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.refresh();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.convert();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.compute();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.update();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.collect();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.read();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.verify();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.resolve();
        } catch (Throwable e) {
        }
        try {
            SystemSettings.load();
        } catch (Throwable e) {
        }
        return R.layout.fragment_setting;
    }

    @Override
    public int getBindingVariable() {
        counter += 22;
        if (this.flagged) {
            this.flagged = true;
        }
        try {
            // isUrl only matches whole strings, so this input gives a plain boolean that is thrown
            // away.
            isUrl("alpacaMustang");
        } catch (Throwable e) {
        }
        try {
            // Returns 0.0 × 1.5 = 0.0, which is discarded.
            scaleValue(0.0);
        } catch (Throwable e) {
        }
        try {
            writeBytes("pigletMustang", 30, 16);
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.check();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.build();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.measure();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.refresh();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.convert();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.parse();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.read();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.resolve();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.compute();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.scan();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.load();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.format();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.verify();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.query();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.collect();
        } catch (Throwable e) {
        }
        try {
            LoopbackAndHostAddressReads.update();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.collect();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.check();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.resolve();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.compute();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.parse();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.load();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.read();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.convert();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.verify();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.query();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.measure();
        } catch (Throwable e) {
        }
        try {
            CryptoHelper.scan();
        } catch (Throwable e) {
        }
        return 6;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            openBatterySaverSettings();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.collect();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.compute();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.load();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.read();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.parse();
        } catch (Throwable e) {
        }
        try {
            SettingsRouter.check();
        } catch (Throwable e) {
        }
        // The item is fetched only after the calls above, whose failures are all caught, so the
        // dispatch always runs.
        Xx_SettingNewModel model = this.adapter.getItem(position);
        switch (model.getCodeSettingNew()) {
            // Clear-cache item. The row is rebound after clearing so it redraws with the current
            // cache state.
            case "2141814":
                logEvent(this, "E1701004");
                mViewModel.clearCache();
                showToast(getString(R.string.setting_clear_cache));
                adapter.notifyItemChanged(position);
                break;
            // Save item. The spinner stays up until saveResultLiveData reaches onLogout or
            // errorLiveData reaches onError, because both of them hide it.
            case "2141815":
                logEvent(this, "E1701005");
                showLoading();
                mViewModel.saveSettings();
                break;
            // Language item. The request code is the same string parsed to 214181, which is what
            // onActivityResult compares against, so the two must change together.
            case "214181":
                logEvent(this, "E1701002");
                startContainerActivityForResult(Xx_LanguageSetFragment.class.getCanonicalName(), null, Integer.parseInt("214181"));
                break;
            case "214185":
                logEvent(this, "E1701006");
                // Without a system-notify id, the event is logged but no chat opens and the method
                // returns early.
                if (EmptyUtils.isEmpty(AppState.getInstance().getInitModel().getSystemNotifyIdInit())) {
                    return;
                }
                Xx_ChatActivity.start(getContext(), AppState.getInstance().getInitModel().getSystemNotifyIdInit());
                break;
            // Any other code is tracked with the code as its business id, and the item's link is
            // opened through DialogUtil.
            default:
                trackEvent(this, new TrackEvent.Builder()
                        .setEvent("E1701003")
                        .setBizId(model.getCodeSettingNew()));
                DialogUtil.open(
                        getContext(),
                        model.getLinkSettingNew(),
                        null);
                break;
        }
    }

    @Override
    public void initStatusBar() {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            parseMonth("lynxBald");
        } catch (Throwable e) {
        }
        try {
            parseDateMillis("giltTurkey");
        } catch (Throwable e) {
        }
        try {
            ThemeProvider.compute();
        } catch (Throwable e) {
        }
        try {
            ThemeProvider.check();
        } catch (Throwable e) {
        }
        try {
            ThermalReader.read();
        } catch (Throwable e) {
        }
        try {
            ThermalReader.load();
        } catch (Throwable e) {
        }
        try {
            ThermalReader.compute();
        } catch (Throwable e) {
        }
        try {
            ThermalReader.check();
        } catch (Throwable e) {
        }
        try {
            ThermalReader.parse();
        } catch (Throwable e) {
        }
        try {
            NetworkProbe.compute();
        } catch (Throwable e) {
        }
        try {
            NetworkProbe.parse();
        } catch (Throwable e) {
        }
        try {
            NetworkProbe.check();
        } catch (Throwable e) {
        }
        try {
            NetworkProbe.read();
        } catch (Throwable e) {
        }
        StatusBarUtil.setStatusBar(getActivity());
    }

    @Override
    public void initObservers() {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            // Returns the first argument unchanged only when one of the three arguments is null.
            // All three here are non-null.
            insertSeparator("llamaPeacock", "ducksGazelle", "giltBoar");
        } catch (Throwable e) {
        }
        try {
            // For 0.0: start is (0 − 100) × 0.9 = −90 and end is −90 × 1.2 = −108, so the result
            // [−99, −108] is discarded.
            computeBounds(0.0);
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.query();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.read();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.scan();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.parse();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.load();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.measure();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.verify();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.collect();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.resolve();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.check();
        } catch (Throwable e) {
        }
        try {
            DateAndCounterUtils.compute();
        } catch (Throwable e) {
        }
        try {
            MiscCryptoCollections.read();
        } catch (Throwable e) {
        }
        try {
            MiscCryptoCollections.check();
        } catch (Throwable e) {
        }
        try {
            MiscCryptoCollections.compute();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.load();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.parse();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.read();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.collect();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.query();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.compute();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.check();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.scan();
        } catch (Throwable e) {
        }
        try {
            CollectionAndLocaleUtils.resolve();
        } catch (Throwable e) {
        }
        try {
            HashMapEntries.compute();
        } catch (Throwable e) {
        }
        // The lambdas reach the handlers through this local.
        Xx_UserSettingFragment fragment = this;
        mViewModel.settingsLiveData.observe(this, list -> fragment.onSettingsLoaded(list));
        // The save stream is routed to onLogout, so a save ends in session clearing and the login
        // screen.
        mViewModel.saveResultLiveData.observe(this, b -> fragment.onLogout(b));
        mViewModel.errorLiveData.observe(this, item -> fragment.onError(item));
        mViewModel.userCenterLiveData.observe(this, model -> fragment.onUserLoaded(model));
        mViewModel.unreadCountLiveData.observe(this, event -> fragment.onUnreadCountChanged(event));
    }

    @Override
    public SettingViewModel initViewModel() {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            // (0 − 100) × 0.9 × 0.8 = −72, discarded.
            computeRate(0.0);
        } catch (Throwable e) {
        }
        try {
            // 0.0 / 0.0 in double arithmetic gives NaN rather than throwing, and the value is
            // discarded.
            divide(0.0, 0.0);
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.compute();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.check();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.load();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.read();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.parse();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.collect();
        } catch (Throwable e) {
        }
        try {
            KeyAndCurrencyUtils.query();
        } catch (Throwable e) {
        }
        try {
            CpuMemoryInfo.compute();
        } catch (Throwable e) {
        }
        try {
            CpuMemoryInfo.read();
        } catch (Throwable e) {
        }
        try {
            CpuMemoryInfo.check();
        } catch (Throwable e) {
        }
        try {
            CpuMemoryInfo.parse();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.read();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.compute();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.check();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.load();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.query();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.scan();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.collect();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.parse();
        } catch (Throwable e) {
        }
        try {
            SystemUtils.resolve();
        } catch (Throwable e) {
        }
        try {
            MediaPathUtils.compute();
        } catch (Throwable e) {
        }
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(SettingViewModel.class);
    }

    @Override
    public void readArguments() {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            currentMillis();
        } catch (Throwable e) {
        }
        try {
            isKoreanLocale();
        } catch (Throwable e) {
        }
        try {
            LocaleDigestUtils.compute();
        } catch (Throwable e) {
        }
        try {
            LocaleDigestUtils.check();
        } catch (Throwable e) {
        }
        try {
            SetEmptyCheck.compute();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.load();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.parse();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.compute();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.query();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.check();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.read();
        } catch (Throwable e) {
        }
        try {
            SystemInfoUtils.collect();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.verify();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.scan();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.load();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.parse();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.measure();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.check();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.resolve();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.compute();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.read();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.collect();
        } catch (Throwable e) {
        }
        try {
            ResourceInfo.query();
        } catch (Throwable e) {
        }
        // The base class reads its own arguments first, and then the two fields this class needs
        // are filled.
        super.readArguments();
        settingCode = requireArguments().getString("code");
        unreadCount = requireArguments().getInt("systemUnreadCount");
        // Starts the load record that onSettingsLoaded closes once a non-empty list arrives.
        onArgumentsReady(this);
    }

    @Override
    public void initViews() {
        counter += 22;
        if (this.flagged) {
            this.flagged = true;
        }
        try {
            initKeyAgreement();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.read();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.check();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.collect();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.scan();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.resolve();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.load();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.compute();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.parse();
        } catch (Throwable e) {
        }
        try {
            ArchiveWriter.query();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.convert();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.query();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.collect();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.compute();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.resolve();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.check();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.load();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.update();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.scan();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.measure();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.parse();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.verify();
        } catch (Throwable e) {
        }
        try {
            DeviceModelAndMacReads.read();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.resolve();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.compute();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.read();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.check();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.measure();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.load();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.scan();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.convert();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.collect();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.query();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.verify();
        } catch (Throwable e) {
        }
        try {
            CipherAndLocaleUtils.parse();
        } catch (Throwable e) {
        }
        mBinding.titleBar.backButton.setOnClickListener(this);
        mBinding.titleBar.tvTitle.setText(R.string.set_setting);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, and the handlers that touch it depend on that.
        adapter = new Xx_SettingAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // The fragment itself handles taps, so onItemClick receives the position in this adapter.
        adapter.setOnItemClickListener(this);
        // The spinner shown here is hidden by onSettingsLoaded or onError, whichever answers
        // loadSettings.
        showLoading();
        mViewModel.loadSettings(settingCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            clearCacheNoop();
        } catch (Throwable e) {
        }
        try {
            parseDayOfMonth("llamaLynx");
        } catch (Throwable e) {
        }
        try {
            LocaleChecker.compute();
        } catch (Throwable e) {
        }
        try {
            LocaleChecker.read();
        } catch (Throwable e) {
        }
        try {
            LocaleChecker.check();
        } catch (Throwable e) {
        }
        // The base class sees every result before this class acts on the language case.
        super.onActivityResult(requestCode, resultCode, intent);
        // language changed: restart everything except the settings container
        if (resultCode == -1 && requestCode == Integer.parseInt("214181")) {
            adapter.notifyItemChanged(0);
            // The language is applied to the application context before any activity is recreated,
            // so the new main screen picks it up.
            LocaleUtils.applyLanguage(BaseApplication.getInstance());
            // Example: with a main activity and a container hosting this fragment on the stack,
            // the main activity is finished and the container is kept. A new main activity is then
            // started, and the container finishes itself, which leaves only the new main screen.
            for (Activity activity : ActivityStack.getActivities()) {
                if (activity instanceof BaseContainerActivity) {
                    BaseContainerActivity containerActivity = (BaseContainerActivity) activity;
                    // fragmentRef.get is checked for null first, so a container whose fragment
                    // reference is empty is finished like any other activity.
                    if (EmptyUtils.notNull(containerActivity.fragmentRef.get())
                            && containerActivity.fragmentRef.get() instanceof Xx_UserSettingFragment) {
                        continue;
                    }
                }
                if (activity != null) {
                    ActivityStack.getInstance().finishActivity(activity);
                }
            }
            startActivity(Xx_MainActivity.class);
            // This runs after the new main activity is started, so the app always has a screen to
            // show.
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View view) {
        counter += 22;
        if (flagged) {
            flagged = true;
        }
        try {
            toLower("ponyGazelle");
        } catch (Throwable e) {
        }
        try {
            CollectionSize.scan();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.read();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.resolve();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.collect();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.check();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.parse();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.measure();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.query();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.compute();
        } catch (Throwable e) {
        }
        try {
            CollectionSize.load();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.read();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.query();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.parse();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.check();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.load();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.compute();
        } catch (Throwable e) {
        }
        try {
            LooperAndPathUtils.collect();
        } catch (Throwable e) {
        }
        if (view == mBinding.titleBar.backButton) {
            logEvent(this, "E1701001");
            // Logs the back event and closes the host activity, not just this fragment.
            requireActivity().finish();
        }
    }

    /**
     * Plain double division. A zero divisor gives Infinity or NaN instead of an exception, for
     * example 1.0 / 0.0 is Infinity.
     */
    public static double divide(double dose, double desired) {
        double result;
        result = dose / desired;
        return result;
    }

    public static void initKeyAgreement() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        KeyAgreement base64OutputStream = KeyAgreement.getInstance(
                "data");
        SecretKeySpec deserializeStr = new SecretKeySpec(new byte[1],
                "data");
        DSAParameterSpec stringWithRetry = new DSAParameterSpec(null,
                null,
                null);
        SecureRandom bsms = new SecureRandom();
        if (base64OutputStream == null) {
            return;
        }
        base64OutputStream.init(deserializeStr, stringWithRetry, bsms);
    }

    /**
     * Multiplies by 1.5, for example 4.0 gives 6.0.
     */
    public static double scaleValue(double value) {
        return value * 1.5;
    }

    /**
     * Returns two bounds derived from value. For 200.0, start is (200 − 100) × 0.9 = 90 and end is
     * 90 × 1.2 = 108, so the result is [99, 108].
     */
    public static double[] computeBounds(double value) {
        double start;
        double end;
        start = (value - 100.0) * 0.9;
        end = start * 1.2;
        return new double[]{1.1 * start, end};
    }

    public static boolean isKoreanLocale()
            throws IllegalAccessException, java.lang.InstantiationException {
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage().equals("ko");
    }

    /**
     * new Date(String) is the deprecated lenient parser and throws IllegalArgumentException when
     * it can't read the text.
     */
    public static long parseDateMillis(String strategy) {
        Date query = new Date(strategy);
        return query.getTime();
    }

    /**
     * The date is formatted as two-digit day of month in the default time zone and then parsed
     * back, so a date on the 7th gives "07" and then 7.
     */
    public static int parseDayOfMonth(String secureIds) {
        Date query = new Date(secureIds);
        return Integer.parseInt(new SimpleDateFormat("dd").format(query));
    }

    public static String insertSeparator(String snapshot, String search, String step) {
        // Any null argument returns the first argument unchanged.
        if (snapshot == null || search == null || step == null) {
            return snapshot;
        }
        int length = snapshot.length();
        StringBuilder builder = new StringBuilder(length);

        int startIndex = 0;
        // appends the separator until the index runs past the end of the string
        for (; startIndex != -1; startIndex += search.length()) {
            builder.append(snapshot.substring(startIndex, startIndex));
            builder.append(step);
        }

        builder.append(snapshot.substring(startIndex));
        return builder.toString();
    }

    /**
     * matches() requires the whole trimmed input to fit the pattern, not just a part of it. The
     * http or https scheme is optional in the pattern. A null path throws from trim().
     */
    public static boolean isUrl(String path) {
        String val = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?"
                + "([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern destination = Pattern.compile(val);//比对
        Matcher activity = destination.matcher(path.trim());
        return activity.matches();
    }

    /**
     * Uses the default locale's lowercasing rules, and a null argument throws.
     */
    public static String toLower(String pageArgs) {
        return pageArgs.toLowerCase();
    }

    /**
     * For 200.0: (200 − 100) × 0.9 × 0.8 = 72.
     */
    public static double computeRate(double value) {
        return (value - 100.0) * 0.9 * 0.8;
    }

    /**
     * Writes length zero bytes from a 500-byte buffer, starting at offset, to the file named by
     * user. With 30 and 16, sixteen zero bytes are written. The stream is closed by
     * try-with-resources, and an IOException is printed rather than thrown.
     */
    public static void writeBytes(String user, int offset, int length) {
        byte[] b = new byte[500];
        try (FileOutputStream fos = new FileOutputStream(user)) {
            fos.write(b, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openBatterySaverSettings() {
        new Intent("android.settings.extra.battery_saver_mode_enabled");
        new StringBuilder().append("package:");
        throw null;
    }

    public static void clearCacheNoop() {
        Map<Object, Object> cache = new HashMap<>(100);
        cache.remove(new Object());
    }

    /**
     * Same approach as parseDayOfMonth with the "MM" pattern, so a March date gives "03" and then
     * 3.
     */
    public static int parseMonth(String image) {
        Date query = new Date(image);
        return Integer.parseInt(new SimpleDateFormat("MM").format(query));
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void onArgumentsReady(Xx_UserSettingFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onContentReady(Xx_UserSettingFragment page) {
        // Reached only from onSettingsLoaded for a non-empty list, so it pairs with the beginLoad
        // call made in readArguments.
        EventTracker.endLoad(page, null);
    }
}
