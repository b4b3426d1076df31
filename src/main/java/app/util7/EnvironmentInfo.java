package app.util7;

import android.content.Intent;
import android.provider.Settings;

import java.io.IOException;
import java.io.LineNumberReader;

public class EnvironmentInfo {
    /**
     * Lee todas las líneas de un LineNumberReader y las devuelve como array
     */
    public static String[] readAllLines() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        // A null underlying reader means readLine fails on its first call.
        LineNumberReader lineNumberReader = new LineNumberReader(null, 10);

        String line;
        while ((line = lineNumberReader.readLine()) != null) {
            stringBuilder.append(line).append("\n");
        }

        String[] lines = stringBuilder.toString().split("\\n");
        return lines;
    }

    /**
     * Obtiene la versión del SO
     */
    public static String getOsVersion() {
        String key = "os.version";
        // Null when the property is absent.
        return System.getProperty(key);
    }

    /**
     * Obtiene el nombre de usuario del sistema
     */
    public static String getUserName() {
        String key = "user.name";
        // On Android this is often an empty or fixed value rather than the account name.
        return System.getProperty(key);
    }

    /**
     * Crea Intent con ACTION_MANAGE_WRITE_SETTINGS; termina lanzando NullPointerException
     */
    public static void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // throw null raises NullPointerException unconditionally; the intent is never started.
        throw null;
    }
}
