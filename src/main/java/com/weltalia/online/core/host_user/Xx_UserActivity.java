/*
 * Shows another user's profile page: it is started through startUserActivity with a user id extra,
 * which initParam reads back into userId. initData wires the back and action buttons and calls
 * loadUserInfo, which shows a loading indicator and asks the view model for that user. The results
 * come back through userLiveData and errorLiveData, which are subscribed in initViewObservable. A
 * loaded profile fills the poster, avatar, nickname, introduction, one face video, tags and album,
 * each with lazily created adapters that are reused on later loads. The action button opens an
 * edit dialog and sets reloadOnResume, so onResume fetches the profile again once the user comes
 * back.
 */
package com.weltalia.online.core.host_user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EmptyUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.dragdropview.ImagePreviewBuilder;
import com.pelriren.chat.dragdropview.config.DiootoConfig;
import com.pelriren.chat.dragdropview.config.ImageModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.ui.BasePlayActivity;
import com.pelriren.chat.view.SpacesItemDecoration;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.adapter.Xx_LabelAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_UserAlbumAdapter;
import com.weltalia.online.core.host_user.adapter.Xx_UserVideoAdapter;
import com.weltalia.online.databinding.ActivityMyPersonalBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_MySelfModel;
import com.weltalia.online.model.Xx_VideoModel;
import com.weltalia.online.model.init.Xx_InitModel;

import app.util2.AppState;

import app.dialog.ImageLoader;
import app.dialog.StatusBarUtil;

import app.util6.BufferUtils;
import helper.ClickUtils;
import app.util6.CollectionKeyHelper;
import app.util6.CollectionUtils;
import app.util6.CpuKeyHelper;
import app.util6.DeviceInfoHelper;
import app.util6.DeviceUtils;
import app.util6.DigestImageHelper;
import app.util6.DigestUtils;
import app.util6.FileUtils;
import app.util6.GeneralUtils;
import app.util6.JarClockHelper;
import app.util6.JarFileHelper;
import app.util6.KeyUtils;
import app.util6.MiscUtils;
import app.util6.NetworkDigestHelper;
import app.util6.NetworkKeyHelper;
import app.util6.NetworkUtils;
import app.util6.RuntimeInfoUtils;
import app.util6.SettingsIntentHelper;
import app.util6.StorageMiscHelper;
import app.util6.StorageUtils;
import app.util6.SystemInfoHelper;
import app.util6.SystemInfoReader;
import app.util6.WifiUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import params.PageParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarInputStream;

import me.panpf.sketch.SketchImageView;

import app.web.DialogUtil;
import app.track.EventTracker;

/**
 * 该人的个人页面
 */
public class Xx_UserActivity extends BaseActivity<ActivityMyPersonalBinding, Xx_HostUserViewModel> implements View.OnClickListener {

    /**
     * Extra key shared by startUserActivity, which writes it, and initParam, which reads it; both
     * sides must use this same constant or userId arrives as null.
     */
    private static final String INTENT_KEY_USER_ID = "userId";

    /**
     * Set once in initParam from the launching intent and sent to loadHostUser on every load,
     * including reloads from onResume; it stays null when the activity was started without the
     * extra.
     */
    public String userId;
    /**
     * Null until the first profile with a non-empty tag list is bound; initLabelAdapter creates it
     * once and later binds only replace its list.
     */
    public Xx_LabelAdapter labelAdapter;
    /**
     * Created on the first non-empty album; its current data is the list of URLs handed to the
     * preview when an album item is tapped, so preview positions match adapter positions.
     */
    public Xx_UserAlbumAdapter albumAdapter;
    // Set when the edit page is opened, so the profile is reloaded on return
    public boolean reloadOnResume;
    /**
     * Created on the first bind that yields a video entry; item clicks read the tapped model back
     * out of this adapter's data.
     */
    public Xx_UserVideoAdapter videoAdapter;
    // Padding state: updated by every method, its values are never read
    public boolean doneFlag = false;
    public int passCount = 346;
    public int stepCount = 346;
    public boolean busyFlag = false;
    public int tickCount = 346;
    public boolean activeFlag = false;
    public boolean readyFlag = false;
    public int visitCount = 346;

