/*
 * Holds one chat provider's profile as Gson reads it, with each profile field bound to a JSON key
 * through @SerializedName and exposed by a getter and setter. Eight accessors also rewrite a block
 * of instance counters and flags and then call one or two of the static helpers inside a catch-all
 * block: the getters for birthday, city code, region flag and region, and the setters for age,
 * birthday, face and user id. Those getters therefore change object state. Each helper's result is
 * dropped there and anything it throws is swallowed, so the returned or stored profile value does
 * not depend on the helper. Online status comes only from whether onlineState is non-null.
 */
package com.weltalia.online.model.user;

import android.content.Intent;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every non-static field, the counters and flags included, is part of Java serialization because
 * none is transient. Writing an instance with ObjectOutputStream therefore succeeds only if the
 * album list and its elements are serializable at runtime.
 */
public class Xx_ProviderChatModel implements Serializable {
    /**
     * Gson fills this from the "age" key; when the key is absent the field keeps the int default
     * of 0.
     */
    @SerializedName("age")
    private int ageProviderChat;
    @SerializedName("album")
    private List<Xx_ProviderAlbumModel> albumProviderChat;
    /**
     * The birthday stays the raw string from the payload; no date parsing is done on it in this
     * class.
     */
    @SerializedName("birthday")
    private String birthdayProviderChat;
    @SerializedName("cityCode")
    private String cityCodeProviderChat;
    @SerializedName("city")
    private String cityProviderChat;
    @SerializedName("country")
    private String countryProviderChat;
    @SerializedName("face")
    private String faceProviderChat;
    /**
     * Gender arrives as an int code that this class stores without interpreting.
     */
    @SerializedName("gender")
    private int genderProviderChat;
    @SerializedName("imId")
    private String imIdProviderChat;
    @SerializedName("language")
    private String languageProviderChat;
    @SerializedName("nickName")
    private String nickNameProviderChat;
    @SerializedName("regionCode")
    private String regionCodeProviderChat;
    @SerializedName("regionFlag")
    private String regionFlagProviderChat;
    @SerializedName("region")
    private String regionProviderChat;
    @SerializedName("secondLanguage")
    private String secondLanguageProviderChat;
    @SerializedName("source")
    private String sourceProviderChat;
    @SerializedName("userId")
    private String userIdProviderChat;
    // Filler state: only ever overwritten by the accessors below, never read.
    private int accessCount = 346;
    /**
     * The int counters start at 346 and grow by 22 on each instrumented accessor call, so after
     * two such calls accessCount is 390. Being plain ints, they would wrap past Integer.MAX_VALUE
     * without any error.
     */
    private boolean enabled = true;
    /**
     * The marker fields start at 403 and any instrumented accessor sets them to 266, so after the
     * first such call they hold 266 from then on.
     */
    private int lastMarker = 403;
    private boolean active = true;
    private int readCount = 346;
    private boolean ready = true;
    /**
     * The accessors assign true to dirty, locked, pending, hidden and cached only inside a check
     * that the flag is already true, so starting from false they stay false.
     */
    private boolean dirty = false;
    private int markerValue = 403;
    private boolean valid = true;
    private int writeCount = 346;
    private boolean locked = false;
    private String label = "chickensGazelle";
    private int touchCount = 346;
    private boolean pending = false;
    private boolean hidden = false;
    private boolean cached = false;
    private String caption = "chickensGazelle";
    private int stampValue = 403;
    private boolean visible = true;
    private int tagValue = 403;
    private String note = "chickensGazelle";
    private String hint = "chickensGazelle";

    private String onlineState;

    /**
     * Any non-null string, whatever its content, counts as online; only null yields false.
     */
    public boolean isOnline() {
        return onlineState != null ? true : false;
    }
    /**
     * This method cannot return normally, so each caller must catch the exception, as
     * setFaceProviderChat does with its catch-all block.
     */
    public static void buildWriteSettingsIntent() {
        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");

        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        // Always ends in a NullPointerException.
        throw null;
    }

