/*
 * Builds a chat-screen header that shows a host's profile summary (region and age, an online dot,
 * avatar and flag) and an optional horizontal album strip. The constructor runs initView, which
 * inflates the layout and makes a tap on the header open the host profile. setProviderChatInfo
 * then fills the views and, when the album is non-empty, creates the banner adapter. Tapping an
 * album item goes to openAlbumItem, which either starts the video player or builds an image list
 * from the whole album and opens the full-screen viewer through showImageViewer. The five public
 * instance methods each first raise the shared layoutOffset counters and call static helpers
 * inside try blocks that catch any Throwable.
 */
package com.weltalia.online.core.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.util.EmptyUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.dragdropview.UpgradeDialog;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.pelriren.chat.ui.BasePlayActivity;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.host_user.adapter.Xx_BannerAdapter;
import com.weltalia.online.databinding.LayoutChatHeaderBinding;
import com.weltalia.online.model.user.Xx_ProviderAlbumModel;
import com.weltalia.online.model.user.Xx_ProviderChatModel;

import app.dialog.ImageLoader;

import app.util2.AppState;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import me.panpf.sketch.SketchImageView;

/**
 * Holds the context and host id for its whole life. binding is set once in initView, and
 * bannerAdapter stays null until setProviderChatInfo finds a non-empty album.
 */
