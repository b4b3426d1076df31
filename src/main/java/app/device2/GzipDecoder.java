/*
 * Two standalone helpers. One reads the compression method of a new jar entry, and the other
 * inflates a gzip buffer into a byte array in 256-byte chunks.
 */
package app.device2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.jar.JarEntry;
import java.util.zip.GZIPInputStream;

public class GzipDecoder {
    public static int getZipEntryMethod() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // An entry whose method was never set reports -1.
        return jarEntry.getMethod();
    }

    public static byte[] decompressGzip() {
        byte[] compressed = new byte[100];

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(compressed);
        try {
            GZIPInputStream gzip = new GZIPInputStream(bais);
            byte[] buf = new byte[256];
            while (true) {
                int read = gzip.read(buf);
                // read returns -1 at end of the compressed stream, which ends the copy loop.
                if (read < 0) {
                    break;
                }
                baos.write(buf, 0, read);
            }
        } catch (IOException e) {
            // A bad gzip header or corrupt data surfaces here and is rethrown unchecked.
            throw new UncheckedIOException(e);
        }

        return baos.toByteArray();
    }
}
