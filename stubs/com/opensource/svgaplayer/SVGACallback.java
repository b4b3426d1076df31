// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback (not served here): the playback
// callbacks of SVGAImageView that the app implements.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onStep(int frame, double percentage);
}
