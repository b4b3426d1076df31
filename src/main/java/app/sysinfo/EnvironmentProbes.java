/*
 * Static probes open files in the working directory, read environment facts such as the Android
 * system directory, the preferred CPU ABI and java.home, and exercise BigInteger, calendar,
 * charset, descriptor and map calls. No fields exist, so calls don't affect each other. File
 * failures surface in different ways: readFileCheck folds any IOException into false, while
 * checkFile and toCharArray let a missing file escape as FileNotFoundException and print later
 * errors.
 */
package app.sysinfo;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class EnvironmentProbes {

    public static AlgorithmParameterSpec getParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        return ap.getParameterSpec(AlgorithmParameterSpec.class);
    }

    /**
     * flag starts false and is OR-ed with the channel state; a stream that has just opened has an
     * open channel, so once file15 opens the result is true.
     */
    public static boolean checkFile() throws FileNotFoundException {
        boolean flag = false;
        FileInputStream f = new FileInputStream("file15");
        try {
            flag |= f.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns true when "file" opens and available() bytes are read and decoded as UTF-8; any
     * IOException, including a missing file, gives false.
     */
    public static boolean readFileCheck() {
        boolean success;
        try {
            File file = new File("file");
            FileInputStream fis = new FileInputStream(file);
            int bytesRead = fis.available();
            byte[] buff = new byte[bytesRead];
            fis.read(buff);
            String str = new String(buff, "UTF-8");
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }

    /**
     * Returns up to the first 1024 chars of "file", decoded with the default charset.
     */
    public static char[] toCharArray() throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream("file");
        InputStreamReader isr = null;
        char[] inputBuffer = null;
        try {
            isr = new InputStreamReader(inputStream);
            inputBuffer = new char[1024];
            int nRead = isr.read(inputBuffer);
            // Trimming keeps the array length equal to the chars read, so a 300-char file yields
            // length 300; an empty file reads -1 and returns the untrimmed 1024-char array of zero
            // chars.
            if (nRead != -1) {
                inputBuffer = Arrays.copyOf(inputBuffer, nRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputBuffer;
    }

    /**
     * The key was never added, so remove leaves the map unchanged and returns null, which is
     * ignored.
     */
    public static void remove() {
        HashMap<Object, Object> map = new HashMap<Object, Object>(100);
        Object o = new Object();
        map.remove(o);
    }

    public static String getAbsolutePath() {
        File f = (Environment.getRootDirectory());
        String path = f.getAbsolutePath();
        return path;
    }

    /**
     * (2^31 - 1)^2 is 4611686014132420609, beyond int range, and BigInteger keeps it exact.
     */
    public static BigInteger pow() {
        BigInteger bigInteger = new BigInteger("2147483647");
        return bigInteger.pow(2);
    }

    /**
     * The descriptor refers to no open file, so sync throws SyncFailedException, an IOException,
     * which is printed.
     */
    public static void sync() {
        FileDescriptor fd = new FileDescriptor();
        try {
            fd.sync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the calendar to the current instant; the calendar isn't returned.
     */
    public static void setTime() {
        Date now = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(now);
    }

    /**
     * SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
     */
    public static String getCpuAbi() {
        // Show android cpu abi
        String abi = Build.SUPPORTED_ABIS[0];
        return abi;
    }

    /**
     * Returns null when java.home isn't set.
     */
    public static String getProperty() {
        String oldVersion = System.getProperty("java.home");
        return oldVersion;
    }

    /**
     * Every Java platform must support UTF-8, so the catch isn't reached and the result is true;
     * the 100 zero bytes decode to 100 U+0000 chars.
     */
    public static boolean forName() {
        try {
            byte[] b = new byte[100];
            String ret = new String(b, "UTF-8");
            return true;
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    /**
     * Returns a view of a new empty map, so the set is empty.
     */
    public static Set keySet() {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();
        return map.keySet();
    }

}
