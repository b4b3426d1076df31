/*
 * Shows a setup screen where the user enters a product id, an app id and an API address and picks
 * an environment, then persists these values and opens Xx_LaunchActivity. onCreate inflates the
 * layout, looks up the input fields, wires the environment radios through bindEnvRadios, and fills
 * the fields from PreferenceStore through loadSavedConfig. A click on the enter button runs
 * validateInputs, which either stores the values through saveCredentials or, when a different app
 * id was already saved, asks for confirmation first. The instance fields appId, productId,
 * apiAddress and envName hold the last loaded or saved values; saveConfig writes them to
 * preferences and copies them into AppConfig and BuildConfig. The static helpers at the end build
 * values that the other methods compute and then discard.
 */
package com.weltalia.online.core;

import app.ActivityStack;
import app.dialog.OkCancelDialog;
import app.dialog.StatusBarUtil;
import app.prefs.PrefKey;
import app.prefs.PreferenceStore;
import app.sysinfo.CollectionProbes;
import sysinfo.ConfigLoadProbe;
import app.sysinfo.CpuInfo;
import sysinfo.CredentialChecks;
import sysinfo.CredentialProbes;
import sysinfo.CredentialSamples;
import sysinfo.CredentialScans;
import sysinfo.CredentialTrace;
import app.sysinfo.CryptoProbes;
import app.sysinfo.CryptoUtils;
import app.sysinfo.HostNameAndLocaleProbes;
import app.sysinfo.NetworkInterfaceAndKeyProbes;
import sysinfo.DeviceProbes;
import app.sysinfo.FileProbe;
import app.sysinfo.FileUtils;
import sysinfo.InputChecks;
import sysinfo.InputProbe;
import app.sysinfo.IntentUtils;
import app.sysinfo.JarStreamHelper;
import app.sysinfo.KeyExchangeHelper;
import app.sysinfo.KeyExchangeUtils;
import app.sysinfo.LocaleChecks;
import app.sysinfo.MiscProbes;
import app.sysinfo.ProcVersionAndInterfaceReads;
import app.sysinfo.ResourceProbes;
import app.sysinfo.ResourceReader;
import app.sysinfo.ResourceUtils;
import app.sysinfo.RootPathInfo;
import app.sysinfo.RuntimeInfo;
import sysinfo.StartupChecks;
import sysinfo.StartupProbe;
import app.sysinfo.SystemChecks;
import app.sysinfo.SystemProbes;
import app.sysinfo.SystemQueries;
import app.util.StringUtils;
import app.util2.SessionManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lamour.call.R;
import com.weltalia.online.core.launch.Xx_LaunchActivity;

import app.config.AppConfig;
import app.config.BuildConfig;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 填写 appId 以及 环境 等
 * 然后跳转到{@link Xx_LaunchActivity}
 */
