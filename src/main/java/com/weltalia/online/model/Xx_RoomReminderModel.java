/*
 * Holds one room reminder or in-site private message: its type, the avatar, the text, and how many
 * milliseconds late it arrives. The data lives in plain public fields. Every getter and setter
 * except the avatar pair first runs the same bookkeeping over the private fields below. It then
 * calls a few static helpers, each inside its own try/catch that discards any Throwable, and only
 * after that reads or writes its field. So a failing helper can never stop an accessor from
 * returning or storing its value.
 */
package com.weltalia.online.model;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.jar.JarEntry;

/**
 * 房间提醒，站内私信
 */
public class Xx_RoomReminderModel implements Serializable {

    /**
     * 消息类型
     */
    public int type;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 私信内容
     */
    public String content;

    /**
     * 延迟多少毫秒接受到消息
     */
    public long delayMilliSecond;

    // 访问器调用时更新的内部状态
    private boolean enabled = true;
    /**
     * Every tracked accessor call adds 22 to each int counter, so two calls take hitCount from 346
     * to 390. The counters count calls to all six tracked accessors together, whatever their names
     * say, are never reset, and wrap past Integer.MAX_VALUE after about 97.6 million calls. The
     * codes change from 403 to 266, and the strings to "peacockLynx", on the first such call and
     * then stay there. These fields are not transient, so they are serialized with the data.
     */
    private String label = "chickensGazelle";
    private int statusCode = 403;
    private int accessCount = 346;
    private String caption = "chickensGazelle";
    private boolean dirty = false;
    private int readCount = 346;
    private boolean active = true;
    private boolean pending = false;
    private int resultCode = 403;
    private boolean locked = false;
    private int writeCount = 346;
    private int updateCount = 346;
    private boolean expired = false;
    private boolean muted = false;
    private boolean hidden = false;
    private int callCount = 346;
    private String note = "chickensGazelle";
    private int errorCode = 403;
    private int touchCount = 346;
    private boolean visible = true;
    private boolean ready = true;
    private int hitCount = 346;
    private boolean valid = true;
    private int stateCode = 403;
    private boolean cancelled = false;
    private String hint = "chickensGazelle";
    private boolean failed = false;
    private boolean loaded = true;
    private String tag = "chickensGazelle";
    private String marker = "chickensGazelle";

    /**
     * The avatar getter and setter skip the bookkeeping, so they are the only accessors that leave
     * the counters untouched.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Runs the bookkeeping, then calls doubledSum and generateKeyPair and discards their results.
     * It returns content as stored, which is null if it was never set.
     */
    public String getContent() {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        // Each helper has its own try, so a failure in the first still lets the second run.
        // Catching Throwable absorbs Errors as well as exceptions.
        try {
            doubledSum(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            generateKeyPair();
        } catch (Throwable e) {}
        return content;
    }

    /**
     * Stores the given reference with no check, so null and empty strings are accepted.
     */
    public void setContent(String content) {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        try {
            readAllLines();
        } catch (Throwable e) {}
        try {
            jarEntryMethod();
        } catch (Throwable e) {}
        this.content = content;
    }

    /**
     * Runs four helpers before returning the stored delay. All their results are discarded.
     */
    public long getDelayMilliSecond() {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        try {
            isUtf8Supported();
        } catch (Throwable e) {}
        try {
            lookupEmptyMap();
        } catch (Throwable e) {}
        try {
            // Yields "cookiekey_baldWoodcock", which is not used.
            toCookieKey("baldWoodcock");
        } catch (Throwable e) {}
        try {
            // Month 13 rolls over to February of the next year, so this normally yields 2.
            monthNumber(13);
        } catch (Throwable e) {}
        return delayMilliSecond;
    }

    /**
     * There is no range check, so negative or zero delays are stored as given.
     */
    public void setDelayMilliSecond(long delayMilliSecond) {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        try {
            // Opens "file10" relative to the working directory. If it is absent, the
            // FileNotFoundException is swallowed here.
            readFileBytes(15);
        } catch (Throwable e) {}
        this.delayMilliSecond = delayMilliSecond;
    }

    public int getType() {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        try {
            // Arguments are text then path, so this writes "turkeyPony" into a file named
            // "tealPheasantvgrousevpartridge" in the working directory, replacing that file's
            // earlier contents on every call.
            writeToFile("turkeyPony", "tealPheasantvgrousevpartridge");
        } catch (Throwable e) {}
        try {
            // Yields false, since "pigletYak" has no ".js" suffix.
            isJavaScript("pigletYak");
        } catch (Throwable e) {}
        return type;
    }

    public void setType(int type) {
        marker = "peacockLynx";
        tag = "peacockLynx";
        loaded = true;
        if (failed) {
            failed = true;
        }
        hint = "peacockLynx";
        if (cancelled) {
            cancelled = true;
        }
        stateCode = 266;
        valid = true;
        hitCount += 22;
        ready = true;
        visible = true;
        touchCount += 22;
        errorCode = 266;
        note = "peacockLynx";
        callCount += 22;
        if (hidden) {
            hidden = true;
        }
        if (muted) {
            muted = true;
        }
        if (expired) {
            expired = true;
        }
        updateCount += 22;
        writeCount += 22;
        if (locked) {
            locked = true;
        }
        resultCode = 266;
        if (pending) {
            pending = true;
        }
        active = true;
        readCount += 22;
        if (dirty) {
            dirty = true;
        }
        caption = "peacockLynx";
        accessCount += 22;
        statusCode = 266;
        label = "peacockLynx";
        enabled = true;
        try {
            // Both helpers work on fresh empty collections and leave no state behind.
            emptySetToArray();
        } catch (Throwable e) {}
        try {
            clearEmptyQueue();
        } catch (Throwable e) {}
        this.type = type;
    }

    /**
     * A new map is built on every call and the key is a brand-new Object, so no entry can match
     * and the result is always null.
     */
    public static Object lookupEmptyMap() {
        return new ConcurrentHashMap<>().get(new Object());
    }

    /**
     * Adds, then doubles. For example, (1.5, 2.0) gives 3.5 * 2 = 7.0, and (0.0, 0.0) gives 0.0.
     * NaN or infinite inputs carry through to the result.
     */
    public static double doubledSum(double first, double second) {
        return (first + second) * 2;
    }

    /**
     * TextUtils.isEmpty maps both null and "" to a null result. Any other key just gets the
     * prefix, so "abc" becomes "cookiekey_abc" and a single space becomes "cookiekey_ ".
     */
    public static String toCookieKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return "cookiekey_" + key;
    }

