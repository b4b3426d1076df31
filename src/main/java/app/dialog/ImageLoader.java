/*
 * Loads images with Glide into views or caller-supplied targets, using shared placeholder and
 * circle-crop options, and adds bitmap tools: a RenderScript blur, JPEG saving, MIME lookup from a
 * path and video metadata extraction. The load methods differ only in which RequestOptions they
 * apply. The static option objects are built once and reused by loadImage, loadResourceImage and
 * loadFaceImage. The blur, save and video helpers run on the calling thread.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import app.callback.SaveCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.pelriren.chat.R;
import com.pelriren.chat.model.VideoModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageLoader {

    /**
     * Placeholder-only options used by loadImage and loadResourceImage, and through loadImage by
     * ToastUtils.showImageToast.
     */
    public static final RequestOptions defaultOptions = new RequestOptions()
        .placeholder(R.mipmap.ic_pic_default)
        .placeholder(R.mipmap.ic_pic_default);

    public static final RequestOptions faceOptions;

    static {
        RequestOptions circleOptions = new RequestOptions().circleCrop()
            .placeholder(R.mipmap.ic_pic_default);
        // The face options crop to a circle and show the default face image while loading and also
        // when the load fails, for example on a broken URL.
        faceOptions = new RequestOptions().circleCrop()
            .error(R.mipmap.im_face_default)
            .placeholder(R.mipmap.im_face_default);
    }

    /**
     * Blurs with ScriptIntrinsicBlur. An ARGB_8888 input is overwritten in place and returned.
     * Other configs are copied first, which leaves the input untouched. If any exception occurs,
     * including ScriptIntrinsicBlur rejecting a radius outside 1 to 25, the original bitmap is
     * returned.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        try {
            // Use the bitmap itself if it is already ARGB_8888, otherwise a mutable ARGB_8888 copy
            Bitmap outBitmap = (bitmap.getConfig() == Bitmap.Config.ARGB_8888) ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);

            // Instantiate a new Renderscript
            RenderScript rs = RenderScript.create(context);

            // Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, outBitmap);
            // The output allocation has the same type (size and format) as the input, so copyTo
            // can write the result back into outBitmap.
            Allocation allOut = Allocation.createTyped(rs, allIn.getType());

            // Set the radius of the blur
            blurScript.setRadius(radius);

            // Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            // Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);

            // After finishing everything, we destroy the Renderscript.
            rs.destroy();

            return outBitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
            return bitmap;
        }
    }

    public static void loadFaceImage(ImageView view, String imgUrl) {
        com.bumptech.glide.Glide.with(view.getContext()).load(imgUrl)
            .apply(faceOptions)
            .into(view);
    }

    public static void loadResourceImage(ImageView view, int resId) {
        com.bumptech.glide.Glide.with(view.getContext()).load(resId)
            .apply(defaultOptions)
            .into(view);
    }

    public static String getMimeType(String path) {
        // When getFileExtensionFromUrl yields nothing, the fallback takes the text after the last
        // dot. Either result is lowercased, so "Clip.MP4" looks up "mp4" and maps to video/mp4. A
        // path with no dot looks up "", and an unknown extension gives null.
        String type = MimeTypeMap.getFileExtensionFromUrl(path);
        if (TextUtils.isEmpty(type)) {
            // Fall back to the text after the last dot
            int extPos = path.lastIndexOf('.');
            if (extPos >= 0) {
                type = path.substring(extPos + 1);
            } else {
                type = "";
            }
        }

        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.toLowerCase());
    }

    /**
     * 视频信息, 时长、首帧、角度
     */
    public static VideoModel extractVideoInfo(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Throws for a path that cannot be opened; nothing here catches it, but the retriever
            // is released in either case.
            mediaMetadataRetriever.setDataSource(videoPath);
            // Duration (in milliseconds), width, height and rotation come back as strings, or null
            // when the file lacks that key. They are stored on the model without parsing.
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
            String videoDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String videoRotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            VideoModel model = new VideoModel();
            model.setFirstImg(bitmap);
            model.setVideoTime(videoDuration);
            model.setHeight(videoHeight);
            model.setWidth(videoWidth);
            model.setRotation(videoRotation);
            return model;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadImage(ImageView view, String imgUrl) {
        com.bumptech.glide.Glide.with(view.getContext()).load(imgUrl)
            .apply(defaultOptions)
            .into(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, String imgUrl, int placeholderResId) {
        com.bumptech.glide.Glide.with(view.getContext()).load(imgUrl)
            .apply(
                new RequestOptions().placeholder(placeholderResId)
                )
            .into(view);
    }

    public static void loadImageWithOptions(ImageView view, String imgUrl, RequestOptions options) {
        com.bumptech.glide.Glide.with(view.getContext()).load(imgUrl)
            .apply(options)
            .into(view);
    }

    /**
     * Same as loadImageWithOptions.
     */
    public static void load(ImageView view, String imgUrl, RequestOptions options) {
        loadImageWithOptions(view, imgUrl, options);
    }

    /**
     * The caller-supplied ImageViewTarget decides what to do with the loaded Drawable. The request
     * is tied to the given context instead of to a view.
     */
    public static void loadDrawable(Context context, String imgUrl, RequestOptions options, ImageViewTarget<Drawable> callback) {
        com.bumptech.glide.Glide.with(context).load(imgUrl)
            .apply(options)
            .into(callback);
    }

    public static void loadResourceWithOptions(ImageView view, int resId, RequestOptions options) {
        com.bumptech.glide.Glide.with(view.getContext()).load(resId)
            .apply(options)
            .into(view);
    }

    public static void saveBitmap(Bitmap bitmap, File file, SaveCallback saveCallback) {
        // An invalid bitmap returns silently, and neither callback is called.
        if (isInvalidBitmap(bitmap)) {
            return;
        }

        OutputStream out;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            // Saves as JPEG at quality 80, which drops any alpha channel. onError receives the
            // IOException's message, for example when the file cannot be opened for writing.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            if (saveCallback != null) {
                saveCallback.onSuccess();
            }
        } catch (IOException e) {
            if (saveCallback != null) {
                saveCallback.onError(e.getMessage());
            }
        }
    }

    public static boolean isInvalidBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0;
    }
}
