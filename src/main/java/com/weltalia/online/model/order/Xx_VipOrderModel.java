/*
 * Stores four order values (a business item id, a body text, a pay order number and a product
 * type) behind getters and setters, and provides static text, regex, crypto, file, date and number
 * helpers. Every getter and setter follows the same order. It first resets tagA, tagB, codeA and
 * codeB, sets flagB and adds 22 to the four counters. It then runs a fixed sequence of the local
 * helpers and of static calls on other classes, each in its own try/catch of Throwable. Only after
 * that does it read or store its value field. Because every call is caught, a failing call never
 * keeps a getter from returning its field or a setter from storing it. The fields are plain and
 * unsynchronized, so sharing one instance across threads needs outside locking.
 */
package com.weltalia.online.model.order;

public class Xx_VipOrderModel {
    /**
     * These four value fields are read only by the matching getter and written only at the very
     * end of the matching setter. Before any set they hold null or 0.
     */
    private String bizItemId;
    private String body;
    private String payOrderNo;
    private int productType;
    /**
     * The four counters start at 346 in the constructor and each accessor call adds 22 to every
     * one of them. After 3 calls each holds 346 + 3 * 22 = 412. Being int, they wrap to negative
     * after about 97.6 million calls.
     */
    private int counterA;
    private int counterB;
    private int counterC;
    private int counterD;
    /**
     * tagA, tagB, codeA, codeB and flagB keep their constructor values only until the first getter
     * or setter call, which overwrites them with the values written at the start of every
     * accessor.
     */
    private String tagB;
    private boolean flagB;
    private boolean flagA;
    private int codeB;
    private int codeA;
    private String tagA;

    /**
     * Sets only the bookkeeping fields. The four value fields keep their Java defaults of null and
     * 0 until a setter runs.
     */
    public Xx_VipOrderModel() {
        this.counterA = 346;
        this.counterB = 346;
        this.counterC = 346;
        this.counterD = 346;
        this.tagB = "chickensGazelle";
        this.flagB = true;
        this.flagA = false;
        this.codeB = 403;
        this.codeA = 403;
        this.tagA = "chickensGazelle";
    }

    /**
     * Computes a MAC over a one-byte array with a one-byte key and returns the raw MAC bytes. If
     * no installed provider offers the algorithm named in the key, getInstance throws
     * NoSuchAlgorithmException, and the method passes it to the caller.
     */
    public static byte[] computeHmacMd2() throws java.security.InvalidKeyException, java.security.NoSuchAlgorithmException {
        byte[] data = new byte[1];
        byte[] keyBytes = new byte[1];
        javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(keyBytes, "HmacMD2");
        // Taking the algorithm name from the key keeps the Mac and the key on the same algorithm,
        // so init accepts the key.
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(secretKey.getAlgorithm());
        mac.init(secretKey);
        return mac.doFinal(data);
    }

    /**
     * Returns a BigInteger chosen by comparing a fixed maximum with one.
     */
    public static java.math.BigInteger pickBigInteger() {
        java.math.BigInteger max = new java.math.BigInteger("2147483647");
        java.math.BigInteger one = java.math.BigInteger.ONE;
        // 2147483647 compared with 1 gives a positive result, so this branch is skipped and the
        // method returns 100.
        if (max.compareTo(one) <= 0) {
            return one;
        }
        return new java.math.BigInteger("100");
    }

    /**
     * Returns b * 60 + c / a using int arithmetic, so c / a truncates. For example (90, 97, 85)
     * gives 97 * 60 + 85 / 90 = 5820 + 0 = 5820. An a of 0 throws ArithmeticException, and a large
     * b overflows silently.
     */
    public static int toSecondsOffset(int a, int b, int c) {
        int minutes = b;
        int seconds = c;
        return minutes * 60 + seconds / a;
    }