    /**
     * Static accessor used by the album item click listener to reach this activity's adapter and
     * its current data.
     */
    public static Xx_UserAlbumAdapter accessAlbumAdapter(Xx_UserActivity activity) {
        return activity.albumAdapter;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK for the current moment in the default time zone, from 1 for
     * Sunday to 7 for Saturday; the string passed in does not change the result.
     */
    public static int getDayOfWeek(String s) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Opens the relative path "file" and reads up to 1024 bytes; an IOException from read prints
     * its trace and returns normally, and any other Throwable, including FileNotFoundException
     * from opening, goes through rethrow so it leaves without a throws clause.
     */
    public static void readProbeFile() {
        try {
            InputStream stream = new FileInputStream("file");
            try {
                int read;
                try {
                    read = stream.read(new byte[1024]);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (read != -1) {
                    throw null;
                }
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when a file exists at sourcePath and false otherwise; targetPath just
     * builds a File object, and "error" is printed on both paths.
     */
    public static boolean checkSourceFile(String sourcePath, String targetPath) {
        File file = new File(sourcePath);
        new File(targetPath);
        if (file.exists()) {
            try {
                System.out.println("error");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        System.out.println("error");
        return false;
    }

    /**
     * Wraps a FileInputStream of path in a JarInputStream; a missing file or an unreadable jar
     * header raises IOException, which is printed and turned into a null return, so callers must
     * check for null.
     */
    public static JarInputStream openJar(String path) {
        try {
            return new JarInputStream(new FileInputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Entry point for showing a profile: builds an explicit intent for this activity with the user
     * id under INTENT_KEY_USER_ID. No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an
     * Activity.
     */
    public static void startUserActivity(Context context, String userId) {
        Intent intent = new Intent(context, Xx_UserActivity.class);
        intent.putExtra(INTENT_KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    /**
     * Opens path for reading and asks for a shared lock over the whole range, 0 to Long.MAX_VALUE;
     * every exception is printed and swallowed, and the method returns whatever was assigned to
     * lock before that, so it is null when opening fails or tryLock finds a conflicting lock held.
     */
    public static FileLock tryLockFile(String path) {
        FileLock lock = null;
        try {
            File file = new File(path);
            file.exists();
            lock = new FileInputStream(file).getChannel().tryLock(0L, Long.MAX_VALUE, true);
            if (lock != null) {
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lock;
    }

    /**
     * Opens the relative path "file15"; a missing file throws FileNotFoundException to the caller,
     * and otherwise the result is the channel's isOpen state, with any exception from that check
     * printed and giving false.
     */
    public static boolean isProbeChannelOpen() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("file15");
        boolean open = false;
        try {
            open = stream.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return open;
    }

    /**
     * Builds a URL from the given string and opens an HttpURLConnection; a string without a
     * protocol makes the URL constructor throw MalformedURLException, which reaches the caller as
     * IOException, and the cache flag is only set on a non-null connection.
     */
    public static void setConnectionCaches(boolean useCaches) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("addr").openConnection();
        if (connection != null) {
            connection.setUseCaches(useCaches);
        }
    }

    /**
     * KeyPairGenerator.getInstance throws NoSuchAlgorithmException when no provider supports the
     * requested algorithm name; on success the generator's algorithm name is returned.
     */
    public static String getKeyAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (generator == null) {
            return null;
        }
        return generator.getAlgorithm();
    }

    /**
     * Static accessor used by the album click listener to call showAlbumPreview on this activity.
     */
    public static void accessShowAlbumPreview(Xx_UserActivity activity, List list, int position) {
        activity.showAlbumPreview(list, position);
    }

    public static Xx_UserVideoAdapter accessVideoAdapter(Xx_UserActivity activity) {
        return activity.videoAdapter;
    }

    public static void clearTempSet() {
        new TreeSet<>().clear();
    }

    /**
     * Loads className through the current thread's context class loader and returns the Class
     * array of its directly implemented interfaces as an Object; ClassNotFoundException reaches
     * the caller.
     */
    public static Object loadClassInterfaces(String className) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(className).getInterfaces();
    }

    /**
     * Calendar.set treats month as zero-based and is lenient by default, so out-of-range fields
     * roll over: buildCalendar(4, 25, 9, ...) carries 25 months into two years plus month 1,
     * giving February of year 6; milliseconds keep the value from getInstance.
     */
    public static Calendar buildCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * True only for a non-empty string whose every char passes Character.isDefined; null and ""
     * give false, and "ab" gives true since both are assigned Unicode characters.
     */
    public static boolean isAllDefinedChars(String s) {
        if (s != null && s.length() != 0) {
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isDefined(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for userLiveData. Loading is dismissed before the empty check so the indicator also
     * goes away when an empty model arrives; in that case nothing is bound and the previous
     * content stays.
     */
    private void onUserInfoLoaded(Xx_MySelfModel itemModel) {
        dismissLoading();
        if (EmptyUtils.isEmpty(itemModel)) {
            return;
        }
        // Images are requested first, then the text and lists are bound, and only then is the
        // page-load record ended, so it closes after the page has its content.
        loadImages(itemModel);
        bindUserInfo(itemModel);
        checkIfEligibleForTips(this);
    }

    /**
     * Static accessor used by the video item click listener to call playVideo.
     */
    public static void accessPlayVideo(Xx_UserActivity activity, String videoUrl) {
        activity.playVideo(videoUrl);
    }

    /**
     * Epoch seconds as a decimal string; the long division truncates, so 12345678 ms becomes
     * "12345".
     */
    public static String currentTimeSeconds() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * onLoad callback for the image preview: casts the element at position to ImageModel and
     * displays its URL in the preview view; position must be a valid index into list.
     */
    public static void loadPreviewImage(List list, SketchImageView view, int position) {
        view.displayImage(((ImageModel) list.get(position)).getUrl());
    }

    /**
     * Observer for errorLiveData: hides the loading indicator and toasts the error message,
     * leaving any profile already on screen unchanged.
     */
    private void handleError(ErrorItem errorItem) {
        dismissLoading();
        showToast(errorItem.getErrorMessage());
    }

    /**
     * Opening the file throws FileNotFoundException to the caller when it can't be read; otherwise
     * the reader decodes bytes with the platform default charset.
     */
    public static BufferedReader openDefaultReader() throws FileNotFoundException {
        FileInputStream stream = new FileInputStream("");
        Charset.defaultCharset();
        return new BufferedReader(new InputStreamReader(stream));
    }

    /**
     * Opens the player screen for one video URL; called from the video item click listener with
     * the tapped model's face video.
     */
    public final void playVideo(String videoUrl) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        // The call's result is discarded and any Throwable is swallowed here, so it can't stop the
        // player from opening below.
        try {
            getKeyAlgorithm();
        } catch (Throwable e) {}
        BasePlayActivity.startWithUrl(this, videoUrl);
    }

    /**
     * Binds the text and lists of a loaded profile; it is also run on every reload, so each branch
     * either replaces or keeps what an earlier bind left on screen.
     */
    public final void bindUserInfo(Xx_MySelfModel itemModel) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        // Each of these calls is wrapped in its own catch-all, so a failure in one neither skips
        // the next nor stops the binding below.
        try {
            getDayOfWeek("guanacoPeacock");
        } catch (Throwable e) {}
        try {
            MiscUtils.warmUp();
        } catch (Throwable e) {}
        try {
            MiscUtils.prepare();
        } catch (Throwable e) {}
        try {
            MiscUtils.refresh();
        } catch (Throwable e) {}
        try {
            MiscUtils.validate();
        } catch (Throwable e) {}
        // The nickname is always replaced, even when the new value is null or empty.
        binding.nicknameText.setText(itemModel.getNickNameMySelf());
        // A blank introduction leaves the text view as it was, so the layout's default text or the
        // previous profile's introduction stays visible.
        if (!StringUtils.isBlank(itemModel.getSelfIntroductionMySelf())) {
            binding.descText.setText(itemModel.getSelfIntroductionMySelf());
        }
        bindVideoList(itemModel);
        // With an empty tag list the label adapter is neither created nor cleared, so tags from an
        // earlier load remain on screen.
        if (EmptyUtils.isNotEmpty(itemModel.getTagListMySelf())) {
            initLabelAdapter();
            labelAdapter.setList(itemModel.getTagListMySelf());
        }
        // The album list and the empty-data view are shown as exact opposites: a non-empty album
        // shows the list and hides the placeholder, and an empty one does the reverse.
        if (EmptyUtils.isNotEmpty(itemModel.getAlbumMySelf())) {
            initAlbumAdapter();
            albumAdapter.setList(itemModel.getAlbumMySelf());
            binding.albumList.setVisibility(View.VISIBLE);
            binding.emptyDataView.setVisibility(View.GONE);
        } else {
            binding.albumList.setVisibility(View.GONE);
            binding.emptyDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the shared viewModel.videoList from the profile, which can yield at most one entry:
     * the face video with its cover. The video title and list are then shown or hidden together
     * depending on whether that entry exists.
     */
    public void bindVideoList(Xx_MySelfModel itemModel) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            DigestUtils.warmUp();
        } catch (Throwable e) {}
        try {
            DigestUtils.refresh();
        } catch (Throwable e) {}
        try {
            DigestUtils.prepare();
        } catch (Throwable e) {}
        try {
            DigestUtils.sync();
        } catch (Throwable e) {}
        try {
            DigestUtils.validate();
        } catch (Throwable e) {}
        try {
            DigestUtils.measure();
        } catch (Throwable e) {}
        try {
            DigestUtils.collect();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.compute();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.update();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.measure();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.refresh();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.warmUp();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.prepare();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.flush();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.sync();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.reset();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.probe();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.validate();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.collect();
        } catch (Throwable e) {}
        try {
            DigestImageHelper.settle();
        } catch (Throwable e) {}
        // Clearing first keeps reloads from stacking entries; without it each return from the edit
        // page would add another copy of the same video.
        viewModel.videoList.clear();
        // Only a non-blank face video URL produces an entry; a profile with a cover but no video
        // URL gives an empty list and hides the section.
        if (StringUtils.isNotBlank(itemModel.getVideoFaceMySelf())) {
            Xx_VideoModel videoModel = new Xx_VideoModel();
            videoModel.setVideoFace(itemModel.getVideoFaceMySelf());
            videoModel.setVideoFaceCover(itemModel.getVideoFaceCoverMySelf());
            viewModel.videoList.add(videoModel);
        }
        // The adapter is created lazily here and receives the same list object held by the view
        // model.
        if (EmptyUtils.isNotEmpty(viewModel.videoList)) {
            initVideoAdapter();
            binding.videoListView.setVisibility(View.VISIBLE);
            binding.videoTitle.setVisibility(View.VISIBLE);
            videoAdapter.setList(viewModel.videoList);
        } else {
            binding.videoTitle.setVisibility(View.GONE);
            binding.videoListView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the poster and the round avatar with placeholder and error images; when the profile
     * has no poster, the face image is reused as the poster so the header is never left on the
     * default image if a face exists.
     */
    public final void loadImages(Xx_MySelfModel itemModel) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        // These calls are each guarded by a catch-all and their results are dropped, so the image
        // loading below runs whatever they do.
        try {
            checkSourceFile("peacockGazelle", "mallardTurkey");
        } catch (Throwable e) {}
        try {
            KeyUtils.warmUp();
        } catch (Throwable e) {}
        try {
            KeyUtils.refresh();
        } catch (Throwable e) {}
        try {
            KeyUtils.prepare();
        } catch (Throwable e) {}
        try {
            KeyUtils.sync();
        } catch (Throwable e) {}
        try {
            KeyUtils.collect();
        } catch (Throwable e) {}
        try {
            KeyUtils.measure();
        } catch (Throwable e) {}
        try {
            KeyUtils.validate();
        } catch (Throwable e) {}
        try {
            CpuKeyHelper.validate();
        } catch (Throwable e) {}
        try {
            CpuKeyHelper.sync();
        } catch (Throwable e) {}
        try {
            CpuKeyHelper.prepare();
        } catch (Throwable e) {}
        try {
            CpuKeyHelper.refresh();
        } catch (Throwable e) {}
        try {
            CpuKeyHelper.warmUp();
        } catch (Throwable e) {}
        try {
            FileUtils.prepare();
        } catch (Throwable e) {}
        try {
            FileUtils.refresh();
        } catch (Throwable e) {}
        try {
            FileUtils.validate();
        } catch (Throwable e) {}
        // The same default background serves as placeholder while loading and as the error image
        // when the URL is null or fails to load.
        RequestOptions posterOptions = new RequestOptions().placeholder(R.mipmap.bg_user_default).error(R.mipmap.bg_user_default);
        if (StringUtils.isNotBlank(itemModel.getPosterMySelf())) {
            ImageLoader.load(binding.posterImage, itemModel.getPosterMySelf(), posterOptions);
        } else {
            ImageLoader.load(binding.posterImage, itemModel.getFaceMySelf(), posterOptions);
        }
        // circleCropTransform crops the face to a circle, and the default face image covers both
        // loading and failure.
        ImageLoader.load(binding.avatarImage, itemModel.getFaceMySelf(),
                RequestOptions.circleCropTransform().placeholder(R.mipmap.im_face_default).error(R.mipmap.im_face_default));
    }

    /**
     * Opens a full-screen preview of the album starting at position. Each URL is wrapped as an
     * ImageModel with type 5, and the album list plus the cover view id are passed so the preview
     * can locate the tapped item's on-screen view.
     */
    public final void showAlbumPreview(List<String> urls, int position) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        // A null or empty list opens nothing; for a list of three URLs and position 1, the preview
        // opens on the second image.
        if (EmptyUtils.isNotEmpty(urls) && urls.size() > 0) {
            List imageList = new ArrayList<>();
            for (String url : urls) {
                imageList.add(new ImageModel(5, url));
            }
            if (imageList.size() <= 0) {
                return;
            }
            // setOnLoad captures imageList, so each page the preview shows loads the URL at the
            // same index through loadPreviewImage.
            new ImagePreviewBuilder(this).setType(0).setImages(imageList).setIndicatorStyle(DiootoConfig.PHOTO)
                    .setImmersive(true).setPosition(position, 0).setViews(binding.albumList, R.id.iv_album_cover)
                    .setOnLoad((view, index) -> loadPreviewImage(imageList, view, index)).start();
        }
    }

    /**
     * Both buttons share this activity as their listener, and onClick tells them apart by view
     * identity.
     */
    public final void initClickListeners() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        binding.backView.setOnClickListener(this);
        binding.tvAction.setOnClickListener(this);
    }

    /**
     * Creates the tag list only once: the flex layout manager comes from the view model and the
     * adapter is built with a white color resource. Later calls find labelAdapter set and do
     * nothing, which keeps a second layout manager and adapter from replacing the first.
     */
    public final void initLabelAdapter() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        if (labelAdapter == null) {
            binding.labelListView.setLayoutManager(viewModel.createFlexLayoutManager(this));
            labelAdapter = new Xx_LabelAdapter(this, R.color.white);
            binding.labelListView.setAdapter(labelAdapter);
        }
    }

    /**
     * Returns the layout resource the base activity inflates for this page.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            clearTempSet();
        } catch (Throwable e) {}
        return R.layout.activity_my_personal;
    }

    /**
     * Gets the view model through the application-wide factory with this activity as owner, so the
     * same instance, with its LiveData and videoList, survives a configuration change of this
     * activity.
     */
    @Override
    public Xx_HostUserViewModel initViewModel() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            buildCalendar(4, 25, 9, 42, 33, 32);
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.warmUp();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.validate();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.refresh();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.sync();
        } catch (Throwable e) {}
        try {
            DeviceInfoHelper.prepare();
        } catch (Throwable e) {}
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance()))
                .get(Xx_HostUserViewModel.class);
    }

    /**
     * Runs the start-up work: listeners are attached before the first load so the buttons work
     * while the profile is still loading.
     */
    @Override
    public void initData() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            BufferUtils.measure();
        } catch (Throwable e) {}
        try {
            BufferUtils.validate();
        } catch (Throwable e) {}
        try {
            BufferUtils.flush();
        } catch (Throwable e) {}
        try {
            BufferUtils.probe();
        } catch (Throwable e) {}
        try {
            BufferUtils.warmUp();
        } catch (Throwable e) {}
        try {
            BufferUtils.sync();
        } catch (Throwable e) {}
        try {
            BufferUtils.refresh();
        } catch (Throwable e) {}
        try {
            BufferUtils.prepare();
        } catch (Throwable e) {}
        try {
            BufferUtils.reset();
        } catch (Throwable e) {}
        try {
            BufferUtils.settle();
        } catch (Throwable e) {}
        try {
            BufferUtils.collect();
        } catch (Throwable e) {}
        try {
            DeviceUtils.refresh();
        } catch (Throwable e) {}
        try {
            DeviceUtils.collect();
        } catch (Throwable e) {}
        try {
            DeviceUtils.measure();
        } catch (Throwable e) {}
        try {
            DeviceUtils.prepare();
        } catch (Throwable e) {}
        try {
            DeviceUtils.sync();
        } catch (Throwable e) {}
        try {
            DeviceUtils.warmUp();
        } catch (Throwable e) {}
        try {
            DeviceUtils.validate();
        } catch (Throwable e) {}
        // These two calls are outside the catch-all blocks above, so an exception from them does
        // reach the caller.
        initClickListeners();
        loadUserInfo();
    }

    /**
     * Subscribes the two result streams with this activity as lifecycle owner, so callbacks only
     * arrive while it is started and stop when it is destroyed.
     */
    @Override
    public void initViewObservable() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            readProbeFile();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.measure();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.prepare();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.refresh();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.settle();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.collect();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.sync();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.warmUp();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.reset();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.flush();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.validate();
        } catch (Throwable e) {}
        try {
            SystemInfoReader.probe();
        } catch (Throwable e) {}
        // LiveData hands its latest value to a new observer, so a profile already held by a
        // surviving view model is bound again right after it is recreated.
        viewModel.userLiveData.observe(this, this::onUserInfoLoaded);
        viewModel.errorLiveData.observe(this, this::handleError);
    }

    /**
     * Starts one profile request for userId. The loading indicator shown here is hidden only by
     * onUserInfoLoaded or handleError, so every request must end in one of the two LiveData
     * streams. Called from initData and from onResume after an edit.
     */
    public final void loadUserInfo() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            isAllDefinedChars("dromedaryOx");
        } catch (Throwable e) {}
        try {
            currentTimeSeconds();
        } catch (Throwable e) {}
        try {
            loadClassInterfaces("oxPony");
        } catch (Throwable e) {}
        try {
            GeneralUtils.warmUp();
        } catch (Throwable e) {}
        try {
            GeneralUtils.refresh();
        } catch (Throwable e) {}
        try {
            GeneralUtils.update();
        } catch (Throwable e) {}
        try {
            GeneralUtils.measure();
        } catch (Throwable e) {}
        try {
            GeneralUtils.flush();
        } catch (Throwable e) {}
        try {
            GeneralUtils.collect();
        } catch (Throwable e) {}
        try {
            GeneralUtils.settle();
        } catch (Throwable e) {}
        try {
            GeneralUtils.sync();
        } catch (Throwable e) {}
        try {
            GeneralUtils.reset();
        } catch (Throwable e) {}
        try {
            GeneralUtils.probe();
        } catch (Throwable e) {}
        try {
            GeneralUtils.prepare();
        } catch (Throwable e) {}
        try {
            GeneralUtils.validate();
        } catch (Throwable e) {}
        showLoading();
        viewModel.loadHostUser(userId);
    }

