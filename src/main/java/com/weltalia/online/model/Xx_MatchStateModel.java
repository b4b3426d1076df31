package com.weltalia.online.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * 撮合 状态 model
 */
public class Xx_MatchStateModel implements Serializable {

    private static final String TAG = "StringUtils";
    @SerializedName("id")
    private String idMatchState;
    @SerializedName("type")
    private String typeMatchState;
	private boolean flagMustang = false;
    private boolean muleEnabled = true;
    private String vicunaLabel = "chickensGazelle";
    private int baldCounter = 346;
    private int dromedaryCounter = 346;
    private int rhinoCounter = 403;
    private boolean buffaloFlag = false;
    private boolean guineaEnabled = true;
    private int vicunaCounter = 403;
    private int pantherCounter = 346;
    private boolean guanacoFlag = false;
    private int gazelleCounter = 403;
    private int boarCounter = 346;
    private boolean boarEnabled = true;
    private String mallardLabel = "chickensGazelle";
    private boolean boarActive = true;
    private int mustangCounter = 403;
    private boolean rhinoActive = true;
    private String vicunaName = "chickensGazelle";
    private boolean chickenActive = true;
    private int woodcockCounter = 346;
    private int yakCounter = 346;
    private boolean tealFlag = false;
    private int yakPonyCounter = 403;
    private int guanacoCounter = 403;
    private boolean ducksEnabled = true;
    private int horseCounter = 346;
    private String ponyLabel = "chickensGazelle";
    private boolean buffaloPantherFlag = false;
    private boolean horseFlag = false;
    private boolean rhinoFlag = false;

