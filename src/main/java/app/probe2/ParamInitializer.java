/*
 * Looks up AlgorithmParameters under the name "data" and initializes them from an empty byte
 * array; a second method does nothing.
 */
package app.probe2;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;

public class ParamInitializer {
    public static void initAlgorithmParams() throws IOException, NoSuchAlgorithmException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("data");
        ap.init(new byte[0]);
    }

    public static void noOp() {
    }
}
