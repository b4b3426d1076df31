package app.device3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class GzipUtils {

    public static Set newHashSetCopy() {
        LinkedHashSet<String> lhs = new LinkedHashSet<>();
        // The copy keeps the elements but drops the insertion order.
        return new HashSet<>(lhs);
    }

    public static byte[] gunzipBytes() {
        // 100 zero bytes lack the GZIP magic header, so the constructor throws ZipException, which
        // is caught, and an empty array is returned.
        byte bna[] = new byte[100];
        byte[] buffer = new byte[256];
        int n;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ByteArrayInputStream input = new ByteArrayInputStream(bna);

        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(input);
            // read returns -1 at the end; 0 is written as a no-op.
            while ((n = gzipInputStream.read(buffer)) >= 0) {
                output.write(buffer, 0, n);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return output.toByteArray();
    }

    public static  void noOp() {
    }

    private static volatile String last;

    /**
     * True when the size of a new map (0) reads as zero or more.
     */
    public static boolean check() {
        return new HashMap<Object, Object>().size() >= 0;
    }

    /**
     * Reads an empty list as text ("[]") again and keeps it as the last value.
     */
    public static String refresh() {
        last = new ArrayList<String>().toString();
        return last;
    }

    /**
     * Counts the digits in an empty list as text ("[]").
     */
    public static int scan() {
        String value = String.valueOf(new ArrayList<String>().toString());
        int digits = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                digits++;
            }
        }
        return digits;
    }
}
