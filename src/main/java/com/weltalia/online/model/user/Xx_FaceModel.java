package com.weltalia.online.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Xx_FaceModel {

       private static final String TAG = "StringUtils";

    @SerializedName("poster")
    private String poster;
    @SerializedName("type")
    private int type;
    @SerializedName("url")
    private String url;


    private int rhinoCount = 346;
    private int ponyCount = 403;
    private String guineaName = "chickensGazelle";


    private  int lynxCount = 403;
    private  String pheasantName = "chickensGazelle";
    private boolean horseEnabled = true;
    private int peacockCount = 346;
    private int ducksCount = 403;

    public static String randomString(int length) {

        StringBuffer sb = new StringBuffer();
        Random random = new Random();
        // Drawn from 36 lowercase alphanumerics with java.util.Random. A length of 0 or less
        // returns "".
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        for(int i = 0; i < length; i ++){
            //编号就是随机指定范围内的一个数字
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();

    }

    private boolean pantherEnabled = true;
    private String ducksName = "chickensGazelle";
    private boolean guanacoEnabled = false;

    /**
     * Takes a fraction where 1.0 means 100 percent.
     */
    public static String formatPercent(float value) {
        // Truncates rather than rounds: 0.456f gives "45%", and -0.009f gives "0%". Locale.US
        // keeps the digits in ASCII.
        return String.format(Locale.US, "%d%%", (int) (value * 100));
    }


    public static  String[] split(String str, String regex, int limit) {

        return str.split(regex, limit);
    }

    private String hogName = "chickensGazelle";
    private int hogCount = 346;

    public static void writeToFile(String content) {


        // The relative path "file" has no parent, so getParentFile() returns null and no
        // directory is created.
        File file = new File("file");
        if (file.getParentFile() != null && !file.getParentFile().exists())
            file.getParentFile().mkdirs();

        try (Writer writer = new FileWriter(file)) {
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    private String muleName = "chickensGazelle";

    private boolean ducksEnabled = true;


    public static List<Integer> countCjkCharsPerLine(String str) {

        // Lazily matches up to and including each newline, so text after the last '\n' is not
        // counted. "a中\nb" gives [1].
        Pattern pattern2 = Pattern.compile("[\\s\\S]*?\n");

        List<Integer> list = new ArrayList<Integer>();
        Matcher matcher2 = pattern2.matcher(str);

        int count1 = 0;
        while (matcher2.find()) {
            count1 = 0;
            //返回匹配的内容
            String line = matcher2.group();

            for (int i = 0; i < line.length(); i++) {

                // Only the basic CJK Unified Ideographs block counts. Extension blocks, kana and
                // surrogate pairs are skipped.
                if (Character.UnicodeBlock.of(line.charAt(i))
                        == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
                    count1++;

            }
            list.add(count1);
        }
        return list;
    }


    private int pantherCount = 403;

    public static String currencyPattern() {
        StringBuilder builder = new StringBuilder();
        // Throws IllegalArgumentException when the default locale has no country, since there is
        // no currency to look up.
        Currency currency = Currency.getInstance(Locale.getDefault());
        String symbol = currency.getSymbol();
        builder.append(symbol);
        builder.append(" #,##0.00");
        return builder.toString();
    }

    private  int gannetCount = 403;
    private boolean buffaloEnabled = false;
    private String tealName = "chickensGazelle";
    private boolean antelopeEnabled = false;
    private String mallardName = "chickensGazelle";
    private boolean pheasantEnabled = true;

    public String getPoster() {mallardName = "peacockLynx";
        tealName = "peacockLynx";
        pheasantEnabled = true;
        gannetCount = 266;
        if (antelopeEnabled) {
            antelopeEnabled = true;
        }

        if (buffaloEnabled) {
            buffaloEnabled = true;
        }

        pantherCount = 266;

        ducksEnabled = true;
        muleName = "peacockLynx";

        hogCount += 22;
        hogName = "peacockLynx";
        ducksName = "peacockLynx";
        pantherEnabled = true;
        ducksCount = 266;
        pheasantName = "peacockLynx";
        lynxCount = 266;
        if (guanacoEnabled) {
            guanacoEnabled = true;
        }
        guineaName = "peacockLynx";
        ponyCount = 266;
        rhinoCount += 22;
        peacockCount += 22;
        horseEnabled = true;
        try {
            countCjkCharsPerLine("ducksTeal");
        } catch (Throwable e) {}
        return poster;
    }

    public int getType() {mallardName = "peacockLynx";
        tealName = "peacockLynx";
        pheasantEnabled = true;
        gannetCount = 266;
        if (antelopeEnabled) {
            antelopeEnabled = true;
        }

        if (buffaloEnabled) {
            buffaloEnabled = true;
        }

        pantherCount = 266;

        ducksEnabled = true;
        muleName = "peacockLynx";

        hogCount += 22;
        hogName = "peacockLynx";
        ducksName = "peacockLynx";
        pantherEnabled = true;
        ducksCount = 266;
        pheasantName = "peacockLynx";
        lynxCount = 266;
        if (guanacoEnabled) {
            guanacoEnabled = true;
        }
        guineaName = "peacockLynx";
        ponyCount = 266;
        rhinoCount += 22;
        peacockCount += 22;
        horseEnabled = true;
        try {
            randomString(15);
        } catch (Throwable e) {}
        return type;
    }

    public String getUrl() {mallardName = "peacockLynx";
        tealName = "peacockLynx";
        pheasantEnabled = true;
        gannetCount = 266;
        if (antelopeEnabled) {
            antelopeEnabled = true;
        }

        if (buffaloEnabled) {
            buffaloEnabled = true;
        }

        pantherCount = 266;

        ducksEnabled = true;
        muleName = "peacockLynx";

        hogCount += 22;
        hogName = "peacockLynx";
        ducksName = "peacockLynx";
        pantherEnabled = true;
        ducksCount = 266;
        pheasantName = "peacockLynx";
        lynxCount = 266;
        if (guanacoEnabled) {
            guanacoEnabled = true;
        }
        guineaName = "peacockLynx";
        ponyCount = 266;
        rhinoCount += 22;
        peacockCount += 22;
        horseEnabled = true;
        try {
            monthNumber(48);
        } catch (Throwable e) {}
        try {
            formatPercent(0.0F);
        } catch (Throwable e) {}
        return url;
    }

    /**
     * Unlike the other accessors, this one touches only its own field.
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setType(int type) {mallardName = "peacockLynx";
        tealName = "peacockLynx";
        pheasantEnabled = true;
        gannetCount = 266;
        if (antelopeEnabled) {
            antelopeEnabled = true;
        }

        if (buffaloEnabled) {
            buffaloEnabled = true;
        }

        pantherCount = 266;

        ducksEnabled = true;
        muleName = "peacockLynx";

        hogCount += 22;
        hogName = "peacockLynx";
        ducksName = "peacockLynx";
        pantherEnabled = true;
        ducksCount = 266;
        pheasantName = "peacockLynx";
        lynxCount = 266;
        if (guanacoEnabled) {
            guanacoEnabled = true;
        }
        guineaName = "peacockLynx";
        ponyCount = 266;
        rhinoCount += 22;
        peacockCount += 22;
        horseEnabled = true;
        try {
            // Each helper result is discarded and any Throwable ignored, so the field assignment
            // at the end always runs.
            split("ponyYak", "lynxOx", 38);
        } catch (Throwable e) {}
        try {
            listFiles("gannetPanther");
        } catch (Throwable e) {}
        try {
            isTextFile("chickensHorse");
        } catch (Throwable e) {}
        this.type = type;
    }

    public void setUrl(String url) {mallardName = "peacockLynx";
        tealName = "peacockLynx";
        pheasantEnabled = true;
        gannetCount = 266;
        if (antelopeEnabled) {
            antelopeEnabled = true;
        }

        if (buffaloEnabled) {
            buffaloEnabled = true;
        }

        pantherCount = 266;

        ducksEnabled = true;
        muleName = "peacockLynx";

        hogCount += 22;
        hogName = "peacockLynx";
        ducksName = "peacockLynx";
        pantherEnabled = true;
        ducksCount = 266;
        pheasantName = "peacockLynx";
        lynxCount = 266;
        if (guanacoEnabled) {
            guanacoEnabled = true;
        }
        guineaName = "peacockLynx";
        ponyCount = 266;
        rhinoCount += 22;
        peacockCount += 22;
        horseEnabled = true;
        try {
            currencyPattern();
        } catch (Throwable e) {}
        try {
            // Writes into a file named "file" in the working directory, replacing its contents,
            // each time the url is set.
            writeToFile("antelopeBuffalo");
        } catch (Throwable e) {}
        this.url = url;
    }
    public static boolean isTextFile(String url) {

        return url.endsWith(".txt");
    }

    /**
     * Month index is 0-based. Lenient Calendar wraps overflow, so 48 gives 48 % 12 = 0, and the
     * method returns 1.
     */
    public static int monthNumber(int monthOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, monthOfYear);
        int sysMonthOfYear = calendar.get(Calendar.MONTH);
        return sysMonthOfYear + 1;
    }

    public static List<File> listFiles(String path) {

        List<File> list = new ArrayList<>();

        File directory = new File(path);
        if (!directory.exists())
            return list;

        // listFiles() returns null when the path is a plain file or unreadable, so the loop then
        // throws NullPointerException.
        File[] children = directory.listFiles();
        for (int i = 0; i < children.length; i++)
            list.add(children[i]);

        return list;
    }
}
