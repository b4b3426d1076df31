/*
 * Three small helpers: joining whitespace-separated tokens with commas, reading a key-pair
 * provider's entry count, and copying a set into a list.
 */
package app.billing;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class TokenJoiner {
    public static String joinTokensWithComma() {
        // "100" contains no whitespace, so it is a single token. A comma follows every token,
        // giving "100,".
        StringTokenizer st = new StringTokenizer("100");
        StringBuilder buffer = new StringBuilder();
        while (st.hasMoreElements()) {
            buffer.append(st.nextElement());
            buffer.append(",");
        }
        return buffer.toString();
    }

    public static int keyPairProviderSize() throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException for a name that no provider supports, rather
        // than returning null.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
        SecureRandom random = new SecureRandom();
        if (kpg == null) {
            return 0;
        }
        // Provider extends Properties, so size counts its registered service and alias entries.
        return kpg.getProvider().size();
    }

    public static List copyToList() {
        Set set = new LinkedHashSet();
        // The ArrayList copy keeps the set's insertion order, and both are empty here.
        return new ArrayList(set);
    }
}
