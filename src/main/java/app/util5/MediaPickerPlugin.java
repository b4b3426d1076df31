/*
 * Lets a web page pick images or a video from the device, compresses them, uploads them and
 * reports the result through a BridgeCallback. handle stores the request options in fields, asks
 * for storage permissions and, once they are granted, opens the gallery or camera. Images are
 * JPEG-compressed and uploaded as multipart parts. A video first has its length checked off the
 * main thread, then its first frame is saved as a JPEG cover and the clip is re-encoded with
 * FFmpeg before both files are uploaded. The fields act as one shared request state: both finish
 * methods deliver the result and then clear them, so a new request has to start with handle.
 */
package app.util5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.util.ActivityUtils;
import app.util.EmptyUtils;
import app.util.Logger;
import app.util.ValueParser;
import app.concurrent.BackgroundThreads;
import app.concurrent.MainThreadDispatcher;
import app.callback.SaveCallback;
import app.dialog.AppUtils;
import app.dialog.GlideImageEngine;
import app.dialog.ImageLoader;
import app.dialog.LoadingDialog;
import android.text.TextUtils;
import app.request.ApiCallback;
import app.request.FileDownload;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import app.compress.Compressor;
import app.ui.VideoCompressConfig;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.permission.ChatCallGuard;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.data.Result;
import com.pelriren.chat.model.FileModel;
import com.pelriren.chat.model.VideoModel;
import com.pelriren.chat.ui.BaseWebActivity;
import com.pelriren.chat.viewmodel.BaseWebViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.microshow.rxffmpeg.AudioVideoUtils;
import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance holds the state of one request, because handle overwrites the same fields that the
 * later picker, compression and upload callbacks read.
 */
public class MediaPickerPlugin implements ActionHandler {
    public static final String TAG = "pEzbHP";
    // Updated at the start of most methods; nothing in this class reads them.
    public boolean junkFlagA = false;
    public int junkCounterA = 346;
    public boolean junkFlagB = false;
    public int junkCounterB = 346;
    public int junkCounterC = 346;
    public int junkCounterD = 346;

    /**
     * Request state filled by handle and the picker flow, and set back to null by
     * releaseReferences after a result is sent; the count, choose, crop flag and crop ratio fields
     * are not reset there.
     */
    public Context context;
    public BridgeCallback resultCallback;
    public BaseViewModel<?> viewModel;
    public String mediaType;
    public int maxSelectNum;
    public boolean allowChoose;
    public boolean enableCrop;
    public int cropRatioWidth;
    public int cropRatioHeight;
    public LoadingDialog progressDialog;
    /**
     * Paths to upload, rebuilt as a new list for each flow; for a video the saved cover JPEG is
     * added before the compressed MP4.
     */
    public List<String> filePaths;
    /**
     * Latest upload callback; buildFormPart reads it when it wraps each file in a FileDownload
     * body.
     */
    public ApiCallback uploadCallback;

    /**
     * Entry point for a bridge call: reads the options from params, gets a permission guard from
     * the host activity and opens the picker only after permissions are granted. Missing keys fall
     * back to 1 for max and for both crop ratios. A missing withChoose means the gallery is
     * allowed, while an explicit false sends image requests to the camera.
     */
    @Override
    @SuppressLint("CheckResult")
    public void handle(Context ctx, String action, Map<String, Serializable> params, BridgeCallback cb) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        // Stored first because finishWithError below reads context for its message.
        this.context = ctx;
        this.resultCallback = cb;
        this.mediaType = ValueParser.getMapString(params, "mediaType");
        this.maxSelectNum = ValueParser.getMapIntOrDefault(params, "max", 1);
        boolean withShoot = ValueParser.getMapBoolean(params, "withShoot");
        Boolean withChoose = ValueParser.getMapBooleanOrNull(params, "withChoose");
        // getMapBooleanOrNull tells an absent key apart from false, so only a present withChoose
        // can switch the gallery off.
        if (withChoose == null){
            allowChoose = true;
        }else{
            allowChoose = ValueParser.getMapBoolean(params, "withChoose");
        }
        this.enableCrop = ValueParser.getMapBoolean(params, "enableCrop");
        this.cropRatioWidth = ValueParser.getMapIntOrDefault(params, "cropRatioWidth", 1);
        this.cropRatioHeight = ValueParser.getMapIntOrDefault(params, "cropRatioHeight", 1);
        // For any other context the view model is left unset here, so loading messages are skipped
        // and no upload is issued later.
        if (ctx instanceof BaseActivity) {
            this.viewModel = ((BaseActivity) ctx).getViewModel();
        }

