// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment.FileAttachment): a file sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String url;

    public FileAttachment() {
    }

    public FileAttachment(File file, String displayName) {
        this.path = file.getPath();
        this.size = file.length();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    // Locally the file itself is what a thumbnail would be made from.
    public String getThumbPath() {
        return path;
    }

    // Where a thumbnail of this file is to be written: the temp folder, named after the file.
    public String getThumbPathForSave() {
        String source = url != null ? url : String.valueOf(path);
        return new File(System.getProperty("java.io.tmpdir"), "nim_thumb_" + Integer.toHexString(source.hashCode()) + ".jpg").getPath();
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("path", path);
            json.put("size", size);
            json.put("name", displayName);
            json.put("url", url);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
