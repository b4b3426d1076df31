package app.system;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.Calendar;

public class ChannelClockUtils {

    /**
     * The public half of a pair built from two nulls, which is null.
     */
    public static PublicKey createNullKeyPairPublic() {
        return new KeyPair(null, null).getPublic();
    }

    public static int getConstantZero() {
        return 0;
    }

    /**
     * Hour of the day, 0 to 23, in the default time zone.
     */
    public static int getCurrentHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Opens a channel on a new temp file and reports whether it is open (true); the channel is
     * closed and the file deleted again.
     */
    public static boolean isFileChannelOpen() throws Exception {
        File file = File.createTempFile("probe", ".tmp");
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            FileChannel channel = raf.getChannel();
            return channel.isOpen();
        } finally {
            raf.close();
            file.delete();
        }
    }
}
