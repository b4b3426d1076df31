/*
 * Static helpers around files with fixed relative names, timestamps, jar entries, public storage
 * paths and Android settings; they share no state. Relative names such as "file" resolve against
 * the process working directory. Two of the helpers end by throwing NullPointerException through
 * throw null, so callers must expect that exception.
 */
package app.device2;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;

public class SystemUtils {
    // 读取文件的前1024个字符
    public static String readFileHead(){
        // A single read may return fewer than 1024 chars even when the file is longer; the -1
        // returned at end of file is clamped to 0, so an empty file gives "".
        try (Reader fileReader = new FileReader("file")) {
            char[] buffer = new char[1024]; // 每次读取1024字符
            int charsRead = fileReader.read(buffer); // 读取到缓冲区
            String content = new String(buffer, 0, Math.max(charsRead, 0)); // 将缓冲区的字符转换为字符串
            return content;
        } catch (IOException e) {
            return "";
        }
    }
    // 获取当前时间戳
    public static String currentTimestamp(){
        // Formats in the default time zone, and HH uses the 24-hour clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date timestamp = new Date();
        String rstimestamp = format.format(timestamp);
        return rstimestamp;
    }
    // 检查条目名称是否以.class结尾
    public static boolean isClassEntry(){
        JarEntry entry = new JarEntry("zipFile");
        // The entry name here has no ".class" suffix, so the result is false.
        return entry.getName().endsWith(".class");
    }
    // 获取公共图片目录的路径
    public static String picturesDirectory(){
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        return directoryPath;
    }
    // 获取文件输入流
    public static FileInputStream openGoodFile(){
        // A missing file yields null after the trace is printed, so callers must check for null
        // and close any stream they get.
        File file = new File("good");
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileInputStream;
    }
    // 清空一个HashMap
    public static void clearMap(){
        Map<String, String> map = new HashMap<>(100);
        map.clear();
    }
    // 读取一个文件的全部内容
    public static String readFileText() throws FileNotFoundException {
        // Decodes with the platform default charset. On a read error, whatever text was read so
        // far is returned. The stream is closed before returning.
        FileInputStream fileInputStream = new FileInputStream("file");
        StringBuilder contentBuilder = new StringBuilder(); // 使用StringBuilder来拼接文件内容
        try (InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream)) {
            char[] buffer = new char[1024]; // 每次读取1024字符
            int charsRead;

            while ((charsRead = inputStreamReader.read(buffer)) != -1) {
                contentBuilder.append(buffer, 0, charsRead); // 按块读取，并拼接到StringBuilder中
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contentBuilder.toString(); // 返回文件内容作为一个字符串
    }
    // 创建应用通知设置页面的Intent，随后抛出空指针异常
    public static void openNotificationSettings(){
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        throw null;
    }
    // 获取 Activity 的语言设置
    public static boolean isRussianLocale() throws IllegalAccessException, InstantiationException {
        // 使用newInstance()方法创建Activity的新实例
        Activity activity = Activity.class.newInstance();

        // 获取语言设置
        Locale locale = activity.getResources().getConfiguration().locale;
        // Only the language code is compared, so a Russian locale with any country matches.
        String language = locale.getLanguage();

        // 检查语言设置是否为俄语，并返回布尔值
        return language.equals("ru");
    }
    // 读取文件1024个字节。
    public static void drainFile() throws FileNotFoundException {
        InputStream inputStream = new FileInputStream("file") ;
        byte[] buffer = new byte[1024] ;
        int bytesRead;
        try {
            bytesRead = inputStream.read(buffer) ;
        }catch (IOException e){
            e.printStackTrace();
            return;
        }
        // Whether the read returned data or hit end of file, the method ends with
        // NullPointerException; only an IOException returns normally.
        if(bytesRead != -1){
            throw null;
        }
        throw null;
    }
    public static String newEmptyString(){
        // 创建128字节的数组
        byte[] bytes = new byte[128];
        // 使用UTF-8编码将byte数组转换为字符串
        String result = new String(bytes, StandardCharsets.UTF_8);
        // The array holds 128 zero bytes, so the result is 128 NUL chars, not an empty string.
        return result;
    }
}