        // Only the two handled host activity types supply a guard; any other context ends the
        // request at once with error 1000.
        ChatCallGuard permHelper = null;
        if (ctx instanceof BaseWebActivity) {
            BaseWebActivity webActivity = (BaseWebActivity) ctx;
            permHelper = webActivity.getProgressDialog();
        } else if (ctx instanceof Xx_MainActivity) {
            Xx_MainActivity webActivity = (Xx_MainActivity) ctx;
            permHelper = webActivity.getPermissionHelper();
        }
        if (permHelper == null) {
            finishWithError("1000", context.getString(com.lamour.call.R.string.permission_please_enable));
            return;
        }
        String[] permissions;
        // API 33 and above use the permission set ChatCallGuard defines for that level; older
        // versions use the legacy set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions = ChatCallGuard.PERMISSIONS_33;
        else
            permissions = ChatCallGuard.PERMISSIONS_LEGACY;

        // The listener is set before request so the grant or denial callback finds it.
        permHelper.setListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onGranted() {
                openPicker();
            }

            @Override
            public void onDenied(String msg) {
                finishWithError("1000", context.getString(com.lamour.call.R.string.permission_please_enable));
            }
        });
        permHelper.request(permissions);
    }


    /**
     * Sends the result before releaseReferences, because that call nulls resultCallback.
     */
    public final void finishWithSuccess(Object data) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        resultCallback.onResult(Result.success(data));
        releaseReferences();
    }

    /**
     * Reports a failure with a text code: 1000 for permission and processing failures, 1001 for a
     * cancelled picker, and the upload's own numeric code turned into text.
     */
    public final void finishWithError(String code, String msg) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        resultCallback.onResult(Result.failStr(code, msg));
        releaseReferences();
    }

    /**
     * Drops references to the context, callbacks, dialog and collected paths. The dialog is only
     * forgotten here, not dismissed, which is why the callers that showed it call dismissProgress
     * first.
     */
    public final void releaseReferences() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        this.context = null;
        this.resultCallback = null;
        this.viewModel = null;
        this.mediaType = null;
        this.filePaths = null;
        this.uploadCallback = null;
        this.progressDialog = null;
    }

    /**
     * Creates the dialog lazily and reuses it, so repeated calls with percentages only change its
     * title; for example, a call at 40 percent shows the uploading text followed by (40%). Back
     * presses and outside touches cannot cancel it, so the flow ends through dismissProgress.
     */
    public final void showProgress(String title) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setHideProgressBar(true);
        }
        progressDialog.show();
        progressDialog.setTitle(title);
    }

    public final void dismissProgress() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next showProgress builds a new dialog instead of reusing a dismissed
            // one.
            progressDialog = null;
        }
    }

    /**
     * Returns a Sandbox folder under the app's external files root, created if it is absent. The
     * path always ends in a separator so a file name can be appended directly; crop output is
     * written here.
     */
    public final String getSandboxDir() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        File filesDir = context.getExternalFilesDir("");
        File pic = new File(filesDir.getAbsolutePath(), "Sandbox");
        if (!pic.exists()) pic.mkdirs();
        return pic.getAbsolutePath() + File.separator;
    }

    /**
     * Chooses the picker from the stored options. mediaType video opens the video gallery without
     * cropping and routes to handleSelectedMedia. Any other value, null included, picks images:
     * from the gallery when allowChoose is true, otherwise from the camera, and the result goes to
     * compressAndUpload. Every cancel ends the request with code 1001.
     */
    public final void openPicker() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        // Compared constant-first so a null mediaType falls to the image branch.
        if ("video".equals(mediaType)) {
            PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(maxSelectNum)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            handleSelectedMedia(result);
                        }

                        @Override
                        public void onCancel() {
                            finishWithError("1001", context.getString(com.lamour.call.R.string.album_canceled));
                        }
                    });
        } else {
            if (allowChoose) {
                PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setCropEngine(createCropEngine())
                        .setImageEngine(GlideImageEngine.getInstance())
                        .setMaxSelectNum(maxSelectNum)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                compressAndUpload(result);
                            }

                            @Override
                            public void onCancel() {
                                finishWithError("1001", context.getString(com.lamour.call.R.string.album_canceled));
                            }
                        });
            } else {
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(createCropEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                compressAndUpload(result);
                            }

                            @Override
                            public void onCancel() {
                                finishWithError("1001", context.getString(com.lamour.call.R.string.album_canceled));
                            }
                        });
            }

        }
    }

    /**
     * Starts the video path: shows a checking message, then reads video info for the first
     * selected item on a background thread. Only item 0 is inspected even when max allows more,
     * and an empty selection returns before any message is shown.
     */
    public final void handleSelectedMedia(List<LocalMedia> result) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        if (EmptyUtils.isEmpty(result)) {
            return;
        }
        showLoadingMessage("checking...");
        LocalMedia firstMedia = result.get(0);
        BackgroundThreads.runInBackground(() -> parseVideoInBackground(firstMedia, result));
    }

    /**
     * Runs off the main thread. Any exception from the path lookup or ImageLoader.extractVideoInfo
     * is printed and leaves the model null, which handleVideoModel turns into error 1000. The
     * result is posted back to the main thread because the next steps touch the view model and
     * dialogs.
     */
    private void parseVideoInBackground(LocalMedia media, List<LocalMedia> fullList) {
        VideoModel videoModel = null;
        try {
            String realPath = media.getRealPath();
            videoModel = ImageLoader.extractVideoInfo(realPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into an effectively final local so the lambda can capture it.
        VideoModel finalModel = videoModel;
        MainThreadDispatcher.runOnMain(() -> handleVideoModel(finalModel, fullList));
    }

    /**
     * Without a model or its first frame there is no cover image, so the loading message is hidden
     * and the request fails before any compression.
     */
    private void handleVideoModel(VideoModel model, List<LocalMedia> result) {
        if (model == null || model.getFirstImg() == null) {
            hideLoadingMessage();
            finishWithError("1000", context.getString(com.lamour.call.R.string.album_save_failed_please_try_again));
            return;
        }
        compressVideo(result, model);
    }

    /**
     * Checks the duration, then saves the first frame as a JPEG cover in the app's external
     * Pictures folder. The FFmpeg step starts only after that save succeeds, so the cover is the
     * first entry of filePaths and the MP4 is appended afterwards.
     */
    public final void compressVideo(List<LocalMedia> result, VideoModel media) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        String videoTime = media.getVideoTime();
        if (TextUtils.isEmpty(videoTime)) {
            hideLoadingMessage();
            finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_save_failed_please_try_again));
            return;
        }
        // The stored time is divided by 1000 with integer truncation, and the inclusive limits are
        // checked on that whole number: 4999 gives 4 and fails, 5000 gives 5 and passes, 20999
        // gives 20 and passes, 21000 gives 21 and fails. A non-numeric value makes Long.parseLong
        // throw NumberFormatException.
        long duration = Long.parseLong(videoTime) / 1000;
        if (duration < 5 || duration > 20) {
            hideLoadingMessage();
            finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.video_upload_tips));
            return;
        }
        // The view model's loading message is swapped for the non-cancelable progress dialog,
        // which stays up through compression and upload.
        hideLoadingMessage();
        showProgress(AppUtils.getString2(com.lamour.call.R.string.base_compress));
        filePaths = new ArrayList<>();
        // Only the first external Pictures directory is used, and the cover is named after the
        // current time in milliseconds.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES);
        String picPath = externalFilesDirs[0].getAbsolutePath();
        File outputFile = new File(picPath, System.currentTimeMillis() + ".jpg");
        ImageLoader.saveBitmap(media.getFirstImg(), outputFile, new SaveCallback() {
            @Override
            public void onError(String msg) {
                dismissProgress();
                finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_video_compression_failed_please_try_again));
            }

            @Override
            public void onSuccess() {
                filePaths.add(outputFile.getAbsolutePath());
                // compressVideoToFile declares IOException; any exception thrown while starting
                // FFmpeg ends the request here with the compression error.
                try {
                    compressVideoToFile(result, media);
                } catch (Exception e) {
                    dismissProgress();
                    finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_video_compression_failed_please_try_again));
                }
            }
        });
    }

    /**
     * Forwarded to the view model only when handle found a BaseActivity; otherwise nothing is
     * shown.
     */
    public final void showLoadingMessage(String message) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        if (viewModel != null) {
            viewModel.showLoading(message);
        }
    }

    /**
     * Counterpart of showLoadingMessage, and it does nothing without a view model.
     */
    public final void hideLoadingMessage() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        if (viewModel != null) {
            viewModel.hideLoading();
        }
    }

    /**
     * Image path: compresses each selected file at JPEG quality 75, one after another on the
     * calling thread, then uploads all of the results together. With cropping on, each item's cut
     * path is the source; otherwise its real path is. An empty list returns before the progress
     * dialog appears.
     */
    public final void compressAndUpload(List<LocalMedia> result) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        double src = 0.00d;
        double sub = 0.00d;
        try {
            sub = subtractPrecise(src, sub);
        } catch (Throwable th) {
        }

        if (EmptyUtils.isEmpty(result)) {
            return;
        }
        showProgress(AppUtils.getString2(com.lamour.call.R.string.base_uploading));
        filePaths = new ArrayList<>();
        Logger.logDebug(TAG, "-->begin compressToFile...");
        // Paths are added in selection order, so the uploaded parts follow the order the user
        // picked.
        for (LocalMedia media : result) {
            File file = new Compressor.Builder(context)
                    .setQuality(75)
                    .build()
                    .compressToFile(new File(enableCrop ? media.getCutPath() : media.getRealPath()));
            filePaths.add(file.getPath());
        }
        Logger.logDebug(TAG, "-->begin doUpload...");
        uploadImages();
    }

    /**
     * Uploads every path in filePaths as a file part plus a fixed bizId text field, then sorts the
     * returned URLs into a video entry and an image entry for the success result.
     */
    public final void uploadVideos() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        // Assigned before the parts are built because buildFormPart passes the current
        // uploadCallback into each FileDownload body.
        uploadCallback = new ApiCallback<List<FileModel>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgress();
                finishWithError(String.valueOf(code), msg);
            }

            @Override
            public void onSuccess(List<FileModel> data) {
                dismissProgress();
                Map<String, String> maps = new HashMap<>();
                // A URL counts as video if .mp4 appears anywhere in it, and that is checked before
                // .jpg, so a URL like a.mp4.jpg becomes video. A later match of the same kind
                // overwrites an earlier one, and URLs with neither are left out.
                for (FileModel fileModel : data) {
                    if (fileModel.getFileUrl().lastIndexOf(".mp4") != -1) {
                        maps.put("video", fileModel.getFileUrl());
                    } else if (fileModel.getFileUrl().lastIndexOf(".jpg") != -1) {
                        maps.put("image", fileModel.getFileUrl());
                    }

                }
                finishWithSuccess(maps);
            }

            @Override
            public void onProgress(int progress) {
                // Posted to the main thread because the update touches the dialog.
                MainThreadDispatcher.runOnMain(() -> {
                    showProgress(AppUtils.getString2(com.lamour.call.R.string.base_uploading) + "(" + progress + "%)");
                });
            }
        };

        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); ++i) {
            // video/mp4 is only the fallback type: buildFormPart first asks
            // ImageLoader.getMimeType about the file name. This matters because the list also
            // holds the JPEG cover.
            files.add(buildFilePart("file", filePaths.get(i), "video/mp4"));
        }
        files.add(createTextPart("bizId", "1"));

        // No upload is issued unless the view model is a BaseWebViewModel.
        if (viewModel instanceof BaseWebViewModel) {
            ((BaseWebViewModel) viewModel).uploadFiles(files, uploadCallback);
        }
    }

    /**
     * Builds one part per compressed file, with image/jpeg as the fallback type, plus the bizId
     * field, and sends them in one upload; on success the returned FileModel list is passed back
     * unchanged.
     */
    public final void uploadImages() {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); ++i) {
            files.add(buildFilePart("file", filePaths.get(i), "image/jpeg"));
        }
        files.add(createTextPart("bizId", "1"));
        uploadCallback = new ApiCallback<List<FileModel>>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgress();
                finishWithError(String.valueOf(code), msg);
            }

            @Override
            public void onSuccess(List<FileModel> data) {
                dismissProgress();
                finishWithSuccess(data);
            }

            @Override
            public void onProgress(int progress) {
                MainThreadDispatcher.runOnMain(() -> {
                    showProgress(AppUtils.getString2(com.lamour.call.R.string.base_uploading) + "(" + progress + "%)");
                });
            }
        };
        Logger.logDebug(TAG, "-->doUpload files...");
        if (viewModel instanceof BaseWebViewModel) {
            ((BaseWebViewModel) viewModel).uploadFiles(files, uploadCallback);
        }
    }


    /**
     * Re-encodes originFile to newFile with libx264, using the constant-rate factor and frame rate
     * from VideoCompressConfig and an audio bitrate of 64000 bits per second, and runs the command
     * through RxFFmpeg with events going to subscriber. The width and height are read only for the
     * log line.
     */
    public final void compressByFFmpeg(String originFile, String newFile, RxFFmpegSubscriber subscriber) throws IOException {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        int[] videoWidthAndHeight = AudioVideoUtils.getVideoWidthAndHeight(originFile);
        int videoWidth = videoWidthAndHeight[0];
        int videoHeight = videoWidthAndHeight[1];

        String crf = String.valueOf(VideoCompressConfig.getVideoCompressCrf());
        String r = String.valueOf(VideoCompressConfig.getVideoCompressFrame());

        Logger.logInfo(TAG, "-->video Height:" + videoHeight + ", Width:" + videoWidth + ", crf:" + crf + ", frame:" + r);
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        // FFmpeg reads its arguments in order: -i and the input come first, the encoding options
        // follow, and the output path is last.
        String[] cmds = cmdList
                .append("-i")
                .append(originFile)
                .append("-vcodec")
                .append("libx264")
                .append("-crf")
                .append(crf)
                .append("-r")
                .append(r)
                .append("-b:a")
                .append("64000")
                .append(newFile)
                .build(true);
        Logger.logInfo(TAG, "[compressByFFmpeg]start & srcFile=" + originFile + ", destFile=" + newFile);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmds)
                .subscribe(subscriber);
    }

    /**
     * Second video step: writes the compressed MP4 into the app's first external DCIM directory,
     * then checks its size. If it is within the limit, the MP4 is appended to filePaths and
     * uploaded together with the cover. Only the first selected item is compressed.
     */
    public final void compressVideoToFile(List<LocalMedia> result, VideoModel videoModel) throws IOException {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM);
        String mediaDir = externalFilesDirs[0].getAbsolutePath();
        File outputDir = new File(mediaDir);

        // mkdirs returns false when the folder already exists, so a failure is reported only when
        // the path is still not a directory afterwards.
        if (!outputDir.mkdirs() && !outputDir.isDirectory()) {
            Logger.logDebug(TAG, "[compressionVideoByFFmpeg]onError");
            dismissProgress();
            finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_video_compression_failed_please_try_again));
            return;
        }

        long timeStart = System.currentTimeMillis();
        String srcFile = result.get(0).getRealPath();
        String destFile = outputDir.getPath() + File.separator + System.currentTimeMillis() + ".mp4";

        compressByFFmpeg(srcFile, destFile, new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                long timeEnd = System.currentTimeMillis();

                // Sizes are logged in whole kilobytes by integer division; for example, 1536 bytes
                // logs as 1kb.
                long srcFileSize = new File(srcFile).length() / 1024;
                long destFileSize = new File(destFile).length() / 1024;

                Logger.logInfo(TAG, "[compressionVideoByFFmpeg]onFinish cost=" + (timeEnd - timeStart) + "ms, srcFileSize=" + srcFileSize + "kb, destFileSize=" + destFileSize + "kb");
                File finalDestFile = new File(destFile);
                // The byte length is compared with VideoCompressConfig's maximum; an output above
                // it ends the request without an upload.
                if (finalDestFile.length() > VideoCompressConfig.getVideoMaxUploadSize()) {
                    dismissProgress();
                    Logger.logDebug(TAG, "Video size is too large:" + finalDestFile.length());
                    MainThreadDispatcher.runOnMain(() -> {
                        reportTooLarge();
                    });

                    return;
                }
                filePaths.add(destFile);
                uploadVideos();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                Logger.logInfo(TAG, "[compressionVideoByFFmpeg]onProgress & progress=" + progress);
                // Negative progress values are shown as 0.
                if (progress < 0) progress = 0;
                // Copied to a final local because progress is reassigned above and the lambda
                // needs an effectively final value.
                int finalProgress = progress;
                MainThreadDispatcher.runOnMain(() -> {
                    showCompressProgress(finalProgress);
                });
            }

            @Override
            public void onCancel() {
                dismissProgress();
                Logger.logInfo(TAG, "[compressionVideoByFFmpeg]onCancel");
                finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_video_compression_failed_please_try_again));
            }

            @Override
            public void onError(String message) {
                Logger.logDebug(TAG, "[compressionVideoByFFmpeg]onError & message=" + message);
                dismissProgress();
                finishWithError("1000", AppUtils.getString2(com.lamour.call.R.string.album_video_compression_failed_please_try_again));
            }

            // Reuses the shared dialog, so each progress event only retitles it with the compress
            // text and the percentage.
            private void showCompressProgress(int progress) {
                showProgress(AppUtils.getString2(com.lamour.call.R.string.base_compress) + "(" + progress + "%)");
            }

            private void reportTooLarge() {
                finishWithError("1000", "Video size is too large, please select other video and try again.");
            }
        });
    }

    public MultipartBody.Part buildFilePart(String key, String path, String mimeType) {
        File file = new File(path);
        return buildFormPart(key, file, mimeType);
    }

    /**
     * Builds a multipart file part named key, with the file's own name as the filename. The
     * content type comes from ImageLoader.getMimeType on that name and falls back to mimeType only
     * when the lookup is empty. The body is a FileDownload carrying the current uploadCallback.
     */
    public MultipartBody.Part buildFormPart(String key, File file, String mimeType) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        String fileName = file.getName();
        String contentType = ImageLoader.getMimeType(fileName);
        if (TextUtils.isEmpty(contentType)) {
            contentType = mimeType;
        }
        MediaType clientSpec = MediaType.parse(contentType);
        FileDownload clientFile = new FileDownload(clientSpec, file, uploadCallback);
        MultipartBody.Part entry = MultipartBody.Part.createFormData(key, file.getName(), clientFile);
        return entry;
    }

    /**
     * Plain text form field without a filename, used here for the fixed bizId value.
     */
    public static MultipartBody.Part createTextPart(String key, String value) {
        return MultipartBody.Part.createFormData(key, value);
    }

    /**
     * Subtracts through BigDecimals built from each double's decimal string, so 0.3 minus 0.1
     * returns 0.2 rather than the binary result 0.19999999999999998.
     */
    public static double subtractPrecise(double d, double d1) {
        return new BigDecimal(Double.toString(d)).subtract(new BigDecimal(Double.toString(d1))).doubleValue();
    }

    /**
     * Returns null when cropping is off; that null goes straight into setCropEngine for both image
     * pickers.
     */
    public final UCropEngine createCropEngine() {
        return enableCrop ? new UCropEngine() : null;
    }

    /**
     * Sets only the aspect ratio; with the defaults from handle this is 1:1.
     */
    public final UCrop.Options buildCropOptions(int ratioX, int ratioY) {
        junkCounterD += 22;
        junkCounterC += 22;
        junkCounterB += 22;
        if (junkFlagB) {
            junkFlagB = true;
        }
        junkCounterA += 22;
        if (junkFlagA) {
            junkFlagA = true;
        }
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(ratioX, ratioY);
        return options;
    }

    /**
     * Inner class, so it can read the current request's crop ratios and sandbox directory.
     * PictureSelector calls onStartCrop, and UCrop then runs inside the given fragment's activity.
     */
    public class UCropEngine implements CropEngine {

        @Override
        public void onStartCrop(Fragment host, LocalMedia currentMedia, ArrayList<LocalMedia> allMedia, int requestCode) {
            // Paths that PictureMimeType recognises as content or http are parsed as URIs;
            // anything else is treated as a local file path.
            String currentPath = currentMedia.getAvailablePath();
            Uri input = (PictureMimeType.isContent(currentPath) || PictureMimeType.isHasHttp(currentPath))
                    ? Uri.parse(currentPath)
                    : Uri.fromFile(new File(currentPath));

            // Output goes to the Sandbox folder under a generated CROP_ name ending in .jpg.
            String cropName = DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri output = Uri.fromFile(new File(getSandboxDir(), cropName));

            UCrop.Options options = buildCropOptions(cropRatioWidth, cropRatioHeight);

            // The available path of every selected item is handed to UCrop, not just the current
            // one.
            ArrayList<String> pendingPaths = new ArrayList<>();
            for (int idx = 0; idx < allMedia.size(); idx++) {
                pendingPaths.add(allMedia.get(idx).getAvailablePath());
            }

            UCrop uCrop = UCrop.of(input, output, pendingPaths);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context ctx, String url, ImageView imageView) {
                    // Both loaders skip the load when the context is no longer alive.
                    if (!ActivityUtils.isContextAlive(ctx)) return;
                    Glide.with(ctx)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context ctx, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    if (!ActivityUtils.isContextAlive(ctx)) return;
                    // Loads a bitmap bounded by the size UCrop asks for and hands it to call.
                    Glide.with(ctx)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                // When Glide clears the target, the callback receives null.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // Started through the host fragment so the crop result comes back to it with
            // requestCode.
            uCrop.start(host.requireActivity(), host, requestCode);
        }
    }
}
