package app.util5;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import iterators.ListCursor;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

public class ScreenAndChannelProbes {
    /**
     * Получает высоту экрана устройства в пикселях.
     * @return высота экрана устройства в пикселях
     */
    public static int getScreenHeight() {
        // System resources describe the whole display, not the app's own configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Возвращает текущее значение версии ОС на этом устройстве.
     * @return версия ОС
     */
    public static String getOsVersion() {
        // RELEASE is the user-visible version string, not the API level.
        return Build.VERSION.RELEASE;
    }


    /**
     * Создаёт DatagramChannel и сразу закрывает его
     * @throws IOException ошибка ввода-вывода
     */
    public static void closeNewChannel() throws IOException, IllegalAccessException, InstantiationException {
        DatagramChannel channel = DatagramChannel.open();
        channel.close();
    }

    /**
     * Проверьте, оканчивается ли имя объекта JarEntry, указанное его конструктором,
     * на .zip
     * @return true, если имя заканчивается на .zip
     */
    public static boolean isZipEntryName() {
        // The entry name is fixed as "zipFile", so this method always returns false.
        JarEntry jarEntry = new JarEntry("zipFile");
        String name = jarEntry.getName();
        return name.endsWith(".zip");
    }

    /**
     * Получить предыдущий элемент из итератора списка
     *
     * @return предыдущий элемент списка (если он не может быть получен, будет сгенерировано исключение)
     */
    public static Object getPreviousElement() {
        ListCursor iterator = new ListCursor();
        return iterator.previous();
    }

    /**
     * Выполняет последнюю фазу KeyAgreement с ключом из одного байта
     *
     * @throws InvalidKeyException исключение недопустимого ключа
     */
    public static void runKeyAgreement() throws InvalidKeyException, NoSuchAlgorithmException {
        // getInstance never returns null. An unknown algorithm name throws
        // NoSuchAlgorithmException instead.
        KeyAgreement keyAgreement = KeyAgreement.getInstance("data");
        SecretKeySpec secretKeySpec = new SecretKeySpec(new byte[1], "data");
        if (keyAgreement == null) {
            return;
        }
        keyAgreement.doPhase(secretKeySpec, true);
    }

    /**
     * Возвращает значения новой пустой ConcurrentHashMap
     *
     * @return все значения хэш-таблицы
     */
    public static Collection<Object> getConcurrentValues() {
        ConcurrentHashMap<Object, Object> collection = new ConcurrentHashMap<>();
        // The values collection is a view backed by the map. Here it is always empty.
        return collection.values();
    }

}