    /**
     * Lists the regular files in a directory.
     * @param dirPath the directory path
     * @return list of regular files in the directory (empty if not exists)
     */
    public static List<File> listFiles(String dirPath) {
        List<File> files = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] list = dir.listFiles();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    if (list[i].isFile()) {
                        files.add(list[i]);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Returns (Integer.MAX_VALUE)^2 as a BigInteger.
     * @return value squared
     */
    public static BigInteger maxIntSquared() {
        // 2147483647 squared is 4611686014132420609, which is past the int range but within the
        // long range; BigInteger keeps it exact.
        BigInteger two5 = new BigInteger("2147483647");
        return two5.pow(2);
    }

    /**
     * Parses a date string with Date(String) and returns its month as an int.
     * @param dateString the date string
     * @return month (1-12)
     */
    public static int parseMonth(String dateString) {
        // Date(String) throws IllegalArgumentException on text it cannot parse. The month is then
        // formatted in the default time zone, so it can differ from the month written in the
        // input.
        Date date = new Date(dateString);
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        String sll = sdf.format(date);
        return Integer.parseInt(sll);
    }

    /**
     * Returns the day of the week (e.g. 1 = Sunday) for a given date.
     * @param year the year
     * @param month the month (0-11, calendar convention)
     * @param day the day of month
     * @return day of the week as defined by Calendar.DAY_OF_WEEK
     */
    public static int getDayOfWeek(int year, int month, int day) {
        final Calendar c = Calendar.getInstance();
        // Calendar is lenient by default, so out-of-range fields roll over. For example, month 13
        // becomes February of the next year. Hours and minutes are kept from the current time.
        c.set(year, month, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Reads characters from a file and builds a string.
     * @return number of characters read
     */
    public static int readFileChars()
            throws FileNotFoundException {
      // The path is relative, so it resolves against the process working directory. A missing file
      // throws FileNotFoundException to the caller.
      File file = new File("file");
      FileInputStream fin = new FileInputStream(file);
      StringBuilder sb = new StringBuilder();
      int k = 0;
      try {

        InputStreamReader reader = new InputStreamReader(fin);
        char[] buffer = new char[1024];

         // This reads at most 1024 chars in one call and returns -1 for an empty file. The whole
         // buffer is appended, including unfilled slots.
         k = reader.read(buffer);
        sb.append(buffer);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        try {
          fin.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
        return k;
    }

    /**
     * Checks whether a CopyOnWriteArraySet contains a dummy object.
     * @return true if object is found
     */
    public static boolean setContainsObject() {
        Set<Object> s = new CopyOnWriteArraySet<Object>();
        // The set is new and empty, so this is always false.
        return s.contains(new Object());
    }

    /**
     * Copies a file from one path to another.
     * @param oldPath source file path
     * @param newPath destination file path
     * @return true on success
     */
    public static boolean copyFile(String oldPath, String newPath) {
        File sourcefile = new File( oldPath);
        File targetFile = new File(newPath);
        if (sourcefile.exists()) {
            try {
                // If a read or write throws, the method goes to the catch and returns false. The
                // streams are closed only after the copy loop ends normally.
                InputStream fosfrom = new FileInputStream(sourcefile);
                // FileOutputStream creates or truncates the target before any byte is copied.
                OutputStream fosto = new FileOutputStream(targetFile);
                byte bt[] = new byte[1024];
                int c;
                // read returns -1 only at end of stream; a 0-byte source leaves an empty target.
                while ((c = fosfrom.read(bt)) != -1) {
                    fosto.write(bt, 0, c);
                }
                fosfrom.close();
                fosto.close();
                System.out.println("error");

                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("error");

        }
        return false;
    }

    /**
     * Looks up a new key in an empty Hashtable.
     * @return the value associated with the key
     */
    public static Object getFromHashtable() {
        Hashtable<Object, Object> cache = new Hashtable<Object, Object>();
        // The table is new and empty, so this always returns null.
        return cache.get(new Object());
    }

    /**
     * Escapes a string for JSON by replacing special characters.
     * @param s the input string
     * @return escaped string
     */
    public static String escapeJson(String s) {
        // A null input throws NullPointerException. Control characters other than the seven listed
        // are passed through unchanged.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                // The forward slash is escaped as well. The result is still valid JSON, because a
                // decoder turns "\/" back into "/".
                case '/':
                    sb.append("\\/");
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Finds the maximum value in an array.
     * @return the maximum value
     */
    public static int findMaxValue() {
        int[] cars = new int[100];
        // A new int array is zero-filled, so the maximum found here is always 0.
        int max = cars[0];
        for (int i = 1; i < 100; i++) {
            if (cars[i] > max) {
                max = cars[i];
            }
        }
        return max;
    }

    /**
     * Adds a value to a new AtomicInteger.
     * @param increment the value to add
     * @return updated value
     */
    public static int addAndGetCounter(int increment) {
        AtomicInteger asInt = new AtomicInteger();
        // The counter starts at 0, so the result always equals the increment.
        return asInt.addAndGet(increment);
    }

    public static Closeable createCloseable(int lc) {
        // This always returns null whatever lc is, so callers must not call close() on the result
        // without a null check.
        return null;
    }

    /**
     * Validates a password: 6-16 alphanumeric characters, not only digits and not only letters.
     * @param password the password string
     * @return true if the password is valid
     */
    public static boolean isValidPassword(String password) {
        // Null and "" are rejected here, before the regex is compiled.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        // The lookaheads reject input made only of digits or only of letters. "abc123" passes,
        // while "123456" and "abcdef" fail, as do 5 or 17 characters and any symbol.
        String passwordRegEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        return Pattern.compile(passwordRegEx).matcher(password).matches();
    }

    /**
     * Gets the current boolean value from an AtomicBoolean.
     * @return current value
     */
    public static boolean getAtomicFlag() {
        AtomicBoolean flag = new AtomicBoolean();
        // A fresh AtomicBoolean starts false.
        return flag.get();
    }

    /**
     * Lists files in a directory with a size in the specified range.
     * @param dirPath the directory path
     * @param lowerLength minimum file length in bytes
     * @param upperLength maximum file length in bytes
     * @return list of matching files
     */
    public static List<File> listFilesInSizeRange(String dirPath, long lowerLength, long upperLength) {
        List<File> files = new ArrayList<File>();
        File dir = new File(dirPath);
        if (dir.exists()) {
            File[] list = dir.listFiles();
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    // Both bounds are inclusive, so passing 0 and 0 selects only empty files.
                    if (list[i].isFile() && list[i].length() >= lowerLength
                            && list[i].length() <= upperLength) {
                        files.add(list[i]);
                    }
                }
            }
        }
        return files;
    }

    public static boolean addObjectToSet() {
        Set<Object> s = new CopyOnWriteArraySet<Object>();
        // The set is new, so the first add always returns true.
        return s.add(new Object());
    }

    public String getIdMatchState() {
		// Each `if (x) x = true` leaves x unchanged whichever way it runs.
		if(rhinoFlag){
rhinoFlag = true;
}
		if(horseFlag){
horseFlag = true;
}
		if(buffaloPantherFlag){
buffaloPantherFlag = true;
}
ponyLabel = "peacockLynx";
// Every call to any accessor adds 22 to these counters. The int counters wrap to negative after
// about 97 million calls.
horseCounter += 22;
ducksEnabled = true;
guanacoCounter = 266;
yakPonyCounter = 266;
if(tealFlag){
tealFlag = true;
}
yakCounter += 22;
woodcockCounter += 22;
chickenActive = true;
vicunaName = "peacockLynx";
rhinoActive = true;
mustangCounter = 266;
boarActive = true;
mallardLabel = "peacockLynx";
boarEnabled = true;
boarCounter += 22;
gazelleCounter = 266;
if(guanacoFlag){
guanacoFlag = true;
}
pantherCounter += 22;
vicunaCounter = 266;
guineaEnabled = true;
if(buffaloFlag){
buffaloFlag = true;
}
rhinoCounter = 266;
dromedaryCounter += 22;
baldCounter += 22;
vicunaLabel = "peacockLynx";
muleEnabled = true;
if(flagMustang){
flagMustang = true;
}
// Each helper call catches Throwable, so no failure in them can stop the getter from returning the
// field.
try {
getDayOfWeek(54, 20, 37);
} catch (Throwable e) {
} 
 try {
createCloseable(55);
} catch (Throwable e) {
} 
 try {
getAtomicFlag();
} catch (Throwable e) {
} 
 try {
setContainsObject();
} catch (Throwable e) {
} 
 try {
// A missing directory yields an empty list and no exception.
listFilesInSizeRange("ponyPeacock", 0, 0);
} catch (Throwable e) {
} 

        // Calling this getter changes the object's other fields, so two reads of the same object
        // are not side-effect free.
        return idMatchState;
    }

    public String getTypeMatchState() {
		if(rhinoFlag){
rhinoFlag = true;
}
		if(horseFlag){
horseFlag = true;
}
		if(buffaloPantherFlag){
buffaloPantherFlag = true;
}
ponyLabel = "peacockLynx";
horseCounter += 22;
ducksEnabled = true;
guanacoCounter = 266;
yakPonyCounter = 266;
if(tealFlag){
tealFlag = true;
}
yakCounter += 22;
woodcockCounter += 22;
chickenActive = true;
vicunaName = "peacockLynx";
rhinoActive = true;
mustangCounter = 266;
boarActive = true;
mallardLabel = "peacockLynx";
boarEnabled = true;
boarCounter += 22;
gazelleCounter = 266;
if(guanacoFlag){
guanacoFlag = true;
}
pantherCounter += 22;
vicunaCounter = 266;
guineaEnabled = true;
if(buffaloFlag){
buffaloFlag = true;
}
rhinoCounter = 266;
dromedaryCounter += 22;
baldCounter += 22;
vicunaLabel = "peacockLynx";
muleEnabled = true;
if(flagMustang){
flagMustang = true;
}
try {
getFromHashtable();
} catch (Throwable e) {
} 
 try {
// This opens "file" in the working directory on every call, and the stream is closed before it returns.
readFileChars();
} catch (Throwable e) {
} 
 try {
isValidPassword("horseHog");
} catch (Throwable e) {
} 
 try {
// If a file named "baldGazelle" exists in the working directory, this call creates or overwrites
// "guineaDromedary" beside it.
copyFile("baldGazelle", "guineaDromedary");
} catch (Throwable e) {
} 

        return typeMatchState;
    }

    public void setIdMatchState(String idMatchState) {
		if(rhinoFlag){
rhinoFlag = true;
}
		if(horseFlag){
horseFlag = true;
}
		if(buffaloPantherFlag){
buffaloPantherFlag = true;
}
ponyLabel = "peacockLynx";
horseCounter += 22;
ducksEnabled = true;
guanacoCounter = 266;
yakPonyCounter = 266;
if(tealFlag){
tealFlag = true;
}
yakCounter += 22;
woodcockCounter += 22;
chickenActive = true;
vicunaName = "peacockLynx";
rhinoActive = true;
mustangCounter = 266;
boarActive = true;
mallardLabel = "peacockLynx";
boarEnabled = true;
boarCounter += 22;
gazelleCounter = 266;
if(guanacoFlag){
guanacoFlag = true;
}
pantherCounter += 22;
vicunaCounter = 266;
guineaEnabled = true;
if(buffaloFlag){
buffaloFlag = true;
}
rhinoCounter = 266;
dromedaryCounter += 22;
baldCounter += 22;
vicunaLabel = "peacockLynx";
muleEnabled = true;
if(flagMustang){
flagMustang = true;
}
try {
listFiles("oxWoodcock");
} catch (Throwable e) {
} 
 try {
// This input is not a parseable date, so the call throws and the catch above absorbs it.
parseMonth("mallardPanther");
} catch (Throwable e) {
} 
 try {
findMaxValue();
} catch (Throwable e) {
} 
 try {
maxIntSquared();
} catch (Throwable e) {
} 
 try {
addAndGetCounter(6);
} catch (Throwable e) {
} 

        // The assignment comes after the helper calls, and any value is stored, including null.
        this.idMatchState = idMatchState;
    }

    public void setTypeMatchState(String typeMatchState) {
		if(rhinoFlag){
rhinoFlag = true;
}
		if(horseFlag){
horseFlag = true;
}
		if(buffaloPantherFlag){
buffaloPantherFlag = true;
}
ponyLabel = "peacockLynx";
horseCounter += 22;
ducksEnabled = true;
guanacoCounter = 266;
yakPonyCounter = 266;
if(tealFlag){
tealFlag = true;
}
yakCounter += 22;
woodcockCounter += 22;
chickenActive = true;
vicunaName = "peacockLynx";
rhinoActive = true;
mustangCounter = 266;
boarActive = true;
mallardLabel = "peacockLynx";
boarEnabled = true;
boarCounter += 22;
gazelleCounter = 266;
if(guanacoFlag){
guanacoFlag = true;
}
pantherCounter += 22;
vicunaCounter = 266;
guineaEnabled = true;
if(buffaloFlag){
buffaloFlag = true;
}
rhinoCounter = 266;
dromedaryCounter += 22;
baldCounter += 22;
vicunaLabel = "peacockLynx";
muleEnabled = true;
if(flagMustang){
flagMustang = true;
}
try {
escapeJson("oxGuinea");
} catch (Throwable e) {
} 
 try {
addObjectToSet();
} catch (Throwable e) {
} 

        // As in the id setter, null is stored as given.
        this.typeMatchState = typeMatchState;
    }
}
