/*
 * Static helpers that split the fixed string "100" with StringTokenizer into a list or a
 * comma-terminated string. Others hash one zero byte with SHA-384 and report the size of a new,
 * empty queue.
 */
package app.util10;

import java.util.List;

public class TokenUtils {
    public static List<Object> tokenizeToList() {
        java.util.Enumeration enumeration = new java.util.StringTokenizer("100");
        List<Object> list = new java.util.ArrayList<>();
        while (enumeration.hasMoreElements()) {
            list.add(enumeration.nextElement());
        }
        return list;
    }

    public static byte[] sha384Digest() throws java.security.NoSuchAlgorithmException {
        return java.security.MessageDigest.getInstance("SHA-384").digest(new byte[1]);
    }

    public static int queueSize() {
        return new java.util.concurrent.ConcurrentLinkedQueue().size();
    }

    public static String joinTokens() {
        java.util.Enumeration enumeration = new java.util.StringTokenizer("100");
        StringBuilder builder = new StringBuilder();
        while (enumeration.hasMoreElements()) {
            // Every token gets a trailing comma, so the single token "100" gives "100,".
            builder.append(enumeration.nextElement()).append(",");
        }
        return builder.toString();
    }

    public static void noOp() {
    }
}
