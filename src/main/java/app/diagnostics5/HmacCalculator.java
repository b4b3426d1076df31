/*
 * Three separate static helpers with no shared state. The first initializes named algorithm
 * parameters. The second reads a whole text file in 1024-character chunks. The third computes an
 * HMAC tag over a one-byte message with a one-byte key.
 */
package app.diagnostics5;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacCalculator {
    public static void initAlgorithmParameters() throws NoSuchAlgorithmException,
            InvalidParameterSpecException {
        AlgorithmParameters algoParam7 = AlgorithmParameters.getInstance("data");
        AlgorithmParameterSpec spec7 = null;
        algoParam7.init(spec7);
    }
    public static String readFileText() {
        File statusFile7 = new File("file");
        // A missing file gives null. An existing file that fails mid-read gives whatever was read
        // before the error, possibly an empty string.
        if (!statusFile7.exists())
            return null;
        StringBuilder fileData7 = new StringBuilder();
        int charRead7;
        char[] readBuf7 = new char[1024];
        try (Reader reader7 = new FileReader(statusFile7)) {
            while (true) {
                // read returns the number of characters placed in the buffer, or -1 at end of
                // file. Appending only charRead7 characters keeps a short final chunk from
                // carrying over stale characters from the previous read.
                charRead7 = reader7.read(readBuf7);
                if (charRead7 == -1) {
                    break;
                }
                fileData7.append(readBuf7, 0, charRead7);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileData7.toString();
    }
    public static byte[] computeHmacMd2() throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] dataBytes7 = new byte[1];
        byte[] keyBytes7 = new byte[1];
        SecretKeySpec secretKeySpec7 = new SecretKeySpec(keyBytes7, "HmacMD2");

        // The Mac is looked up by the key's own algorithm name, so key and engine agree; if no
        // provider offers it, getInstance throws NoSuchAlgorithmException.
        Mac hmac7 = Mac.getInstance(secretKeySpec7.getAlgorithm());
        hmac7.init(secretKeySpec7);
        // doFinal processes the input and completes the tag in one step, then resets the Mac for
        // reuse.
        byte[] calculatedHmacByte7 = hmac7.doFinal(dataBytes7);

        return calculatedHmacByte7;
    }
}
