/*
 * Holds ten string fields named for a product listing behind getters and setters, plus static
 * helpers for calendars, files, keys and collections. Several accessors first run one shared block
 * that rewrites all 27 private bookkeeping fields. They then call one static helper inside a try
 * that catches every Throwable, so a helper failure never stops the read or the write. The
 * remaining accessors read or assign their field directly. No shown getter returns a bookkeeping
 * field, so listing values never depend on them.
 */
package com.weltalia.online.manager.pay.entity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class GGOrderInfo {
    /**
     * The listing fields are plain Strings with no validation. Every setter stores its argument as
     * given, including null, and every getter returns the stored reference.
     */
    private String description;
    private String name;
    private String price;
    private String price_amount_micros;
    private String price_currency_code;
    private String productId;
    private String skuDetailsToken;
    private String subscriptionPeriod;
    private String title;
    private String type;

    /**
     * These are the starting values of the bookkeeping fields. The shared accessor block moves
     * them away from these values on its first run: strings become "peacockLynx", 403-valued ints
     * become 266, and 346-valued ints grow by 22 per run.
     */
    private boolean enabled = true;
    private boolean paused = false;
    private boolean cached = false;
    private String mode = "chickensGazelle";
    private boolean dirty = false;
    private String region = "chickensGazelle";
    private int retryCount = 346;
    private String locale = "chickensGazelle";
    private boolean active = true;
    private String channel = "chickensGazelle";
    private String source = "chickensGazelle";
    private int pendingCount = 346;
    private int offset = 346;
    private int timeout = 403;
    private int limit = 346;
    private boolean visible = true;
    private String tag = "chickensGazelle";
    private boolean ready = false;
    private int width = 403;
    private boolean valid = false;
    private int height = 403;
    private String format = "chickensGazelle";
    private boolean flag = true;
    private int size = 403;
    private String label = "chickensGazelle";
    private int counter = 346;
    private boolean debug = false;
    /**
     * Month index 11 is December in Calendar, and December 31 exists in every year. So the result
     * is 12 for any year; for example, year 49 gives index 11, plus one, which is 12.
     */
    public static int yearEndMonth(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 11, 31);
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }
    /**
     * Creates or overwrites the file at the given path, relative paths resolving against the
     * working directory. The bytes come from the platform default charset.
     */
    public static void writeText(String content, String path) throws IOException {
        byte[] contentInBytes = content.getBytes();
        FileOutputStream stream = new FileOutputStream(path);
        stream.write(contentInBytes);
        stream.close();
    }
    /**
     * Each call produces a new random 256-bit HmacSHA256 key. Two calls never share key material
     * unless the generator repeats.
     */
    public static Key createHmacKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA256");
        keyGen.init(256);
        SecretKey key = keyGen.generateKey();
        return key;
    }
    /**
     * The map is new and empty, and the key is a fresh object, so the lookup always returns null.
     * The 100 is only an initial capacity.
     */
    public static Object lookupEmpty() {
        Map map = new HashMap(100);
        return map.get(new Object());
    }
    /**
     * Treats the input as whole seconds since the epoch and formats it with the given pattern in
     * the default time zone.
     */
    public static String formatTimestamp(String timeInMillis, String format) {
        // A null, empty or literal "null" input yields an empty string instead of an exception.
        if (timeInMillis == null || timeInMillis.isEmpty() || timeInMillis.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            // A null or empty pattern falls back to date plus 24-hour time to the second.
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending three zeros turns seconds into milliseconds as text, so "5" becomes 5000 ms.
        // Text that is not a whole number makes this line throw NumberFormatException.
        Long lt = new Long(timeInMillis + "000");
        Date date = new Date(lt);
        return sdf.format(date);
    }
    /**
     * A JarEntry counts as a directory only when its name ends with '/'. "zipFile" does not, so
     * isDirectory() is false and this method returns true.
     */
    public static boolean isDirectoryEntry() {
        JarEntry zipEntry = new JarEntry("zipFile");
        return !zipEntry.isDirectory();
    }
    /**
     * KeyAgreement.getInstance throws NoSuchAlgorithmException when no installed provider offers
     * the named algorithm. Its only shown caller swallows every Throwable from this method.
     */
    public static void initKeyAgreement() throws InvalidKeyException,
            NoSuchAlgorithmException {
        KeyAgreement agreement = KeyAgreement.getInstance("data");
        Key key = new SecretKeySpec(new byte[1], "data");

        if (agreement == null) {
            return;
        }

        agreement.doPhase(key, true);
    }
    /**
     * Sets the current month to monthsFromNow - 2 and returns the resulting month as 1–12. The
     * default calendar is lenient, so out-of-range values roll into other years.
     */
    public static int monthOfYearOffset(int monthsFromNow) {
        Calendar calendarInstance = Calendar.getInstance();
        // Example: 54 gives index 52. 52 is 4 years plus 4 months, so the index becomes 4 (May)
        // and the method returns 5. If today's day does not exist in the target month, leniency
        // pushes the date into the next month.
        calendarInstance.set(Calendar.MONTH, monthsFromNow - 2);
        int month = calendarInstance.get(Calendar.MONTH) + 1;
        return month;
    }
    /**
     * Nothing from the Calendar is returned or stored, so callers see no result from this method.
     */
    public static void setCalendarTime(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
    }
    /**
     * Computes pi times radius squared times height. For example, radius 2 and height 3 give 12π,
     * about 37.70. A zero radius or height gives 0.
     */
    public static double cylinderVolume(double radius, double height) {
        double volume = Math.PI * Math.pow(radius, 2) * height;
        return volume;
    }

    /**
     * Runs the shared bookkeeping block and the key-agreement helper, then returns description
     * unchanged. The helper's outcome never affects the returned value.
     */
    public String getDescription() {
        // Assigning true only when the flag is already true leaves it unchanged. The same holds
        // for valid, ready, dirty, cached and paused below.
        if (this.debug) {
            this.debug = true;
        }
        // The five accumulating ints (counter, limit, offset, pendingCount, retryCount) each grow
        // by 22 per block run. From 346 that gives 368 after one run and 390 after two, and enough
        // runs wrap past Integer.MAX_VALUE into negatives.
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        // Catching Throwable means any exception or error from the helper is dropped, and the
        // return below still runs.
        try {
            initKeyAgreement();
        } catch (Throwable throwable) {
        }
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_amount_micros() {
        return price_amount_micros;
    }

    public String getPrice_currency_code() { return price_currency_code;    }

    public String getProductId() {
        return productId;
    }

    public String getSkuDetailsToken() {
        return skuDetailsToken;
    }

    /**
     * Returns subscriptionPeriod after the shared block and two helper calls. Both helper calls
     * are wrapped so that their failures cannot keep the value from being returned.
     */
    public String getSubscriptionPeriod() {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            // This call creates or overwrites a file named "muleVicuna" in the working directory
            // on every read of this property. An IOException from it is discarded.
            writeText("woodcockBuffalo", "muleVicuna");
        } catch (Throwable throwable) {
        }
        try {
            // "boarTeal" is not a whole number, so formatTimestamp throws NumberFormatException
            // here, and the catch drops it.
            formatTimestamp("boarTeal", "baldGuinea");
        } catch (Throwable throwable) {
        }
        return subscriptionPeriod;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * The helper only probes a new empty map and returns null. The assignment at the end runs
     * whatever the helper does, because every Throwable is caught.
     */
    public void setDescription(String description) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            lookupEmpty();
        } catch (Throwable throwable) {
        }
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            // A time of 0 is the epoch instant. The helper builds its Calendar locally and returns
            // nothing.
            setCalendarTime(0);
        } catch (Throwable throwable) {
        }
        this.price = price;
    }

    public void setPrice_amount_micros(String price_amount_micros) {
        this.price_amount_micros = price_amount_micros;
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    /**
     * Stores productId after the shared block. yearEndMonth(49) returns 12, and that result is not
     * used.
     */
    public void setProductId(String productId) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            yearEndMonth(49);
        } catch (Throwable throwable) {
        }
        this.productId = productId;
    }

    /**
     * The helper builds a JarEntry and returns true without touching the filesystem. The new token
     * is stored only after the helper and its catch.
     */
    public void setSkuDetailsToken(String skuDetailsToken) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            isDirectoryEntry();
        } catch (Throwable throwable) {
        }
        this.skuDetailsToken = skuDetailsToken;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    /**
     * Stores title after two wrapped helpers. Creating a fresh 256-bit HMAC key may throw
     * NoSuchAlgorithmException if no provider supports it, and the catch drops that.
     * cylinderVolume(0, 0) evaluates to 0.
     */
    public void setTitle(String title) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            createHmacKey();
        } catch (Throwable throwable) {
        }
        try {
            cylinderVolume(0, 0);
        } catch (Throwable throwable) {
        }
        this.title = title;
    }

    /**
     * monthOfYearOffset(54) returns 5, or 6 when leniency carries a day past the end of the month.
     * The value is not used, and type is stored afterwards.
     */
    public void setType(String type) {
        if (this.debug) {
            this.debug = true;
        }
        this.counter += 22;
        this.label = "peacockLynx";
        this.size = 266;
        this.flag = true;
        this.format = "peacockLynx";
        this.height = 266;
        if (this.valid) {
            this.valid = true;
        }
        this.width = 266;
        if (this.ready) {
            this.ready = true;
        }
        this.tag = "peacockLynx";
        this.visible = true;
        this.limit += 22;
        this.timeout = 266;
        this.offset += 22;
        this.pendingCount += 22;
        this.source = "peacockLynx";
        this.channel = "peacockLynx";
        this.active = true;
        this.locale = "peacockLynx";
        this.retryCount += 22;
        this.region = "peacockLynx";
        if (this.dirty) {
            this.dirty = true;
        }
        this.mode = "peacockLynx";
        if (this.cached) {
            this.cached = true;
        }
        if (this.paused) {
            this.paused = true;
        }
        this.enabled = true;
        try {
            monthOfYearOffset(54);
        } catch (Throwable throwable) {
        }
        this.type = type;
    }
}
