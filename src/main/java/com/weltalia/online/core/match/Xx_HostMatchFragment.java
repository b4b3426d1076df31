/*
 * Runs a match screen that shows a live camera preview, rotates a random face picture every two
 * seconds, shows the user's balance and VIP state, and routes button presses to search, home, VIP
 * or wallet pages. initView builds the permission guard and the camera manager, then wires the
 * camera listener and preview, sets the click listeners and asks the view model for face URLs.
 * observeViewModel connects four LiveData streams (balance, camera start, face list and errors) to
 * their handlers. onResume and onPause start and stop capture and reload the balance, and
 * onDestroyView cancels the face rotation posted on the shared main handler.
 */
package com.weltalia.online.core.match;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.util.StringUtils;
import app.util.EmptyUtils;
import app.util.UriUtils;
import app.util.NetworkUtils;

import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ChangePageData;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BaseWebActivity;
import com.lamour.call.R;
import com.weltalia.online.core.search.Xx_SearchActivity;
import com.weltalia.online.databinding.HostMatchFragmentBinding;
import com.weltalia.online.event.Xx_StartCameraEvent;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_UserBalanceData;

import app.dialog.ImageLoader;
import app.dialog.AppUtils;

import app.util2.SessionManager;
import app.util2.AppState;

import app.ui.PageNavigator;
import app.ui.ClickDebouncer;

import app.device3.GuildHostDialog;

import app.web.DialogUtil;

import app.bus.EventBus;

import app.permission.ChatCallGuard;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.track.EventTracker;

public class Xx_HostMatchFragment extends BaseFragment<HostMatchFragmentBinding, Xx_HostMatchViewModel> implements View.OnClickListener{
    /**
     * Created in initCamera. onPause, onResume and onStartCameraEvent null-check it, but
     * setCameraStateListener and configureCameraPreview call it directly, so they must run after
     * initCamera.
     */
    public CameraVideoManager cameraManager;

    /**
     * Main-thread handler that carries faceRotateTask. showFaceUrl posts to it and onDestroyView
     * clears it, so no rotation outlives the view.
     */
    public final Handler handler = BaseApplication.getMainHandler();

    /**
     * Set in initView. startSearch calls it without a check, so a match click is only handled once
     * initView has run.
     */
    public ChatCallGuard callGuard;

    public int callCount = 346;
    public boolean loadedFlag = false;
    public boolean layoutFlag = false;
    public boolean viewFlag = false;
    public int stepCount = 346;
    public boolean backFlag = false;
    public int tickCount = 346;
    public boolean matchFlag = false;
    public boolean modelFlag = false;
    public boolean observeFlag = false;

    /**
     * The lazy pattern matches the shortest run ending in a newline, so each match is one line
     * plus its newline and is never empty. An empty line yields "\n", and text after the last
     * newline is dropped. Example: "ab\n\ncd" gives ["a", "\n"].
     */
    public static List<String> firstCharsOfLines(String input) {
        List<String> list = new ArrayList<>();
        Matcher matcher = Pattern.compile("[\\s\\S]*?\n").matcher(input);

        while (matcher.find()) {
            String newLine = matcher.group();
            if (newLine.length() > 0) {
                list.add(newLine.substring(0, 1));
            }
        }

        return list;
    }
    /**
     * Each character is drawn uniformly from the 52 ASCII letters in the pool. A length of zero or
     * less returns an empty string.
     */
    public static String randomAlphaString(int length) {
        Random random = new Random();
        StringBuffer str = new StringBuffer();
        String randomPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(52);
            str.append(randomPool.charAt(number));
        }