public class Xx_ConfigActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Holds the last loaded or saved product id, not the live text of productIdField; saveConfig
     * persists and publishes this field, so it must be assigned before saveConfig runs.
     */
    public String productId;
    /**
     * validateInputs compares the typed app id with this value to detect a change. A blank value
     * means nothing was saved before, so no confirmation dialog appears.
     */
    public String appId;
    /**
     * Only saveCredentials and loadSavedConfig assign this field. The environment radios change
     * the EditText text instead, so a chosen address takes effect only after the enter button
     * succeeds.
     */
    public String apiAddress; // 域名
    /**
     * Comes from the tag of the clicked environment radio, or falls back to "TEST" in
     * loadSavedConfig when nothing was stored; persisted under KEY_ENV.
     */
    public String envName; // 环境

    /**
     * These fields stay null until onCreate looks them up, so loadSavedConfig and validateInputs
     * can only run after that lookup.
     */
    public EditText productIdField;
    public EditText appIdField;
    public EditText apiAddressField;

    /**
     * Looked up in bindEnvRadios, not in onCreate; the select*Env handlers read them on each
     * click.
     */
    public RadioButton devRadio; // dev 环境
    public RadioButton testRadio;// test 环境
    public RadioButton proRadio; // pro 环境

    // counters bumped on every call; their values are never read
    public int counter = 346;
    public boolean flag = false;
    public int tally = 346;
    public int ticks = 346;
    public int steps = 346;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        // failures of these calls are ignored
        try { StartupProbe.prepare(); } catch (Throwable ignored) {}
        try { StartupChecks.verify(); } catch (Throwable ignored) {}
        try { StartupChecks.scan(); } catch (Throwable ignored) {}
        try { StartupChecks.inspect(); } catch (Throwable ignored) {}
        try { StartupChecks.collect(); } catch (Throwable ignored) {}
        try { StartupChecks.measure(); } catch (Throwable ignored) {}
        try { StartupChecks.sample(); } catch (Throwable ignored) {}
        try { StartupChecks.gather(); } catch (Throwable ignored) {}
        try { StartupChecks.prepare(); } catch (Throwable ignored) {}

        // setContentView must come before every findViewById below; without it the lookups return
        // null and the following setText or setOnClickListener calls throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        StatusBarUtil.setLightStatusBar(this);
        StatusBarUtil.setTranslucent(this, null);

        productIdField = findViewById(R.id.et_product_id);
        appIdField = findViewById(R.id.et_app_id);
        apiAddressField = findViewById(R.id.et_api_address);

        Button bt = findViewById(R.id.btn_enter);
        // The activity itself is the listener, so enter-button clicks reach onClick, which filters
        // on the view id.
        bt.setOnClickListener(this);
        // 用户环境设定
        bindEnvRadios();
        // 应用初始配置
        loadSavedConfig();
    }

    @Override
    public void onClick(View v) {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { emptyUtf8Bytes(); } catch (Throwable ignored) {}

        try { SystemQueries.getDatagramPort(); } catch (Throwable ignored) {}

        try { SystemQueries.peekQueueElement(); } catch (Throwable ignored) {}

        try { SystemQueries.containsHashtableValue(); } catch (Throwable ignored) {}

        try { SystemQueries.getDefaultCountry(); } catch (Throwable ignored) {}

        try { SystemQueries.getDownloadsPath(); } catch (Throwable ignored) {}

        try { ResourceProbes.openWriteSettings(); } catch (Throwable ignored) {}

        try { ResourceProbes.getParamsEncoded(); } catch (Throwable ignored) {}

        try { ResourceProbes.getEntryMethod(); } catch (Throwable ignored) {}

        try { ResourceProbes.getLocalAddresses(); } catch (Throwable ignored) {}

        try { ResourceProbes.getEmptyPacketAddress(); } catch (Throwable ignored) {}

        try { ResourceProbes.addObjectToSet(); } catch (Throwable ignored) {}

        try { ResourceProbes.isHashMapEmpty(); } catch (Throwable ignored) {}

        try { ResourceProbes.hashtableHasValue(); } catch (Throwable ignored) {}

        try { ResourceProbes.getNullCloseable(); } catch (Throwable ignored) {}

        try { ResourceProbes.mapHasValue(); } catch (Throwable ignored) {}

        try { ResourceProbes.openDefaultReader(); } catch (Throwable ignored) {}

        try { ResourceProbes.closeFileStream(); } catch (Throwable ignored) {}

        try { ResourceProbes.getLocalSocketPort(); } catch (Throwable ignored) {}

        try { FileUtils.copyFileToDirectory(); } catch (Throwable ignored) {}

        try { FileUtils.readLinesFromReader(); } catch (Throwable ignored) {}

        try { FileUtils.createEmptyUtf8String(); } catch (Throwable ignored) {}

        try { FileUtils.getUserHomePath(); } catch (Throwable ignored) {}

        try { FileUtils.isImageFileName(); } catch (Throwable ignored) {}

        // Saving and launching happen here only when validateInputs returns true, which means the
        // app id is unchanged or nothing was stored before. In that case saveCredentials has
        // already persisted the values, so saveConfig writes the same values a second time. When
        // the app id changed, validateInputs returns false, and the save and launch happen later
        // in confirmAppIdChange.
        if (v.getId() == R.id.btn_enter && validateInputs()) {
            saveConfig();
            openLaunchActivity();
        }
    }

    /**
     * 校验用户输入
     */
    public final boolean validateInputs() {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { InputProbe.inspect(); } catch (Throwable ignored) {}

        try { InputProbe.prepare(); } catch (Throwable ignored) {}

        try { InputChecks.inspect(); } catch (Throwable ignored) {}

        try { InputChecks.prepare(); } catch (Throwable ignored) {}

        try { InputChecks.measure(); } catch (Throwable ignored) {}

        try { MiscProbes.getKeyPairProviderSize(); } catch (Throwable ignored) {}

        try { MiscProbes.getCurrentSecond(); } catch (Throwable ignored) {}

        try { MiscProbes.getCpuAbi(); } catch (Throwable ignored) {}

        try { MiscProbes.isArabicLocale(); } catch (Throwable ignored) {}

        try { MiscProbes.readFirstJarEntry(); } catch (Throwable ignored) {}

        try { MiscProbes.putInMap(); } catch (Throwable ignored) {}

        try { MiscProbes.getCurrentTime(); } catch (Throwable ignored) {}

        try { MiscProbes.getMaxIntString(); } catch (Throwable ignored) {}

        try { MiscProbes.clearMap(); } catch (Throwable ignored) {}

        try { MiscProbes.getDefaultLanguage(); } catch (Throwable ignored) {}

        try { MiscProbes.iterateCowSet(); } catch (Throwable ignored) {}

        try { MiscProbes.createLinkedHashSet(); } catch (Throwable ignored) {}

        try { KeyExchangeUtils.isArabicLocaleChecked(); } catch (Throwable ignored) {}

        try { KeyExchangeUtils.initKeyAgreementB(); } catch (Throwable ignored) {}

        try { KeyExchangeUtils.initKeyAgreementA(); } catch (Throwable ignored) {}

        try { KeyExchangeUtils.rsaEncryptPrivate(); } catch (Throwable ignored) {}

        try { SystemChecks.isMapEmpty(); } catch (Throwable ignored) {}

        try { SystemChecks.getLocalUdpPort(); } catch (Throwable ignored) {}

        try { SystemChecks.removeFromMap(); } catch (Throwable ignored) {}

        try { SystemChecks.getAlgorithmName(); } catch (Throwable ignored) {}

        try { SystemChecks.getJarEntryName(); } catch (Throwable ignored) {}

        try { SystemChecks.encodeBase64Zeros(); } catch (Throwable ignored) {}

        try { SystemChecks.isKoreanLocale(); } catch (Throwable ignored) {}

        try { SystemChecks.containsInCowList(); } catch (Throwable ignored) {}

        try { SystemChecks.receiveUdpPacket(); } catch (Throwable ignored) {}

        // Only the app id is trimmed, so an app id typed as "  " counts as empty and stops here.
        // The product id and API address are checked exactly as typed.
        String appId = appIdField.getText().toString().trim();
        if (TextUtils.isEmpty(appId)) {
            showToast("请输入appId");
            return false;
        }

        String productId = productIdField.getText().toString();
        if (TextUtils.isEmpty(productId)) {
            showToast("请输入productId");
            return false;
        }

        String apiAddress = apiAddressField.getText().toString();
        if (TextUtils.isEmpty(apiAddress)) {
            showToast("请输入域名");
            return false;
        }

        // Takes the dialog path only when an app id was saved before and the trimmed input differs
        // from it. For example, a stored "a1" and a typed "a2" open the dialog; a stored blank
        // value or a typed "a1" go straight to saveCredentials.
        if (StringUtils.isNotBlank(this.appId) && appId.equals(this.appId) == false) {
            final OkCancelDialog dialog = new OkCancelDialog(this);
            dialog.setMessage("您改变了appId，如果已登录，则会清除上次用户登录信息？");
            // The lambda captures the values read above, so edits made while the dialog is open
            // are not used when the user confirms.
            dialog.setAffirmClickListener(v -> confirmAppIdChange(dialog, appId, productId, apiAddress, v));
            dialog.show();
            // Returning false keeps onClick from saving and launching now; confirmAppIdChange does
            // both after the user agrees.
            return false;
        }

        // Reaching this line means all three inputs are non-empty and the app id is unchanged or
        // new, so the values go straight to storage.
        saveCredentials(appId, productId, apiAddress);
        return true;
    }

    /**
     * Copies the checked inputs into the instance fields and persists them through saveConfig.
     * validateInputs and confirmAppIdChange both call it, so both paths store the values the same
     * way.
     */
    public final void saveCredentials(String appId, String productId, String apiAddress) {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { currencyName(); } catch (Throwable ignored) {}

        try { CredentialProbes.collect(); } catch (Throwable ignored) {}
        try { CredentialProbes.survey(); } catch (Throwable ignored) {}
        try { CredentialProbes.poll(); } catch (Throwable ignored) {}
        try { CredentialProbes.gather(); } catch (Throwable ignored) {}
        try { CredentialProbes.prepare(); } catch (Throwable ignored) {}
        try { CredentialProbes.scan(); } catch (Throwable ignored) {}
        try { CredentialProbes.query(); } catch (Throwable ignored) {}
        try { CredentialProbes.verify(); } catch (Throwable ignored) {}
        try { CredentialProbes.examine(); } catch (Throwable ignored) {}
        try { CredentialProbes.assess(); } catch (Throwable ignored) {}
        try { CredentialProbes.sample(); } catch (Throwable ignored) {}
        try { CredentialProbes.inspect(); } catch (Throwable ignored) {}
        try { CredentialProbes.measure(); } catch (Throwable ignored) {}

        try { CredentialChecks.measure(); } catch (Throwable ignored) {}
        try { CredentialChecks.inspect(); } catch (Throwable ignored) {}
        try { CredentialChecks.collect(); } catch (Throwable ignored) {}
        try { CredentialChecks.prepare(); } catch (Throwable ignored) {}
        try { CredentialChecks.evaluate(); } catch (Throwable ignored) {}
        try { CredentialChecks.verify(); } catch (Throwable ignored) {}
        try { CredentialChecks.assess(); } catch (Throwable ignored) {}
        try { CredentialChecks.query(); } catch (Throwable ignored) {}
        try { CredentialChecks.poll(); } catch (Throwable ignored) {}
        try { CredentialChecks.sample(); } catch (Throwable ignored) {}
        try { CredentialChecks.scan(); } catch (Throwable ignored) {}
        try { CredentialChecks.examine(); } catch (Throwable ignored) {}
        try { CredentialChecks.gather(); } catch (Throwable ignored) {}
        try { CredentialChecks.survey(); } catch (Throwable ignored) {}

        try { CredentialScans.scan(); } catch (Throwable ignored) {}
        try { CredentialScans.measure(); } catch (Throwable ignored) {}
        try { CredentialScans.collect(); } catch (Throwable ignored) {}
        try { CredentialScans.sample(); } catch (Throwable ignored) {}
        try { CredentialScans.inspect(); } catch (Throwable ignored) {}
        try { CredentialScans.gather(); } catch (Throwable ignored) {}
        try { CredentialScans.prepare(); } catch (Throwable ignored) {}
        try { CredentialScans.query(); } catch (Throwable ignored) {}
        try { CredentialScans.assess(); } catch (Throwable ignored) {}
        try { CredentialScans.poll(); } catch (Throwable ignored) {}
        try { CredentialScans.examine(); } catch (Throwable ignored) {}
        try { CredentialScans.survey(); } catch (Throwable ignored) {}
        try { CredentialScans.verify(); } catch (Throwable ignored) {}

        try { CredentialSamples.poll(); } catch (Throwable ignored) {}
        try { CredentialSamples.collect(); } catch (Throwable ignored) {}
        try { CredentialSamples.survey(); } catch (Throwable ignored) {}
        try { CredentialSamples.scan(); } catch (Throwable ignored) {}
        try { CredentialSamples.inspect(); } catch (Throwable ignored) {}
        try { CredentialSamples.query(); } catch (Throwable ignored) {}
        try { CredentialSamples.prepare(); } catch (Throwable ignored) {}
        try { CredentialSamples.measure(); } catch (Throwable ignored) {}
        try { CredentialSamples.verify(); } catch (Throwable ignored) {}
        try { CredentialSamples.sample(); } catch (Throwable ignored) {}
        try { CredentialSamples.examine(); } catch (Throwable ignored) {}
        try { CredentialSamples.gather(); } catch (Throwable ignored) {}

        try { CredentialTrace.inspect(); } catch (Throwable ignored) {}
        try { CredentialTrace.prepare(); } catch (Throwable ignored) {}

        // The fields must be assigned before saveConfig, because saveConfig reads the instance
        // fields rather than these parameters; without this step the old values would be written
        // again.
        this.appId = appId;
        this.productId = productId;
        this.apiAddress = apiAddress;

        saveConfig();
    }

    /**
     * Runs when the user confirms an app id change. It closes the dialog, ends the current
     * session, stores the new values and leaves for the launch screen. It replaces the onClick
     * save-and-launch step for this path.
     */
    private void confirmAppIdChange(OkCancelDialog dialog, String appId, String productId, String apiAddress, View v) {
        dialog.dismiss();
        // logout
        SessionManager.getInstance().logout2();
        saveCredentials(appId, productId, apiAddress);
        openLaunchActivity();
    }

    /**
     * 选择具体环境
     */
    public final void bindEnvRadios() {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { HostNameAndLocaleProbes.isJapaneseLocale(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.copyFileToDir(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.getTimeStamp(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.resetPacketData(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.countItems(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.copyToCollection(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.getHostName(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.isTableEmpty(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.generateMd5Key(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.isListEmpty(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.getDeviceModel(); } catch (Throwable ignored) {}

        try { HostNameAndLocaleProbes.getLocaleName(); } catch (Throwable ignored) {}


        try { ProcVersionAndInterfaceReads.getNetworkHostNames(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.getTreeSetSize(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.newEmptyList(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.getHashtableElements(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.readFileAsString(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.getRemainingFileBytes(); } catch (Throwable ignored) {}

        try { ProcVersionAndInterfaceReads.getTokenSet(); } catch (Throwable ignored) {}

        try { FileProbe.getPriorityQueueSize(); } catch (Throwable ignored) {}

        try { FileProbe.nextAtomicCounter(); } catch (Throwable ignored) {}

        try { FileProbe.readFileAsUtf8Success(); } catch (Throwable ignored) {}

        try { FileProbe.getEmptyMapBytes(); } catch (Throwable ignored) {}

        try { CryptoUtils.getJavaVendor(); } catch (Throwable ignored) {}

        try { CryptoUtils.initAlgorithmParams(); } catch (Throwable ignored) {}

        try { CryptoUtils.initDefaultParams(); } catch (Throwable ignored) {}

        try { CryptoUtils.doNothing(); } catch (Throwable ignored) {}

        try { CryptoUtils.computeHmac(); } catch (Throwable ignored) {}

        try { CryptoUtils.tokenizeToMap(); } catch (Throwable ignored) {}

        try { CryptoUtils.iteratePrevious(); } catch (Throwable ignored) {}

        try { CryptoProbes.offerToQueue(); } catch (Throwable ignored) {}

        try { CryptoProbes.setPacketTarget(); } catch (Throwable ignored) {}

        try { CryptoProbes.generateHmacKey(); } catch (Throwable ignored) {}

        try { CryptoProbes.getRootPath(); } catch (Throwable ignored) {}

        try { CryptoProbes.remainderOfMaxInt(); } catch (Throwable ignored) {}

        try { CryptoProbes.isDescriptorValid(); } catch (Throwable ignored) {}

        try { SystemProbes.getComputerName(); } catch (Throwable ignored) {}

        try { SystemProbes.isMapEmpty(); } catch (Throwable ignored) {}

        try { SystemProbes.isImageName(); } catch (Throwable ignored) {}

        try { SystemProbes.addEmptyEntry(); } catch (Throwable ignored) {}

        try { SystemProbes.emptyHeadMap(); } catch (Throwable ignored) {}

        try { SystemProbes.readFirstChunk(); } catch (Throwable ignored) {}

        try { SystemProbes.pollQueue(); } catch (Throwable ignored) {}

        try { SystemProbes.getSocketTimeout(); } catch (Throwable ignored) {}

        devRadio = findViewById(R.id.rgb_dev);
        testRadio = findViewById(R.id.rgb_test);
        proRadio = findViewById(R.id.rgb_pro);
        // Each handler checks isChecked itself, so a click on a radio that ends up unchecked
        // changes nothing.
        devRadio.setOnClickListener(view -> selectDevEnv(view));
        testRadio.setOnClickListener(view -> selectTestEnv(view));
        proRadio.setOnClickListener(view -> selectProEnv(view));
    }

    private void selectDevEnv(View view) {
        // The name comes from the radio's tag and the label from its text, so the layout controls
        // both. getTag() returning null would make toString throw here.
        if (devRadio.isChecked()) {
            // The environment name comes from the radio's tag (DEV, TEST, PRO in the layout).
            envName = devRadio.getTag().toString();
            // Only the EditText changes here; apiAddress and the preferences get this address once
            // validateInputs and saveCredentials succeed.
            apiAddressField.setText("http://dev.api.example");
            // The toast text is built from the radio's visible label, for example the dev radio's
            // label placed into the %s slot.
            showToast(String.format("你选择了%s", devRadio.getText().toString()));
        }
    }

    /**
     * Works like selectDevEnv but takes the test radio's tag and label and fills in the test
     * address.
     */
    private void selectTestEnv(View view) {
        if (testRadio.isChecked()) {
            envName = testRadio.getTag().toString();
            apiAddressField.setText("http://test.api.example");
            showToast(String.format("你选择了%s", testRadio.getText().toString()));
        }
    }

    /**
     * Works like selectDevEnv, but it clears the address field instead of filling it.
     */
    private void selectProEnv(View view) {
        if (proRadio.isChecked()) {
            envName = proRadio.getTag().toString();
            // With an empty field, validateInputs stops with the 域名 toast until the user types an
            // address, so the pro environment cannot be saved without one.
            apiAddressField.setText("");
            showToast(String.format("你选择了%s", proRadio.getText().toString()));
        }
    }

    /**
     * 加载初始配置
     */
    public final void loadSavedConfig() {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { localIpAddresses(); } catch (Throwable ignored) {}

        try { ConfigLoadProbe.prepare(); } catch (Throwable ignored) {}

        // Reads the same four keys that saveConfig writes, so values saved on an earlier run come
        // back here.
        productId = PreferenceStore.getValue(PrefKey.forKey("KEY_PRODUCT_ID"));
        appId = PreferenceStore.getValue(PrefKey.forKey("KEY_APP_ID"));
        apiAddress = PreferenceStore.getValue(PrefKey.forKey("KEY_API_ADDRESS"));
        // Reads KEY_APP_ID a second time and overwrites appId with the same stored value.
        appId = PreferenceStore.getValue(PrefKey.forKey("KEY_APP_ID"));
        envName = PreferenceStore.getValue(PrefKey.forKey("KEY_ENV"));

        productIdField.setText(productId);
        appIdField.setText(appId);

        // With a blank stored address, only the EditText gets the test address; the apiAddress
        // field stays blank until saveCredentials assigns it, so a first launch shows the test
        // default without treating it as saved.
        if (StringUtils.isBlank(apiAddress)) {
            apiAddressField.setText("http://test.api.example");
        } else {
            apiAddressField.setText(apiAddress);
        }

        // An empty stored environment becomes "TEST", which matches the test address filled in
        // above when no address was stored.
        if (TextUtils.isEmpty(envName)) {
            envName = "TEST";
        }
    }

    /**
     * Persists the four instance fields and then exposes them to the rest of the app through the
     * static AppConfig and BuildConfig fields. Callers must assign the instance fields first.
     */
    public final void saveConfig() {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { maxIntString(); } catch (Throwable ignored) {}
        try { JarStreamHelper.getCurrentHourOfDay(); } catch (Throwable ignored) {}
        try { JarStreamHelper.closeJarInputStream(); } catch (Throwable ignored) {}
        try { CollectionProbes.getJavaVendor(); } catch (Throwable ignored) {}
        try { CollectionProbes.mapContainsValue(); } catch (Throwable ignored) {}
        try { CollectionProbes.getPrivateKeyBytes(); } catch (Throwable ignored) {}
        try { CollectionProbes.isQueueEmpty(); } catch (Throwable ignored) {}
        try { CollectionProbes.encodeZeroBytes(); } catch (Throwable ignored) {}
        try { CollectionProbes.indexOfObject(); } catch (Throwable ignored) {}
        try { CollectionProbes.getListIterator(); } catch (Throwable ignored) {}
        try { CollectionProbes.getEntrySet(); } catch (Throwable ignored) {}
        try { RuntimeInfo.getDescendingSubMap(); } catch (Throwable ignored) {}
        try { RuntimeInfo.getQueueSize(); } catch (Throwable ignored) {}
        try { RuntimeInfo.getCurrentDate(); } catch (Throwable ignored) {}
        try { RuntimeInfo.getCurrentMonth(); } catch (Throwable ignored) {}
        try { RuntimeInfo.getPublicKeyFromPair(); } catch (Throwable ignored) {}
        try { RuntimeInfo.isBroadcastEnabled(); } catch (Throwable ignored) {}
        try { RuntimeInfo.isMainThread(); } catch (Throwable ignored) {}
        try { DeviceProbes.getDeviceBrand(); } catch (Throwable ignored) {}
        try { DeviceProbes.getSystemLocale(); } catch (Throwable ignored) {}
        try { DeviceProbes.getBootTime(); } catch (Throwable ignored) {}
        try { DeviceProbes.getLastKnownIp(); } catch (Throwable ignored) {}
        try { DeviceProbes.isEmulator(); } catch (Throwable ignored) {}
        try { DeviceProbes.getScreenDensity(); } catch (Throwable ignored) {}
        try { DeviceProbes.getBatteryLevel(); } catch (Throwable ignored) {}
        try { DeviceProbes.getNetworkType(); } catch (Throwable ignored) {}
        try { DeviceProbes.getCpuCores(); } catch (Throwable ignored) {}
        try { DeviceProbes.isRooted(); } catch (Throwable ignored) {}
        try { DeviceProbes.getFreeDiskSpace(); } catch (Throwable ignored) {}

        // Each key gets its own writeBatch call, in the order product id, app id, address,
        // environment.
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_PRODUCT_ID").setValue(productId));
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_APP_ID").setValue(appId));
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_API_ADDRESS").setValue(apiAddress));
        PreferenceStore.writeBatch(PrefKey.forKey("KEY_ENV").setValue(envName));


        // Publishing after persisting means the static fields and the preferences hold the same
        // values when openLaunchActivity starts the next screen.
        AppConfig.productId = this.productId;
        AppConfig.appId = this.appId;
        BuildConfig.envName = this.envName;
        BuildConfig.apiAddress = this.apiAddress;
    }

    /**
     * Shows msg as a short toast. validateInputs uses it for missing-input messages and the
     * environment handlers use it to confirm a choice.
     */
    public final void showToast(String msg) {
        steps += 22;
        ticks += 22;
        this.tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { compareIgnoreSpaces("lynxWoodcock", "peacockTurkey"); } catch (Throwable ignored) {}
        try { hmacSha256Sign(); } catch (Throwable ignored) {}
        try { md2Digest(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.closeTestFile(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.checkEmptySet(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.isZipEntryDirectory(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.getCurrentTimestamp(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.getNotificationsDirectoryPath(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.getHostNameList(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.checkSetContainsObject(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.readFileChunk(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.generateKeyPair(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.getCurrencyDisplayName(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.generateBase64Key(); } catch (Throwable ignored) {}
        try { NetworkInterfaceAndKeyProbes.getNetworkAddressMap(); } catch (Throwable ignored) {}
        try { ResourceReader.getDeviceModel(); } catch (Throwable ignored) {}
        try { ResourceReader.readTokenEntriesToMap(); } catch (Throwable ignored) {}
        try { ResourceReader.hasPreviousCursor(); } catch (Throwable ignored) {}
        try { ResourceReader.getHashSetSize(); } catch (Throwable ignored) {}
        try { ResourceReader.readFirstCharCount(); } catch (Throwable ignored) {}
        try { KeyExchangeHelper.setLocalHostAddress(); } catch (Throwable ignored) {}
        try { KeyExchangeHelper.doKeyAgreementPhase(); } catch (Throwable ignored) {}
        try { LocaleChecks.isKoreanLocale(); } catch (Throwable ignored) {}

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaves this screen for Xx_LaunchActivity. onClick calls it after a normal save and
     * confirmAppIdChange calls it after a confirmed app id change.
     */
    public final void openLaunchActivity() {
        steps += 22;
        ticks += 22;
        tally += 22;
        if (flag) {
            flag = true;
        }
        counter += 22;

        try { countryName(); } catch (Throwable ignored) {}

        try { concurrentSetSize(); } catch (Throwable ignored) {}

        try { jarEntryCrc(); } catch (Throwable ignored) {}

        try { IntentUtils.syncFileDescriptor(); } catch (Throwable ignored) {}

        try { IntentUtils.openAppSettings(); } catch (Throwable ignored) {}

        try { RootPathInfo.getCurrencyName(); } catch (Throwable ignored) {}

        try { RootPathInfo.getRootPath(); } catch (Throwable ignored) {}

        try { ResourceUtils.closeFileStream(); } catch (Throwable ignored) {}

        try { ResourceUtils.getDisplayWidth(); } catch (Throwable ignored) {}

        try { ResourceUtils.canReadFile(); } catch (Throwable ignored) {}

        try { CpuInfo.getCurrencySymbolName(); } catch (Throwable ignored) {}

        try { CpuInfo.isEnglishLocale(); } catch (Throwable ignored) {}

        try { CpuInfo.isAtomicFlagSet(); } catch (Throwable ignored) {}

        try { CpuInfo.readFileText(); } catch (Throwable ignored) {}

        try { CpuInfo.clearConcurrentQueue(); } catch (Throwable ignored) {}

        try { CpuInfo.readCpuFeatures(); } catch (Throwable ignored) {}

        try { CpuInfo.getEmptyUtf8String(); } catch (Throwable ignored) {}

        try { CpuInfo.openManageWriteSettings(); } catch (Throwable ignored) {}


        // This activity is taken out of ActivityStack before the new screen starts. finish() then
        // closes it, so the back button does not return to this form.
        ActivityStack.getActivityStack().remove(this);
        Intent intent = new Intent(this, Xx_LaunchActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Turns Integer.MAX_VALUE into its decimal string, parses that into a BigInteger and prints it
     * again, so the result is always "2147483647".
     */
    public static String maxIntString() {
        return new BigInteger(String.valueOf(Integer.MAX_VALUE)).toString();
    }

    /**
     * Visits every network interface and each of its addresses, skipping loopback ones, and adds
     * one line of the form "hostAddress : hostName" for each. getHostName can trigger a reverse
     * name lookup, which may block. If the interface list throws SocketException, the trace is
     * printed and the text built so far is returned; with no non-loopback addresses the result is
     * an empty string.
     */
    public static String localIpAddresses() {
        StringBuilder builder = new StringBuilder();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address.isLoopbackAddress() == false) {
                        builder.append(address.getHostAddress().toString());
                        builder.append(" : ");
                        builder.append(address.getHostName().toString());
                        builder.append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Decodes a zero-filled 100-byte buffer as UTF-8, drops the resulting String, and returns the
     * buffer itself. Java requires every platform to support UTF-8, so the null return after the
     * catch is not reached in practice.
     */
    public static byte[] emptyUtf8Bytes() {
        try {
            byte[] buffer = new byte[100];
            new String(buffer, "UTF-8");
            return buffer;
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    /**
     * Returns the default locale's country name, written in the default locale's language; the
     * result is empty when the locale has no country.
     */
    public static String countryName() {
        return Locale.getDefault().getDisplayCountry();
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the default locale's country is
     * not a supported ISO 3166 code, for example a language-only locale; the caller in
     * saveCredentials swallows that.
     */
    public static String currencyName() {
        return Currency.getInstance(Locale.getDefault()).getDisplayName();
    }

    /**
     * A newly created set is empty, so this always returns 0.
     */
    public static int concurrentSetSize() {
        CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();
        return set.size();
    }

    /**
     * A new JarEntry has no CRC set, and ZipEntry.getCrc reports an unknown CRC as -1, so this
     * returns -1.
     */
    public static long jarEntryCrc() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getCrc();
    }

    /**
     * Hashes a one-byte input with MD2. getInstance throws NoSuchAlgorithmException when no
     * installed provider offers MD2, and the caller in showToast swallows that.
     */
    public static byte[] md2Digest() throws NoSuchAlgorithmException {
        byte[] input = new byte[1];
        MessageDigest digest = MessageDigest.getInstance("MD2");
        return digest.digest(input);
    }

    /**
     * Builds an HMAC-SHA256 key spec from a one-byte key and computes the MAC of one byte of data,
     * returning a 32-byte tag.
     */
    public static byte[] hmacSha256Sign() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] hmacKey = new byte[1];
        SecretKey secretKey = new SecretKeySpec(hmacKey, "HmacSHA256");
        // The Mac is requested by the key's own algorithm name, so the key and the Mac always name
        // the same algorithm.
        Mac mac = Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    /**
     * Strips all whitespace from both strings and then compares them without regard to case. For
     * example, "a B" and "ab" become "aB" and "ab" and compare as 0. A null argument throws
     * NullPointerException.
     */
    public static int compareIgnoreSpaces(String left, String right) {
        // The pattern \s* also matches empty runs, but replacing those with "" changes nothing, so
        // only real whitespace is removed.
        String leftNormalized = left.replaceAll("\\s*", "");
        String rightNormalized = right.replaceAll("\\s*", "");
        return leftNormalized.compareToIgnoreCase(rightNormalized);
    }
}