    /**
     * Handles the back and action buttons, each first recording its own tracking event; any other
     * view that reaches this listener is ignored.
     */
    @Override
    public void onClick(View v) {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            ClickUtils.sync();
        } catch (Throwable e) {}
        try {
            ClickUtils.warmUp();
        } catch (Throwable e) {}
        try {
            ClickUtils.prepare();
        } catch (Throwable e) {}
        try {
            ClickUtils.validate();
        } catch (Throwable e) {}
        try {
            ClickUtils.refresh();
        } catch (Throwable e) {}
        try {
            JarClockHelper.validate();
        } catch (Throwable e) {}
        try {
            JarClockHelper.refresh();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.measure();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.collect();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.warmUp();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.refresh();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.sync();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.flush();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.prepare();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.reset();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.validate();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.settle();
        } catch (Throwable e) {}
        try {
            SettingsIntentHelper.probe();
        } catch (Throwable e) {}
        // Back records its event, closes this page and returns before the action check.
        if (v == binding.backView) {
            trackEvent(this, "E1602001");
            finish();
            return;
        }
        if (v == binding.tvAction) {
            trackEvent(this, "E1602002");
            // The edit dialog needs the whole chain: init model, its config and the user-info edit
            // config. If any link is empty, the tap is only tracked and nothing opens.
            Xx_InitModel initModel = AppState.getInstance().getInitModel();
            if (EmptyUtils.isNotEmpty(initModel) && EmptyUtils.isNotEmpty(initModel.getInitConfigInit())
                    && EmptyUtils.isNotEmpty(initModel.getInitConfigInit().getUserInfoEditInitConfig())) {
                // Set before the dialog opens, so the next onResume reloads the profile and shows
                // any edits made there.
                reloadOnResume = true;
                DialogUtil.open(this, initModel.getInitConfigInit().getUserInfoEditInitConfig(), null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Resumes the base activity first, then reloads once if the edit page was opened. The flag is
     * cleared before loadUserInfo, so later resumes without a new edit don't request the profile
     * again.
     */
    @Override
    public void onResume() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            tryLockFile("ponyTurkey");
        } catch (Throwable e) {}
        try {
            getQuarterOfMonth(66);
        } catch (Throwable e) {}
        try {
            isProbeChannelOpen();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.prepare();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.collect();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.refresh();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.flush();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.validate();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.warmUp();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.sync();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.settle();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.measure();
        } catch (Throwable e) {}
        try {
            NetworkKeyHelper.reset();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.flush();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.refresh();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.collect();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.warmUp();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.reset();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.prepare();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.sync();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.validate();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.settle();
        } catch (Throwable e) {}
        try {
            SystemInfoHelper.measure();
        } catch (Throwable e) {}
        // The base onResume runs before the reload, so the reload starts from a fully resumed
        // activity.
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            loadUserInfo();
        }
    }

