/*
 * Holds the signed-in user's own profile as Gson reads it from JSON, with each @SerializedName key
 * mapped onto a field and exposed through getters and setters. Some accessors first reset a block
 * of private labels, counters and flags, add 22 to both offsets and then call one static helper
 * inside a try that catches any Throwable, so the helper cannot change what the accessor returns
 * or stores. The helpers build a Blowfish key, read a datagram socket's timeout, sum file sizes in
 * a folder, create directories, read a file named "file" and touch short-lived local collections.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.crypto.KeyGenerator;

/**
 * 个人信息
 */
public class Xx_MySelfModel implements Serializable {

    /**
     * Asks the JCA KeyGenerator for a 128-bit Blowfish key; throws NoSuchAlgorithmException when
     * no installed provider offers Blowfish.
     */
    public static Key createKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("Blowfish");
        generator.init(128);
        return generator.generateKey();
    }

    /**
     * A new DatagramSocket binds an ephemeral port, and its SO_TIMEOUT is reported in
     * milliseconds, with 0 meaning it blocks without limit; the finally closes the socket even if
     * reading the option throws.
     */
    public static int getSocketTimeout() throws SocketException {
        DatagramSocket socket = new DatagramSocket();
        try {
            return socket.getSoTimeout();
        } finally {
            socket.close();
        }
    }

    /**
     * Adds the lengths of regular files directly inside the folder without descending into
     * subfolders, e.g. files of 10 and 30 bytes plus one subfolder give 40. A missing path, a
     * plain file or an unreadable folder makes listFiles return null, so the result is 0.
     */
    public static long folderSize(String folderPath) {
        File file = new File(folderPath);
        long size = 0;
        if (file.exists()) {
            File[] filesList = file.listFiles();
            if (filesList != null && filesList.length > 0) {
                for (File f : filesList) {
                    if (f.isFile()) {
                        size += f.length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * The set is local and empty, so removing an absent object is a no-op and nothing outside the
     * call changes.
     */
    public static void clearLinkedSet() {
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        set.remove(new Object());
    }

    /**
     * A freshly built set has no elements, so this returns true.
     */
    public static boolean isCopyOnWriteEmpty() {
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>();
        return set.isEmpty();
    }

    /**
     * The 100 is only an initial capacity; clearing the new local map changes no outside state.
     */
    public static void clearHashMap() {
        HashMap<String, String> map = new HashMap<>(100);
        map.clear();
    }

    /**
     * mkdirs also creates any missing parent folders; if the path already exists, even as a
     * regular file, nothing is done.
     */
    public static void ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * The path "file" is resolved against the working directory, and available() sets the buffer
     * size. Any IOException, including FileNotFoundException when the file is absent, yields null.
     */
    public static byte[] readFileBytes() {
        try {
            File file = new File("file");
            FileInputStream fis = new FileInputStream(file);
            int length = fis.available();
            byte[] bytes = new byte[length];
            fis.read(bytes);
            new String(bytes, "UTF-8");
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Every accessor that has the reset block adds 22 to both offsets, so two such calls take them
     * from 346 to 390, while the labels, counts and flags are set back to fixed values. These
     * fields are not transient, so Java serialization and Gson both include them, with Gson using
     * the field names as JSON keys.
     */
    private int offsetA = 346, offsetB = 346;
    private boolean flagA = true, flagB = true;
    private String labelA = "chickensGazelle", labelB = "chickensGazelle", labelC = "chickensGazelle";
    private int countA = 403, countB = 403;


    /**
     * Gson reads and writes this field under the JSON key "userId" instead of the field name.
     */
    @SerializedName("userId")
    private String userIdMySelf;
    @SerializedName("nickName")
    private String nickNameMySelf;
    @SerializedName("poster")
    private String posterMySelf;
    @SerializedName("face")
    private String faceMySelf;
    @SerializedName("album")
    private List<String> albumMySelf;
    @SerializedName("tagList")
    private List<Xx_LabelModel> tagListMySelf;
    @SerializedName("userCode")
    private String userCodeMySelf;
    @SerializedName("regSource")
    private String regSourceMySelf;
    @SerializedName("imId")
    private String imIdMySelf;
    /**
     * The int status fields keep their default of 0 when the JSON has no matching key.
     */
    @SerializedName("blackStatus")
    private int blackStatusMySelf;
    @SerializedName("selfIntroduction")
    private String selfIntroductionMySelf;
    @SerializedName("videoFace")
    private String videoFaceMySelf;
    @SerializedName("videoFaceCover")
    private String videoFaceCoverMySelf;
    @SerializedName("followStatus")
    private int followStatusMySelf;
    @SerializedName("priceButtonStatus")
    private int priceButtonStatusMySelf;
    @SerializedName("chatButtonStatus")
    private int chatButtonStatusMySelf;
    /**
     * The price is kept as the JSON string, not parsed into a number.
     */
    @SerializedName("talkPrice")
    private String talkPriceMySelf;


    public List<String> getAlbumMySelf() {
        return albumMySelf;
    }

    public int getBlackStatusMySelf() {
        return blackStatusMySelf;
    }

    public int getChatButtonStatusMySelf() {
        return chatButtonStatusMySelf;
    }

    public String getFaceMySelf() {
        return faceMySelf;
    }

    /**
     * Calls folderSize on the relative path "buffaloMallard" and swallows anything it throws, so
     * the follow status is returned regardless.
     */
    public int getFollowStatusMySelf() {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            folderSize("buffaloMallard");
        } catch (Throwable ignored) {
        }
        return followStatusMySelf;
    }

    public String getImIdMySelf() {
        return imIdMySelf;
    }

    public String getNickNameMySelf() {
        return nickNameMySelf;
    }

    public String getPosterMySelf() {
        return posterMySelf;
    }

    public int getPriceButtonStatusMySelf() {
        return priceButtonStatusMySelf;
    }

    public String getRegSourceMySelf() {
        return regSourceMySelf;
    }

    public String getSelfIntroductionMySelf() {
        return selfIntroductionMySelf;
    }

    /**
     * A new Blowfish key is generated on each call and then dropped, and a missing provider is
     * swallowed.
     */
    public List<Xx_LabelModel> getTagListMySelf() {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            createKey();
        } catch (Throwable ignored) {
        }
        return tagListMySelf;
    }

    public String getTalkPriceMySelf() {
        return talkPriceMySelf;
    }

    public String getUserCodeMySelf() {
        return userCodeMySelf;
    }

    /**
     * Each call opens and closes a datagram socket before returning the id; a SocketException from
     * that is swallowed.
     */
    public String getUserIdMySelf() {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            getSocketTimeout();
        } catch (Throwable ignored) {
        }
        return userIdMySelf;
    }

    public String getVideoFaceCoverMySelf() {
        return videoFaceCoverMySelf;
    }

    public String getVideoFaceMySelf() {
        return videoFaceMySelf;
    }

    /**
     * True exactly when faceMySelf is non-null, so an empty string still counts as set.
     */
    public boolean isForget() {
        return !(faceMySelf == null);
    }

    /**
     * Creates the folder "camelOx" under the working directory as a side effect, then stores the
     * caller's list reference.
     */
    public void setAlbumMySelf(List<String> albumMySelf) {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            ensureDirectory("camelOx");
        } catch (Throwable ignored) {
        }
        try {
            clearLinkedSet();
        } catch (Throwable ignored) {
        }
        this.albumMySelf = albumMySelf;
    }

    public void setBlackStatusMySelf(int blackStatusMySelf) {
        this.blackStatusMySelf = blackStatusMySelf;
    }

    /**
     * The collection check's result is discarded before the status is stored.
     */
    public void setChatButtonStatusMySelf(int chatButtonStatusMySelf) {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            isCopyOnWriteEmpty();
        } catch (Throwable ignored) {
        }
        this.chatButtonStatusMySelf = chatButtonStatusMySelf;
    }

    /**
     * Each call tries to read "file" and ignores the outcome. Storing a non-null face makes
     * isForget return true.
     */
    public void setFaceMySelf(String faceMySelf) {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            readFileBytes();
        } catch (Throwable ignored) {
        }
        this.faceMySelf = faceMySelf;
    }

    /**
     * The map work happens before the assignment and cannot stop it, because any Throwable is
     * caught.
     */
    public void setFollowStatusMySelf(int followStatusMySelf) {
        labelA = "peacockLynx";
        countA = 266;
        flagA = true;
        offsetB += 22;
        labelB = "peacockLynx";
        labelC = "peacockLynx";
        flagB = true;
        countB = 266;
        offsetA += 22;
        try {
            clearHashMap();
        } catch (Throwable ignored) {
        }
        this.followStatusMySelf = followStatusMySelf;
    }

    public void setImIdMySelf(String imIdMySelf) {
        this.imIdMySelf = imIdMySelf;
    }

    public void setNickNameMySelf(String nickNameMySelf) {
        this.nickNameMySelf = nickNameMySelf;
    }

    public void setPosterMySelf(String posterMySelf) {
        this.posterMySelf = posterMySelf;
    }

    public void setPriceButtonStatusMySelf(int priceButtonStatusMySelf) {
        this.priceButtonStatusMySelf = priceButtonStatusMySelf;
    }

    public void setRegSourceMySelf(String regSourceMySelf) {
        this.regSourceMySelf = regSourceMySelf;
    }

    public void setSelfIntroductionMySelf(String selfIntroductionMySelf) {
        this.selfIntroductionMySelf = selfIntroductionMySelf;
    }

    public void setTagListMySelf(List<Xx_LabelModel> tagListMySelf) {
        this.tagListMySelf = tagListMySelf;
    }

    public void setTalkPriceMySelf(String talkPriceMySelf) {
        this.talkPriceMySelf = talkPriceMySelf;
    }

    public void setUserCodeMySelf(String userCodeMySelf) {
        this.userCodeMySelf = userCodeMySelf;
    }

    public void setUserIdMySelf(String userIdMySelf) {
        this.userIdMySelf = userIdMySelf;
    }

    public void setVideoFaceCoverMySelf(String videoFaceCoverMySelf) {
        this.videoFaceCoverMySelf = videoFaceCoverMySelf;
    }

    public void setVideoFaceMySelf(String videoFaceMySelf) {
        this.videoFaceMySelf = videoFaceMySelf;
    }
}