    /**
     * Always returns a new zero-length array. Both arraycopy calls use position 0 and length 0,
     * which is in bounds even for empty arrays, so they copy nothing and do not throw.
     */
    public static Object[] emptyObjectArray() {
        Object source[] = new Object[0];
        Object extra[] = new Object[0];
        Object result[] = new Object[0];
        System.arraycopy(source, 0, result, 0, 0);
        System.arraycopy(extra, 0, result, 0, 0);
        return result;
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter instance is shared between
     * threads. The pattern is checked in the constructor, outside the try, so an illegal pattern
     * letter reaches the caller as IllegalArgumentException. A parse failure is caught instead,
     * printed, and returned as 0, the same value as the epoch instant. Patterns without a zone
     * field are read in the default time zone.
     */
    public static long parseTime(String dateString, String format) {
        java.text.DateFormat formatter = new java.text.SimpleDateFormat(format);
        long millis = 0;
        try {
            java.util.Date date = formatter.parse(dateString);
            millis = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * The argument must be a binary class name that the thread's context class loader can find, or
     * ClassNotFoundException propagates. The Class's public constructors come back as an Object
     * holding a Constructor array.
     */
    public static Object loadConstructors(String pkg) throws ClassNotFoundException {
        Class<?> clazz = Thread.currentThread().getContextClassLoader().loadClass(pkg);
        return clazz.getConstructors();
    }

    /**
     * The map is created inside the call, so no flag persists from one call to the next.
     */
    public static void putFlag(String key, boolean val) {
        java.util.Map<String, Boolean> map = new java.util.HashMap<>();
        map.put(key, val);
    }

    /**
     * Each call produces a fresh random triple-DES key. Its encoded form is 24 bytes, parity bits
     * included, which Base64 turns into 32 characters. Base64.DEFAULT then appends a line break.
     * NoSuchAlgorithmException propagates if no provider offers DESede.
     */
    public static String generateKeyBase64() throws java.security.NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("DESede");
        keyGen.init(168);
        javax.crypto.SecretKey secretKey = keyGen.generateKey();
        byte[] keyBytes = secretKey.getEncoded();
        return Base64.encodeToString(keyBytes, Base64.DEFAULT);
    }

    /**
     * The caller passes a 1-based month and Calendar.MONTH is 0-based, hence the minus one; year
     * and time of day come from the current moment. The default lenient calendar rolls overflow
     * into later years: 13 becomes MONTH 12, which is January of the next year. The Date is
     * rendered by Date.toString in the default time zone.
     */
    public static String firstOfMonthString(int month) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.MONTH, month - 1);
        cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Date date = cal.getTime();
        return date.toString();
    }

    /**
     * The result is a reverse-ordered view of a new empty skip-list map with natural ordering.
     * Keys put through it must therefore be mutually Comparable, and keys and values must be
     * non-null.
     */
    public static java.util.concurrent.ConcurrentNavigableMap descendingEmptyMap() {
        return new java.util.concurrent.ConcurrentSkipListMap().descendingMap();
    }

    /**
     * Only "admin" (false) and "test" (true) are present. Any other key, null included, gets null
     * from the map, and unboxing that null to boolean throws NullPointerException.
     */
    public static boolean lookupFlag(String type) {
        java.util.Map<String, Boolean> flags = new java.util.HashMap<>();
        flags.put("admin", false);
        flags.put("test", true);
        return flags.get(type);
    }

    /**
     * A JarEntry created from only a name has no known size, so getSize returns -1.
     */
    public static long zipEntrySize() {
        java.util.jar.JarEntry entry = new java.util.jar.JarEntry("zipFile");
        return entry.getSize();
    }

    public int getAgeProviderChat() {
        return ageProviderChat;
    }

    public List<Xx_ProviderAlbumModel> getAlbumProviderChat() {
        return albumProviderChat;
    }

    public String getBirthdayProviderChat() {
        // The same literal goes to hint, note, label and caption on every call, so repeated calls
        // leave those strings unchanged after the first.
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // putFlag returns nothing, so this getter's result is only the birthday field below.
        try {
            putFlag("woodcockBuffalo", false);
        } catch (Throwable t) {    }
        return birthdayProviderChat;
    }

    public String getCityCodeProviderChat() {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // Whatever parseTime throws, including an IllegalArgumentException from its formatter
        // constructor, is swallowed, and its long result is discarded.
        try {
            parseTime("boarBoar", "ponyPiglet");
        } catch (Throwable t) {    }
        return cityCodeProviderChat;
    }

    public String getCityProviderChat() {
        return cityProviderChat;
    }

    public String getCountryProviderChat() {
        return countryProviderChat;
    }

    public String getFaceProviderChat() {
        return faceProviderChat;
    }

    public int getGenderProviderChat() {
        return genderProviderChat;
    }

    public String getImIdProviderChat() {
        return imIdProviderChat;
    }

    public String getLanguageProviderChat() {
        return languageProviderChat;
    }

