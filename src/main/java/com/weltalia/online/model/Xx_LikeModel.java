/*
 * Holds one user entry that Gson fills from the JSON keys userId, nickName, face, online,
 * talkPrice and regionFlag, with an accessor for each field. Alongside it sit stateless static
 * helpers that count subdirectories, list files by name prefix, write text to a file, resolve a
 * host name to an address, test for a PDF suffix and format a number. The file and host helpers
 * print exceptions instead of throwing them, so callers see failure only as a zero, an empty list,
 * a null or a write that did not happen.
 */
package com.weltalia.online.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.jar.JarEntry;

public class Xx_LikeModel implements Serializable {

    @SerializedName("userId")
    private String userIdLike;
    @SerializedName("nickName")
    private String nickNameLike;
    @SerializedName("face")
    private String faceLike;
    /**
     * Stored as an int, unlike the text fields around it; nothing in this class gives its values a
     * meaning.
     */
    @SerializedName("online")
    private int onlineLike;
    @SerializedName("talkPrice")
    private String talkPriceLike;
    @SerializedName("regionFlag")
    private String regionFlagLike;

    /**
     * Returns an iterator over a newly built empty LinkedHashSet, so hasNext is false from the
     * first call; because of the raw types, callers get unchecked Object elements.
     */
    public static Iterator emptyIterator() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        return linkedHashSet.iterator();
    }

    /**
     * The pattern always prints seven fraction digits and drops a zero integer part: 2.5 gives
     * 2.5000000 and 0.25 gives .2500000. Extra digits are rounded half-even, which is the
     * DecimalFormat default, and the decimal separator follows the default locale.
     */
    public static String formatNumber(double number) {
        DecimalFormat formatter = new DecimalFormat("#.0000000");
        return formatter.format(number);
    }

    /**
     * Counts only the direct subdirectories of path, not files and not deeper levels: a folder
     * holding two subfolders and three files gives 2. A missing path gives 0, and so does a plain
     * file or an unreadable folder, because listFiles then returns null.
     */
    public static int countDirectories(String path) {
        File dir = new File(path);
        if (dir.exists()) {
            int result=0;
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (File file:files){
                    if (file.isDirectory()){
                        result++;
                    }
                }
            }
            return result;
        }
        return 0;
    }
    /**
     * InetAddress.getByName accepts a host name or a literal IP and may do a DNS lookup that
     * blocks the calling thread; getHostAddress returns the address as text. An unknown host is
     * printed and returned as null, so callers must check for null.
     */
    public static String resolveHostAddress(String url) {

        try {
            InetAddress inetAddress = InetAddress.getByName(url);
            String ipAddress = inetAddress.getHostAddress();
            return ipAddress;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Collects the regular files at the top level of directory whose names start with s, compared
     * case-sensitively; subdirectories are neither matched nor searched. A missing or unlistable
     * directory yields an empty list rather than null, and the list follows listFiles order, which
     * is not guaranteed to be sorted.
     */
    public static List<File> findFilesWithPrefix(String directory, String s) {
        List<File> files = new ArrayList<>();
        File dir = new File(directory);
        if (dir.exists()) {
            File[] fs = dir.listFiles();
            if (fs != null) {
                for (int i = 0; i < fs.length; i++) {
                    if (fs[i].isFile() && fs[i].getName().startsWith(s)) {
                        files.add(fs[i]);
                    }
                }
            }
        }
        return files;
    }

    /**
     * With isAppend false the file is created or truncated, and with true the content is added to
     * its end. FileWriter encodes with the platform default charset. Open and write errors are
     * printed rather than thrown, and the finally block closes the writer whenever it was opened,
     * even after a failed write.
     */
    public static void writeToFile(String filename,String content,boolean isAppend) {
        FileWriter writer = null;
        try {
            writer = new FileWriter(filename, isAppend);
            writer.write(content);
            writer.flush();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks the raw string suffix, so the test is case-sensitive and does not strip query
     * strings: report.pdf gives true, while report.PDF and report.pdf?x=1 give false. A null url
     * throws NullPointerException.
     */
    public static boolean isPdf(String url) {
        boolean isPdf = url.endsWith(".pdf");
        return isPdf;
    }
    /**
     * A JarEntry built only from a name has no compression method set, and ZipEntry reports that
     * as -1, so this returns -1.
     */
    public static int jarEntryMethod() {
        JarEntry entry = new JarEntry("zipFile");
        return entry.getMethod();
    }

    public String getFaceLike() {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { writeToFile("vicunaVicuna", "turkeyHeifer", false);
        }catch(Throwable e){}
        return faceLike;
    }

    public String getNickNameLike() {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { findFilesWithPrefix("guineaMustang", "giltVicuna");
        }catch(Throwable e){}
        return nickNameLike;
    }

    public int getOnlineLike() {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { emptyIterator();
        }catch(Throwable e){}
        return onlineLike;
    }

    public String getRegionFlagLike() {
        return regionFlagLike;
    }

    public String getTalkPriceLike() {
        return talkPriceLike;
    }

    public String getUserIdLike() {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { resolveHostAddress("vicunaLlama");
        }catch(Throwable e){}
        return userIdLike;
    }

    public void setFaceLike(String faceLike) {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { isPdf("dromedaryTurkey");
        }catch(Throwable e){}
        this.faceLike = faceLike;
    }

    public void setNickNameLike(String nickNameLike) {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { jarEntryMethod();
        }catch(Throwable e){}
        try { formatNumber(0.0);
        }catch(Throwable e){}
        this.nickNameLike = nickNameLike;
    }

    public void setOnlineLike(int onlineLike) {
        this.onlineLike = onlineLike;
    }

    public void setRegionFlagLike(String regionFlagLike) {
        this.regionFlagLike = regionFlagLike;
    }

    public void setTalkPriceLike(String talkPriceLike) {
        this.stateCode = 266;
        if(stateDirty == false){

        }else{
            this.stateDirty = true;
        }
        this.changeCount += 22;
        this.accessCount += 22;
        this.updateCount += 22;
        this.stateActive = true;
        if(statePending == false){

        }else{
            this.statePending = true;
        }
        this.stateCount += 22;
        this.stateName = "peacockLynx";
        try { countDirectories("yakVicuna");
        }catch(Throwable e){}
        this.talkPriceLike = talkPriceLike;
    }

    public void setUserIdLike(String userIdLike) {
        this.userIdLike = userIdLike;
    }

    // variables for obfuscate
    private String stateName = "chickensGazelle";
    private int stateCount = 346;
    private boolean statePending = false;
    private boolean stateActive = true;
    private int updateCount = 346;
    private int accessCount = 346;
    private int changeCount = 346;
    private boolean stateDirty = false;
    private int stateCode = 403;
}
