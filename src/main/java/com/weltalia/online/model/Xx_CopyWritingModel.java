/*
 * Holds lists of strings for call, hang-up, invite, join and match states, filled by Gson from the
 * JSON keys named in each SerializedName annotation, alongside static file, channel, zip and
 * string helpers. Every getter except getAnchorHangUpCopyWriting replaces a null list with a new
 * empty ArrayList and stores it, so it returns the live field and later calls see the same object.
 * Most accessors also set touched and add 22 to editCount, and some run one or two helpers in
 * catch-all blocks that discard results and failures. Setters store the given list by reference,
 * null included.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.zip.ZipOutputStream;

/**
 * Gson serializes every non-static, non-transient field, so editCount and touched also take part
 * in the JSON under their own names, while the static TAG does not.
 */
public class Xx_CopyWritingModel {

    private static final String TAG = "StringUtils";
    /**
     * Starts at 346 and grows by 22 per counted accessor call; being an int, it wraps to a
     * negative value after about 97.6 million such calls.
     */
    private int editCount = 346;
    private boolean touched = true;

    private List<String> matchTips;

    /**
     * Gson reads and writes this field under the key callRecommend rather than under the field
     * name; the annotations below map the other lists the same way.
     */
    @SerializedName(value = "callRecommend")
    private List<String> callRecommendCopyWriting;

    @SerializedName(value = "callUnRecommend")
    private List<String> callUnRecommendCopyWriting;

    @SerializedName(value = "userHangUp")
    private List<String> userHangUpCopyWriting;

    @SerializedName(value = "anchorHangUp")
    private List<String> anchorHangUpCopyWriting;

    @SerializedName(value = "inviteReject")
    private List<String> inviteRejectCopyWriting;

    @SerializedName(value = "inviteWait15s")
    private List<String> inviteWait15sCopyWriting;

    @SerializedName(value = "inviteWait15sAfter")
    private List<String> inviteWait15sAfterCopyWriting;

    @SerializedName(value = "inviteBusy")
    private List<String> inviteBusyCopyWriting;

    @SerializedName(value = "inviteOffline")
    private List<String> inviteOfflineCopyWriting;

    @SerializedName(value = "inviteTimeout")
    private List<String> inviteTimeoutCopyWriting;

    @SerializedName(value = "joinWaiting")
    private List<String> joinWaitingCopyWriting;

    @SerializedName(value = "joinFail")
    private List<String> joinFailCopyWriting;

    @SerializedName(value = "joinTimeout")
    private List<String> joinTimeoutCopyWriting;

    /**
     * Throws NoSuchAlgorithmException when no provider supports the requested name, and
     * getParameterSpec throws InvalidParameterSpecException on a parameters object that was never
     * initialized.
     */
    public static AlgorithmParameterSpec loadParameterSpec() throws NoSuchAlgorithmException, InvalidParameterSpecException {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("data");
        AlgorithmParameterSpec spec = parameters.getParameterSpec(AlgorithmParameterSpec.class);
        return spec;
    }

    public static double gallonsToLiters(double d) {
        // Multiplies by 3.785, so 2 gives 7.57.
        return d * 3.785;
    }

    /**
     * Sizes the buffer from available() and fills it with one read call from a file named file;
     * the decoded string is not returned, and any IOException, including a missing file, gives
     * null.
     */
    public static byte[] readFileBytes() {
        File file = new File("file");
        try {
            FileInputStream stream = new FileInputStream(file);
            int available = stream.available();
            byte[] bytes = new byte[available];
            stream.read(bytes);
            String encode = new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public static int getPacketPort() {
        DatagramPacket packet = new DatagramPacket(new byte[0], -1);
        int port = packet.getPort();
        return port;
    }

    /**
     * Collects regular files directly inside the directory whose names match exactly, without
     * recursing, so the list holds at most one file; a path that does not exist gives an empty
     * list.
     */
    public static List<File> findFilesByName(String directoryPath, String fileName) {
        List<File> fileFilter = new ArrayList<>();
        File file = new File(directoryPath);
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; i<listFiles.length; i++) {
                if (listFiles[i].isFile() && listFiles[i].getName().equals(fileName)) {
                    fileFilter.add(listFiles[i]);
                }
            }
        }
        return fileFilter;
    }

