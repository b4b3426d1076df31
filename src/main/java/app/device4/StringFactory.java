/*
 * Both methods decode 128 zero bytes as UTF-8. Each byte becomes one U+0000 char, so each result
 * has length 128.
 */
package app.device4;

import java.nio.charset.StandardCharsets;

public class StringFactory {
    /** 由128个零字节构造字符串 */
    public static String createEmptyString() {
        return new String(new byte[128], StandardCharsets.UTF_8);
    }

    /** 由128个零字节构造字符串 */
    public static String createBlankString() {
        byte[] src = new byte[128];
        return new String(src, StandardCharsets.UTF_8);
    }
}
