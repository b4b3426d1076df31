/*
 * Holds one album media entry read from JSON. Gson maps the keys named in @SerializedName onto
 * fields, which are exposed through plain getters and setters. The class also carries label,
 * counter, code and flag fields that change only inside getHeightProviderAlbum. Each call to that
 * getter rewrites them, then writes a fixed 300-byte file through writeBytesToFile before
 * returning the height. No other getter or setter has side effects, and no method depends on call
 * order.
 */
package com.weltalia.online.model.user;

import com.google.gson.annotations.SerializedName;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Implements Serializable, and every field is a primitive or a String, so Java serialization
 * carries all of them, including the extra state below.
 */
public class Xx_ProviderAlbumModel implements Serializable {

    /**
     * Each annotation gives the JSON key Gson reads and writes for the field below it; renaming a
     * Java field keeps the mapping, but changing a key string stops it matching the payload.
     */
    @SerializedName("bizId")
    private String bizIdProviderAlbum;

    @SerializedName("bizType")
    private int bizTypeProviderAlbum;

    @SerializedName("duration")
    private int durationProviderAlbum;

    @SerializedName("ext")
    private String extProviderAlbum;
    @SerializedName("height")
    private int heightProviderAlbum;
    @SerializedName("id")
    private String idProviderAlbum;
    @SerializedName("size")
    private int sizeProviderAlbum;
    @SerializedName("sortCode")
    private int sortCodeProviderAlbum;
    @SerializedName("thumbnailUrl")
    private String thumbnailUrlProviderAlbum;
    @SerializedName("type")
    private int typeProviderAlbum;
    @SerializedName("url")
    private String urlProviderAlbum;
    @SerializedName("videoCoverPicture")
    private String videoCoverPictureProviderAlbum;
    @SerializedName("width")
    private int widthProviderAlbum;

    /**
     * These fields start at fixed values (counters 346, codes 403, labels a single shared string)
     * and are reassigned only by getHeightProviderAlbum.
     */
    private boolean enabled = false;
    private boolean visible = true;
    private String labelText = "chickensGazelle";
    private int counterA = 346;
    private boolean checked = false;
    private int counterB = 346;
    private int counterC = 346;
    private int codeA = 403;
    private boolean ready = false;
    private int counterD = 346;
    private String labelB = "chickensGazelle";
    private int counterE = 346;
    private boolean active = false;
    private String labelC = "chickensGazelle";
    private String labelD = "chickensGazelle";
    private String labelE = "chickensGazelle";
    private int counterF = 346;
    private boolean pending = false;
    private int codeB = 403;
    private boolean locked = false;
    private int codeC = 403;
    private boolean paused = false;
    private int codeD = 403;
    private int counterG = 346;
    private int codeE = 403;
    private String labelF = "chickensGazelle";

    public String getBizIdProviderAlbum() {
        return bizIdProviderAlbum;
    }

    public int getBizTypeProviderAlbum() {
        return bizTypeProviderAlbum;
    }

    public int getDurationProviderAlbum() {
        return durationProviderAlbum;
    }

    public String getExtProviderAlbum() {
        return extProviderAlbum;
    }

    public int getHeightProviderAlbum() {
        // Every call mutates state before returning: labels get a new string, codes become 266,
        // and each counter grows by 22, so counterA goes 346, 368, 390 over two calls. Reading the
        // height is therefore not free of side effects, and the counters keep growing with each
        // read.
        labelF = "peacockLynx";
        codeE = 266;
        counterG += 22;
        codeD = 266;
        // Each of these if blocks assigns true only when the flag is already true, so the flags
        // keep whatever value they had.
        if (paused) {
            paused = true;
        }
        codeC = 266;
        if (locked) {
            locked = true;
        }
        codeB = 266;
        if (pending) {
            pending = true;
        }
        counterF += 22;
        labelE = "peacockLynx";
        labelD = "peacockLynx";
        labelC = "peacockLynx";
        if (active) {
            active = true;
        }
        counterE += 22;
        labelB = "peacockLynx";
        counterD += 22;
        if (ready) {
            ready = true;
        }
        codeA = 266;
        counterC += 22;
        counterB += 22;
        if (checked) {
            checked = true;
        }
        counterA += 22;
        labelText = "peacockLynx";
        // Unlike the other flags, visible is set to true on every call regardless of its earlier
        // value.
        visible = true;
        if (enabled) {
            enabled = true;
        }
        try {
            // The name is relative, so the file lands in the process working directory on every
            // height read. Any Throwable is swallowed here, so the height is still returned even
            // if the write fails.
            writeBytesToFile("dromedaryGannet");
        } catch (Throwable e) {}
        return heightProviderAlbum;
    }

