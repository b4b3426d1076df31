package app.system;

import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.security.AlgorithmParameters;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.spec.IvParameterSpec;

public class SystemProbeUtils {

    /**
     * Writes a byte to a new temp file, truncates it to zero and deletes it; returns the length
     * after truncating (0).
     */
    public static long clearFileContents() throws Exception {
        File file = File.createTempFile("probe", ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(1);
            out.close();
            // Opening without append truncates the file.
            new FileOutputStream(file).close();
            return file.length();
        } finally {
            file.delete();
        }
    }

    /**
     * Encoded AES parameters holding a zero IV of 16 bytes.
     */
    public static byte[] getAlgorithmParametersEncoded() throws Exception {
        AlgorithmParameters params = AlgorithmParameters.getInstance("AES");
        params.init(new IvParameterSpec(new byte[16]));
        return params.getEncoded();
    }

    /**
     * Names of the charsets this VM supports.
     */
    public static Set<String> getAvailableCharsets() {
        return Charset.availableCharsets().keySet();
    }

    public static int getConcurrentMapSize() {
        return new ConcurrentHashMap<Object, Object>().size();
    }

    /**
     * CPU time used by this process in ms.
     */
    public static long getProcessCpuTime() {
        return Process.getElapsedCpuTime();
    }

    public static boolean isCopyOnWriteListEmpty() {
        return new CopyOnWriteArrayList<Object>().isEmpty();
    }
}
