/*
 * Maps a Uri to a local file path and a display name through ContentResolver queries, falling back
 * to the Uri's own path. It also splits file names into a base and an extension. CompressUtils
 * uses getFilePath to locate the bytes to decode, and getDisplayName with splitExtension to derive
 * output names. Each cursor that is opened is closed in a finally block.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * uri地址相关算法
 */
public class UriUtils {
    /**
     * 专门用于处理经过 ContentProvider 的URI
     * uri的路径地址
     * @param context 上下文
     * @param uri 文件地址
     * @return String
     */
    public static String getFilePath(Context context, Uri uri) {
        Cursor actualImageCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (actualImageCursor == null) {
            return uri.getPath();
        } else {
            try {
                String imageId = null;
                // A missing DATA column or an empty cursor returns null, not the Uri path.
                int columnIndex = actualImageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex != -1 && actualImageCursor.moveToFirst()) {
                    //根据列名返回String类型的值
                    imageId = actualImageCursor.getString(columnIndex);
                }
                return imageId;
            } finally {
                actualImageCursor.close();
            }
        }
    }

    /**
     * 文件名(带扩展名)
     *
     * @param context 上下文
     * @param uri     文件地址
     * @return String
     */
    public static String getDisplayName(Context context, Uri uri) {
        String displayName = null;
        // Only content Uris are queried for a display name. Other schemes go straight to the path
        // fallback.
        if (uri.getScheme().equals("content")) {
            //通过ContentProvider查询文件名
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    //获取文件名
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } catch (Exception e) {
                // Any exception from the query or the column read is printed and leaves
                // displayName null, so the fallback below applies.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (displayName == null) {
            //如果获取不到文件名，使用uri截取
            displayName = uri.getPath();
            // The name is the text after the last separator, so /sdcard/DCIM/a.jpg gives a.jpg.
            // Without a separator, the whole path is kept.
            int cut = displayName.lastIndexOf(File.separator);
            if (cut != -1) {
                displayName = displayName.substring(cut + 1);
            }
        }
        return displayName;
    }

    /**
     * 获取文件名和扩展名
     *
     * @param fileName 文件名
     * @return String[] fileName,extension
     */
    public static String[] splitExtension(String fileName) {
        String displayName;
        String extension;
        // The split uses the last dot, so "a.tar.gz" becomes "a.tar" and ".gz", and the extension
        // keeps its dot. A name like ".nomedia" gives an empty base name.
        int dot = fileName.lastIndexOf(".");
        if (dot != -1) { // has extension
            displayName = fileName.substring(0, dot);
            extension = fileName.substring(dot);
        } else { // no extension
            displayName = fileName;
            extension = "";
        }
        return new String[]{displayName, extension};
    }
}