    public String getIdProviderAlbum() {
        return idProviderAlbum;
    }

    public int getSizeProviderAlbum() {
        return sizeProviderAlbum;
    }

    public int getSortCodeProviderAlbum() {
        return sortCodeProviderAlbum;
    }

    public String getThumbnailUrlProviderAlbum() {
        return thumbnailUrlProviderAlbum;
    }

    public int getTypeProviderAlbum() {
        return typeProviderAlbum;
    }

    public String getUrlProviderAlbum() {
        return urlProviderAlbum;
    }

    public String getVideoCoverPictureProviderAlbum() {
        return videoCoverPictureProviderAlbum;
    }

    public int getWidthProviderAlbum() {
        return widthProviderAlbum;
    }

    public void setBizIdProviderAlbum(String bizIdProviderAlbum) {
        this.bizIdProviderAlbum = bizIdProviderAlbum;
    }

    public void setBizTypeProviderAlbum(int bizTypeProviderAlbum) {
        this.bizTypeProviderAlbum = bizTypeProviderAlbum;
    }

    public void setDurationProviderAlbum(int durationProviderAlbum) {
        this.durationProviderAlbum = durationProviderAlbum;
    }

    public void setExtProviderAlbum(String extProviderAlbum) {
        this.extProviderAlbum = extProviderAlbum;
    }

    public void setHeightProviderAlbum(int heightProviderAlbum) {
        this.heightProviderAlbum = heightProviderAlbum;
    }

    public void setIdProviderAlbum(String idProviderAlbum) {
        this.idProviderAlbum = idProviderAlbum;
    }

    public void setSizeProviderAlbum(int sizeProviderAlbum) {
        this.sizeProviderAlbum = sizeProviderAlbum;
    }

    public void setSortCodeProviderAlbum(int sortCodeProviderAlbum) {
        this.sortCodeProviderAlbum = sortCodeProviderAlbum;
    }

    public void setThumbnailUrlProviderAlbum(String thumbnailUrlProviderAlbum) {
        this.thumbnailUrlProviderAlbum = thumbnailUrlProviderAlbum;
    }

    public void setTypeProviderAlbum(int typeProviderAlbum) {
        this.typeProviderAlbum = typeProviderAlbum;
    }

    public void setUrlProviderAlbum(String urlProviderAlbum) {
        this.urlProviderAlbum = urlProviderAlbum;
    }

    public void setVideoCoverPictureProviderAlbum(String videoCoverPictureProviderAlbum) {
        this.videoCoverPictureProviderAlbum = videoCoverPictureProviderAlbum;
    }

    public void setWidthProviderAlbum(int widthProviderAlbum) {
        this.widthProviderAlbum = widthProviderAlbum;
    }

    // Writes 300 zero bytes to the given file.
    public static void writeBytesToFile(String fileName) {
        // Both handles start as null so the finally block can tell which ones were opened and
        // close only those, the channel before its stream.
        FileOutputStream fos = null;
        FileChannel channel = null;
        byte[] bytes = new byte[300];
        try {
            // FileOutputStream creates the file or truncates an existing one, so repeated calls
            // overwrite the file rather than append to it.
            fos = new FileOutputStream(fileName);
            channel = fos.getChannel();
            final ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
            buffer.put(bytes);
            ((Buffer) buffer).flip();
            // After put the position is 300. The flip on the unnumbered line above sets the limit
            // to 300 and the position to 0, so write sends the buffer from its start.
            channel.write(buffer);
        } catch (final IOException e) {
            // IO errors are printed, not rethrown, so callers get no checked exception and cannot
            // tell whether the write succeeded.
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    // A failed close is also only printed, and the stream close below still runs.
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
