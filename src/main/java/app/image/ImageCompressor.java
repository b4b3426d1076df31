/*
 * Holds compression settings with defaults: a 720×960 px limit, JPEG, ARGB_8888, quality 80 and a
 * CompressHelper folder in the cache dir. compressToFile passes all of them to
 * CompressUtils.compressImage. The public fields can be changed directly between calls. The
 * Builder wraps one instance, exposes only quality, and build returns that same instance, so later
 * setter calls still change it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * 图片压缩功能，支持最大宽高、压缩格式、图片质量、图片色彩
 */
public class ImageCompressor {
    public Context context;
    /**
     * 压缩输出的最大宽度，单位：px，默认720px
     */
    public float maxWidth = 720.0f;
    /**
     * 压缩输出的最大高度，单位：px，默认960px
     */
    public float maxHeight = 960.0f;
    /**
     * 压缩输出的格式，默认compressFormat = CompressFormat.JPEG
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * 压缩输出的色彩，默认bitmapConfig = ARGB_8888
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    /**
     * 压缩输出的质量(0-100)，默认quality = 80
     */
    public int quality = 80;
    /**
     * 压缩输出的路径，默认cacheDir/CompressHelper
     */
    public String destinationDirectory;
    /**
     * 压缩输出的文件名，为空时使用前缀+原名，默认null
     */
    public String fileName;
    /**
     * 压缩输出的文件名前缀，前缀+原名，如compress_xxx.jpg，默认null
     */
    public String filePrefix;

    public ImageCompressor(Context context) {
        this.context = context;
        // The default directory path is fixed here from the cache dir. The folder itself is
        // created later by the compression call.
        this.destinationDirectory = context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    /**
     * 通过file进行压缩。
     *
     * @param imageFile 需要压缩的图片
     * @return 文件
     */
    public File compressToFile(File imageFile) {
        // The settings are read at call time, so field changes apply to the next call. When
        // fileName is set, every call writes, and overwrites, the same output file.
        return CompressUtils.compressImage(context, Uri.fromFile(imageFile), maxWidth, maxHeight, compressFormat, bitmapConfig, quality, destinationDirectory, filePrefix, fileName);
    }

    /**
     * 建造者模式建立，使用compressToFile进行图片压缩
     */
    public static class Builder {
        public ImageCompressor compressor;

        public Builder(Context context) {
            compressor = new ImageCompressor(context);
        }

        /**
         * 设置输出的质量(0-100)
         */
        public Builder setQuality(int quality) {
            // There is no range check here. The value reaches Bitmap.compress unchanged, and that
            // method rejects values outside 0-100.
            compressor.quality = quality;
            return this;
        }

        public ImageCompressor build() {
            return compressor;
        }
    }
}