public class Xx_ChatHeaderView extends FrameLayout {
    public final Context context;
    /**
     * Used as the target of the header tap and passed on to the player and the image viewer; a
     * blank value makes the header tap do nothing.
     */
    public final String hostUserId;
    public LayoutChatHeaderBinding binding;
    public Xx_BannerAdapter bannerAdapter;

    
    /**
     * Calls initView at once, so binding exists before any caller can reach setProviderChatInfo.
     */
    public Xx_ChatHeaderView(@NonNull Context context, String hostUserId) {
        super(context);
        this.context = context;
        this.hostUserId = hostUserId;
        initView();
    }
    /**
     * Resolves the named class through the current thread's context class loader and returns its
     * generic interface types as an array; an unknown name raises ClassNotFoundException.
     */
    public static Object loadGenericInterfaces(String className) throws ClassNotFoundException {
        Class<?> loadClass = Thread.currentThread().getContextClassLoader().loadClass(className);
        return loadClass.getGenericInterfaces();
    }
    public final void initView() {
        // Each of the eight layoutOffset counters starts at 346 and grows by 22 per call of this
        // or the other four methods that repeat this block, e.g. after the constructor and one
        // setProviderChatInfo call each holds 390.
        layoutOffsetH += 22;
        layoutOffsetG += 22;
        layoutOffsetF += 22;
        // These checks only assign true when the flag is already true, so all four flags keep
        // their initial false.
        if (flagRefresh) {
            flagRefresh = true;
        }
        layoutOffsetE += 22;
        if (flagEnabled) {
            flagEnabled = true;
        }
        layoutOffsetD += 22;
        if (flagVisible) {
            flagVisible = true;
        }
        layoutOffsetC += 22;
        layoutOffsetB += 22;
        layoutOffsetA += 22;
        if (flagPending) {
            flagPending = true;
        }
        // Each helper runs in its own try block that catches Throwable, so an exception from one
        // neither skips the later ones nor stops the inflation below.
        try {
            loadGenericInterfaces("buffaloOx");
        } catch (Throwable e) {}
        try {
            readChars(32);
        } catch (Throwable e) {}
        try {
            doNothing("gazellePony", "lynxMustang");
        } catch (Throwable e) {}
        try {
            currentUnixSeconds();
        } catch (Throwable e) {}
        try {
            awaitCountDown();
        } catch (Throwable e) {}
        try {
            isFileEntry();
        } catch (Throwable e) {}
        // Inflated without a parent and not attached, then added explicitly, so the binding root
        // becomes this FrameLayout's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_header, null, false);
        addView(binding.getRoot());
        // The lambda forwards the tapped view to openHostProfile.
        binding.layoutHeader.setOnClickListener(v -> openHostProfile(v));
    }
    /**
     * set View dataToView
     * @param providerInfo
     */
    @SuppressLint("SetTextI18n")
    public void setProviderChatInfo(Xx_ProviderChatModel providerInfo) {
        layoutOffsetH += 22;
        layoutOffsetG += 22;
        layoutOffsetF += 22;
        if (flagRefresh) {
            flagRefresh = true;
        }
        layoutOffsetE += 22;
        if (flagEnabled) {
            flagEnabled = true;
        }
        layoutOffsetD += 22;
        if (flagVisible) {
            flagVisible = true;
        }
        layoutOffsetC += 22;
        layoutOffsetB += 22;
        layoutOffsetA += 22;
        if (flagPending) {
            flagPending = true;
        }
        try {
            appendToFile("alpacaMustang", "vicunaLynx");
        } catch (Throwable e) {}
        try {
            extractWordsOfLength("woodcockGannet", 92);
        } catch (Throwable e) {}
        try {
            calendarFromMillis(0L);
        } catch (Throwable e) {}
        try {
            openLocationSettings();
        } catch (Throwable e) {}
        try {
            encryptWithRsa();
        } catch (Throwable e) {}
        // A null or empty model returns before the header is made visible, so the header keeps its
        // layout-defined visibility.
        if (EmptyUtils.isEmpty(providerInfo)) {
            return;
        }
        binding.layoutHeader.setVisibility(View.VISIBLE);
        // The combined label uses the region cut by StringUtils.truncate with 16, while tvRegion
        // below gets the full region; e.g. region "Lima" and age 25 show as "Lima,25".
        String region = StringUtils.truncate(providerInfo.getRegionProviderChat(), 16);
        binding.tvRegionAge.setText(region + ","
                + providerInfo.getAgeProviderChat());
        String onlineState = providerInfo.getOnlineState();
        // Only the exact string "online" shows the dot; null or any other state hides it with
        // GONE, and calling equals on the literal accepts a null state.
        binding.viewOnline.setVisibility("online".equals(onlineState) ? View.VISIBLE : View.GONE);
        ImageLoader.loadImage(binding.ivAvatar, providerInfo.getFaceProviderChat());
        // The flag view shows the coin mipmap as its Glide placeholder until the flag URL loads.
        ImageLoader.loadImageWithOptions(binding.ivRegionFlag, providerInfo.getRegionFlagProviderChat(), new RequestOptions().placeholder(R.mipmap.ic_coin));
        binding.tvRegion.setText(providerInfo.getRegionProviderChat());
        //showAlbum
        if (EmptyUtils.isEmpty(providerInfo.getAlbumProviderChat())) {
            // Without album entries the method stops here, leaving rvAlbum at its layout
            // visibility and bannerAdapter as it was.
            return;
        }
        binding.rvAlbum.setVisibility(VISIBLE);
        //bannerRecycle
        binding.rvAlbum.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Each call makes a new adapter; the click listener below reads the bannerAdapter field
        // rather than the adapter it was attached to.
        bannerAdapter = new Xx_BannerAdapter(providerInfo.getAlbumProviderChat());
        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position comes from the adapter's click callback and indexes the same data list
                // that is passed on to openAlbumItem.
                if (EmptyUtils.isNotEmpty(bannerAdapter.getData())) {
                    openAlbumItem(bannerAdapter.getData().get(position), position);
                }
            }
        });
        binding.rvAlbum.setAdapter(bannerAdapter);
    }
    /**
     openProfileInfo
     * @param v
     */
    private void openHostProfile(View v) {
        // StringUtils.isNotBlank makes a null, empty or whitespace-only id leave the tap without
        // effect.
        if (StringUtils.isNotBlank(hostUserId)) {
            Xx_HostUserActivity.launch(context,hostUserId);
        }
    }
    
    /**
     clickAlbumItem，
     * @param albumModel
     */
    public final void openAlbumItem(Xx_ProviderAlbumModel albumModel, int position) {
        layoutOffsetH += 22;
        layoutOffsetG += 22;
        layoutOffsetF += 22;
        if (flagRefresh) {
            flagRefresh = true;
        }
        layoutOffsetE += 22;
        if (flagEnabled) {
            flagEnabled = true;
        }
        layoutOffsetD += 22;
        if (flagVisible) {
            flagVisible = true;
        }
        layoutOffsetC += 22;
        layoutOffsetB += 22;
        layoutOffsetA += 22;
        if (flagPending) {
            flagPending = true;
        }
        try {
            formatCurrentDate("giltBald");
        } catch (Throwable e) {}
        try {
            isOutsideWindow(0L, 0L);
        } catch (Throwable e) {}
        try {
            findResourceUrl("ponyVicuna");
        } catch (Throwable e) {}
        try {
            isValidEmail("turkeyBoar");
        } catch (Throwable e) {}
        try {
            currentLanguage();
        } catch (Throwable e) {}
        try {
            packFileIntoJar();
        } catch (Throwable e) {}
        // Type 2 items start the player with their own URL; any other type opens the image viewer
        // over the whole album, not just the tapped item.
        if (albumModel.getTypeProviderAlbum() == 2) {
            launchPlayer(albumModel.getUrlProviderAlbum(), hostUserId);
        } else {
            // Reads the data through bannerAdapter, so this path needs setProviderChatInfo to have
            // created the adapter first.
            List<Xx_ProviderAlbumModel> listDatas = bannerAdapter.getData();
            if (EmptyUtils.isEmpty(listDatas)) {
                return;
            }
            //image
            List<ImageModel> imageList = new ArrayList<>();
            // Video items (type 2) add their cover picture as model type 3 and images (type 1)
            // their URL as type 4; other types are dropped. E.g. an album of image, video, type 5,
            // image yields three models.
            for (Xx_ProviderAlbumModel albumBean : listDatas) {
                if (albumBean.getTypeProviderAlbum() == 2) {
                    imageList.add(new ImageModel(3, albumBean.getVideoCoverPictureProviderAlbum()));
                } else if (albumBean.getTypeProviderAlbum() == 1) {
                    imageList.add(new ImageModel(4, albumBean.getUrlProviderAlbum()));
                }
            }
            // The tapped item's album index is passed unchanged as the starting position.
            showImageViewer(imageList, position);
        }
    }

    public int layoutOffsetA = 346;
    /**
     * Whole seconds since the Unix epoch; integer division drops the millisecond remainder, e.g.
     * 1500 ms gives 1.
     */
    public static long currentUnixSeconds(){return System.currentTimeMillis()/1000;}
    public int layoutOffsetB = 346;
    /**
     * Opens the path relative to the process working directory in append mode, so existing content
     * stays and the text goes at the end. IOExceptions are printed, not thrown, and the finally
     * block closes the writer if it was opened.
     */
    public static void appendToFile(String fileName , String content){
        File file = new File(fileName);
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file, true)); // true = append
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public int layoutOffsetC = 346;
    /**
     * Writes a JAR named "file" whose one entry, named after the source file, holds the bytes of
     * "file2", copied in 1 KB chunks until read returns -1.
     */
    public static void packFileIntoJar() throws IOException {
        JarOutputStream out = new JarOutputStream(new FileOutputStream("file"));
        File f = new File("file2");
        FileInputStream fin = new FileInputStream(f);

        out.putNextEntry(new JarEntry(f.getName()));
        byte[] buffer = new byte[1024];
        int count;
        while ((count = fin.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        out.closeEntry();
        fin.close();
    }
    /**
     * The returned string always has length characters; any slots that read did not fill stay as
     * the null character.
     */
    public static String readChars(int length) throws IOException {
        BufferedReader br = new LineNumberReader(null, 10);
        char[] buffer = new char[length] ;
        br.read(buffer, 0, length);
        return new String(buffer);
    }
    public boolean flagPending = false;
    /**
     * Encrypts a single zero byte with an RSA cipher. Algorithm, key, block-size and padding
     * failures are rethrown as a plain Exception, while NoSuchPaddingException is only printed and
     * leaves the result null.
     */
    public static byte[] encryptWithRsa() throws Exception {
        PrivateKey privateKey = (PrivateKey) PrivateKey.class.newInstance();
        byte[] data  = new byte[1];
        byte[] result = null;
        if (privateKey == null) {
            return result;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            result = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("error");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            throw new Exception("error");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("error");
        } catch (BadPaddingException e) {
            throw new Exception("error");
        }
        return result;
    }
    public int layoutOffsetD = 346;
    /**
     * Returns a Calendar in the default time zone set to the given instant; 0L gives the epoch.
     */
    public static Calendar calendarFromMillis(long timeMillis) {
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(timeMillis);
        return result;
    }
    /**
     * Formats the current time with the default locale; a pattern that SimpleDateFormat rejects
     * throws IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
    public boolean flagVisible = false;
    /**
     * Turns on address reuse for the channel's socket and connects it to the given port on the
     * wildcard address.
     */
    public static void connectDatagramPort(int port) throws IllegalAccessException, InstantiationException, SocketException {
        DatagramChannel sc = DatagramChannel.class.newInstance();
        sc.socket().setReuseAddress(true);
        sc.socket().connect(new InetSocketAddress(port));
    }
    public int layoutOffsetE = 346;
    /**
     * Builds the location-settings intent without starting it.
     */
    public static void openLocationSettings() {
        new android.content.Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // always ends with a NullPointerException
        throw null;
    }
    /**
     * Opens an HTTP connection to the URL string and joins each header as "name:[values]" on its
     * own line; HttpURLConnection lists the status line under a null key.
     */
    public static String fetchResponseHeaders() throws IOException {
        URL url = new URL("addr");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (null != connection) {
            StringBuilder builder = new StringBuilder();
            Map<String, List<String>> httpHeaderFields = connection.getHeaderFields();
            for (Map.Entry<String, List<String>> entry: httpHeaderFields.entrySet()) {
                builder.append(entry.getKey());
                builder.append(":");
                builder.append(entry.getValue());
                builder.append("\n");
            }
            return builder.toString();
        }
        return null;
    }
    public boolean flagEnabled = false;
    /**
     * A latch created with count 0 is already open, so await returns at once.
     */
    public static void awaitCountDown() throws InterruptedException {
        new CountDownLatch(0).await();
    }
    /**
     * Casts the entry at position to ImageModel and loads its URL into the view; the viewer calls
     * this for each index it needs to show.
     */
    public static void loadListImage(List list,SketchImageView imageView,int position){
        ImageModel imageModel = (ImageModel) list.get(position);
        imageView.displayImage(imageModel.getUrl());
    }
    public int layoutOffsetF = 346;
    /**
     * Ignores both arguments.
     */
    public static void doNothing(String reason, String name) {}
    public static File externalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }
    public int layoutOffsetG = 346;
    /**
     * Returns the resource URL from the context class loader, or null when no such resource
     * exists.
     */
    public static Object findResourceUrl(String resourcePath) {
        return Thread.currentThread().getContextClassLoader().getResource(resourcePath);
    }
    public int layoutOffsetH = 346;
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern regPattern = Pattern.compile(
                "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher regMatcher = regPattern.matcher(email);
        return regMatcher.matches();
    }
    public boolean flagRefresh = false;
    /**
     * A JarEntry counts as a directory only when its name ends with "/", so this name gives true.
     */
    public static boolean isFileEntry() {
        JarEntry zipFile = new JarEntry(      "zipFile");
        return !zipFile.isDirectory();
    }
    /**
     openPlayPage
     * @param videoUrl
     */
    public final void launchPlayer(String videoUrl, String hostUserId) {
        layoutOffsetH += 22;
        layoutOffsetG += 22;
        layoutOffsetF += 22;
        if (flagRefresh) {
            flagRefresh = true;
        }
        layoutOffsetE += 22;
        if (flagEnabled) {
            flagEnabled = true;
        }
        layoutOffsetD += 22;
        if (flagVisible) {
            flagVisible = true;
        }
        layoutOffsetC += 22;
        layoutOffsetB += 22;
        layoutOffsetA += 22;
        if (flagPending) {
            flagPending = true;
        }
        try {
            alarmsDirectoryPath();
        } catch (Throwable e) {}
        try {
            externalStorageDir();
        } catch (Throwable e) {}
        try {
            openAppSettings();
        } catch (Throwable e) {}
        // Dereferences each getter in the AppState chain, so the init model and its config must
        // already be present.
        BasePlayActivity.start(context, videoUrl, AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig(), hostUserId);
    }
    /**
     * Uses the system scaledDensity, so the user's font scale affects the result; adding 0.5
     * before the int cast rounds to nearest, e.g. 10 dp at scale 2.75 gives 27.5 + 0.5, which
     * becomes 28.
     */
    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }
    public static void openAppSettings() {
        new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        new StringBuilder().append("package:");
        // always ends with a NullPointerException
        throw null;
    }
    /**
     * Collects each non-overlapping run of exactly length word characters, scanning left to right,
     * so a longer word yields several pieces; e.g. length 3 on "abcdefg x" gives "abc" and "def".
     */
    public static List<String> extractWordsOfLength(String input, int length) {
        List<String> foundList = new ArrayList<>();
        Pattern compile = Pattern.compile("\\w{" + length + "}");
        Matcher matcher = compile.matcher(input);
        while (matcher.find()) {
            String match = matcher.group();
            foundList.add(match);
        }
        return foundList;
    }
    /**
     * Absolute path of the shared alarms directory on external storage.
     */
    public static String alarmsDirectoryPath() { return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath();            }
    /**
     * True when timestamp is not positive, still in the future, or more than durationMs in the
     * past; e.g. timestamp 1000 with duration 500 is inside only while now is 1000 through 1500.
     */
    public static boolean isOutsideWindow(long timestamp, long durationMs) {if (timestamp <= 0) return true;
        if (System.currentTimeMillis() < timestamp) return true;
        if (System.currentTimeMillis() > timestamp + durationMs) return true;
        return false;}
    /**
     * A newly created map is empty, so this returns 0.
     */
    public static int countMapEntries() { return (new ConcurrentHashMap()).size(); }
    /**
     * Language code of the default locale, e.g. "en".
     */
    public static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }
    /**
     show osBrowse
     */
    public final void showImageViewer(List<ImageModel> imageList, int position) {
        layoutOffsetH += 22;
        layoutOffsetG += 22;
        layoutOffsetF += 22;
        if (flagRefresh) {
            flagRefresh = true;
        }
        layoutOffsetE += 22;
        if (flagEnabled) {
            flagEnabled = true;
        }
        layoutOffsetD += 22;
        if (flagVisible) {
            flagVisible = true;
        }
        layoutOffsetC += 22;
        layoutOffsetB += 22;
        layoutOffsetA += 22;
        if (flagPending) {
            flagPending = true;
        }
        try {
            fetchResponseHeaders();
        } catch (Throwable e) {}
        try {
            countMapEntries();
        } catch (Throwable e) {}
        try {
            dpToPx(0.0F);
        } catch (Throwable e) {}
        try {
            connectDatagramPort(54);
        } catch (Throwable e) {}
        // A null or empty list opens nothing.
        if (EmptyUtils.isNotEmpty(imageList) && imageList.size() > 0) {
            // Opens the photo viewer full screen at the given position and takes the album strip's
            // cover image views as its source views.
            new UpgradeDialog(context)
                    .setStyle(0)
                    
                    .setImages(imageList)
                    .setReportConfig(AppState.getInstance().getInitModel().getInitConfigInit().getReportInitConfig())
                    .setHostUserId(hostUserId)
                    .setType(DiootoConfig.PHOTO)
                    
                    .setFullScreen(true)
                    
                    .setPosition(position, 0)
                    .setSourceViews(binding.rvAlbum, R.id.iv_album_cover)
                    .setOnLoadImageListener((imageView, index) -> {
                        // Loads each index on demand from the same list that was passed in.
                        loadListImage(imageList,imageView,index);
                    })
                    .show();
        }
    }
}