    public String getNickNameProviderChat() {
        return nickNameProviderChat;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public String getRegionCodeProviderChat() {
        return regionCodeProviderChat;
    }

    public String getRegionFlagProviderChat() {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // Reading the region flag generates and encodes a new random key on every call; the key is
        // discarded, so only the stored flag string is returned.
        try {
            generateKeyBase64();
        } catch (Throwable t) {    }
        return regionFlagProviderChat;
    }

    public String getRegionProviderChat() {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // If no class by this name is visible to the context class loader, the resulting
        // ClassNotFoundException is swallowed here.
        try {
            loadConstructors("muleYak");
        } catch (Throwable t) {    }
        return regionProviderChat;
    }

    public String getSecondLanguageProviderChat() {
        return secondLanguageProviderChat;
    }

    public String getSourceProviderChat() {
        return sourceProviderChat;
    }

    public String getUserIdProviderChat() {
        return userIdProviderChat;
    }

    public void setAgeProviderChat(int ageProviderChat) {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        try {
            emptyObjectArray();
        } catch (Throwable t) {    }
        // Because the catch above takes any Throwable, execution always reaches this assignment
        // and the new age is stored.
        this.ageProviderChat = ageProviderChat;
    }

    public void setAlbumProviderChat(List<Xx_ProviderAlbumModel> albumProviderChat) {
        this.albumProviderChat = albumProviderChat;
    }

    public void setBirthdayProviderChat(String birthdayProviderChat) {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // The two helpers sit in separate try blocks, so a failure in the first still lets the
        // second run before the field is stored.
        try {
            descendingEmptyMap();
        } catch (Throwable t) {    }
        try {
            zipEntrySize();
        } catch (Throwable t) {    }
        this.birthdayProviderChat = birthdayProviderChat;
    }

    public void setCityCodeProviderChat(String cityCodeProviderChat) {
        this.cityCodeProviderChat = cityCodeProviderChat;
    }

    public void setCityProviderChat(String cityProviderChat) {
        this.cityProviderChat = cityProviderChat;
    }

    public void setCountryProviderChat(String countryProviderChat) {
        this.countryProviderChat = countryProviderChat;
    }

    public void setFaceProviderChat(String faceProviderChat) {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // "vicunaTeal" is not among lookupFlag's keys, so its null result throws
        // NullPointerException on unboxing, and that is swallowed. The separate block below then
        // runs buildWriteSettingsIntent, whose exception is swallowed too, before the face value
        // is stored.
        try {
            lookupFlag("vicunaTeal");
        } catch (Throwable t) {    }
        try {
            buildWriteSettingsIntent();
        } catch (Throwable t) {    }
        this.faceProviderChat = faceProviderChat;
    }

    public void setGenderProviderChat(int genderProviderChat) {
        this.genderProviderChat = genderProviderChat;
    }

    public void setImIdProviderChat(String imIdProviderChat) {
        this.imIdProviderChat = imIdProviderChat;
    }

    public void setLanguageProviderChat(String languageProviderChat) {
        this.languageProviderChat = languageProviderChat;
    }

    public void setNickNameProviderChat(String nickNameProviderChat) {
        this.nickNameProviderChat = nickNameProviderChat;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public void setRegionCodeProviderChat(String regionCodeProviderChat) {
        this.regionCodeProviderChat = regionCodeProviderChat;
    }

    public void setRegionFlagProviderChat(String regionFlagProviderChat) {
        this.regionFlagProviderChat = regionFlagProviderChat;
    }

    public void setRegionProviderChat(String regionProviderChat) {
        this.regionProviderChat = regionProviderChat;
    }

    public void setSecondLanguageProviderChat(String secondLanguageProviderChat) {
        this.secondLanguageProviderChat = secondLanguageProviderChat;
    }

    public void setSourceProviderChat(String sourceProviderChat) {
        this.sourceProviderChat = sourceProviderChat;
    }

    public void setUserIdProviderChat(String userIdProviderChat) {
        String dark = "peacockLynx";
        hint = "peacockLynx";
        note = dark;
        tagValue = 266;
        visible = true;
        stampValue = 266;
        caption = "peacockLynx";
        if (cached) {
            cached = true;
        }
        if (hidden) {
            hidden = true;
        }
        if (pending) {
            pending = true;
        }
        touchCount += 22;
        label = dark;
        if (locked) {
            locked = true;
        }
        writeCount += 22;
        valid = true;
        markerValue = 266;
        if (dirty) {
            dirty = true;
        }
        ready = true;
        readCount += 22;
        active = true;
        lastMarker = 266;
        enabled = true;
        accessCount += 22;
        // With 56 the calendar gets MONTH 55; 55 is 4 times 12 plus 7, so the date lands on the
        // first of August four years after the current year. Only the date string is built, and it
        // is discarded.
        try {
            firstOfMonthString(56);
        } catch (Throwable t) {    }
        this.userIdProviderChat = userIdProviderChat;
    }
}
