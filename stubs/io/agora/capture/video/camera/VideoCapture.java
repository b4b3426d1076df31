// Stand-in for Agora's camera capture module (io.agora.capture.video.camera.VideoCapture): the
// capture state callbacks.
package io.agora.capture.video.camera;

public abstract class VideoCapture {

    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);

        void onCameraClosed();
    }
}
