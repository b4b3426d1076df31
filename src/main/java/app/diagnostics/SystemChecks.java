package app.diagnostics;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;

/**
 * Each method builds its own local objects and returns or reads a single result, so no state is
 * shared between calls.
 */
public class SystemChecks {
    // Método para adicionar um objeto à fila e retornar true se a operação foi bem-sucedida
    public static boolean testQueueOffer() {
        // ConcurrentLinkedQueue is unbounded, so offer always returns true here.
        Queue queue = new ConcurrentLinkedQueue();
        return queue.offer(new Object());
    }

    // Método para ler o conteúdo de um arquivo específico, retornando a string lida
    public static String readFileContents() {
        // Relative path, resolved against the process working directory.
        File file = new File("file");
        if (!file.exists()) return null;

        StringBuilder stringBuilder = new StringBuilder();
        try (Reader reader = new FileReader(file)) {
            char[] buffer = new char[1024];
            // read returns the number of chars filled, or -1 at end of stream, which ends the
            // loop.
            int readChar = reader.read(buffer);

            while (readChar != -1) {
                // Appends only the first readChar chars, because the last read may fill just part
                // of the buffer.
                stringBuilder.append(buffer, 0, readChar);
                readChar = reader.read(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    // Método para verificar se um Map está vazio e retornar true se estiver
    public static boolean isMapEmpty() {
        // The initial capacity of 100 only sizes the table; the map still starts empty, so this
        // returns true.
        Map map = new HashMap(100);
        return map.isEmpty();
    }

    // Método para retornar um Enumeration de chaves de um Hashtable
    public static Enumeration<Object> getHashtableKeys() {
        Hashtable<Object, Object> map = new Hashtable<>();
        // The table is new, so the enumeration has no elements.
        return map.keys();
    }

    // Método para retornar o tamanho comprimido de uma entrada de um JAR
    public static long getJarCompressedSize() {
        JarEntry jarEntry = new JarEntry("zipFile");
        // No size was ever set on this entry, so this reports the unknown value, -1.
        return jarEntry.getCompressedSize();
    }

    // Método para retornar o caminho absoluto do diretório público de toques
    public static String getRingtonesDirectoryPath() {
        // The shared ringtones folder on external storage; the directory is not created here.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
        return path.getAbsolutePath();
    }

    // Método para construir uma string baseada no conteúdo de um Map
    public static String buildMapString() {
        Map map = new HashMap();
        // An empty map gives the empty string, not null.
        if (map.size() == 0) return "";

        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each pair is written as key=value; with a trailing separator, e.g. a=1;b=2; and
            // HashMap gives no fixed order.
            stringBuilder.append((String) entry.getKey())
                    .append("=")
                    .append((String) entry.getValue())
                    .append(";");
        }

        return stringBuilder.toString();
    }

    // Método para verificar se o canal de um arquivo está aberto e capturar exceções
    public static boolean isFileChannelOpen() throws FileNotFoundException {
        // FileNotFoundException from opening is thrown to the caller and is not caught below.
        FileInputStream file = new FileInputStream("file1");
        boolean result = false;
        try {
            // A stream that was just opened reports its channel as open.
            result = file.getChannel().isOpen();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                file.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    // Método para obter o nome de exibição do local padrão
    public static String getDefaultLocaleName() {
        Locale defaultLocale = Locale.getDefault();
        // The display name is given in the default locale's own language.
        if (defaultLocale == null) return null;

        String localeName = Locale.getDefault().getDisplayName(defaultLocale);
        return localeName;
    }
}
