/*
 * Compresses an image referenced by a Uri into a file. It resolves a local path, reads only the
 * image bounds, and shrinks them to fit within maxWidth × maxHeight while keeping the aspect
 * ratio. It then decodes with a sample size from calculateInSampleSize, draws the pixels scaled
 * onto a new bitmap, rotates that bitmap by the Exif orientation and writes it in the requested
 * format and quality. compressImage first calls buildOutputPath, which creates the output
 * directory and names the file from a prefix plus the original name or from an explicit name. The
 * returned File points at that computed path.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片上传压缩功能,压缩图片指定到宽高，图片格式，图片色彩模式（色域范围），图片质量(0-100)，文件路径，文件名前缀，文件名
 */
public class CompressUtils {
    /**
     * 压缩图片
     *
     * @param context    上下文
     * @param fileUri    图片地址
     * @param maxWidth   最大宽度
     * @param maxHeight  最大高度
     * @param bitmapFormat 图片格式
     * @param bitmapConfig  图片色彩模式
     * @param quality    图片质量
     * @param dirPath    输出路径地址
     * @param prefix     文件名前缀
     * @param fileName   文件名
     * @return 压缩后的文件
     */
    public static File compressImage(Context context, Uri fileUri, float maxWidth, float maxHeight, Bitmap.CompressFormat bitmapFormat, Bitmap.Config bitmapConfig, int quality, String dirPath, String prefix, String fileName) {
        FileOutputStream out = null;
        // The output name and directory are settled before decoding, so the directory exists even
        // if decoding fails. The extension is the lowercase format name, so JPEG gives ".jpeg".
        String filename = buildOutputPath(context, dirPath, fileUri, bitmapFormat.name().toLowerCase(), prefix, fileName);
        try {
            Bitmap bmp = decodeScaledBitmap(context, fileUri, maxWidth, maxHeight, bitmapConfig);
            // When decoding yields null, nothing is written and any file already at that path is
            // left untouched. The File for the path is still returned either way.
            if (bmp != null) {
                // The target file is created or truncated here, after the bitmap is decoded.
                out = new FileOutputStream(filename);
                //写入压缩后的图片到文件输出流
                bmp.compress(bitmapFormat, quality, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
        return new File(filename);
    }

    /**
     * 按最大宽高解码并缩放图片，再根据Exif方向信息旋转
     *
     * @param context      上下文
     * @param fileUri      图片文件的路径
     * @param maxWidth     允许的最大宽度
     * @param maxHeight    允许的最大高度
     * @param bitmapConfig 色彩模式
     * @return Bitmap
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri fileUri, float maxWidth, float maxHeight, Bitmap.Config bitmapConfig) {
        Bitmap scaledBitmap = null;
        // The path is resolved through the content resolver. It may be null when the provider
        // returns a cursor without a DATA column.
        String fileAbsolutePath = UriUtils.getFilePath(context, fileUri);
        //加载图片信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
        // decodeFile returns null here. The stream fallback below then reads the bounds again.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(fileAbsolutePath, options);
        if (bitmap == null) {
            try {
                FileInputStream fileInputStream = new FileInputStream(fileAbsolutePath);
                BitmapFactory.decodeStream(fileInputStream, null, options);
                fileInputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //调整大小
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // outWidth and outHeight are -1 when the format could not be decoded. In that case the
        // Exif image length and width tags are tried, each defaulting to 1.
        if (actualHeight == -1 || actualWidth == -1) {
            try {
                ExifInterface exif = new ExifInterface(fileAbsolutePath);
                actualHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                actualWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // As a last resort, the full image is decoded only to read its size. If even that fails,
        // the method returns null.
        if (actualWidth <= 0 || actualHeight <= 0) {
            Bitmap tempBitmap = BitmapFactory.decodeFile(fileAbsolutePath);
            if (tempBitmap == null) {
                return null;
            }
            actualHeight = tempBitmap.getHeight();
            actualWidth = tempBitmap.getWidth();
        }
        //原图宽高比
        float imgRatio = (float) actualWidth / actualHeight;
        //设置期望宽高比
        float maxRatio = (maxWidth / maxHeight);
        //原图宽高比与设定的宽高比进行对比
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Scaling happens only when a side exceeds its limit, and it fits the tighter side.
            // For 4000×3000 with 720×960 limits, 1.333 > 0.75 takes the second branch: the height
            // becomes 0.18 × 3000 = 540 and the width 720. For 3000×4000, both ratios equal 0.75,
            // so the else branch gives 720×960.
            if (imgRatio < maxRatio) {
                //adjust width according to maxHeight
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                //adjust height according to maxWidth
                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }
        //计算采样设置
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        //inJustDecodeBounds为false时解码出实际的像素数据
        options.inJustDecodeBounds = false;
        //inPurgeable为true的情况下可用于BitmapFactory创建的Bitmap用于存储Pixel的内存空间在系统内存不足时是，可以被回收
        options.inPurgeable = true;
        //inInputShareable与inPurgeable配合使用，决定能否共享输入数据的引用
        options.inInputShareable = true;
        //inTempStorage表示解码时使用的临时存储区，长度为16 * 1024
        options.inTempStorage = new byte[16 * 1024];
        // This is the full decode with the computed sample size. An OutOfMemoryError is caught, so
        // bitmap can stay null past this block.
        try {
            bitmap = BitmapFactory.decodeFile(fileAbsolutePath, options);
            if (bitmap == null) {
                try {
                    FileInputStream fileInputStream = new FileInputStream(fileAbsolutePath);
                    bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // actualWidth and actualHeight now hold the target size. The decoded pixels are drawn into
        // a bitmap of exactly that size through a scale matrix.
        if (actualHeight > 0 && actualWidth > 0) {
            try {
                //根据所要的大小来创建应该放置像素的Bitmap
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, bitmapConfig);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }
            /**
             *ratioX是缩小或者放大的比例
             */
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            Matrix scaleMatrix = new Matrix();
            //ratioX是缩小或者放大的比例，ratioY是缩小或者放大的比例，0,0：为轴心
            scaleMatrix.setScale(ratioX, ratioY, 0, 0);
            // createBitmap(width, height, config) returns a mutable bitmap, which a Canvas needs
            // to draw into.
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            //Paint.FILTER_BITMAP_FLAG：缩放时对位图进行过滤
            canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
            //根据Exif中的方向信息旋转图片
            ExifInterface exif;
            try {
                exif = new ExifInterface(fileAbsolutePath);
                // The orientation defaults to 0 when the tag is absent. That value matches no
                // branch, so the matrix stays identity and no rotation is applied.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    //图片旋转90度
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    //图片旋转180度
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    //图片旋转270度
                    matrix.postRotate(270);
                }
                // The limits were applied before rotation, so 90 and 270 degrees swap the sides: a
                // 720×540 result becomes 540×720. filter=true smooths the resampling.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return scaledBitmap;
    }

    /**
     * 根据要求的大小计算大小的采样
     *
     * @param options 选项
     * @param reqWidth          要求的宽度
     * @param reqHeight         要求的高度
     * @return 采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //原始宽度,和高度
        int height = options.outHeight;
        // Each side's ratio is rounded to the nearest integer, and the smaller ratio is taken. For
        // 4000×3000 requested at 720×540, both round(5.56) values are 6, so inSampleSize is 6.
        int width = options.outWidth;
        //默认除以1不缩小
        int inSampleSize = 1;
        //如果高度大于要求的高度,或者宽度大于要求的宽度,比较：大小
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = Math.round((float)height / (float)reqHeight);
            int halfWidth = Math.round((float)width / (float)reqWidth);

            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
            }

        float totalPixels = width * height;

        /** 像素总数超过要求的2倍时继续增大采样率 */
        float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // The sample size grows until the subsampled pixel count is within twice the requested
        // area. In the example, 12,000,000 / 36 = 333,333 is under 720 × 540 × 2 = 777,600, so 6
        // stands.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * 用于构造输出文件的路径和名称
     *
     * @param context  上下文
     * @param dirPath  输出文件路径
     * @param fileUri  原文件
     * @param format   输出文件格式
     * @param prefix   输出文件 前缀
     * @param fileName 输出文件名称
     * @return String
     */
    public static String buildOutputPath(Context context, String dirPath, Uri fileUri, String format, String prefix, String fileName) {
        // The output directory is created together with any missing parents, before the name is
        // built.
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A null prefix becomes empty so that concatenation does not insert the text "null" into
        // the name.
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }
        String displayName;
        // Without an explicit name, the original extension is stripped and the format's extension
        // is added. For example, prefix "compress_" with "photo.png" as JPEG gives
        // "compress_photo.jpeg". An explicit fileName is used without the prefix.
        if (TextUtils.isEmpty(fileName)) {
            String origin = UriUtils.getDisplayName(context, fileUri);
            displayName = prefix + UriUtils.splitExtension(origin)[0];
        } else {
            displayName = fileName;
        }
        return file.getAbsolutePath() + File.separator + displayName + "." + format;
    }
}
