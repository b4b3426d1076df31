/*
 * Glide bitmap transformation that center-crops the source to the target aspect ratio and draws it
 * into a pooled bitmap with rounded corners. Glide's bitmap pool is taken from the context at
 * construction; it supplies the output bitmap and receives it back through BitmapResource. The
 * four corner flags start false, and transform paints a square patch over every corner whose flag
 * is false, so setCornerFlags must run before transform for any corner to stay rounded.
 */
package app.ui;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Output bitmaps are taken from this pool and returned to it when Glide recycles the resource.
     */
    public BitmapPool bitmapPool;
    /**
     * Radius in target-size pixels; transform rescales it to the crop size.
     */
    public float cornerRadius;
    /**
     * true keeps this corner rounded, false squares it; the same rule holds for the three corner
     * flags below.
     */
    public boolean cornerTopLeft;
    public boolean cornerTopRight;
    public boolean cornerBottomLeft;
    public boolean cornerBottomRight;
    public boolean decoyFlagA = false;
    public int decoyCounterA = 346;
    public int decoyCounterB = 346;
    public boolean decoyFlagB = false;
    public boolean decoyFlagC = false;
    public boolean decoyFlagD = false;
    public int decoyCounterC = 346;
    public int decoyCounterD = 346;
    public int decoyCounterE = 346;
    public int decoyCounterF = 346;
    public int decoyCounterG = 346;
    public boolean decoyFlagE = false;

    public int decoyCounterH = 346;

    /**
     * The pool is fetched once here, and the corner flags stay false until setCornerFlags runs.
     */
    public RoundedCornersTransformation(Context context, float cornerRadius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.cornerRadius = cornerRadius;
    }
    /**
     * Returns false for a null httpFilePath or for any exception. Otherwise it creates or
     * truncates targetFilePath to zero bytes and returns true.
     */
    public static boolean writeEmptyFile(String httpFilePath, String targetFilePath) {
        if (httpFilePath == null) return false;
        try {
            byte[] data = new byte[0];
            OutputStream outputStream = new FileOutputStream(targetFilePath);
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public static void clearPacketBuffer() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        packet.setData(new byte[0]);
    }
    /**
     * Country display name of the default locale, localized for that locale, or empty if it has no
     * country.
     */
    public static String getCountryName() {
        return Locale.getDefault().getDisplayCountry();
    }
    /**
     * The socket exists only to apply the size and is closed by try-with-resources on exit.
     */
    public static void setSocketBufferSize(int size) throws SocketException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSendBufferSize(size);
        }
    }
    /**
     * Calendar is lenient by default, so months past 12 roll into later years. For month 15, MONTH
     * is set to 14, which is March of next year, and adding 1 gives the current year plus 2.
     */
    public static int yearAfterMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.get(Calendar.YEAR) + 1;
    }
    /**
     * Case-sensitive suffix test, so "a.PDF" gives false, and a null path throws
     * NullPointerException.
     */
    public static boolean isPdfFile(String filePath) {
        return filePath.endsWith(".pdf");
    }
    public static void closeChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.class.newInstance();
        channel.close();
    }
    /**
     * Every call before the assignments has any Throwable swallowed, so none of them can stop the
     * four flags from being stored.
     */
    public void setCornerFlags(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        decoyCounterH += 22;
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        decoyCounterG += 22;
        decoyCounterF += 22;
        decoyCounterE += 22;
        decoyCounterD += 22;
        decoyCounterC += 22;
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        if (decoyFlagB) {
            decoyFlagB = true;
        }
        decoyCounterB += 22;
        decoyCounterA += 22;
        decoyFlagA = decoyFlagA;
        try {
            clearPacketBuffer();
        } catch (Throwable ignored) {
        }
        try {
            writeEmptyFile("camelHorse", "gazellePanther");
        } catch (Throwable ignored) {
        }
        try {
            isPdfFile("antelopeMule");
        } catch (Throwable ignored) {
        }
        try {
            getCountryName();
        } catch (Throwable ignored) {
        }

        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomLeft = bottomLeft;
        this.cornerBottomRight = bottomRight;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource,
                                      int outWidth, int outHeight) {
        decoyCounterH += 22;
        if (decoyFlagE) {
            decoyFlagE = true;
        }
        decoyCounterG += 22;
        decoyCounterF += 22;
        decoyCounterE += 22;
        decoyCounterD += 22;
        decoyCounterC += 22;
        if (decoyFlagD) {
            decoyFlagD = true;
        }
        if (decoyFlagC) {
            decoyFlagC = true;
        }
        if (decoyFlagB) {
            decoyFlagB = true;
        }
        decoyCounterB += 22;
        decoyCounterA += 22;
        decoyFlagA = decoyFlagA;
        try {
            yearAfterMonth(15);
        } catch (Throwable ignored) {
        }
        try {
            setSocketBufferSize(69);
        } catch (Throwable ignored) {
        }
        try {
            closeChannel();
        } catch (Throwable ignored) {
        }

        // The source bitmap belongs to the incoming resource and is only read; output goes into a
        // separate bitmap.
        Bitmap source = resource.get();

        int width;
        int height;
        // Landscape target: the full source width is kept and height comes from the target ratio;
        // if that exceeds the source, height is fixed instead. Example: source 800×300 with target
        // 400×200 gives rate 0.5 and height 400 > 300, so height becomes 300 and width 300×2 =
        // 600.
        if (outWidth > outHeight) {
            float rate = (float) outHeight / (float) outWidth;
            width = source.getWidth();
            height = (int) ((float) source.getWidth() * rate);
            if (height > source.getHeight()) {
                height = source.getHeight();
                float rate1 = (float) outWidth / (float) outHeight;
                width = (int) ((float) source.getHeight() * rate1);
            }
        } else if (outWidth < outHeight) {
            float rate = (float) outWidth / (float) outHeight;
            height = source.getHeight();
            width = (int) ((float) source.getHeight() * rate);
            if (width > source.getWidth()) {
                width = source.getWidth();
                float rate1 = (float) outHeight / (float) outWidth;
                height = (int) ((float) source.getWidth() * rate1);
            }
        } else {
            // Square target: both sides use the shorter source side, so the longer side is
            // cropped around the center.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // Scales the radius to the cropped pixel size without changing the field.
        float radius = cornerRadius * (float) height / outHeight;

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP repeats edge pixels if the shader samples outside the source; the centered offsets
        // keep sampling inside it.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

        // The offsets center the crop. For example, a source 800 wide cropped to 600 gives dx 100,
        // so the shader shifts left by 100 and the canvas shows source columns 100–699.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        // With both offsets zero, no matrix is set and the shader stays aligned at the origin.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);

        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        // The rectangle spans the whole bitmap. The radius is already scaled to crop pixels:
        // cornerRadius 20 with outHeight 200 and crop height 600 gives 60.
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each corner whose flag is false is painted again as a radius-sized square with the same
        // shader, which fills the rounded cut so that corner appears square.
        if (!cornerTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!cornerTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!cornerBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!cornerBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping the bitmap lets Glide return it to bitmapPool on recycle.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Adds no bytes to the digest, so the cache key does not vary with cornerRadius or the corner
     * flags.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // No-op
    }
}
