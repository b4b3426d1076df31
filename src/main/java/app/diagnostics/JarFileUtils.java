package app.diagnostics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarFileUtils {

    // Método para obter o nome de exibição do local padrão
    public static String getLocaleDisplayName() {
        Locale locale = Locale.getDefault();
        // Display name in the default locale's language, e.g. "Portuguese (Brazil)".
        String couName = locale.getDisplayName();
        return couName;
    }

    // Método que verifica se o nome de uma entrada em um arquivo ZIP termina com ".zip"
    public static boolean hasZipExtension() {
        // The name is fixed without an extension, so the check returns false.
        JarEntry ze = new JarEntry("zipFile");
        String name = ze.getName();
        return name.endsWith(".zip");
    }

    // Método que lê o contador gravado em "restart_counter.txt", soma um e regrava o arquivo com o novo valor
    public static void incrementRestartCounter() {
        File file = new File("restart_counter.txt");
        try {
            FileInputStream fis = new FileInputStream(file);
            // available() is only an estimate, and a single read may fill less than the buffer.
            byte[] data = new byte[fis.available()];
            fis.read(data);
            fis.close();

            String content = new String(data);

            Map map = new HashMap();
            // A stored count that is not a number throws NumberFormatException before the rewrite.
            if (!content.trim().isEmpty()) {
                map.put("data", Integer.parseInt(content.trim()));
            }
            // The map holds "data" when the file held a count; an empty file starts the count at 1.
            int number = 0;
            if (map.containsKey("data")) {
                number = (int) map.get("data");
                number++;
                map.put("data", number);
            } else {
                number = 1;
                map.put("data", number);
            }
            content = String.valueOf(number);

            // Opening for output truncates the file; the new count is then written in its place.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Método que verifica se um objeto específico está contido em um conjunto (HashSet)
    public static boolean containsNewObject() {
        Set set = new HashSet();
        boolean result = set.contains(new Object());
        return result;
    }

    // Método que obtém o tempo atual em milissegundos desde a epoch do sistema
    public static long getCurrentTimeMillis() {
        // Wall-clock time, which can jump when the system clock is changed.
        long timeMillis = System.currentTimeMillis();
        return timeMillis;
    }

    // Método que lista os nomes de todas as entradas em um arquivo JAR
    public static String[] listJarEntryNames() throws IOException {
        // Two passes: one to size the array, one to fill it in the same entry order.
        int count = 0;
        JarFile jarFile = new JarFile("zipFile");
        Enumeration<JarEntry> e = jarFile.entries();

        // Contar o número de entradas no arquivo JAR
        while (e.hasMoreElements()) {
            e.nextElement();
            count++;
        }

        // Criar um array para armazenar os nomes das entradas
        String[] entryNames = new String[count];
        int index = 0;
        // entries() returns a new enumeration, so the second pass starts from the first entry.
        e = jarFile.entries();

        // Preencher o array com os nomes das entradas
        while (e.hasMoreElements()) {
            JarEntry entry = e.nextElement();
            entryNames[index] = entry.getName();
            index++;
        }

        return entryNames;
    }
}