        return str.toString();
    }
    /**
     * Builds a number-format pattern prefixed with the currency symbol of the default locale. For
     * example, a symbol of "$" yields "$ #,##0", which groups thousands and shows no decimals.
     */
    public static String currencyPattern() {
        Currency currency = Currency.getInstance(Locale.getDefault());
        String symbol = currency.getSymbol();

        return symbol + " #,##0";
    }
    /**
     * Loads the class through the current thread's context class loader and returns its public
     * fields as an Object. A missing class throws ClassNotFoundException to the caller.
     */
    public static Object loadFieldsByName(String name) throws ClassNotFoundException {
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(name);

        return clazz.getFields();
    }
    /**
     * Same lookup as loadFieldsByName, but returns the interfaces the class directly declares.
     */
    public static Object loadInterfacesByName(String name) throws ClassNotFoundException {
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(name);

        return clazz.getInterfaces();
    }
    public static int readRestartCount() {
        File restartCount = new File("restart_counter.txt");
        int data = 0;

        if (!restartCount.exists()) {
            return data;
        }

        try {
            FileInputStream fis = new FileInputStream(restartCount);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            String json = new String(buffer);

            Map<?, ?> map = new HashMap<>();
            if (map.containsKey("data")) {
                data = (int) map.get("data");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }
    public static boolean lookupAdminFlag(String user) {
        Map<String, Boolean> adminMap = new HashMap<>();
        adminMap.put("admin", true);
        adminMap.put("test", false);

        return adminMap.get(user);
    }
    /**
     * Null or empty input fails. Otherwise every char must be a letter, digit, space character or
     * ideograph. "ab 12" passes, while "a-b" fails at '-'. Checks run per UTF-16 char, so a
     * surrogate pair such as an emoji fails.
     */
    public static boolean isValidText(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }

        for (int i = 0; i < s.length(); i++) {
            if (Character.isLetterOrDigit(s.charAt(i)) || Character.isDigit(s.charAt(i))
                    || Character.isSpaceChar(s.charAt(i)) || Character.isIdeographic(s.charAt(i))) {
                continue;
            }
            return false;
        }

        return true;
    }
    /**
     * The text is parsed as yyyy-MM-dd, the month count is added with Calendar, and the result is
     * formatted back the same way. Unparsable input returns "". Calendar clamps the day, so the
     * 31st of a month plus one month becomes the last day of a shorter month. A negative count
     * moves backward.
     */
    public static String addMonthsToDate(String dateString, int months) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try {
            date = dateFormat.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, months);
            date = calendar.getTime();
        }

        return dateFormat.format(date);
    }

    /**
     * Applies the same acceptance rule as isValidText. Null or empty input fails, and each char
     * must be a letter, digit, space character or ideograph.
     */
    public static boolean isSafeText(String s) {
        if (s == null || s.length() == 0) {
            return false;
        }

        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))
                    || Character.isLetterOrDigit(s.charAt(i))
                    || Character.isSpaceChar(s.charAt(i))
                    || Character.isIdeographic(s.charAt(i))) {
                continue;
            }
            return false;
        }
        return true;
    }
    /**
     * Posts ChangePageData(0), the same event the Go Home button posts. The message dialog uses it
     * as its click action.
     */
    public static void navigateToHomeTab() {
        EventBus.getInstance().post(new ChangePageData(0));
    }
    @Override
    public int getLayoutRes(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            readRestartCount();
        } catch (Throwable e) {}
        // The views used through binding in this class (tvBalance, tvVip, btnMatch, btnGoHome,
        // ivFace, cameraPreview) come from this layout.
        return R.layout.host_match_fragment;
    }



    public final void initCamera() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            isValidText("chickensBoar");
        } catch (Throwable e) {}
        // Needs a Context, so this runs from initView while the fragment is attached. A second
        // call would replace the manager and drop the listener and preview set on the old one.
        cameraManager = new CameraVideoManager(getContext());

    }

    @Override
    public Xx_HostMatchViewModel createViewModel() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            isSafeText("yakLynx");
        } catch (Throwable e) {}
        try {
            randomAlphaString(79);
        } catch (Throwable e) {}
        try {
            loadFieldsByName("boarThoroughbred");
        } catch (Throwable e) {}
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance. The factory is built from the application instance.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_HostMatchViewModel.class);
    }

    /**
     * Called when the view model emits a camera event, and restarts capture. The null check covers
     * an event arriving before initCamera.
     */
    private void onStartCameraEvent(Xx_StartCameraEvent event) {
        if (cameraManager != null) {
            cameraManager.startCapture();
        }
    }

    @Override
    public void observeViewModel() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            firstCharsOfLines("rhinocerosWildcat");
        } catch (Throwable e) {}
        // The fragment is the lifecycle owner, so each handler runs only while the fragment is
        // started and is dropped when it is destroyed. The face-list handler is what starts the
        // rotation.
        viewModel.balanceLiveData.observe(this, this::showBalance);
        viewModel.cameraEventLiveData.observe(this, this::onStartCameraEvent);
        viewModel.faceUrlsLiveData.observe(this, this::onFaceListChanged);
        viewModel.errorLiveData.observe(this, this::handleErrorItem);
    }

    public final void startSearch() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            buildDate(5, 18, 78, 98, 19, 74);
        } catch (Throwable e) {}
        try {
            millisToSeconds(0.0);
        } catch (Throwable e) {}
        // The listener is replaced on each call, so only the latest one reacts. A grant opens the
        // search screen with an empty argument, and a denial does nothing.
        callGuard.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onGranted() {
                Xx_SearchActivity.start(getContext(), "");
            }

            @Override
            public void onDenied(String message) {

            }
        });
        callGuard.request(ChatCallGuard.DEFAULT_REQUEST);
    }

    public final void showBalance(Xx_UserBalanceData data) {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            setCalendarMinute(46);
        } catch (Throwable e) {}
        // Empty data leaves the previous balance text in place.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        // The balance is parsed as a double, floored and cast to int, so decimals are never shown.
        // Example: 12.9 shows as "12", and -0.5 as "-1", because floor rounds down before the
        // cast.
        binding.tvBalance.setText("" + (int) Math.floor(Double.valueOf(data.getBalance())));
    }

    /**
     * Runs on every face-list emission, so the page-load record is ended each time a list arrives,
     * not only on the first one.
     */
    private void onFaceListChanged(List<Xx_FaceUrlData> items) {
        showFaceUrl(items);
        onContentLoaded(this);
    }
    @Override
    public int getBindingVariable() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            emptyMapsEqual();
        } catch (Throwable e) {}
        return 0;
    }
    /**
     * Two empty Hashtables compare equal, so this always returns true.
     */
    public static boolean emptyMapsEqual() {
        return new Hashtable<>().equals(new Hashtable<>());
    }
    /**
     * A new AtomicBoolean starts false, so this always returns false.
     */
    public static boolean readAtomicFlag() {
        return new AtomicBoolean().get();
    }
    public static Xx_HostMatchFragment newInstance(String param1) {
        Xx_HostMatchFragment fragment = new Xx_HostMatchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Reads the latest LiveData value instead of a list captured earlier, so each rotation picks
     * from the newest list. Before any emission the value is null and showFaceUrl stops the
     * rotation.
     */
    private void reloadFaceUrls() {
        showFaceUrl(viewModel.faceUrlsLiveData.getValue());
    }
    @Override
    public void onClick(View v) {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        // The network check comes before dispatch, so while offline every button here only shows a
        // throttled toast.
        if (!NetworkUtils.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString(R.string.base_net_error));
            return;
        }
        // Views are matched by identity against the binding fields. A view not listed falls
        // through and does nothing.
        if (v == binding.btnMatch) {
            trackEvent(this, "E1401003");
            startSearch();
        } else if (v == binding.btnGoHome) {
            trackEvent(this, "E1401004");
            EventBus.getInstance().post(new ChangePageData(0));
        } else if (v == binding.tvVip) {
            trackEvent(this, "E1401002");
            // VIP users get no action from the VIP label, and its text is blank for them (see
            // onResume).
            if (SessionManager.getInstance().isVip()) {
                return;
            }

            PageNavigator.openVipPageSimple(getContext(), "P1401000", false);
        }else if (v==binding.tvBalance){
            trackEvent(this, "E1401001");
            // The wallet URL comes from the app's init config with the full-screen parameter
            // appended, and opens in the web activity.
            String url = UriUtils.appendFullScreenParam(AppState.getInstance().getInitModel().getInitConfigInit().getWalletInitConfig());
            BaseWebActivity.startWithUrl(requireContext(), url);
        }
    }
    private void handleErrorItem(ErrorItem data) {
        // Loading is hidden for every error code before the branch runs. Codes not listed below
        // fall to default and show the server message as a toast.
        hideLoading();
        int code = data.getErrorCode();
        switch (code) {
            default:
                showToast(data.getErrorMessage());
                break;
            case 4001:

                // The URL comes from the init config with the full-transparency parameter
                // appended. It is shown in a URL dialog that has no callback.
                String url = UriUtils.appendFullTransParam(AppState.getInstance().getInitModel().getInitConfigInit().getInsufficientMatchingCardsInitConfig());
                DialogUtil.showUrlDialog(getContext(), url, null);

                break;
            case 4002:

                String content = AppState.getInstance().getInitModel().getInitConfigInit().getInsufficientBalanceInitConfig();
                PageNavigator.openFullTransPage(getActivity(), content);


                break;
            case 4004:
                // Shows the server message in a dialog whose click switches to the home tab.
                showMessageDialog(data.getErrorMessage());
                break;
            case 4009:
                PageNavigator.openVipPageSimple(getContext(), "P1401000", false);
                break;
        }
    }





    @Override
    public void onPause() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            currencyPattern();
        } catch (Throwable e) {}
        // Capture stops after super.onPause. This pairs with the start in onResume, so the camera
        // runs only while the page is resumed.
        super.onPause();
        if (cameraManager != null) {
            cameraManager.stopCapture();
        }
    }

    @Override
    public void onResume() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            readAtomicFlag();
        } catch (Throwable e) {}
        // Runs on every resume, including the first one after initView, so capture restarts and
        // the balance is fetched again each time the page returns.
        super.onResume();
        if (cameraManager != null) {
            cameraManager.startCapture();
        }
        viewModel.loadUserBalance();
        // The VIP state is read fresh on each resume. VIP users see the balance and a blank VIP
        // label, and other users get a "Became VIP" label with the balance hidden.
        if (SessionManager.getInstance().isVip()) {
            binding.tvVip.setText("");
            binding.tvVip.setBackgroundResource(R.drawable._4d000000_radius_12);
            binding.tvBalance.setVisibility(View.VISIBLE);
        }else {
            binding.tvVip.setBackgroundResource(R.drawable.shape_vip_radius_25_bg);
            binding.tvBalance.setVisibility(View.GONE);
            binding.tvVip.setText("Became VIP");

        }
    }
    /**
     * Runs on every face-list emission and again from faceRotateTask. Each run re-posts
     * faceRotateTask after 2000 ms. The rotation ends when the view is destroyed, the host activity
     * is null or destroyed, or the current list is null or empty; the last two checks return
     * before the next post.
     */
    public final void showFaceUrl(List<Xx_FaceUrlData> list) {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            compareDoubles(0.0, 0.0);
        } catch (Throwable e) {}
        // A detached or finishing host activity returns before the next post, which ends the
        // rotation.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }

        int index = StringUtils.randomInt(0, list.size());

        ImageLoader.loadImage(binding.ivFace, list.get(index).getFaceUrl());

        // Removing the pending task first keeps a single rotation loop. Without it, each new list
        // emission would start another two-second loop.
        handler.removeCallbacks(faceRotateTask);
        handler.postDelayed(faceRotateTask, 2000);
    }
    // Shows another random face from the current list every two seconds.
    public final Runnable faceRotateTask = () -> reloadFaceUrls();
    @Override
    public void handleBack() {
        // Delegates to navigateBack, which passes the press to the host activity.
        navigateBack(this);
    }
    @Override
    public void onDestroyView() {
        // Cancels the rotation before the view is torn down so that faceRotateTask never touches
        // binding after destruction.
        handler.removeCallbacks(faceRotateTask);
        super.onDestroyView();
    }
    public final void setCameraStateListener() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        // Only capture errors are acted on, and they stop capture. The first frame and camera
        // close are ignored. onResume or a camera event from the view model can start capture
        // again.
        cameraManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
            @Override
            public void onFirstCapturedFrame(int width, int height) {
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraCaptureError(int error, String msg) {
                // The manager is reached through the static accessor from inside the anonymous
                // listener and null-checked before stopCapture.
                if (getCameraManager(Xx_HostMatchFragment.this) != null) {
                    getCameraManager(Xx_HostMatchFragment.this).stopCapture();
                }
            }
        });
    }


    public final void configureCameraPreview() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            listFilesIn("antelopeMule");
        } catch (Throwable e) {}
        try {
            addMonthsToDate("pigletBoar", 12);
        } catch (Throwable e) {}
        try {
            lookupAdminFlag("ponyHorse");
        } catch (Throwable e) {}
        try {
            listLocalIpAddresses();
        } catch (Throwable e) {}
        // Requests 1280x720 pictures at 24 frames per second and renders the local preview into
        // cameraPreview. The facing and mirror values are passed as given.
        cameraManager.setPictureSize(1280, 720);
        cameraManager.setFrameRate(24);
        cameraManager.setFacing(0);

        cameraManager.setLocalPreviewMirror(0);
        cameraManager.setLocalPreview(binding.cameraPreview);
    }
    public final void showMessageDialog(String msg) {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            multiplyValues(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            loadInterfacesByName("ducksThoroughbred");
        } catch (Throwable e) {}
        // Each call builds a new dialog. Its click posts the home-tab event through
        // navigateToHomeTab.
        GuildHostDialog messageDialog = new GuildHostDialog(getContext());
        messageDialog.setMessage(msg);
        messageDialog.setOnClickListener(Xx_HostMatchFragment::navigateToHomeTab);
        messageDialog.show();
    }
    public static byte[] toUtf8Bytes(String str) {

        // Encodes with the fixed UTF-8 charset, so the result does not depend on the platform
        // default. A null argument throws NullPointerException.
        return str.getBytes(StandardCharsets.UTF_8);
    }
    @Override
    public void initView() {
        if (observeFlag) {
            observeFlag = true;
        }
        if (modelFlag) {
            modelFlag = true;
        }
        if (matchFlag) {
            matchFlag = true;
        }
        tickCount += 22;
        if (backFlag) {
            backFlag = true;
        }
        stepCount += 22;
        if (viewFlag) {
            viewFlag = true;
        }
        if (layoutFlag) {
            layoutFlag = true;
        }
        if (loadedFlag) {
            loadedFlag = true;
        }
        callCount += 22;
        try {
            toUtf8Bytes("dromedaryRhinoceros");
        } catch (Throwable e) {}
        // The order matters: the guard and camera come first, then the camera listener and
        // preview, which use cameraManager directly. The match button gets a debounced listener,
        // while the other three use plain click handling through onClick.
        super.initView();
        callGuard = new ChatCallGuard(this);
        initCamera();
        setCameraStateListener();
        configureCameraPreview();
        binding.tvVip.setOnClickListener(this);
        binding.tvBalance.setOnClickListener(this);
        binding.btnGoHome.setOnClickListener(this);
        ClickDebouncer.setDebouncedClickListener(binding.btnMatch, this);
        // Requests the face list. Its emission reaches onFaceListChanged and begins the two-second
        // face rotation.
        viewModel.loadFaceUrls();
    }
    /**
     * Returns the fragment's current cameraManager, which may be null before initCamera.
     */
    public static CameraVideoManager getCameraManager(Xx_HostMatchFragment hostMatchFragment) {
        return hostMatchFragment.cameraManager;
    }
    /**
     * Returns 1, -1 or 0. NaN on either side gives 0 because both comparisons are false, and -0.0
     * against 0.0 also gives 0.
     */
    public static int compareDoubles(double a, double b) {
        if (a > b) {
            return 1;
        } else if (a < b) {
            return -1;
        } else {
            return 0;
        }
    }
    public static double millisToSeconds(double ms) {

        // Example: 1500 ms gives 1.5 seconds. There is no rounding.
        return ms / 1000;
    }
    /**
     * Calendar months are zero-based and the calendar is lenient, so out-of-range fields roll
     * over; for example, a month of 12 becomes January of the next year. Milliseconds are kept
     * from the current time.
     */
    public static Date buildDate(int year, int month, int day, int hour, int min, int sec) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day, hour, min, sec);

        return cal.getTime();
    }
    public static double multiplyValues(double result, double a) {

        return result * a;
    }
    public static void setCalendarMinute(int minutes) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MINUTE, minutes);
    }
    /**
     * Returns only the direct children of the path. A missing path gives an empty list, and so
     * does a plain file, because listFiles returns null for it.
     */
    public static List<File> listFilesIn(String parent) {
        List<File> files = new ArrayList<>();
        File target = new File(parent);

        if (!target.exists()) {
            return files;
        }

        File[] list = target.listFiles();
        if (list != null && list.length > 0) {
            for (File child : list) {
                files.add(child);
            }
        }

        return files;
    }

    /**
     * Collects the text form of every non-loopback address on every interface, IPv4 and IPv6
     * alike. A SocketException is printed and the addresses gathered so far are returned.
     */
    public static List<String> listLocalIpAddresses() {
        List<String> list = new ArrayList<>();

        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses();
                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        list.add(inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return list;
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onContentLoaded(Xx_HostMatchFragment page) {
        EventTracker.endLoad(page, null);
    }

    /** Back on this page hands the press to the hosting screen. */
    public static void navigateBack(Xx_HostMatchFragment page) {
        page.requireActivity().onBackPressed();
    }
}
