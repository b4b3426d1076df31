/*
 * A blank-state panel that inflates a layout with an avatar image, a description text and a
 * tappable label, and opens the host-user page for a stored provider id when the label is tapped.
 * All three constructors run initView, so the child views exist before a caller uses setAvatarUrl
 * or setProviderId. The provider id is the one piece of state shared between its setter and the
 * click listener. The listener reads it at tap time, so the id may be set or changed any time
 * after construction. A few static helpers format second-based timestamps, convert colours to HSV
 * and read a file into bytes.
 */
package com.weltalia.online.core.message.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.pelriren.chat.view.RoundImageView;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import app.dialog.ImageLoader;
import filler.CollectionUtils;
import app.gift.CryptoUtils;
import app.gift.MiscUtils;
import app.gift.StreamUtils;
import app.gift.SystemInfo;

public class Xx_RecommendEmptyView extends FrameLayout {
    // Counters and flags that are updated on every call but never read.
    public int stepCount = 346;
    public boolean setFlag = false;
    public boolean heldFlag = false;
    public boolean keptFlag = false;
    public int tickCount = 346;
    public boolean markedFlag = false;
    public boolean seenFlag = false;
    public boolean lockedFlag = false;
    public int passCount = 346;
    public int roundCount = 346;
    public boolean checkedFlag = false;
    /**
     * Found in initView and used by setAvatarUrl; it stays null only if the inflated layout has no
     * view with that id.
     */
    public RoundImageView avatarView;
    /**
     * Tapping this label opens the host-user page, but only once a non-blank provider id has been
     * stored.
     */
    public TextView personalView;
    /**
     * Null until setProviderId runs; the click listener ignores taps while it is null or blank.
     */
    public String providerId;

    /**
     * Each constructor first chains to the matching FrameLayout constructor, so the parent is
     * ready before initView inflates children into it.
     */
    public Xx_RecommendEmptyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public Xx_RecommendEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Xx_RecommendEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The list is new and empty, so only index 0 is accepted; any other value, such as 83, throws
     * IndexOutOfBoundsException.
     */
    public static void addAtIndex(int index) {
        new LinkedList<>().add(index, new Object());
    }

