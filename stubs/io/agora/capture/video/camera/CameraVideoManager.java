// Stand-in for Agora's camera capture module (io.agora.capture.video.camera.CameraVideoManager):
// no camera here. It keeps the capture settings; starting reports a first frame of the set
// picture size and stopping reports the camera closed, on the calling thread.
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.View;

public class CameraVideoManager {
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 640;
    private int height = 480;
    private int frameRate = 24;
    private int facing;
    private int mirrorMode;
    // The view the preview would be drawn into; nothing is drawn.
    private View preview;
    private boolean capturing;

    public CameraVideoManager(Context context) {
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreviewMirror(int mode) {
        this.mirrorMode = mode;
    }

    public void setLocalPreview(View view) {
        this.preview = view;
    }

    public void startCapture() {
        if (capturing) {
            return;
        }
        capturing = true;
        if (listener != null) {
            listener.onFirstCapturedFrame(width, height);
        }
    }

    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        if (listener != null) {
            listener.onCameraClosed();
        }
    }
}
