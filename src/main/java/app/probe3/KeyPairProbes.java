package app.probe3;

import java.security.KeyPair;
import java.security.PublicKey;

public class KeyPairProbes {

    /**
     * The public half of a pair built from two nulls, which is null.
     */
    public static PublicKey emptyPublicKey() {
        return new KeyPair(null, null).getPublic();
    }
}
