/*
 * Stores details of a video file: its path, duration, width, height and rotation, all kept as
 * strings, plus a Bitmap of the first frame. Every field is read and written only through plain
 * getters and setters. The class is Serializable, so a deserialized copy keeps the strings but has
 * firstImg null and must have the frame set again.
 */
package com.pelriren.chat.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class VideoModel implements Serializable {
    /**
     * Height, width, duration and rotation are strings, so callers must parse them before doing
     * any arithmetic with them.
     */
    private String height;
    private String videoTime;//视频时长
    private String filePath; // 视频路径
    private String width;
    private String rotation; // 视频旋转角度
    /**
     * A Bitmap does not implement Serializable, so it is transient and is not kept when a
     * VideoModel is serialized.
     */
    private transient Bitmap firstImg; //视频第一帧

    public Bitmap getFirstImg() {
        return firstImg;
    }

    public String getHeight() {
        return height;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRotation() {
        return rotation;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getWidth() {
        return width;
    }

    public void setFirstImg(Bitmap firstImg) {
        this.firstImg = firstImg;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void release() {
    }
}
