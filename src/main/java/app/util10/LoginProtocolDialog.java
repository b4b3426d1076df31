/*
 * Shows an agreement dialog with a close icon and an agree button, and by default both of them
 * just dismiss it. setMessage can relabel the agree button or give it another click listener. It
 * writes to agreeButton, which initViews assigns during construction. Each public method first
 * raises three offset counters by 22 and runs several static helpers, each in its own catch-all
 * block that drops results and errors. Because of that, a failing helper never stops the dialog
 * setup or click handling. The helpers are independent one-shot operations on strings,
 * collections, files, charsets and URLs.
 */
package app.util10;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lamour.call.R;
import com.weltalia.online.view.Xx_GradientTextView;

import app.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

public class LoginProtocolDialog extends Dialog implements View.OnClickListener {
    public TextView agreeButton=null;
    /**
     * Each counter starts at 346. Construction adds 22 once, and every later setMessage or onClick
     * call adds 22 more.
     */
    public int offsetY=346,
    offsetX=346,
    offsetZ=346;

    public LoginProtocolDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);

        initViews();
    }

    public final void initViews() {
        offsetZ += 22;
        offsetX += 22;
        offsetY += 22;
        // Separate try blocks mean that one helper throwing does not skip the rest. For example,
        // tryLockFile throws when the working directory has no file named "file".
        try {
            zeroValue();
        } catch (Throwable throwable) {
        }
        try {
            linkedHashSetToArray();
        } catch (Throwable throwable) {
        }
        try {
            extractWords("rhinocerosHorse");
        } catch (Throwable throwable) {
        }
        try {
            peekPriorityQueue();
        } catch (Throwable throwable) {
        }
        try {
            concurrentMapPut();
        } catch (Throwable throwable) {
        }
        try {
            kelvinToCelsius(0d);
        } catch (Throwable throwable) {
        }
        try {
            datagramPacketData();
        } catch (Throwable throwable) {
        }
        try {
            tryLockFile("wildcatDromedary");
        } catch (Throwable throwable) {
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_protocol_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Makes the dialog span the full window width, with a height that fits its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        Xx_GradientTextView gradientTextView = (Xx_GradientTextView) findViewById(R.id.tv_dialog_msg_title);

        //暂不同意
        findViewById(R.id.iv_close_pop).setOnClickListener(this);

        //同意
        agreeButton  = findViewById(R.id.btn_agree);
        // If setMessage later replaces this listener, agree taps no longer reach onClick and so no
        // longer dismiss the dialog on their own.
        agreeButton.setOnClickListener(this);

    }

    public void setMessage(String msg,View.OnClickListener listener){
        offsetZ += 22;
        offsetX += 22;
        offsetY += 22;
        try {
            clearLinkedHashMap();
        } catch (Throwable throwable) {
        }
        try {
            isKnownAccount("baldHeifer");
        } catch (Throwable throwable) {
        }
        try {
            parseColor("pheasantvgrousevpartridgeDucks");
        } catch (Throwable throwable) {
        }
        try {
            parseDateMillis("llamaBuffalo");
        } catch (Throwable throwable) {
        }
        try {
            getCharset("antelopeAntelope");
        } catch (Throwable throwable) {
        }
        try {
            joinWrapped("turkeyHorse", "pantherChickens");
        } catch (Throwable throwable) {
        }
        try {
            readUrlBytes();
        } catch (Throwable throwable) {
        }
        // A null or blank msg keeps the layout's label, and a null listener keeps the current one.
        if (!StringUtils.isBlank(msg)){
            agreeButton.setText(msg);
        }
        if (listener!=null){
            agreeButton.setOnClickListener(listener);
        }
    }

    @Override
    public void onClick(View v) {
        offsetZ += 22;
        offsetX += 22;
        offsetY += 22;
        try {
            loadClassViaContext("wildcatTurkey");
        } catch (Throwable throwable) {
        }
        try {
            loadClassByName("rhinocerosMallard");
        } catch (Throwable throwable) {
        }
        try {
            bitSetSetLast(false);
        } catch (Throwable throwable) {
        }
        try {
            isLatin1Charset("turkeyLlama");
        } catch (Throwable throwable) {
        }
        if (v.getId()==R.id.btn_agree){
            dismiss();
        }else if (v.getId()==R.id.iv_close_pop){
            dismiss();
        }
    }

    /**
     * Returns each maximal run of word characters [A-Za-z0-9_], so "a-b c_1" gives [a, b, c_1].
     */
    public static List<String> extractWords(final String str) {
        final java.util.List<String> listOfStrings = new java.util.ArrayList<String>();
        final java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\w+").matcher(str);
        while (m.find()) {
            listOfStrings.add(m.group());
        }
        return listOfStrings;
    }

    public static void clearLinkedHashMap() {
        new java.util.LinkedHashMap().clear();
    }

    public static void bitSetSetLast(final boolean value) {
        final java.util.BitSet bits = new java.util.BitSet();
        // A new BitSet has length 0, so the index is -1 and set throws IndexOutOfBoundsException.
        bits.set(bits.length() - 1, value);
    }

    public static Charset getCharset(final String charsetName) {
        // Throws UnsupportedCharsetException for a legal name that no installed charset matches.
        return Charset.forName(charsetName);
    }

    public static long parseDateMillis(final String dateAsString) {
        // The Date(String) parser throws IllegalArgumentException on text it cannot parse.
        return new java.util.Date(dateAsString).getTime();
    }

    public static java.nio.channels.FileLock tryLockFile(final String path) throws java.io.IOException {
        // Opens "file" relative to the working directory. If opening it fails, the exception
        // leaves the method before path is tried.
        java.nio.channels.FileLock lock = new java.io.FileInputStream("file")
                .getChannel()
                .tryLock();

        try
        {
            File example = new File(path);
            example.exists();
            // Asks for a shared lock over the whole file, from position 0 for Long.MAX_VALUE
            // bytes. If anything in this block throws, the first lock result is returned.
            lock = new java.io.FileInputStream(example)
                    .getChannel()
                    .tryLock(0, java.lang.Long.MAX_VALUE, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return lock;
    }

    public static boolean isLatin1Charset(String str) {
        // Compares resolved Charset objects, so aliases such as "latin1" also count as ISO-8859-1.
        return Charset.forName(str).equals(Charset.forName("ISO-8859-1"));
    }

    public static int zeroValue() {
        return 0;
    }

    public static boolean isKnownAccount(String str) {
        // Fills the map through an anonymous HashMap subclass's instance initializer. Only keys
        // are checked, so the stored values never affect the result.
        java.util.Map<String, String> correctAccountAndPasswords = new java.util.HashMap<String, String>() {
            {
                put("admin", "123456");
                put("test", "123456");
            }
        };

        return correctAccountAndPasswords.containsKey(str);
    }

    public static Object[] linkedHashSetToArray() {
        // For an empty set, toArray returns the given one-slot array with slot 0 set to null.
        return new java.util.LinkedHashSet().toArray(new Object[1]);
    }

    public static String joinWrapped(String prefix, String suffix) {
        // The list is new and empty, so the loop never runs and the result is "".
        java.util.Iterator<String> iterator = new java.util.ArrayList<String>().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            stringBuilder.append(prefix).append(iterator.next()).append(suffix);
        }
        return stringBuilder.toString();
    }

    public static java.lang.Object peekPriorityQueue() {
        return new java.util.PriorityQueue().peek();
    }

    public static byte[] datagramPacketData() {
        // DatagramPacket rejects a negative length with IllegalArgumentException, so getData is
        // never reached.
        return new java.net.DatagramPacket(new byte[0], -1).getData();
    }

    public static int parseColor(String str) {
        // Accepts #RRGGBB, #AARRGGBB or a known color name, and throws IllegalArgumentException
        // for anything else.
        return Color.parseColor(str);
    }

    public static double kelvinToCelsius(double kelvins) {
        // 0 K gives -273.15 and 300 K gives about 26.85.
        return kelvins - 273.15;
    }

    public static java.lang.Class<?> loadClassByName(final String binaryClassName) throws ClassNotFoundException {
        // Both loaders resolve through the current thread's context class loader and throw
        // ClassNotFoundException for names it cannot find.
        return Thread.currentThread().getContextClassLoader().loadClass(binaryClassName);
    }

    public static java.lang.Class<?> loadClassViaContext(final String binaryClassName) throws ClassNotFoundException {
        return Thread.currentThread().getContextClassLoader().loadClass(binaryClassName);
    }

    public static java.lang.Object concurrentMapPut() {
        return new java.util.concurrent.ConcurrentHashMap().put(new Object(), new Object());
    }

    public static byte[] readUrlBytes() {
        try {
            // "addr" has no protocol, so this throws MalformedURLException, which is an
            // IOException, and the method returns null.
            URL url = new URL("addr");
            InputStream in = url.openStream();

            byte[] bytes = new byte[in.available()];
            in.read(bytes);

            String msg = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }
}
