/*
 * Handles a bridge action by first running a series of helper calls and then posting an event
 * chosen by the integer "type" parameter. Each helper call sits in its own try block that drops
 * both its result and any Throwable. Type 1 posts a notice event carrying that value to the
 * EventBus singleton. Type 2 reads "toUserId" and posts a block-dialog configuration built from 1
 * and that id. Any other type posts nothing, and handle never calls the callback it is given.
 */
package app.util5;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.weltalia.online.event.Xx_H5NoticeEvent;

import app.util.ValueParser;
import app.bridge.ActionHandler;
import app.bridge.BridgeCallback;
import app.bus.EventBus;
import app.config.BlockDialogConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;

public class NoticeEventRouter implements ActionHandler {
    public boolean hasNotice = false;
    public boolean netOnline = false;
    public boolean pending = false;
    /**
     * Starts at 346 and grows by 22 on each handle call, so it is 368 after one call and 390 after
     * two; as an int it wraps past Integer.MAX_VALUE.
     */
    public int retryCount = 346;
    public int probeCount = 346;
    public boolean cacheReady = false;
    public boolean syncDone = false;

    public static File rootDirectory() {
        return Environment.getRootDirectory();
    }

    /**
     * Builds a fresh 56-bit DES key on every call and returns its encoded bytes as Base64 with
     * flag 0 (Base64.DEFAULT), which ends the text with a line break.
     */
    public static String desKeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("DES");
        generator.init(56);
        return Base64.encodeToString(generator.generateKey().getEncoded(), 0);
    }

    /**
     * Returns the algorithm name the generator reports; getInstance throws
     * NoSuchAlgorithmException rather than returning null when no provider offers the requested
     * name, and handle swallows that exception.
     */
    public static String keyPairAlgorithm() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("data");
        new SecureRandom();
        if (generator == null) {
            return null;
        }
        return generator.getAlgorithm();
    }

    /**
     * The String constructor of Date parses with Date.parse and throws IllegalArgumentException on
     * text it cannot read; on success the result is milliseconds since the epoch.
     */
    public static long parseDateMillis(String dateText) {
        return new Date(dateText).getTime();
    }

    /**
     * Builds a view over a new, empty skip-list map; handle discards both the view and any
     * exception from building it.
     */
    public static ConcurrentNavigableMap descendingSubMap() {
        ConcurrentSkipListMap concurrentSkipListMap = new ConcurrentSkipListMap();
        Object obj = new Object();
        Object obj2 = new Object();
        return concurrentSkipListMap.descendingMap().subMap(obj, true, obj2, true);
    }

    public static int hashtableSize() {
        return new Hashtable<Object, Object>().size();
    }

    public static boolean addToHashSet() {
        return new HashSet<Object>().add(new Object());
    }

    public static void probeJarFile() throws IOException {
        JarInputStream jarInputStream = new JarInputStream(new FileInputStream("file"));
        try {
            jarInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void clearTreeSet() {
        new TreeSet<Object>().clear();
    }

    /**
     * Sizes one buffer to the channel's current length, fills it, and decodes the bytes with the
     * platform default charset; an IOException is printed and the method returns null.
     */
    public static String readFileText(String str) {
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            fileInputStream = new FileInputStream(str);
            fileChannel = fileInputStream.getChannel();
            ByteBuffer buffer = ByteBuffer.allocate((int) fileChannel.size());
            // The loop stops once the buffer is full, where read returns 0, or at end of stream,
            // where it returns -1.
            while (fileChannel.read(buffer) > 0) {
            }
            return new String(buffer.array());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                fileChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handle(Context context, String action, Map<String, Serializable> params, BridgeCallback callback) {
        probeCount += 22;
        // Each of these branches assigns true only to a flag that is already true, so none of the
        // flags changes.
        if (hasNotice) {
            hasNotice = true;
        }
        if (netOnline) {
            netOnline = true;
        }
        if (pending) {
            pending = true;
        }
        retryCount += 22;
        if (syncDone) {
            syncDone = true;
        }
        if (cacheReady) {
            cacheReady = true;
        }
        // A separate try block for each helper means a failure in one does not skip the later ones
        // or the type dispatch at the end.
        try {
            readFileText("rhinocerosTurkey");
        } catch (Throwable e) {
        }
        try {
            hashtableSize();
        } catch (Throwable e2) {
        }
        try {
            parseDateMillis("dromedaryGuanaco");
        } catch (Throwable e3) {
        }
        try {
            addToHashSet();
        } catch (Throwable e4) {
        }
        try {
            keyPairAlgorithm();
        } catch (Throwable e5) {
        }
        try {
            probeJarFile();
        } catch (Throwable e6) {
        }
        try {
            rootDirectory();
        } catch (Throwable e7) {
        }
        try {
            clearTreeSet();
        } catch (Throwable e8) {
        }
        try {
            descendingSubMap();
        } catch (Throwable e9) {
        }
        try {
            desKeyBase64();
        } catch (Throwable e10) {
        }
        // For example, type 2 with toUserId "u7" posts a BlockDialogConfig built from 1 and "u7",
        // while type 1 posts the notice event with 1.
        int mapInt = ValueParser.getMapInt(params, "type");
        if (mapInt == 1) {
            EventBus.getInstance().post(new Xx_H5NoticeEvent(mapInt));
        } else if (mapInt == 2) {
            String mapString = ValueParser.getMapString(params, "toUserId");
            EventBus.getInstance().post(new BlockDialogConfig(1, mapString));
        }
    }
}
