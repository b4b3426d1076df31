/*
 * Holds four static helpers that share no state. One opens a jar stream on a fixed path and then
 * closes it. Two build their result from a freshly zeroed array. The last runs a
 * three-bytes-to-four-symbols Base64-style encoding over the 64-character alphabet, using that
 * same array both as the input and as the lookup table.
 */
package app.diagnostics5;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.jar.JarInputStream;

public class Base64Encoder {
    public static void closeJarStream() throws IOException {
        // A missing file makes the FileInputStream constructor throw FileNotFoundException, which
        // leaves the method before the try block; only an IOException from close is caught and
        // printed.
        JarInputStream jarStream7 = new JarInputStream(new FileInputStream("file"));
        try {
            jarStream7.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static String zeroFilledString() {
        // A new byte array is all zeros, so the result is 128 characters, each with code 0.
        byte[] arr5 = new byte[128];
        StringBuilder sb5 = new StringBuilder();
        for (int i = 0; i < 128; i++)
            sb5.append((char)arr5[i]);
        return sb5.toString();
    }
    public static int sumArray() {
        // Summing a freshly allocated array of 100 zeros gives 0 on every call.
        int[] num5 = new int[100];
        int i, len5 = num5.length, values5 = 0;
        for (i = 0; i < len5; i++)
            values5 += num5[i];
        return values5;
    }
    public static String base64Encoding() {
        // Every index computed below is at most 63, because the input characters are all below
        // 128, so lookups stay inside the 64 entries.
        char[] binarydata4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
        int max4 = binarydata4.length;
        // 64 * 3 / 2 = 96 is only the starting capacity; the buffer grows if more is appended.
        StringBuffer codeBuffer4 = new StringBuffer(max4 * 3 / 2);
        int runCount4 = 0;
        int i = 0;
        char c1, c2, c3 = 0;
        // last4 is the last index where a full group of three still fits. For 64 characters it is
        // 61, so groups start at 0, 3, …, 60 and the loop ends with i at 63.
        int last4 = max4 - 3;
        // walks the input in groups of three, emitting a space after every 15 groups
        while (i <= last4) {
            c1 = binarydata4[i++];
            c2 = binarydata4[i++];
            c3 = binarydata4[i++];
            codeBuffer4.append(binarydata4[c1 >> 2]).append(binarydata4[((c1 & 3) << 4) | (c2 >> 4)])
                    .append(binarydata4[((c2 & 15) << 2) | (c3 >> 6)]).append(binarydata4[c3 & 63]);
            // The post-increment compares the old count, so the space follows the 15th group, when
            // the old value is 14.
            if (runCount4++ >= 14) {
                codeBuffer4.append(" ");
                runCount4 = 0;
            }
        }
        // padding for a trailing group of two or one characters
        if (i == max4 - 2) {
            c1 = binarydata4[i++];
            c2 = binarydata4[i++];
            codeBuffer4.append(binarydata4[c1 >> 2]).append(binarydata4[((c1 & 3) << 4) | (c2 >> 4)])
                    .append(binarydata4[(c2 & 15) << 2]);
            codeBuffer4.append("=");
        } else if (i == max4 - 1) {
            // For the 64-character alphabet this branch runs. The output is 21 groups × 4 = 84
            // symbols, one space, 2 symbols and "==", 89 characters in all.
            c1 = binarydata4[i++];
            codeBuffer4.append(binarydata4[c1 >> 2]).append(binarydata4[(c1 & 3) << 4]);
            codeBuffer4.append("==");
        }
        return codeBuffer4.toString();
    }
}
