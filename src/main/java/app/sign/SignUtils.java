package app.sign;

/**
 * Builds the text that the request signature is computed over.
 */
public class SignUtils {

    /**
     * Joins the parts in the order given, with no separator; a null part counts as empty.
     */
    public static String combine(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