    /**
     * Formats a timestamp given in seconds; an empty or "null" value gives "".
     */
    public static String formatTimestamp(String seconds, String pattern) {
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            // A null or empty pattern falls back to a full date-and-time pattern; SimpleDateFormat
            // uses the default locale and time zone.
            String format = pattern == null || pattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : pattern;
            // Appending "000" turns seconds into milliseconds as text, e.g. "12" becomes "12000";
            // non-numeric input such as "abc" makes Long.valueOf throw NumberFormatException.
            return new SimpleDateFormat(format).format(new Date(Long.valueOf(seconds + "000").longValue()));
        }
        return "";
    }

    public static float[] toHsv(int color) {
        float[] hsv = new float[3];
        // colorToHSV fills the array as hue in [0, 360), then saturation and value in [0, 1].
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    /**
     * The relative path "file" resolves against the process working directory; a missing file
     * throws FileNotFoundException from the constructor, and a negative size throws
     * NegativeArraySizeException.
     */
    public static byte[] readFileBytes(int bufferSize) throws FileNotFoundException {
        InputStream stream = new FileInputStream("file");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        try {
            while (true) {
                int read = stream.read(buffer);
                // read returns -1 only at end of stream, so everything read so far is returned at
                // that point.
                if (read == -1) {
                    return output.toByteArray();
                }
                // Only the count actually read is copied, because the last read can fill just part
                // of the buffer.
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns null rather than a partial array, so callers must handle
            // null.
            return null;
        }
    }

    public final void initView(Context context) {

        if (checkedFlag) {
            checkedFlag = true;
        }

        roundCount += 22;
        passCount += 22;

        if (lockedFlag) {
            lockedFlag = true;
        }
        if (seenFlag) {
            seenFlag = true;
        }
        if (markedFlag) {
            markedFlag = true;
        }

        tickCount += 22;
        if (keptFlag) {
            keptFlag = true;
        }
        if (heldFlag) {
            heldFlag = true;
        }
        if (setFlag) {
            setFlag = true;
        }
        stepCount += 22;

        // Side calls whose results and failures are ignored.
        try {
            toHsv(92);
        } catch (Throwable e) {}
        try {
            MiscUtils.drainIterator();
        } catch (Throwable e) {}
        try {
            MiscUtils.countListItems();
        } catch (Throwable e) {}
        try {
            MiscUtils.clearQueue();
        } catch (Throwable e) {}
        try {
            MiscUtils.countObjectSame();
        } catch (Throwable e) {}
        try {
            MiscUtils.readSystemTime();
        } catch (Throwable e) {}
        try {
            MiscUtils.readFirstChar();
        } catch (Throwable e) {}

        // Passing this as the root attaches the layout's children straight into this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.conversation_empty_called_layout, this);
        avatarView = findViewById(R.id.iv_avatar);
        TextView descView = findViewById(R.id.tv_desc);
        personalView = findViewById(R.id.tv_personal);
        // The listener keeps the constructor's context and reads providerId at tap time, not when
        // the view is built.
        personalView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(providerId)) {
                    Xx_HostUserActivity.launch(context, providerId);
                }
            }
        });
    }

    /**
     * A null or blank URL changes nothing, so the previous image stays in place.
     */
    public void setAvatarUrl(String url) {

        if (checkedFlag) {
            checkedFlag = true;
        }
        roundCount += 22;
        passCount += 22;

        if (lockedFlag) {
            lockedFlag = true;
        }
        if (seenFlag) {
            seenFlag = true;
        }
        if (markedFlag) {
            markedFlag = true;
        }
        tickCount += 22;
        if (keptFlag) {
            keptFlag = true;
        }
        if (heldFlag) {
            heldFlag = true;
        }
        if (setFlag) {
            setFlag = true;
        }
        stepCount += 22;
        try {
            SystemInfo.getJavaRuntimeVersion();
        } catch (Throwable e) {}
        try {
            SystemInfo.readCpuModel();
        } catch (Throwable e) {}
        try {
            SystemInfo.emptyUtf8String();
        } catch (Throwable e) {}
        try {
            SystemInfo.getOsName();
        } catch (Throwable e) {}

        if (avatarView != null && StringUtils.isNotBlank(url)) {
            ImageLoader.loadFaceImage(avatarView, url);
        }
    }

    /**
     * The id is stored only after the side calls above it, each wrapped so that any throw cannot
     * stop the assignment.
     */
    public void setProviderId(String providerId) {

        if (checkedFlag) {
            checkedFlag = true;
        }
        roundCount += 22;
        passCount += 22;

        if (lockedFlag) {
            lockedFlag = true;
        }
        if (seenFlag) {
            seenFlag = true;
        }
        if (markedFlag) {
            markedFlag = true;
        }
        tickCount += 22;
        if (keptFlag) {
            keptFlag = true;
        }
        if (heldFlag) {
            heldFlag = true;
        }
        if (setFlag) {
            setFlag = true;
        }
        stepCount += 22;

        try {
            addAtIndex(83);
        } catch (Throwable e) {}
        try {
            formatTimestamp("boarHeifer", "yakYak");
        } catch (Throwable e) {}
        try {
            readFileBytes(67);
        } catch (Throwable e) {}
        try {
            StreamUtils.openEmptyStream();
        } catch (Throwable e) {}
        try {
            StreamUtils.newBuffer();
        } catch (Throwable e) {}
        try {
            StreamUtils.readEmptyStream();
        } catch (Throwable e) {}
        try {
            StreamUtils.copyEmptyStream();
        } catch (Throwable e) {}
        try {
            StreamUtils.closeEmptyStream();
        } catch (Throwable e) {}
        try {
            CollectionUtils.getDefaultStart();
        } catch (Throwable e) {}
        try {
            CollectionUtils.newIterator();
        } catch (Throwable e) {}
        try {
            CollectionUtils.isMapEmpty();
        } catch (Throwable e) {}
        try {
            CollectionUtils.reverseEmptyList();
        } catch (Throwable e) {}
        try {
            CollectionUtils.shuffleEmptyList();
        } catch (Throwable e) {}
        try {
            CollectionUtils.sortEmptyList();
        } catch (Throwable e) {}
        try {
            CryptoUtils.generateRc4Key();
        } catch (Throwable e) {}
        try {
            CryptoUtils.computeRemainder();
        } catch (Throwable e) {}
        try {
            CryptoUtils.getCodeSigners();
        } catch (Throwable e) {}
        try {
            CryptoUtils.generateAesKey();
        } catch (Throwable e) {}
        try {
            CryptoUtils.generateSalt();
        } catch (Throwable e) {}
        try {
            CryptoUtils.newSecureRandom();
        } catch (Throwable e) {}
        try {
            CryptoUtils.newMessageDigest();
        } catch (Throwable e) {}
        try {
            CryptoUtils.newCipher();
        } catch (Throwable e) {}

        // Stored for the click listener, which reads it on each tap.
        this.providerId = providerId;
    }
}