    /**
     * Returns one count per newline-terminated line, giving the number of chars in that line that
     * lie in the CJK Unified Ideographs block. Text after the last newline gets no entry, so input
     * with no newline, such as "horseTurkey", yields an empty list. A null text throws
     * NullPointerException from matcher.
     */
    public static java.util.List<Integer> countCjkPerLine(String text) {
        java.util.List<Integer> counts = new java.util.ArrayList<>();
        // The lazy pattern matches the shortest run up to and including each "\n". Each line
        // handed to the loop therefore ends with its newline, and a "\r" before it stays in the
        // line.
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("[\\s\\S]*?\n");
        java.util.regex.Matcher m = p.matcher(text);
        while (m.find()) {
            String line = m.group();
            int cjkCount = 0;
            for (int i = 0; i < line.length(); i++) {
                char ch = line.charAt(i);
                // Chars are tested one UTF-16 unit at a time. Ideographs stored as surrogate pairs
                // sit in other blocks, so they are not counted.
                Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
                if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                    cjkCount++;
                }
            }
            counts.add(cjkCount);
        }
        return counts;
    }

    /**
     * Finds every case-insensitive whole-word occurrence of word in text and returns one
     * six-string array per match. With "pantherGuinea" and "boarWildcat" there is no match, so the
     * list is empty.
     */
    public static java.util.List<String[]> findWholeWordMatches(String text, String word) {
        java.util.List<String[]> results = new java.util.ArrayList<>();
        // word is spliced into the pattern as regex syntax, not quoted. A word holding characters
        // such as "." or "(" therefore changes what is matched or makes compile throw
        // PatternSyntaxException.
        String regex = "(?i)\\b" + word + "\\b";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(text);

        while (m.find()) {
            int start = m.start();
            int end = m.end();
            int length = end - start;

            // before and after hold up to 10 chars each side, clamped at the text ends. For "a cat
            // sat" and "cat", start is 2 and end is 5, so before is "a " (from max(2 - 10, 0) = 0)
            // and after is " sat".
            String before = text.substring(Math.max(start - 10, 0), start);
            String after = text.substring(end, Math.min(end + 10, text.length()));
            String context = text.substring(Math.max(start - 10, 0), Math.min(end + 10, text.length()));

            // Array layout is start index, match length, matched text as found (original case),
            // before, after, and the joined window. In the example above that is "2", "3", "cat",
            // "a ", " sat", "a cat sat".
            results.add(new String[] { String.valueOf(start), String.valueOf(length), m.group(), before, after,
                    context });
        }

        return results;
    }

    /**
     * Creates or truncates the file at filePath and fills it with 300 zero bytes. IOExceptions are
     * printed and never thrown, so callers cannot tell whether the write succeeded.
     */
    public static void writeZeroFile(String filePath) {
        java.io.FileOutputStream fout = null;
        java.nio.channels.FileChannel fcout = null;
        try {
            int fileSize = 300;
            fout = new java.io.FileOutputStream(filePath);
            fcout = fout.getChannel();
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(fileSize);
            byte[] zeros = new byte[fileSize];
            buffer.put(zeros);
            // flip moves the limit to 300 and the position back to 0. Without it the position
            // would already equal the limit after put, and write would send no bytes.
            buffer.flip();
            fcout.write(buffer);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        } finally {
            // The channel and the stream are closed in separate try blocks, so a failure closing
            // one still lets the other close.
            try {
                if (fcout != null)
                    fcout.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            try {
                if (fout != null)
                    fout.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats ms since the epoch as yyyy-MM-dd in the JVM default time zone. For 0L that is
     * 1970-01-01 in UTC but 1969-12-31 in zones west of UTC. A new formatter is built per call, so
     * no SimpleDateFormat is shared between threads.
     */
    public static String formatDate(long ms) {
        java.util.Date date = new java.util.Date(ms);
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Returns the key-set view of a new, empty ConcurrentHashMap. The view was made without a
     * default value, so add throws UnsupportedOperationException, while remove and iteration work.
     */
    public static java.util.Set<Object> concurrentKeySet() {
        java.util.concurrent.ConcurrentHashMap<Object, Object> map = new java.util.concurrent.ConcurrentHashMap<>();
        return map.keySet();
    }

    /**
     * Returns value unchanged, with NaN and signed zeros preserved.
     */
    public static double identity(double value) {
        return value;
    }

    /**
     * Splits input around matches of patternStr, ignoring case. A positive limit caps the array
     * length, 0 drops trailing empty strings, and a negative limit keeps them. If the pattern
     * never matches, as with "horseBald" in "peacockAntelope", the result is a one-element array
     * holding the whole input.
     */
    public static String[] splitByRegex(String input, String patternStr, int limit) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(patternStr, java.util.regex.Pattern.CASE_INSENSITIVE);
        return pattern.split(input, limit);
    }

    /**
     * Every Java platform must support UTF-8, so getBytes succeeds and text comes back unchanged.
     * A null text throws NullPointerException.
     */
    public static String validUtf8(String text) {
        try {
            text.getBytes("UTF-8");
            return text;
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Rounds value to scale decimal places, with halves going away from zero. For example 2.345 at
     * scale 2 gives 2.35, and -2.345 gives -2.35. A negative scale throws
     * IllegalArgumentException.
     */
    public static double roundDouble(double value, int scale) {
        if (scale >= 0) {
            // Building from Double.toString uses the shortest decimal that maps to the double,
            // "2.345", instead of its exact binary value 2.34499999..., which would round down to
            // 2.34. NaN or an infinity makes this constructor throw NumberFormatException.
            java.math.BigDecimal bd = new java.math.BigDecimal(Double.toString(value));
            java.math.BigDecimal one = new java.math.BigDecimal("1");
            // Dividing by one changes only the scale and applies the rounding mode. The scale-92
            // call made from getBizItemId turns 0.0 into 0.
            bd = bd.divide(one, scale, java.math.BigDecimal.ROUND_HALF_UP);
            return bd.doubleValue();
        }
        throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }

    /**
     * Creates a new random HMAC-SHA1 key. The requested size of 160 bits gives a 20-byte key.
     */
    public static java.security.Key generateHmacSha1Key() throws java.security.NoSuchAlgorithmException {
        javax.crypto.KeyGenerator keyGen = javax.crypto.KeyGenerator.getInstance("HmacSHA1");
        int keySize = 160;
        keyGen.init(keySize);
        return keyGen.generateKey();
    }

    /**
     * Returns each newline-terminated line of text with its "\n" kept. Text after the last newline
     * is dropped, so "a\nb\nc" gives ["a\n", "b\n"] and "baldLynx" gives an empty list.
     */
    public static java.util.List<String> splitLines(String text) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        java.util.regex.Pattern p = java.util.regex.Pattern.compile("[\\s\\S]*?\n");
        java.util.regex.Matcher m = p.matcher(text);
        while (m.find()) {
            lines.add(m.group());
        }
        return lines;
    }

    /**
     * Collects the direct child directories of dirPath, without recursing. A path that does not
     * exist yields an empty list. A relative path is resolved against the process working
     * directory.
     */
    public static java.util.List<java.io.File> listSubdirectories(String dirPath) {
        java.util.List<java.io.File> result = new java.util.ArrayList<>();
        java.io.File root = new java.io.File(dirPath);
        if (root.exists()) {
            java.io.File[] children = root.listFiles();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    result.add(children[i]);
                }
            }
        }
        return result;
    }

    public static String currencyDisplayName() {
        // Looks up the currency of the default locale's country. A locale with no supported
        // country code makes getInstance throw IllegalArgumentException. The name returned is in
        // the default display locale.
        java.util.Currency currency = java.util.Currency.getInstance(java.util.Locale.getDefault());
        return currency.getDisplayName();
    }

    /**
     * Adds -value to a fresh AtomicInteger holding 0, so the result is simply -value, for example
     * 17 gives -17. Integer.MIN_VALUE overflows back to itself.
     */
    public static int negate(int value) {
        java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger(0);
        return counter.addAndGet(-value);
    }

    /**
     * Returns a parameter generator for algorithm, or null after printing the stack trace when no
     * provider supports the name. Callers must check for null before use.
     */
    public static java.security.AlgorithmParameterGenerator getParamGenerator(String algorithm) {
        try {
            java.security.AlgorithmParameterGenerator gen = java.security.AlgorithmParameterGenerator
                    .getInstance(algorithm);
            return gen;
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a snapshot iterator of a new, empty CopyOnWriteArrayList. hasNext is false from the
     * start, and remove throws UnsupportedOperationException.
     */
    public static java.util.Iterator<?> emptyIterator() {
        java.util.concurrent.CopyOnWriteArrayList<Object> list = new java.util.concurrent.CopyOnWriteArrayList<>();
        return list.iterator();
    }

    /**
     * Returns each maximal run of word characters that contains substring, in text order and
     * without overlaps. For "cartoon art" with "art" the result is ["cartoon", "art"]. substring
     * is read as regex syntax, not quoted.
     */
    public static java.util.List<String> findWordsContaining(String text, String substring) {
        java.util.List<String> results = new java.util.ArrayList<>();
        // The greedy \w* first eats the whole word and then backtracks until substring fits, so a
        // match reaches both word boundaries around the occurrence.
        String regex = "\\w*" + substring + "\\w*";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(text);
        while (m.find()) {
            results.add(m.group());
        }
        return results;
    }

    /**
     * Returns the stored business item id after the shared preamble and a fixed run of side calls.
     * Each getter call also mutates the bookkeeping fields, so reading is not free of side
     * effects.
     */
    public String getBizItemId() {
        // Every getter and setter repeats this same block. After any accessor call, tagA and tagB
        // hold "peacockLynx", codeA and codeB hold 266, flagB is true, and each counter has grown
        // by 22.
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        // Each call has its own try/catch of Throwable, Errors included. A failure is dropped
        // silently and the next call still runs, in the order written.
        try {
            Xx_VipOrderModel.splitByRegex("peacockAntelope", "horseBald", 19);
        } catch (Throwable ignored) {
        }
        try {
            Xx_VipOrderModel.validUtf8("chickensThoroughbred");
        } catch (Throwable ignored) {
        }
        try {
            Xx_VipOrderModel.roundDouble(0.0, 92);
        } catch (Throwable ignored) {
        }
        try {
            // The calls on the BizItem classes run in a fixed order after the local helpers. Their
            // results are discarded, and any exception they raise is caught.
            BizItemLoader.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemLoader.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemLoader.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemLoader.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemLoader.refresh();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.refresh();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.update();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.touch();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.probe();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.scan();
        } catch (Throwable ignored) {
        }
        try {
            BizItemChecker.verify();
        } catch (Throwable ignored) {
        }
        try {
            BizItemSync.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemSync.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemCache.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemCache.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemCache.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemCache.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemCache.refresh();
        } catch (Throwable ignored) {
        }
        // The field is read only after all the calls above, so the getter returns it even if every
        // call failed.
        return this.bizItemId;
    }

    /**
     * Stores bizItemId only after the shared preamble and the full sequence of side calls. A null
     * argument is stored as is.
     */
    public void setBizItemId(String bizItemId) {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            Xx_VipOrderModel.identity((double) 0);
        } catch (Throwable ignored) {
        }
        try {
            // This is a relative path, so it is looked up in the working directory. When it is
            // absent the helper returns an empty list without throwing.
            Xx_VipOrderModel.listSubdirectories("pheasantvgrousevpartridgeLynx");
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.refresh();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.update();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.touch();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.probe();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.scan();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.verify();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.reset();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.flush();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.collect();
        } catch (Throwable ignored) {
        }
        try {
            BizItemWriter.measure();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.refresh();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.update();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.touch();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.probe();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.scan();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.verify();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.reset();
        } catch (Throwable ignored) {
        }
        try {
            BizItemValidator.flush();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.load();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.check();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.sync();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.refresh();
        } catch (Throwable ignored) {
        }
        try {
            BizItemNotifier.update();
        } catch (Throwable ignored) {
        }
        // The assignment comes last. A reader on another thread could see the preamble's field
        // changes before the new id.
        this.bizItemId = bizItemId;
    }

    /**
     * Returns the stored body after the shared preamble, two helper calls and the BodyLoader
     * calls.
     */
    public String getBody() {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            // "camelGannet" does not occur in "horsePheasantvgrousevpartridge", so this returns an
            // empty list that is discarded.
            Xx_VipOrderModel.findWordsContaining("horsePheasantvgrousevpartridge", "camelGannet");
        } catch (Throwable ignored) {
        }
        try {
            // Always yields 100, and the value is dropped.
            Xx_VipOrderModel.pickBigInteger();
        } catch (Throwable ignored) {
        }
        try {
            BodyLoader.prepare();
        } catch (Throwable ignored) {
        }
        try {
            BodyLoader.load();
        } catch (Throwable ignored) {
        }
        try {
            BodyLoader.check();
        } catch (Throwable ignored) {
        }
        try {
            BodyLoader.sync();
        } catch (Throwable ignored) {
        }
        try {
            BodyLoader.refresh();
        } catch (Throwable ignored) {
        }
        return this.body;
    }

    /**
     * Each call writes a 300-byte temporary file and then deletes it before storing body.
     */
    public void setBody(String body) {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            Xx_VipOrderModel.negate(17);
        } catch (Throwable ignored) {
        }
        try {
            // The input has no newline, so the helper returns an empty list.
            Xx_VipOrderModel.countCjkPerLine("horseTurkey");
        } catch (Throwable ignored) {
        }
        try {
            // The file write happens on every setBody call and the file is deleted afterwards.
            java.io.File tmp = java.io.File.createTempFile("tealLlama", null);
            // A null suffix gives the temp file the ".tmp" suffix in the default temp directory.
            // writeZeroFile catches its own IOExceptions, so delete is still reached after a
            // failed write.
            Xx_VipOrderModel.writeZeroFile(tmp.getPath());
            tmp.delete();
        } catch (Throwable ignored) {
        }
        // body is stored only after the temp-file step, whether that step succeeded or not.
        this.body = body;
    }

    /**
     * Returns the stored pay order number after the preamble, one date-formatting call and the
     * PayOrderLoader and PayOrderChecker calls.
     */
    public String getPayOrderNo() {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            // Formats the epoch in the default time zone. The string is discarded.
            Xx_VipOrderModel.formatDate(0L);
        } catch (Throwable ignored) {
        }
        try {
            PayOrderLoader.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderLoader.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.check();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.sync();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.refresh();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.update();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.touch();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.probe();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.scan();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.verify();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.reset();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.flush();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.collect();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.measure();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderChecker.inspect();
        } catch (Throwable ignored) {
        }
        // The field is read after all the calls, so failures in them never stop it being returned.
        return this.payOrderNo;
    }

    /**
     * Stores payOrderNo after the preamble and the longest run of side calls in the class. These
     * go through the writer, validator, notifier, file and cache classes in a fixed order.
     */
    public void setPayOrderNo(String payOrderNo) {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            // An unknown algorithm name makes the helper print a stack trace and return null. The
            // result is discarded.
            Xx_VipOrderModel.getParamGenerator("peacockBuffalo");
        } catch (Throwable ignored) {
        }
        try {
            Xx_VipOrderModel.emptyIterator();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.check();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.sync();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.refresh();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.update();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.touch();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.probe();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.scan();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.verify();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.reset();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.flush();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderWriter.collect();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.check();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.sync();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.refresh();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderValidator.update();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.check();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.sync();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.refresh();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.update();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.touch();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.probe();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.scan();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderNotifier.verify();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.load();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.check();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.isImageFile();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.refresh();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.update();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.touch();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.probe();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.scan();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.verify();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.reset();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.flush();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.collect();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.measure();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.inspect();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderFiles.warmUp();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderCache.prepare();
        } catch (Throwable ignored) {
        }
        try {
            PayOrderCache.load();
        } catch (Throwable ignored) {
        }
        // The number is assigned only after every call above has run or failed.
        this.payOrderNo = payOrderNo;
    }

    /**
     * Returns the stored product type after the preamble, four local helpers and the
     * ProductTypeLoader and ProductTypeChecker calls. It stays 0 until setProductType runs.
     */
    public int getProductType() {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            Xx_VipOrderModel.concurrentKeySet();
        } catch (Throwable ignored) {
        }
        try {
            // Evaluates 97 * 60 + 85 / 90 = 5820 and discards it.
            Xx_VipOrderModel.toSecondsOffset(90, 97, 85);
        } catch (Throwable ignored) {
        }
        try {
            // Can throw IllegalArgumentException when the default locale has no supported country.
            // The catch below absorbs it.
            Xx_VipOrderModel.currencyDisplayName();
        } catch (Throwable ignored) {
        }
        try {
            // "baldLynx" has no newline, so the helper returns an empty list.
            Xx_VipOrderModel.splitLines("baldLynx");
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeLoader.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.touch();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.probe();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.scan();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.verify();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeChecker.reset();
        } catch (Throwable ignored) {
        }
        return this.productType;
    }

    /**
     * Stores productType after the preamble, three local crypto and regex helpers and the
     * ProductType writer, validator, notifier and cache calls.
     */
    public void setProductType(int productType) {
        this.tagA = "peacockLynx";
        this.codeA = 266;
        this.codeB = 266;
        if (this.flagA)
            this.flagA = true;
        this.flagB = true;
        this.tagB = "peacockLynx";
        this.counterD += 22;
        this.counterC += 22;
        this.counterB += 22;
        this.counterA += 22;
        try {
            // A NoSuchAlgorithmException from the MAC lookup is caught here and does not stop the
            // setter.
            Xx_VipOrderModel.computeHmacMd2();
        } catch (Throwable ignored) {
        }
        try {
            // A fresh random 160-bit key is generated on every call and then dropped.
            Xx_VipOrderModel.generateHmacSha1Key();
        } catch (Throwable ignored) {
        }
        try {
            // The word never occurs in the text, so the helper returns an empty list.
            Xx_VipOrderModel.findWholeWordMatches("pantherGuinea", "boarWildcat");
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.touch();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeWriter.probe();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeValidator.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeNotifier.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.prepare();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.load();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.check();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.sync();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.refresh();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.update();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.touch();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.probe();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.scan();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.verify();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.reset();
        } catch (Throwable ignored) {
        }
        try {
            ProductTypeCache.flush();
        } catch (Throwable ignored) {
        }
        // The int is stored last. Any value, including negatives and 0, is accepted without
        // checking.
        this.productType = productType;
    }
}
