package app.call.status;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.call.AppStateManager;
import app.call.RtcEventListener;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

/**
 * The video views of one call: the local preview and the remote user's video, each in the
 * container the room screen hands over. Until the remote video is bound, the remote container
 * shows the peer's avatar. Each video view is handed to the engine to draw into (the local one as
 * soon as there is an engine).
 */
public class RtcEngineHelper {
    public ViewGroup localContainer;
    public ViewGroup remoteContainer;
    public RtcEventListener listener;
    public SurfaceView localView;
    public SurfaceView remoteView;
    public ImageView avatarView;
    public int remoteUid;
    public boolean rendering;
    // The engine the local view was handed to.
    public RtcEngine localEngine;

    public void setLocalView(ViewGroup container) {
        this.localContainer = container;
    }

    public void setRemoteContainer(ViewGroup container) {
        this.remoteContainer = container;
    }

    /**
     * The room screen, which also receives the engine's events.
     */
    public void setListener(RtcEventListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the local preview into the local container, over the remote video.
     */
    public void startLocalVideo(Context context) {
        if (localContainer == null) {
            return;
        }
        localView = new SurfaceView(context);
        localView.setZOrderMediaOverlay(true);
        localContainer.removeAllViews();
        localContainer.addView(localView, matchParent());
        localEngine = null;
        setupLocalVideo();
    }

    private void setupLocalVideo() {
        RtcEngine engine = AppStateManager.getInstance().getEngine();
        if (localView != null && engine != null && engine != localEngine) {
            engine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
            localEngine = engine;
        }
    }

    /**
     * Shows the peer's avatar in the remote container until the remote video is bound.
     */
    public void setPeerAvatar(String url) {
        if (remoteContainer == null || remoteView != null || TextUtils.isEmpty(url)) {
            return;
        }
        if (avatarView == null) {
            avatarView = new ImageView(remoteContainer.getContext());
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            remoteContainer.addView(avatarView, matchParent());
        }
        Glide.with(avatarView).load(url).into(avatarView);
    }

    /**
     * Replaces whatever the remote container shows with the video of the given user.
     */
    public void bindRemoteVideo(Context context, int uid) {
        if (remoteContainer == null) {
            return;
        }
        remoteUid = uid;
        remoteView = new SurfaceView(context);
        remoteView.setTag(uid);
        remoteContainer.removeAllViews();
        avatarView = null;
        remoteContainer.addView(remoteView, matchParent());
        RtcEngine engine = AppStateManager.getInstance().getEngine();
        if (engine != null) {
            engine.setupRemoteVideo(new VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    public void startRendering() {
        setupLocalVideo();
        rendering = true;
        setVisible(true);
    }

    /**
     * Hides the video surfaces while the screen is in the background.
     */
    public void pause() {
        setVisible(false);
    }

    public void resume() {
        if (rendering || localView != null) {
            setVisible(true);
        }
    }

    /**
     * Removes the video views; the helper is not used again after this.
     */
    public void release() {
        rendering = false;
        if (localContainer != null) {
            localContainer.removeAllViews();
        }
        if (remoteContainer != null) {
            remoteContainer.removeAllViews();
        }
        localView = null;
        remoteView = null;
        avatarView = null;
        listener = null;
    }

    private void setVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (localView != null) {
            localView.setVisibility(visibility);
        }
        if (remoteView != null) {
            remoteView.setVisibility(visibility);
        }
    }

    private static ViewGroup.LayoutParams matchParent() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