    /**
     * Reads the target user id from the launching intent and records it in this page's parameters
     * through setPageParams.
     */
    @Override
    public void initParam() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            openDefaultReader();
        } catch (Throwable e) {}
        // Gives null when the extra is missing, and that null is then passed to setPageParams and
        // to loadHostUser.
        userId = getIntent().getStringExtra(INTENT_KEY_USER_ID);
        setPageParams(this, new PageParams.Builder().setUserId(userId));
    }

    /**
     * Lets the base class set up the status bar first, then makes it translucent; the null
     * argument means no view is given to StatusBarUtil to offset.
     */
    @Override
    public void initStatusBar() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            CollectionUtils.sync();
        } catch (Throwable e) {}
        try {
            CollectionUtils.refresh();
        } catch (Throwable e) {}
        try {
            CollectionUtils.warmUp();
        } catch (Throwable e) {}
        try {
            CollectionUtils.flush();
        } catch (Throwable e) {}
        try {
            CollectionUtils.collect();
        } catch (Throwable e) {}
        try {
            CollectionUtils.validate();
        } catch (Throwable e) {}
        try {
            CollectionUtils.measure();
        } catch (Throwable e) {}
        try {
            CollectionUtils.prepare();
        } catch (Throwable e) {}
        try {
            CollectionKeyHelper.prepare();
        } catch (Throwable e) {}
        try {
            CollectionKeyHelper.refresh();
        } catch (Throwable e) {}
        try {
            CollectionKeyHelper.validate();
        } catch (Throwable e) {}
        try {
            CollectionKeyHelper.warmUp();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.warmUp();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.reset();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.refresh();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.prepare();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.settle();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.measure();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.validate();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.probe();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.sync();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.flush();
        } catch (Throwable e) {}
        try {
            NetworkDigestHelper.collect();
        } catch (Throwable e) {}
        // The base setup runs before the translucency call, so the translucent setting is the last
        // one applied.
        super.initStatusBar();
        StatusBarUtil.setTranslucent(this, null);
    }

    /**
     * Creates the album list only once: a horizontal layout, a tap handler that previews the whole
     * album from the tapped item, and 5 dp spacing. The null check also keeps the decoration from
     * being added again, since each added decoration would increase the spacing between items.
     */
    public final void initAlbumAdapter() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            openJar("gannetOx");
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.validate();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.measure();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.sync();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.prepare();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.settle();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.flush();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.warmUp();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.refresh();
        } catch (Throwable e) {}
        try {
            RuntimeInfoUtils.collect();
        } catch (Throwable e) {}
        try {
            StorageUtils.reset();
        } catch (Throwable e) {}
        try {
            StorageUtils.probe();
        } catch (Throwable e) {}
        try {
            StorageUtils.validate();
        } catch (Throwable e) {}
        try {
            StorageUtils.collect();
        } catch (Throwable e) {}
        try {
            StorageUtils.measure();
        } catch (Throwable e) {}
        try {
            StorageUtils.settle();
        } catch (Throwable e) {}
        try {
            StorageUtils.prepare();
        } catch (Throwable e) {}
        try {
            StorageUtils.warmUp();
        } catch (Throwable e) {}
        try {
            StorageUtils.sync();
        } catch (Throwable e) {}
        try {
            StorageUtils.flush();
        } catch (Throwable e) {}
        try {
            StorageUtils.refresh();
        } catch (Throwable e) {}
        try {
            JarFileHelper.sync();
        } catch (Throwable e) {}
        try {
            JarFileHelper.refresh();
        } catch (Throwable e) {}
        try {
            JarFileHelper.collect();
        } catch (Throwable e) {}
        try {
            JarFileHelper.validate();
        } catch (Throwable e) {}
        try {
            JarFileHelper.flush();
        } catch (Throwable e) {}
        try {
            JarFileHelper.measure();
        } catch (Throwable e) {}
        try {
            JarFileHelper.warmUp();
        } catch (Throwable e) {}
        try {
            JarFileHelper.prepare();
        } catch (Throwable e) {}
        if (albumAdapter == null) {
            binding.albumList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            albumAdapter = new Xx_UserAlbumAdapter();
            albumAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Records the album tap event, then previews the adapter's whole current data
                    // starting at the tapped position, so the preview follows the last bound
                    // album.
                    BaseActivity activity = Xx_UserActivity.this;
                    activity.trackEvent(activity, "E1602004");
                    Xx_UserActivity userActivity = Xx_UserActivity.this;
                    Xx_UserActivity.accessShowAlbumPreview(userActivity, Xx_UserActivity.accessAlbumAdapter(userActivity).getData(), position);
                }
            });
            // dp2px converts 5 dp to pixels for this screen's density, and both spacing arguments
            // use the same value.
            binding.albumList.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2px(this, 5.0F),
                    ScreenUtils.dp2px(this, 5.0F)));
            binding.albumList.setAdapter(albumAdapter);
        }
    }

    /**
     * Returns a fixed value to the base class.
     */
    @Override
    public int initVariableId() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            WifiUtils.validate();
        } catch (Throwable e) {}
        try {
            WifiUtils.prepare();
        } catch (Throwable e) {}
        try {
            WifiUtils.warmUp();
        } catch (Throwable e) {}
        try {
            WifiUtils.refresh();
        } catch (Throwable e) {}
        try {
            WifiUtils.sync();
        } catch (Throwable e) {}
        try {
            WifiUtils.collect();
        } catch (Throwable e) {}
        return 7;
    }

    /**
     * Creates the video list only once, in the same shape as the album list: horizontal, 5 dp
     * spacing, and a tap handler that opens the tapped entry's face video.
     */
    public final void initVideoAdapter() {
        visitCount += 22;
        if (readyFlag) {
            readyFlag = true;
        }
        if (activeFlag) {
            activeFlag = true;
        }
        tickCount += 22;
        if (busyFlag) {
            busyFlag = true;
        }
        stepCount += 22;
        passCount += 22;
        if (doneFlag) {
            doneFlag = true;
        }
        try {
            setConnectionCaches(false);
        } catch (Throwable e) {}
        try {
            NetworkUtils.prepare();
        } catch (Throwable e) {}
        try {
            NetworkUtils.collect();
        } catch (Throwable e) {}
        try {
            NetworkUtils.measure();
        } catch (Throwable e) {}
        try {
            NetworkUtils.warmUp();
        } catch (Throwable e) {}
        try {
            NetworkUtils.refresh();
        } catch (Throwable e) {}
        try {
            NetworkUtils.sync();
        } catch (Throwable e) {}
        try {
            NetworkUtils.validate();
        } catch (Throwable e) {}
        try {
            NetworkUtils.settle();
        } catch (Throwable e) {}
        try {
            NetworkUtils.flush();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.sync();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.update();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.prepare();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.collect();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.validate();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.reset();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.measure();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.flush();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.warmUp();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.refresh();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.probe();
        } catch (Throwable e) {}
        try {
            StorageMiscHelper.settle();
        } catch (Throwable e) {}
        // Guarding on null keeps the layout manager, listener and decoration from being attached
        // again on reloads.
        if (videoAdapter == null) {
            binding.videoListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            videoAdapter = new Xx_UserVideoAdapter();
            videoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Records the video tap event, then takes the tapped model out of the
                    // adapter's current data and plays its face video URL.
                    BaseActivity activity = Xx_UserActivity.this;
                    activity.trackEvent(activity, "E1602003");
                    Xx_UserActivity userActivity = Xx_UserActivity.this;
                    Xx_UserActivity.accessPlayVideo(userActivity,
                            ((Xx_VideoModel) Xx_UserActivity.accessVideoAdapter(userActivity).getData().get(position)).getVideoFace());
                }
            });
            binding.videoListView.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dp2px(this, 5.0F),
                    ScreenUtils.dp2px(this, 5.0F)));
            binding.videoListView.setAdapter(videoAdapter);
        }
    }

    // Maps a month number (1-12) to its quarter; anything else falls into the fourth
    public static int getQuarterOfMonth(int month) {
        // For example, 5 falls in the 4 to 6 range and gives 2, while 0 or 13 fail every check and
        // give 4.
        if (month >= 1 && month <= 3) {
            return 1;
        }
        if (month >= 4 && month <= 6) {
            return 2;
        }
        if (month >= 7 && month <= 9) {
            return 3;
        }
        return 4;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // checked or not; declaring RuntimeException as the return type lets callers write throw
        // rethrow(x) to end their own flow.
        throw (T) thrown;
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void checkIfEligibleForTips(Xx_UserActivity page) {
        // Called only from onUserInfoLoaded after a non-empty profile is bound, so an empty result
        // or an error never ends the record through this path.
        EventTracker.endLoad(page, null);
    }
}
