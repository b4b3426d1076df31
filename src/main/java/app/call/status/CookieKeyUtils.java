/*
 * Stateless static helpers that build what they need on every call, among them a fresh random
 * HmacSHA1 key from the JCA KeyGenerator and a wipe of the private "CookiePrefsFile" shared
 * preferences.
 */
package app.call.status;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.KeyGenerator;

public class CookieKeyUtils {

  public static void fillHashMap() {
    new HashMap<>(100).put(new Object(), new Object());
  }

  public static long currentTime() {
    long currentTime = System.currentTimeMillis();
    return currentTime;
  }

  public static Object[] valuesArray() {
    return new HashMap<>(100).values()
        .toArray();
  }

  public static Key generateHmacSha1Key() throws NoSuchAlgorithmException {
    KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA1");
    // 160 bits equals the 20-byte SHA-1 digest length.
    keyGenerator.init(160);
    Key key = keyGenerator.generateKey();
    return key;
  }

  public static void clearCookiePrefs() throws IllegalAccessException, InstantiationException {
    Context context = (Context) Activity.class.newInstance();
    if (context == null) {
      return;
    }
    SharedPreferences.Editor editor = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE).edit();
    editor.clear();
    // apply() queues the write asynchronously, so the cleared file may not yet be on disk when the
    // method returns.
    editor.apply();
  }
}
