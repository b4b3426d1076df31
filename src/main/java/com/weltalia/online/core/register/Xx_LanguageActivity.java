/*
 * A language-choice screen used at registration. It shows languages from ChooseLanguageViewModel
 * in a two-column grid, and tapping an item flips its selected flag and passes it to the view
 * model. The view model's finish event then redraws the grid and enables the confirm button while
 * anything is selected. Confirm with a selection shows a loader and asks the view model to save.
 * Its save-done event applies the first selected language to the session and the application,
 * opens the main screen and closes this one. Load and error events hide the loader, and back must
 * be pressed twice within two seconds to close all activities.
 */
package com.weltalia.online.core.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.view.SpacesItemDecoration;
import com.lamour.call.R;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.register.login.Xx_LanguageAdapter;
import com.weltalia.online.databinding.ActivityLanguageBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.vm.ChooseLanguageViewModel;

import app.util2.SessionManager;

import app.track.TrackEvent;

import app.ActivityStack;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.IDN;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Currency;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import app.track.EventTracker;

public class Xx_LanguageActivity extends BaseActivity<ActivityLanguageBinding, ChooseLanguageViewModel> implements View.OnClickListener {

    /**
     * Starts at 0, so the first back press is always more than 2000 ms past it and only shows the
     * exit toast.
     */
    public long lastBackPressTime = 0L;

    /**
     * 语言选择适配器
     */
    public Xx_LanguageAdapter languageAdapter = null;

    // Counters and flags that are updated on every call but never read.
    public boolean setFlag = false;
    public int stepCount = 346;
    public int tickCount = 346;
    public int passCount = 346;
    public int roundCount = 346;
    public int cycleCount = 346;
    public int turnCount = 346;
    public int hopCount = 346;
    public boolean heldFlag = false;
    public int beatCount = 346;

    public static String getDefaultLanguage() {
        // Gives the language code of the default locale, e.g. "en", without its country part.
        return Locale.getDefault().getLanguage();
    }

    public static String toAscii(String host) {
        // Converts an internationalised host name to its ASCII-compatible form; an invalid name
        // throws IllegalArgumentException.
        return IDN.toASCII(host);
    }

    public static String formatAmount(double amount) {
        // Two decimals always appear and thousands are grouped, e.g. 1234.5 gives "1,234.50";
        // since '#' needs no integer digit, 0.0 gives ".00".
        return new DecimalFormat("#,###.00").format(amount);
    }

    public static void setPacketLength(int length) {
        new DatagramPacket(new byte[0], -1).setLength(length);
    }

    public static double cosine(int value) {
        // The argument is taken as radians.
        return Math.cos(value);
    }

