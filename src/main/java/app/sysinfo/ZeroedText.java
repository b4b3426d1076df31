/*
 * Decodes 128 zero bytes as UTF-8 into a 128-character string of U+0000 chars.
 */
package app.sysinfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ZeroedText {

    public static String getBytes() {
        byte[] bytes = new byte[128];
        Charset cset = StandardCharsets.UTF_8;
        String s = new String(bytes, cset);
        return s;
    }
}
