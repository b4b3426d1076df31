// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegCommandList (not served here): an FFmpeg
// argument list that starts with "ffmpeg -y", like the real one.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        super();
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    /** Returns the arguments as an array; isLog is accepted and ignored. */
    public String[] build(boolean isLog) {
        return toArray(new String[0]);
    }
}