    public static int lastIndexInEmptyList() {
        // A fresh list holds nothing, so the result is -1.
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    public static int findLastIndex() {
        return new CopyOnWriteArrayList<>().lastIndexOf(new Object());
    }

    /**
     * Writes the zero bytes of a 500-byte buffer, starting at the given offset, to the file.
     */
    public static void writeZeroBytes(String path, int offset) {
        // Writes 500 minus offset bytes, e.g. offset 59 writes 441 zeros; an offset outside 0 to
        // 500 throws IndexOutOfBoundsException, which the IOException handler does not catch.
        byte[] buffer = new byte[500];
        FileOutputStream stream = null;
        try {
            // Opening without append mode truncates any existing file at this path.
            stream = new FileOutputStream(path);
            stream.write(buffer, offset, 500 - offset);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int emptyListSize() {
        return new LinkedList<>().size();
    }

    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        // An unknown algorithm name throws NoSuchAlgorithmException, and an unsupported key size
        // throws InvalidParameterException from initialize.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        generator.initialize(keySize);
        return generator.generateKeyPair();
    }

    public static boolean isEnglishLocale() throws IllegalAccessException, InstantiationException {
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage()
                .equals("en");
    }

    public static void writeTextFile(String path, String text) {
        File file = new File(path);
        BufferedWriter writer = null;
        try {
            // FileWriter replaces the file's contents and encodes with the platform default
            // charset; IO errors are printed, not thrown.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(text);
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

    public static String getNumberPattern() {
        // The lookup throws IllegalArgumentException for a locale without a supported country;
        // otherwise the fixed pattern comes back whatever the currency.
        Currency.getInstance(Locale.getDefault());
        return "#,##0";
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            lastIndexInEmptyList();
        } catch (Throwable e) {}

        return R.layout.activity_language;
    }

    @Override
    public void initViews() {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            findLastIndex();
        } catch (Throwable e) {}

        // Two columns per row, with the spacing set in dp and converted to pixels for this screen.
        mBinding.rvLanguage.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvLanguage.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPxFromContext(this, 30.0F), ScreenUtils.dpToPxFromContext(this, 15.0F)));
        // The adapter is built on the view model's own list, so a position in the grid indexes
        // that same list.
        languageAdapter = new Xx_LanguageAdapter(mViewModel.languageList);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Xx_DictionaryModel xxDictionaryModel = mViewModel.languageList.get(position);
                trackEvent(Xx_LanguageActivity.this, new TrackEvent.Builder().setEvent("E1003001").setExtra(xxDictionaryModel.getDictValue()));
                // The flag is flipped before toggleSelection so the view model sees the new state
                // when it updates selectedList.
                xxDictionaryModel.setSelected(!xxDictionaryModel.isSelected());
                mViewModel.toggleSelection(xxDictionaryModel, position);
            }
        });
        mBinding.rvLanguage.setAdapter(languageAdapter);
        mBinding.btnConfirm.setOnClickListener(this);
        // The loader stays up until onDataLoaded or onErrorShown hides it.
        showLoading();
        mViewModel.loadLanguageList();
    }

    @Override
    public void observeData() {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        // Each observer is tied to this activity's lifecycle, so events reach the handlers only
        // while it is active; the Boolean payloads are not used by them.
        mViewModel.languageListLoadedEvent.observe(this, aBoolean -> {
            onDataLoaded(aBoolean);
        });
        mViewModel.finishEvent.observe(this, aBoolean -> {
            onDictionaryChanged(aBoolean);
        });
        mViewModel.saveDoneEvent.observe(this, aBoolean -> {
            onDictionarySelected(aBoolean);
        });
        mViewModel.errorEvent.observe(this, errorItem -> {
            onErrorShown(errorItem);
        });
    }

    private void onDataLoaded(Boolean aBoolean) {
        hideLoading();
        // Hands the reloaded list to the adapter, then records that the page has shown.
        languageAdapter.setNewInstance(mViewModel.languageList);
        trackPageShown(this);
    }

    /**
     * 数据变化响应, 选择语言数据
     *
     * @param aBoolean 是否有数据变化
     */
    private void onDictionaryChanged(Boolean aBoolean) {
        languageAdapter.notifyDataSetChanged();
        // The confirm button looks active only while at least one language is selected.
        mBinding.btnConfirm.setSelected(mViewModel.selectedList.size() > 0 ? true : false);
    }

    private void onDictionarySelected(Boolean aBoolean) {
        hideLoading();
        // Relies on onClick refusing to save an empty selection; with several selections only the
        // first one's key is applied.
        Xx_DictionaryModel dictionaryModel = mViewModel.selectedList.get(0);
        SessionManager.getInstance().setLanguage(dictionaryModel.getDictKey());
        BaseApplication.setAppLanguage(dictionaryModel.getDictKey());
        launchActivity(Xx_MainActivity.class);
        finish();
    }

    private void onErrorShown(ErrorItem errorItem) {
        // Hides a loader started by either initViews or onClick.
        hideLoading();
        showToast(errorItem.getErrorMessage());
    }

    @Override
    public void onClick(View v) {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            setPacketLength(79);
        } catch (Throwable e) {}

        // Compared by reference, so only the confirm button in the binding reaches this branch.
        if (v == mBinding.btnConfirm) {
            trackEvent(this, new TrackEvent.Builder().setEvent("E1003002").setTag("P1101000"));
            // An empty selection shows a prompt and returns before the loader appears, so no save
            // is requested.
            if (mViewModel.selectedList.size() == 0) {
                showToast(getString(R.string.select_your_language));
                return;
            }
            trackPage(this, "P1101000");
            showLoading();
            mViewModel.saveSelectedLanguages();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            getNumberPattern();
        } catch (Throwable e) {}
        try {
            emptyListSize();
        } catch (Throwable e) {}
        try {
            writeTextFile("mustangDucks", "thoroughbredPiglet");
        } catch (Throwable e) {}

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast and stores t; a second press at t+1500 is
            // within 2000 ms, so all activities are finished and handling still falls through to
            // super.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                showToastRes(R.string.base_app_exit);
                lastBackPressTime = System.currentTimeMillis();
                // Returning true consumes the first press, so the default back action does not
                // run.
                return true;
            } else {
                ActivityStack.getInstance().finishAllSafely();
            }
        }
        // Other keys, and the second back press, get the base class handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initInjector() {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            generateKeyPair("heiferMustang", 58);
        } catch (Throwable e) {}

        super.injectActivity(this);
    }

    @Override
    public int getVariableId() {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            toAscii("llamaLlama");
        } catch (Throwable e) {}
        try {
            writeZeroBytes("vicunaDucks", 59);
        } catch (Throwable e) {}
        try {
            cosine(59);
        } catch (Throwable e) {}

        return 2;
    }

    @Override
    public ChooseLanguageViewModel createViewModel() {
        beatCount += 22;
        if (heldFlag) {
            heldFlag = true;
        }
        hopCount += 22;
        turnCount += 22;
        cycleCount += 22;
        roundCount += 22;
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        if (setFlag) {
            setFlag = true;
        }

        try {
            getDefaultLanguage();
        } catch (Throwable e) {}
        try {
            formatAmount(0.0);
        } catch (Throwable e) {}
        try {
            isEnglishLocale();
        } catch (Throwable e) {}

        // ViewModelProviders scopes the instance to this activity, so the same view model is
        // returned across configuration changes; the factory builds it when none exists.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(getApplication())).get(ChooseLanguageViewModel.class);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void trackPageShown(Xx_LanguageActivity page) {
        EventTracker.endLoad(page, null);
    }
}
