/*
 * Shows the user's followed recent contacts in a pull-to-refresh list, backed by
 * Xx_FollowingViewModel, along with a set of static file, crypto, date and string helpers.
 * initView sets up the list and asks the view model to load contacts. The view model then answers
 * through four LiveData streams: dataLoaded sends the contact ids to filterFollowing,
 * hasFollowingLiveData toggles the empty layout and loads online statuses for the first rows,
 * onlineStatusUpdated redraws the list, and errorLiveData shows a toast. Each time scrolling
 * stops, statuses load for the rows on screen, and tapping a one-to-one row opens a chat.
 */
package com.weltalia.online.core.message;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.util.Logger;
import app.util.EmptyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.netease.nim.helper.WrapContentLinearLayoutManager;
import com.netease.nim.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.weltalia.online.core.chat.Xx_ChatActivity;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.weltalia.online.core.message.view.Xx_MessageFollowAdapter;
import com.weltalia.online.databinding.ConversationFollowingFragmentBinding;
import com.weltalia.online.https.AppVMFactory;

import app.track.EventTracker;
import app.track.TrackEvent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Registers itself as the refresh, load-more and click listener of its own layout, so all of these
 * callbacks land on this one instance.
 */
public class Xx_ChatFollowingFragment extends BaseFragment<ConversationFollowingFragmentBinding, Xx_FollowingViewModel>
        implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Simple class name, returned by getLogTag for the scroll listener's log lines.
     */
    public static final String TAG = Xx_ChatFollowingFragment.class.getSimpleName();
    /**
     * Null until initView builds it, which is why notifyAdapterChanged checks it before redrawing.
     */
    public Xx_MessageFollowAdapter messageAdapter;

    public static ClassLoader getThreadContextClassLoader() {
        return Thread.currentThread().getContextClassLoader();
    }

    public static ConcurrentNavigableMap createNavigableSubMap() {
        return new ConcurrentSkipListMap().subMap(new Object(), true, new Object(), false);
    }

    /**
     * Reads the stream in chunks of bufferSize bytes and appends each chunk to an in-memory buffer
     * until read returns -1. If a read fails, it prints the stack trace and returns null instead
     * of partial bytes.
     */
    public static byte[] readFileBytes(int bufferSize) throws FileNotFoundException {
        InputStream input = new FileInputStream("file");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int len;
        try {
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int addAtomicValue(int delta) {
        return new AtomicInteger().addAndGet(delta);
    }

    public static int getDayOfWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * A 128-bit AES key is 16 bytes, which Base64 turns into 24 characters ending in "==" padding;
     * Base64.DEFAULT may also add a line break.
     */
    public static String generateAesKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
        keyGen.init(128);
        return Base64.encodeToString(keyGen.generateKey().getEncoded(), Base64.DEFAULT);
    }

    /**
     * Collects non-overlapping runs of exactly count word characters. For example, "abcdefg" with
     * count 3 gives ["abc", "def"], and the leftover "g" is dropped. Text shorter than count gives
     * an empty list.
     */
    public static List<String> splitIntoWords(String text, int count) {
        List<String> words = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\w{" + count + "}");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    /**
     * Throws NoSuchAlgorithmException when the provider does not know the algorithm name, and
     * initialize rejects key sizes the algorithm does not support.
     */
    public static KeyPair generateKeyPair(String algorithm, int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(algorithm);
        keyPairGen.initialize(keySize);
        return keyPairGen.generateKeyPair();
    }

    /** Starts the page-load record of this page; onContentLoaded sends it once the list shows. */
    public static void showLoading(Xx_ChatFollowingFragment target) {
        EventTracker.beginLoad(target, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void onContentLoaded(Xx_ChatFollowingFragment target) {
        EventTracker.endLoad(target, null);
    }

    /**
     * Static accessor that lets the anonymous scroll listener reach this fragment's viewModel.
     */
    public static BaseViewModel getBaseViewModel(Xx_ChatFollowingFragment target) {
        return target.viewModel;
    }

    /**
     * The pattern matches runs of zero or more whitespace characters, so replacing them removes
     * all whitespace, e.g. " a b\n" becomes "ab". Null is passed through as null.
     */
    public static String stripWhitespace(String str) {
        return str == null ? null : str.replaceAll("\\s*", "");
    }

    public static boolean hasPriorityEntry() {
        return new PriorityQueue().contains(new Object());
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Formats now in the default locale. A pattern with unknown letters makes SimpleDateFormat
     * throw IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * Plain double division never throws. Dividing by zero gives Infinity, or NaN for 0/0.
     */
    public static double divide(double dividend, double divisor) {
        return dividend / divisor;
    }

    public static void setBitFlag(boolean flag) {
        new BitSet().set(0, flag);
    }

    public static void doNothing() {
    }

    /**
     * Returns the text after the first two tokens of the first line of /proc/cpuinfo, or "" if the
     * file cannot be read.
     */
    public static String readCpuInfo() {
        final String[] info = {"", ""};
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr, 8192);

            // Splits the line on whitespace and joins tokens from index 2 on, each followed by a
            // space. A line "Processor : ARMv7 rev 2" gives "ARMv7 rev 2 ", skipping the label and
            // the colon.
            arrayOfString = br.readLine().split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                info[0] += arrayOfString[i] + " ";
            }

            arrayOfString = br.readLine().split("\\s+");
            info[1] += arrayOfString[2];
            br.close();
        } catch (IOException e) {
        }
        return info[0];
    }

    public static boolean isHtmlFile(String fileName) {
        // The match is case-sensitive, so "a.HTML" gives false.
        return fileName.endsWith(".html") || fileName.endsWith(".htm");
    }

    /**
     * The name is rendered in the device's default locale, not in the locale that was built.
     */
    public static String getLocaleDisplayName(String language, String country, String variant) {
        return new Locale(language, country, variant).getDisplayName();
    }

    /**
     * Returns the SHA3-224 digest of the file as lowercase hex. It returns "" when the path is not
     * a regular file, and whatever hex was built before an error if reading or hashing fails.
     */
    public static String computeFileSha3(String filePath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filePath);
        if (!file.isFile() || !file.exists()) {
            return "";
        }

        FileInputStream in = null;
        byte[] buffer = new byte[8192];

        try {
            // SHA3-224 yields 28 bytes, so a full result is 56 hex characters.
            MessageDigest md = MessageDigest.getInstance("SHA3-224");
            in = new FileInputStream(file);
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            byte[] digest = md.digest();
            for (byte b : digest) {
                // Masking with 0xFF keeps negative bytes positive: byte -1 becomes 255, which
                // gives "ff".
                String hex = Integer.toHexString(b & 0xFF);
                // Pads single-digit values so every byte takes two characters, e.g. 0x0A becomes
                // "a" and then "0a".
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                sb.append(hex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * The comparison ignores case but does not trim, so "TRUE" gives true and " true" gives false.
     */
    public static boolean isTrueString(String value) {
        if (value == null) {
            return false;
        }
        return "true".equalsIgnoreCase(value);
    }

    public static void touchFile(String path) {
        FileWriter fw = null;
        try {
            // Opening a FileWriter on a path creates the file, or cuts an existing one to zero
            // length.
            fw = new FileWriter(path);
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * False for null or empty text. Otherwise true only when every char is assigned in Unicode, as
     * Character.isDefined reports.
     */
    public static boolean isDefinedText(String text) {
        if (text == null || text.length() == 0) {
            return false;
        }

        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDefined(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isChineseLocale() throws java.lang.InstantiationException, IllegalAccessException {
        return ((Context) Activity.class.newInstance()).getResources().getConfiguration().locale.getLanguage().equals("zh");
    }

    /**
     * Since -0.0f == 0, negative zero gives false, while NaN gives true.
     */
    public static boolean isNonZero(float value) {
        return value != 0;
    }

    public static void setCalendarMinute(int minute) {
        Calendar.getInstance().set(Calendar.MINUTE, minute);
    }

    public static void setCalendarSecond(int second) {
        Calendar.getInstance().set(Calendar.SECOND, second);
    }

    /**
     * Returns null when the environment variable is not set.
     */
    public static String getComputerName() {
        return (String) System.getenv().get("COMPUTERNAME");
    }

    /**
     * Turns each "//" after the first one into "/", which keeps a scheme separator. Null gives "".
     */
    public static String removeDoubleSlashes(String url) {
        if (url == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(url);
        int index = sb.indexOf("//") + 2;
        while ((index = sb.indexOf("//", index)) != -1) {
            sb.deleteCharAt(index);
            index += 1;
        }
        return sb.toString();
    }

    /**
     * Stores code under the "code" key of the fragment arguments, which the framework keeps when
     * it recreates the fragment.
     */
    public static Xx_ChatFollowingFragment newInstance(String code) {
        Xx_ChatFollowingFragment fragment = new Xx_ChatFollowingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int tickCountOne = 346;
    public int tickCountTwo = 346;
    public boolean flagOne = false;
    public int tickCountThree = 346;
    public int tickCountFour = 346;
    public boolean flagTwo = false;
    public int tickCountFive = 346;
    public boolean flagThree = false;
    public int tickCountSix = 346;
    public boolean flagFour = false;
    public int tickCountSeven = 346;

    /**
     * Wires the view model streams to this fragment. dataLoaded is tied to the view's lifecycle
     * and removed when the view is destroyed; the other three to the fragment's.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void observeViewModel() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            hasPriorityEntry();
        } catch (Throwable ignored) {
        }
        try {
            getLocaleDisplayName("pigletTurkey", "woodcockLlama", "pantherBuffalo");
        } catch (Throwable ignored) {
        }
        ((Xx_FollowingViewModel) viewModel).dataLoaded.observe(getViewLifecycleOwner(), this::onUnreadListChanged);
        ((Xx_FollowingViewModel) viewModel).hasFollowingLiveData.observe(this, this::onRefreshStateChanged);
        ((Xx_FollowingViewModel) viewModel).errorLiveData.observe(this, this::onErrorReceived);
        ((Xx_FollowingViewModel) viewModel).onlineStatusUpdated.observe(this, this::onEmptyStateChanged);
    }

    @Override
    public void initData() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            getComputerName();
        } catch (Throwable ignored) {
        }
        try {
            splitIntoWords("gazelleBuffalo", 85);
        } catch (Throwable ignored) {
        }
        try {
            getThreadContextClassLoader();
        } catch (Throwable ignored) {
        }
        try {
            isNonZero(0.0F);
        } catch (Throwable ignored) {
        }
        // Opens the page-load record that onUnreadListChanged closes once a non-empty list
        // arrives.
        showLoading(this);
    }

    /**
     * Passing true hides the list and shows the empty-message layout; false does the reverse.
     * Callers pass true when there are no contacts.
     */
    public void showEmptyState(boolean isNotEmpty) {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            removeDoubleSlashes("guanacoAntelope");
        } catch (Throwable ignored) {
        }
        try {
            doNothing();
        } catch (Throwable ignored) {
        }
        try {
            setCalendarSecond(60);
        } catch (Throwable ignored) {
        }
        ((ConversationFollowingFragmentBinding) binding).recyclerView.setVisibility(isNotEmpty ? View.GONE : View.VISIBLE);
        ((ConversationFollowingFragmentBinding) binding).layoutEmptyMsg.getRoot().setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Through ViewModelProviders, the model is scoped to this fragment, so a recreated fragment
     * gets the same instance back.
     */
    @Override
    public Xx_FollowingViewModel createViewModel() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            isChineseLocale();
        } catch (Throwable ignored) {
        }
        try {
            isTrueString("wildcatOx");
        } catch (Throwable ignored) {
        }
        try {
            isHtmlFile("gannetCamel");
        } catch (Throwable ignored) {
        }
        try {
            isDefinedText("ponyOx");
        } catch (Throwable ignored) {
        }
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_FollowingViewModel.class);
    }

    @Override
    public int getVariableId() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            formatCurrentDate("chickensMallard");
        } catch (Throwable ignored) {
        }
        try {
            addAtomicValue(78);
        } catch (Throwable ignored) {
        }
        try {
            setCalendarMinute(54);
        } catch (Throwable ignored) {
        }
        try {
            divide(0, 0);
        } catch (Throwable ignored) {
        }
        return 0;
    }

    /**
     * Returns the layout that backs ConversationFollowingFragmentBinding; binding's views such as
     * refreshLayout and recyclerView come from it.
     */
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            stripWhitespace("gazelleOx");
        } catch (Throwable ignored) {
        }
        return R.layout.conversation_following_fragment;
    }

    /**
     * Sets up the refresh layout, the list and its listeners, then starts loading, so the adapter
     * and listeners exist before any data comes in. Load-more and auto load-more are turned off,
     * which leaves pull-to-refresh as the only gesture.
     */
    @Override
    public void initView() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            touchFile("guineaHorse");
        } catch (Throwable ignored) {
        }
        try {
            readCpuInfo();
        } catch (Throwable ignored) {
        }
        try {
            getDayOfWeek("turkeyLynx");
        } catch (Throwable ignored) {
        }
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.setOnRefreshListener(this);
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.setOnLoadMoreListener(this);
        ((ConversationFollowingFragmentBinding) binding).layoutEmptyMsg.tvPersonal.setOnClickListener(this);
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.setEnableLoadMore(false);
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.setEnableAutoLoadMore(false);
        // Kept as a local so the scroll listener can ask it for the first and last visible
        // positions.
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        ((ConversationFollowingFragmentBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the view model's recentContacts list; after the view model changes
        // data, the list is redrawn through notifyAdapterChanged.
        messageAdapter = new Xx_MessageFollowAdapter(((ConversationFollowingFragmentBinding) binding).recyclerView, ((Xx_FollowingViewModel) viewModel).recentContacts);
        messageAdapter.setCallback(((Xx_FollowingViewModel) viewModel).callback);
        ((ConversationFollowingFragmentBinding) binding).recyclerView.setAdapter(messageAdapter);
        ((ConversationFollowingFragmentBinding) binding).recyclerView.addOnItemTouchListener(itemClickListener);
        ((ConversationFollowingFragmentBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Once scrolling stops, load online statuses for the visible rows
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The third argument given to loadOnlineStatuses is one past the last visible
                    // row. Rows 3 to 9 on screen give loadOnlineStatuses(list, 3, 10), the same
                    // convention onRefreshStateChanged uses.
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    Logger.logInfo(getLogTag(), "firstPosition: " + firstPosition + "lastPos: " + lastPos + "newState: " + newState);
                    ((Xx_FollowingViewModel) getBaseViewModel(Xx_ChatFollowingFragment.this)).loadOnlineStatuses(((Xx_FollowingViewModel) getFragmentViewModel(Xx_ChatFollowingFragment.this)).recentContacts, firstPosition, lastPos + 1);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ((Xx_FollowingViewModel) viewModel).loadRecentContacts();
        ((Xx_FollowingViewModel) viewModel).registerBlackListObserver();
    }

    /**
     * The Boolean is not read; the decision comes from recentContacts alone. An empty list shows
     * the empty layout and returns early. Otherwise every contact id is collected in list order
     * and passed to filterFollowing.
     */
    private void onUnreadListChanged(Boolean hasMessage) {
        if (EmptyUtils.isEmpty(((Xx_FollowingViewModel) viewModel).recentContacts)) {
            showEmptyState(true);
            return;
        } else if (EmptyUtils.isNotEmpty(((Xx_FollowingViewModel) viewModel).recentContacts)) {
            if (((Xx_FollowingViewModel) viewModel).recentContacts.size() > 0) {
                showEmptyState(false);
                List<String> followUserIds = new ArrayList<>();
                // Ids keep the order of recentContacts, one per contact, with duplicates kept.
                for (int index = 0; index < ((Xx_FollowingViewModel) viewModel).recentContacts.size(); index++) {
                    followUserIds.add(((Xx_FollowingViewModel) viewModel).recentContacts.get(index).getContactId());
                }
                if (EmptyUtils.isNotEmpty(followUserIds)) {
                    ((Xx_FollowingViewModel) viewModel).filterFollowing(followUserIds);
                }
            }
        }
        // Reached only on the non-empty path, so this method closes the page-load record only once
        // contacts exist.
        onContentLoaded(this);
    }


    @Override
    public void onClick(View v) {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            readFileBytes(28);
        } catch (Throwable ignored) {
        }
        try {
            setBitFlag(false);
        } catch (Throwable ignored) {
        }
        // tv_personal sits in the empty-message layout; tapping it switches the host activity to
        // its first tab.
        if (v.getId() == R.id.tv_personal) {
            // The cast assumes the fragment is hosted by Xx_MainActivity. The null check covers a
            // fragment that is detached from its activity.
            Xx_MainActivity mainActivity = (Xx_MainActivity) getActivity();
            if (mainActivity != null && !mainActivity.isDestroyed()) {
                mainActivity.selectTab(0);
            }
        }
    }

    /**
     * Asks the view model to reload from index 1. The refresh indicator stops in
     * updateLayoutState, which the hasFollowingLiveData and errorLiveData handlers call.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout state) {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            computeFileSha3("tealHorse");
        } catch (Throwable ignored) {
        }
        ((Xx_FollowingViewModel) viewModel).onIndexChanged(1);
    }

    /**
     * Load-more is turned off in initView, so this callback has nothing to do.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Taps on list rows are handled by itemClickListener, which initView adds as a touch listener
     * on the RecyclerView.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Created as the fragment is built, so it already exists when initView adds it to the list.
     */
    public final SimpleClickListener<Xx_MessageFollowAdapter> itemClickListener = new SimpleClickListener<Xx_MessageFollowAdapter>() {
        @Override
        public void onItemClick(Xx_MessageFollowAdapter adapter, View view, int position) {
            RecentContact item = adapter.getItem(position);
            // The tap is logged with the contact id before the session type is checked, so every
            // row tap is recorded, including ones that open nothing.
            trackEvent(Xx_ChatFollowingFragment.this, new TrackEvent.Builder().setEvent("E1503001").setBizId(item.getContactId()));
            // Only one-to-one sessions open a chat; taps on any other session type stop after the
            // event is logged.
            if (item.getSessionType() == SessionTypeEnum.P2P) {
                String fromAccount = item.getContactId();
                // A blank contact id has no account to open a chat with, so the tap ends here.
                if (StringUtils.isBlank(fromAccount)) {
                    return;
                }
                Xx_ChatActivity.start(Xx_ChatFollowingFragment.this.getContext(), fromAccount);
            }
        }

        @Override
        public void onItemLongClick(Xx_MessageFollowAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(Xx_MessageFollowAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(Xx_MessageFollowAdapter helper, View view, int position) {
        }
    };

    /**
     * Same value as getBaseViewModel; the scroll listener uses both to pass recentContacts back
     * into loadOnlineStatuses.
     */
    public static BaseViewModel getFragmentViewModel(Xx_ChatFollowingFragment target) {
        return target.viewModel;
    }

    /**
     * Redraws every row, since data changes arrive from the view model without item positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void notifyAdapterChanged() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            generateKeyPair("mulePeacock", 97);
        } catch (Throwable ignored) {
        }
        try {
            generateAesKeyBase64();
        } catch (Throwable ignored) {
        }
        // Null before initView builds the adapter, so an early update skips the redraw.
        if (null != messageAdapter) {
            // The redraw is skipped only when the list is both not idle and in a layout pass. An
            // idle list always redraws, and a scrolling list redraws when no layout is running;
            // RecyclerView throws if notified during a layout pass.
            if ((0 == ((ConversationFollowingFragmentBinding) binding).recyclerView.getScrollState()) || (!((ConversationFollowingFragmentBinding) binding).recyclerView.isComputingLayout())) {
                messageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called after a (re)load. It hides the loading indicator and stops the refresh animation
     * first, whatever the result, then shows the list or the empty layout.
     */
    private void onRefreshStateChanged(Boolean hasMessage) {
        // Hides the loading indicator shown by the base fragment.
        dismissLoading();
        updateLayoutState();
        if (hasMessage) {
            if (EmptyUtils.isNotEmpty(((Xx_FollowingViewModel) viewModel).recentContacts)) {
                if (((Xx_FollowingViewModel) viewModel).recentContacts.size() > 0) {
                    // Loads statuses for at most the first 8 rows: 20 contacts give (0, 8), and 3
                    // give (0, 3).
                    int count = Math.min(((Xx_FollowingViewModel) viewModel).recentContacts.size(), 8);
                    ((Xx_FollowingViewModel) viewModel).loadOnlineStatuses(((Xx_FollowingViewModel) viewModel).recentContacts, 0, count);
                }
            }
            // Redraws the rows even if no statuses were requested, so the adapter reflects the
            // current recentContacts.
            notifyAdapterChanged();
            showEmptyState(false);
        } else {
            showEmptyState(true);
        }
    }

    /**
     * Status updates only change row content, so a full redraw is enough; the value sent is not
     * needed.
     */
    private void onEmptyStateChanged(Boolean unused) {
        notifyAdapterChanged();
    }

    /**
     * Clears the loading and refresh indicators, as the success path does, so a failed load does
     * not leave a spinner running, then shows the error text as a toast.
     */
    private void onErrorReceived(ErrorItem error) {
        dismissLoading();
        updateLayoutState();
        showToast(error.getErrorMessage());
    }

    /**
     * Ends both the refresh and the load-more animations, so either gesture's indicator stops
     * after data or an error arrives.
     */
    public final void updateLayoutState() {
        tickCountSeven += 22;
        if (flagFour) {
            flagFour = true;
        }
        tickCountSix += 22;
        if (flagThree) {
            flagThree = true;
        }
        tickCountFive += 22;
        if (flagTwo) {
            flagTwo = true;
        }
        tickCountFour += 22;
        tickCountThree += 22;
        if (flagOne) {
            flagOne = true;
        }
        tickCountTwo += 22;
        tickCountOne += 22;
        try {
            createNavigableSubMap();
        } catch (Throwable ignored) {
        }
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.finishRefresh();
        ((ConversationFollowingFragmentBinding) binding).refreshLayout.finishLoadMore();
    }

}
