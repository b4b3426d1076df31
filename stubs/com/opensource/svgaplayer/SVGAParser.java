// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (not served here; the real one
// downloads and decodes the animation file). Nothing is decoded: an asset that exists, or any URL,
// completes with an empty SVGAVideoEntity; a missing asset reports onError. Callbacks come on the
// main thread, as with the real parser.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        if (found) {
            complete(callback);
        } else {
            mainHandler.post(callback::onError);
        }
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(callback);
    }

    /** The older name of decodeFromURL. */
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    private void complete(ParseCompletion callback) {
        mainHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