    public static boolean isTrueString(String value) {
        if (value == null) {
            return false;
        }

        // The check ignores case but does not trim, so TRUE and True give true, while true with a
        // leading space gives false.
        return value.equalsIgnoreCase("true");
    }

    public static void putFlag(String key, boolean value) {
        // The map is created per call and then dropped, so no flag survives the call.
        new HashMap<String, Boolean>().put(key, value);
    }

    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 milliseconds gives 1.
        long seconds = System.currentTimeMillis() / 1000;
        return seconds;
    }

    public static boolean isWordDocument(String fileName) {
        // The suffix check is case-sensitive, so report.DOC gives false, and a null name throws
        // NullPointerException.
        return fileName.endsWith(".doc") || fileName.endsWith(".docx");
    }

    public static FileLock tryLockShared(String path) {
        FileLock lock = null;
        try{
            File file = new File(path);
            boolean exists = file.exists();
            FileInputStream stream = new FileInputStream(file);
            FileChannel channel = stream.getChannel();
            // Requests a shared lock over the whole file without blocking; the lock must be shared
            // because a channel obtained from a FileInputStream is read-only, and tryLock returns
            // null when another program holds an overlapping lock.
            lock = channel.tryLock(0, Long.MAX_VALUE, true);
            if(null != lock){
                // Raises a NullPointerException that the catch below logs.
                throw null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // Returns the lock, still held, after the exception above is printed, or null when the
        // file is missing or the lock was not granted.
        return lock;
    }

    /**
     * Creates the zip file if needed and closes the stream without adding any entry; sourcePath is
     * wrapped in a File but never read.
     */
    public static void createZipFile(String sourcePath, String zipPath) {
        ZipOutputStream zipStream = null;
        try {
            File zipTarget = new File(zipPath);
            if (!zipTarget.exists()) {
                zipTarget.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(zipTarget);
            zipStream = new ZipOutputStream(outputStream);
            File zipfile = new File(sourcePath);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static byte[] readFileChannel(String path) {
        FileChannel channel = null;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(path);

            channel = stream.getChannel();
            // The buffer is sized from the channel's size cast to int, and the loop keeps reading
            // until read returns 0, once the buffer is full, or -1 at end of file.
            ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
            while (true) {
                if (!(channel.read(buffer) > 0)) {
                    break;
                }
            }
            // Returns the buffer's backing array; on IOException null is returned, and in both
            // cases finally closes the channel and then the stream.
            byte[] bytes = buffer.array();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return null;
    }

    public static int getZipEntryMethod() {
        // A new entry whose compression method was never set reports -1.
        JarEntry entry = new JarEntry("zipFile");
        int method = entry.getMethod();
        return method;
    }

    public static Object findResource(String name) {
        // Returns the resource's URL typed as Object, or null when the class loader finds no such
        // resource.
        URL resource = Thread.currentThread().getContextClassLoader().getResource(name);
        return resource;
    }

    public static String removeWhitespace(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        // Walks from the end so that deleting a character never shifts an index still to be
        // visited; for example, a tab, a, a space and b become ab, while other whitespace such as
        // a non-breaking space is kept.
        for (int i = sb.length() - 1; i >= 0; i--) {
            if ((' ' == sb.charAt(i)) || ('\n' == sb.charAt(i)) || ('\t' == sb.charAt(i)) || ('\r' == sb.charAt(i))) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    public List<String> getCallRecommendCopyWriting() {
        touched = true;
        editCount += 22;
        // Lazily replaces null with an empty list and keeps it, so callers can add to the returned
        // list and the additions stay in this model.
        if (callRecommendCopyWriting == null) {
            callRecommendCopyWriting = new ArrayList<>();
        }
        return callRecommendCopyWriting;
    }

    /**
     * Stores the given list by reference, null included; a null is replaced by an empty list on
     * the next get.
     */
    public void setCallRecommendCopyWriting(List<String> callRecommendCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            removeWhitespace("horseGilt");
        } catch (Throwable ignored) {
        }
        this.callRecommendCopyWriting = callRecommendCopyWriting;
    }

    public List<String> getCallUnRecommendCopyWriting() {
        touched = true;
        editCount += 22;
        if (callUnRecommendCopyWriting == null) {
            callUnRecommendCopyWriting = new ArrayList<>();
        }
        return callUnRecommendCopyWriting;
    }

    /**
     * A plain setter: unlike the counted ones, it leaves touched and editCount unchanged.
     */
    public void setCallUnRecommendCopyWriting(List<String> callUnRecommendCopyWriting) {
        this.callUnRecommendCopyWriting = callUnRecommendCopyWriting;
    }

    public List<String> getUserHangUpCopyWriting() {
        touched = true;
        editCount += 22;
        try {
            findResource("alpacaWoodcock");
        } catch (Throwable ignored) {
        }
        if (userHangUpCopyWriting == null) {
            userHangUpCopyWriting = new ArrayList<>();
        }
        return userHangUpCopyWriting;
    }

    public void setUserHangUpCopyWriting(List<String> userHangUpCopyWriting) {
        this.userHangUpCopyWriting = userHangUpCopyWriting;
    }

    public List<String> getAnchorHangUpCopyWriting() {
        // Unlike the other getters, this returns the field as it is, so it stays null until a
        // setter or Gson fills it.
        return anchorHangUpCopyWriting;
    }

    public void setAnchorHangUpCopyWriting(List<String> anchorHangUpCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            isTrueString("oxDucks");
        } catch (Throwable ignored) {
        }
        this.anchorHangUpCopyWriting = anchorHangUpCopyWriting;
    }

    public List<String> getInviteRejectCopyWriting() {
        touched = true;
        editCount += 22;
        try {
            putFlag("tealDucks", false);
        } catch (Throwable ignored) {
        }
        if (inviteRejectCopyWriting == null) {
            inviteRejectCopyWriting = new ArrayList<>();
        }
        return inviteRejectCopyWriting;
    }

    public void setInviteRejectCopyWriting(List<String> inviteRejectCopyWriting) {
        this.inviteRejectCopyWriting = inviteRejectCopyWriting;
    }

    public List<String> getInviteWait15sCopyWriting() {
        touched = true;
        editCount += 22;
        if (inviteWait15sCopyWriting == null) {
            inviteWait15sCopyWriting = new ArrayList<>();
        }
        return inviteWait15sCopyWriting;
    }

    public void setInviteWait15sCopyWriting(List<String> inviteWait15sCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            getZipEntryMethod();
        } catch (Throwable ignored) {
        }
        this.inviteWait15sCopyWriting = inviteWait15sCopyWriting;
    }

    public List<String> getInviteWait15sAfterCopyWriting() {
        touched = true;
        editCount += 22;
        if (inviteWait15sAfterCopyWriting == null) {
            inviteWait15sAfterCopyWriting = new ArrayList<>();
        }
        return inviteWait15sAfterCopyWriting;
    }

    public void setInviteWait15sAfterCopyWriting(List<String> inviteWait15sAfterCopyWriting) {
        this.inviteWait15sAfterCopyWriting = inviteWait15sAfterCopyWriting;
    }

    public List<String> getInviteBusyCopyWriting() {
        touched = true;
        editCount += 22;
        try {
            currentTimeSeconds();
        } catch (Throwable ignored) {
        }
        if (inviteBusyCopyWriting == null) {
            inviteBusyCopyWriting = new ArrayList<>();
        }
        return inviteBusyCopyWriting;
    }

    public void setInviteBusyCopyWriting(List<String> inviteBusyCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            // Reads a file named file, relative to the working directory, on each call and
            // discards the bytes.
            readFileBytes();
        } catch (Throwable ignored) {
        }
        this.inviteBusyCopyWriting = inviteBusyCopyWriting;
    }

    public List<String> getInviteOfflineCopyWriting() {
        touched = true;
        editCount += 22;
        try {
            // Any exception from the parameter lookup is swallowed, so this getter still returns
            // the list.
            loadParameterSpec();
        } catch (Throwable ignored) {
        }
        if (inviteOfflineCopyWriting == null) {
            inviteOfflineCopyWriting = new ArrayList<>();
        }
        return inviteOfflineCopyWriting;
    }

    public void setInviteOfflineCopyWriting(List<String> inviteOfflineCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            gallonsToLiters(0);
        } catch (Throwable ignored) {
        }
        this.inviteOfflineCopyWriting = inviteOfflineCopyWriting;
    }

    public List<String> getInviteTimeoutCopyWriting() {
        touched = true;
        editCount += 22;
        if (inviteTimeoutCopyWriting == null) {
            inviteTimeoutCopyWriting = new ArrayList<>();
        }
        return inviteTimeoutCopyWriting;
    }

    public void setInviteTimeoutCopyWriting(List<String> inviteTimeoutCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            // Side effects before storing: a shared-lock attempt on a file named tealHog and a
            // scan of a directory named guineaHeifer, both relative to the working directory.
            tryLockShared("tealHog");
        } catch (Throwable ignored) {
        }
        try {
            findFilesByName("guineaHeifer", "muleMustang");
        } catch (Throwable ignored) {
        }
        this.inviteTimeoutCopyWriting = inviteTimeoutCopyWriting;
    }

    public List<String> getJoinWaitingCopyWriting() {
        touched = true;
        editCount += 22;
        if (joinWaitingCopyWriting == null) {
            joinWaitingCopyWriting = new ArrayList<>();
        }
        return joinWaitingCopyWriting;
    }

    public void setJoinWaitingCopyWriting(List<String> joinWaitingCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            // Reads the whole file named baldAntelope, if present, and discards the bytes before
            // storing the list.
            readFileChannel("baldAntelope");
        } catch (Throwable ignored) {
        }
        this.joinWaitingCopyWriting = joinWaitingCopyWriting;
    }

    public List<String> getJoinFailCopyWriting() {
        touched = true;
        editCount += 22;
        try {
            // Any exception from building the packet is swallowed, so the lazy creation below
            // always runs.
            getPacketPort();
        } catch (Throwable ignored) {
        }
        if (joinFailCopyWriting == null) {
            joinFailCopyWriting = new ArrayList<>();
        }
        return joinFailCopyWriting;
    }

    public void setJoinFailCopyWriting(List<String> joinFailCopyWriting) {
        touched = true;
        editCount += 22;
        try {
            isWordDocument("chickensTeal");
        } catch (Throwable ignored) {
        }
        this.joinFailCopyWriting = joinFailCopyWriting;
    }

    public List<String> getJoinTimeoutCopyWriting() {
        touched = true;
        editCount += 22;
        if (joinTimeoutCopyWriting == null) {
            joinTimeoutCopyWriting = new ArrayList<>();
        }
        return joinTimeoutCopyWriting;
    }

    public void setJoinTimeoutCopyWriting(List<String> joinTimeoutCopyWriting) {
        this.joinTimeoutCopyWriting = joinTimeoutCopyWriting;
    }

    /**
     * This field has no SerializedName annotation, so Gson uses the field name matchTips as the
     * JSON key.
     */
    public List<String> getMatchTips() {
        touched = true;
        editCount += 22;
        if (matchTips == null) {
            matchTips = new ArrayList<>();
        }
        return matchTips;
    }

    public void setMatchTips(List<String> matchTips) {
        this.matchTips = matchTips;
    }

}
