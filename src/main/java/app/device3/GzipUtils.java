package app.device3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;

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
}
