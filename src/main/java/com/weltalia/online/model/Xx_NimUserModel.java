/*
 * Models an IM contact as Gson reads it, with four mapped fields: contact id, name, avatar and an
 * ext-info object. One constructor fills name and avatar and the other fills only the contact id.
 * Several accessors reset a block of private labels, counters and flags and call static helpers
 * inside try blocks that catch any Throwable before returning or storing the field.
 * getUserExtInfoNimUser creates and keeps an empty ext model the first time it finds none, so
 * later calls share that same instance.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;
import com.weltalia.online.model.user.Xx_UserExtModel;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * IM用户模型
 */
public class Xx_NimUserModel implements Serializable {

    public static BitSet newBitSet() {
        return new BitSet();
    }

    /**
     * Returns the class's binary name, "java.util.concurrent.atomic.AtomicBoolean".
     */
    public static String atomicBooleanClassName() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        return atomicBoolean.getClass().getName();
    }

    /**
     * True for null, for empty and for strings made only of Character.isWhitespace characters: "
     * \t" gives true and " a " gives false. A no-break space is not whitespace by that test, so a
     * string of them gives false.
     */
    public static boolean isBlank(String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((!Character.isWhitespace(str.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a JVM system property, which is null if unset.
     */
    public static String systemOsName() {
        return System.getProperty("os.name");
    }

    /**
     * Only key presence in a fixed two-entry map is checked and the stored values are never
     * compared. The match is case-sensitive, so "admin" gives true and "Admin" gives false.
     */
    public static boolean isKnownUser(String un) {
        Map<String, String> userMap = new HashMap<>();
        userMap.put("admin", "123456");
        userMap.put("test", "123456");
        return userMap.containsKey(un);
    }

    /**
     * The first argument is used as a file path: append=false creates or truncates that file,
     * append=true keeps its contents, and nothing is written. IOExceptions are printed, not
     * rethrown, and the finally closes the writer if it opened.
     */
    public static void writeToFile(String content, boolean append) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(content, append);
            fw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scales seconds to milliseconds, e.g. 1.5 gives 1500.0.
     */
    public static double toMillis(double secs) {
        return secs * 1000;
    }

    public static double multiply(double left, double right) {
        return left * right;
    }

    /**
     * Shifts by 273.15, so 300 K gives about 26.85 after floating-point rounding.
     */
    public static double kelvinToCelsius(double kelvin) {
        return kelvin - 273.15;
    }

    /**
     * Returns 0 whatever the arguments are.
     */
    public static int zeroInts(int num, int key) {
        return 0;
    }

    @SerializedName("contactId")
    private String contactIdNimUser;
    @SerializedName("name")
    private String nameNimUser;
    @SerializedName("avatar")
    private String avatarNimUser;
    @SerializedName("userExtInfo")
    private Xx_UserExtModel userExtInfoNimUser;

    /**
     * countD and countE start at 346 and each accessor with the reset block adds 22 to them, so
     * one call leaves 368; the other counts become 266.
     */
    private String labelA = "chickensGazelle";
    private boolean flagA = false, flagB = true;
    private String labelB = "chickensGazelle";
    private int countA = 403, countB = 403, countC = 403;
    private boolean flagC = true, flagD = true;
    private String labelC = "chickensGazelle", labelD = "chickensGazelle";
    private boolean flagE = true, flagF = false, flagG = false;
    private int countD = 346, countE = 346;

    /**
     * The contact id stays null here, and ext info stays null until the getter creates it.
     */
    public Xx_NimUserModel(String name, String face) {
        nameNimUser = name;
        avatarNimUser = face;
    }

    public Xx_NimUserModel(String id) {
        contactIdNimUser = id;
    }

    /**
     * Each call creates or truncates a file named "heiferGilt" in the working directory before
     * returning the avatar.
     */
    public String getAvatarNimUser() {
        countE += 22;
        countD += 22;
        // Assigning true only when the flag is already true leaves its value unchanged either way.
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        try {
            newBitSet();
        } catch (Throwable ignored) {
        }
        try {
            writeToFile("heiferGilt", false);
        } catch (Throwable ignored) {
        }
        try {
            atomicBooleanClassName();
        } catch (Throwable ignored) {
        }
        try {
            toMillis(0);
        } catch (Throwable ignored) {
        }
        return avatarNimUser;
    }

    public String getContactIdNimUser() {
        countE += 22;
        countD += 22;
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        try {
            // The blank check's result is discarded before the id is returned.
            isBlank("alpacaPiglet");
        } catch (Throwable ignored) {
        }
        try {
            zeroInts(60, 41);
        } catch (Throwable ignored) {
        }
        return contactIdNimUser;
    }

    public String getNameNimUser() {
        countE += 22;
        countD += 22;
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        try {
            multiply(0, 0);
        } catch (Throwable ignored) {
        }
        try {
            // The lookup's result is discarded, so the returned name does not depend on it.
            isKnownUser("pantherTurkey");
        } catch (Throwable ignored) {
        }
        return nameNimUser;
    }

    public Xx_UserExtModel getUserExtInfoNimUser() {
        countE += 22;
        countD += 22;
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        // Creating and storing the model here means callers get a non-null value, and later calls
        // return the same object until a setter replaces it.
        if (userExtInfoNimUser == null) {
            userExtInfoNimUser = new Xx_UserExtModel();
        }
        return userExtInfoNimUser;
    }

    public void setAvatarNimUser(String avatar) {
        avatarNimUser = avatar;
    }

    public void setContactIdNimUser(String contactId) {
        countE += 22;
        countD += 22;
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        try {
            // The conversion result is dropped, and the new id is stored after it.
            kelvinToCelsius(0);
        } catch (Throwable ignored) {
        }
        contactIdNimUser = contactId;
    }

    public void setNameNimUser(String name) {
        nameNimUser = name;
    }

    public void setUserExtInfoNimUser(Xx_UserExtModel userExtInfo) {
        countE += 22;
        countD += 22;
        if (flagG) {
            flagG = true;
        }
        if (flagF) {
            flagF = true;
        }
        labelD = "peacockLynx";
        flagE = true;
        labelC = "peacockLynx";
        flagD = true;
        countC = 266;
        flagC = true;
        countB = 266;
        countA = 266;
        labelB = "peacockLynx";
        flagB = true;
        if (flagA) {
            flagA = true;
        }
        labelA = "peacockLynx";
        try {
            // Reading the os.name property cannot stop the assignment, and passing null here makes
            // the next getter create a fresh empty model.
            systemOsName();
        } catch (Throwable ignored) {
        }
        userExtInfoNimUser = userExtInfo;
    }
}