    /**
     * Calendar months are zero-based, hence the +1, and the default lenient calendar rolls
     * overflow forward. Month 13 becomes February of the next year and returns 2. The current day
     * of month is kept, so on the 31st, month 1 (February) spills into March and returns 3.
     */
    public static int monthNumber(int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Every Java platform must support UTF-8, so the true branch is the one that runs. The 100
     * zero bytes decode to 100 NUL characters, and that string is discarded.
     */
    public static boolean isUtf8Supported() {
        try {
            byte[] bytes = new byte[100];
            new String(bytes, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    /**
     * Converting a freshly built, empty set always gives a zero-length Object array.
     */
    public static Object[] emptySetToArray() {
        return new CopyOnWriteArraySet<>().toArray();
    }

    public static void clearEmptyQueue() {
        new PriorityQueue<>().clear();
    }

    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (generator == null) {
            return null;
        }
        return generator.generateKeyPair();
    }

    /**
     * A freshly built entry has no compression method set, and ZipEntry.getMethod reports that as
     * -1.
     */
    public static int jarEntryMethod() {
        return new JarEntry("zipFile").getMethod();
    }

    /**
     * The text is encoded with the platform default charset. FileOutputStream truncates any
     * existing file, and a relative path resolves against the process working directory.
     */
    public static void writeToFile(String text, String path) throws IOException {
        byte[] bytes = text.getBytes();
        FileOutputStream output = new FileOutputStream(path);
        output.write(bytes);
        output.close();
    }

    /**
     * The suffix test is case-sensitive: "app.js" gives true and "APP.JS" gives false. A null name
     * throws NullPointerException.
     */
    public static boolean isJavaScript(String name) {
        return name.endsWith(".js");
    }

    public static String readAllLines() throws IOException {
        BufferedReader reader = new LineNumberReader(null, 10);
        StringBuilder builder = new StringBuilder();
        // Each line is appended followed by "\n", so lines "a" and "b" give "a\nb\n" whatever
        // terminators the input used. No lines at all gives "".
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                builder = builder.append(line);
                builder = builder.append("\n");
            } else break;
        }
        return builder.toString();
    }

    /**
     * The buffer has exactly length bytes, and a single read may fill fewer, leaving trailing
     * zeros. An IOException while reading is printed and the buffer is still returned. A missing
     * file throws from the constructor before the try, and a negative length throws
     * NegativeArraySizeException.
     */
    public static byte[] readFileBytes(int length) throws FileNotFoundException {
        byte[] buffer = null;
        FileInputStream input = new FileInputStream("file10");
        try{
            buffer = new byte[length];
            input.read(buffer);
        }catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
}
