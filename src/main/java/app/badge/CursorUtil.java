/*
 * Closes a cursor only when it is non-null and still open.
 */
package app.badge;

import android.database.Cursor;

public class CursorUtil {
    public static void closeQuietly(final Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return;
        }
        cursor.close();
    }
}
