/*
 * Plays one video full screen and, when a user id is supplied, lets the viewer report or block
 * that user. The start helpers put the URLs and user id into the Intent, and onCreate reads them
 * before it builds the views and the player. The player is prepared paused, then onResume starts
 * it and onPause pauses it. The more button first fetches the block flag, then opens BlockDialog;
 * a successful block posts BlockDialogConfig type 1 on the event bus, and subscribers such as this
 * screen finish on it. onDestroy releases the player, the bus subscription and the pending
 * block-status request.
 */
package com.pelriren.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AnimationUtils;
import app.util.StringUtils;
import app.util.UriUtils;
import app.util.Logger;
import app.dialog.AppUtils;
import app.dialog.BlockDialog;
import app.dialog.OkCancelDialog;
import app.api.ApiClient;
import api.ApiService;
import app.net.ResultCallback2;
import app.net.RetrofitClient;
import app.net.RxSchedulers;

import com.pelriren.chat.R;
import com.pelriren.chat.model.BlockAndFollowModel;
import com.pelriren.chat.model.NullResult;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.ui.ActivityTracker;
import app.web.DialogUtil;
import app.bus.EventBus;
import app.bus.EventBusSubscriptions;
import io.reactivex.disposables.Disposable;
import app.config.BlockDialogConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放界面
 */
public class BasePlayActivity extends AppCompatActivity implements View.OnClickListener {

  public static final String TAG = BasePlayActivity.class.getSimpleName();

  private static final String EXTRA_VIDEO_URL = "videoUrl";
  private static final String EXTRA_REPORT_URL = "reportUrl";
  private static final String EXTRA_USER_ID = "userId";

  public StyledPlayerView playerView;
  public ExoPlayer player;
  public ImageView loadingView;
  public Disposable eventSubscription;
  public Disposable blockStatusSubscription;
  public String videoUrl;
  public String reportUrl;
  public String userId;
  /**
   * Holds the server block flag that is passed to BlockDialog; after a successful requestBlock it
   * becomes 1 for blockType 0 and 0 for blockType 1.
   */
  public int blockStatus = 0;

  public static void start(Context context, String videoUrl, String reportUrl, String userId) {
    Intent intent = new Intent(context, BasePlayActivity.class);
    intent.putExtra(BasePlayActivity.EXTRA_VIDEO_URL, videoUrl);
    intent.putExtra(BasePlayActivity.EXTRA_REPORT_URL, reportUrl);
    intent.putExtra(BasePlayActivity.EXTRA_USER_ID, userId);
    context.startActivity(intent);
  }

  /**
   * Without a report URL or user id, userId stays null, so the more button is hidden and reporting
   * never runs.
   */
  public static void startWithUrl(Context context, String videoUrl) {
    Intent intent = new Intent(context, BasePlayActivity.class);
    intent.putExtra(BasePlayActivity.EXTRA_VIDEO_URL, videoUrl);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
    getWindow()
        .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    ActivityTracker.register(this);
    AppUtils.setStatusBarDarkMode(this, false);
    setContentView(R.layout.exo_player_activity);
    // Must run before initViews, because initViews reads userId and initPlayer reads videoUrl.
    readIntentExtras();
    initViews();
  }

  @Override
  public void onDestroy() {
    if (player != null) {
      player.release();
    }
    if (eventSubscription != null) {
      EventBusSubscriptions.unregister(eventSubscription);
    }
    if (blockStatusSubscription != null) {
      blockStatusSubscription.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (player != null) {
      player.setPlayWhenReady(false);
    }
  }

  @Override
  public void onResume() {
    // The player is prepared with playWhenReady false, so on first launch playback actually begins
    // here.
    super.onResume();
    if (player != null) {
      // 继续播放之前的状态
      player.setPlayWhenReady(true);
    }
  }

  public final void readIntentExtras() {
    videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
    reportUrl = getIntent().getStringExtra(EXTRA_REPORT_URL);
    userId = getIntent().getStringExtra(EXTRA_USER_ID);
  }

  public final void initViews() {
    findViewById(R.id.video_back).setOnClickListener(this);
    loadingView = findViewById(R.id.iv_loading);
    // The spinner keeps turning until the player listener sees STATE_READY.
    AnimationUtils.startSpin(loadingView, 2000L);
    TextView videoMore = findViewById(R.id.video_more);
    // A blank or null userId hides the more button, so block and report cannot be reached.
    videoMore.setVisibility(StringUtils.isNotBlank(userId) ? View.VISIBLE : View.GONE);
    videoMore.setOnClickListener(this);
    playerView = findViewById(R.id.exo_player_view);
    initPlayer();
    subscribeEvents();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.video_back) {
      finish();
    } else if (view.getId() == R.id.video_more) {
      loadBlockStatus();
    }
  }

  /**
   * Each click sends a fresh request; on success the flag is stored before the dialog is built,
   * and on failure only a toast appears and no dialog opens.
   */
  public final void loadBlockStatus() {
    ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
    blockStatusSubscription = ApiClient.getInstance(apiService)
        .getFollow(userId)
        .compose(RxSchedulers.ioToMain())
        .subscribeWith(
            new ResultCallback2<BlockAndFollowModel>() {

              @Override
              public void onSuccess(BlockAndFollowModel bean) {
                // Must be set before showReportDialog, which reads blockStatus when it constructs
                // BlockDialog.
                blockStatus = bean.getBlackFlag();
                showReportDialog();
              }

              @Override
              public void onFailure(int code, String msg) {
                Logger.logDebug(TAG, "-->getBlockAndFollowStatus onFailure: code=" + code + ",msg=" + msg);
                AppUtils.showToastThrottled(msg);
              }
            });
  }

  /**
   * Example: blockType 0 sets blockStatus to 1, posts BlockDialogConfig(1, userId), returns
   * RESULT_OK with extra blockStatus=1 and finishes; blockType 1 sets it to 0 and only shows a
   * toast, so the screen stays open.
   */
  public final void requestBlock(int blockType) {
    ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
    ApiClient.getInstance(apiService)
        .blockOrUnblockUser(blockType, userId)
        .compose(RxSchedulers.ioToMain())
        .subscribe(
            new ResultCallback2<NullResult>() {

              @Override
              public void onSuccess(NullResult bean) {
                blockStatus = blockType == 1 ? 0 : 1;
                if (blockType == 0) {
                  // This screen's own subscription also receives the event, and its onBlockEvent
                  // calls finish as well.
                  EventBus.getInstance().post(new BlockDialogConfig(1, userId));
                  AppUtils.showToastThrottled(AppUtils.getString2(R.string.block_success));
                  Intent intent = new Intent();
                  intent.putExtra("blockStatus", blockStatus);
                  setResult(Activity.RESULT_OK, intent);
                  finish();
                } else {
                  AppUtils.showToastThrottled(AppUtils.getString2(R.string.unblock_success));
                }
              }

              @Override
              public void onFailure(int code, String msg) {
                Logger.logDebug(TAG, "-->blackUser onFailure: code=" + code + ",msg=" + msg);
                AppUtils.showToastThrottled(msg);
                // A failed request closes the screen in both the block and unblock cases.
                finish();
              }
            });
  }

  public final void showReportDialog() {
    final BlockDialog blockDialog = new BlockDialog(this, blockStatus);
    blockDialog.setListener(new BlockDialog.BlockListener() {
      @Override
      public void onReport() {
        // Reporting needs both reportUrl and userId; if either is blank, the tap does nothing.
        if (!StringUtils.isBlank(reportUrl) && !StringUtils.isBlank(userId)) {
          String url = reportUrl;
          Map<String, String> params = new HashMap<>();
          // The video being watched is sent under the reportUrl key, while the report page address
          // is the base URL the params are appended to.
          params.put("reportUrl", videoUrl);
          params.put("reportType", "3");
          params.put("userId", userId);
          //拼接参数
          url = UriUtils.appendParams(url, params);
          DialogUtil.openUrl(BasePlayActivity.this, url, null);
        }
      }

      @Override
      public void onBlock(final int blockType) {
        // blockType 0 goes through a confirmation dialog first; any other value is requested at
        // once.
        if (blockType == 0) {
          showUnblockDialog(blockType);
        } else {
          requestBlock(blockType);
        }
      }
    });
    blockDialog.show();
  }

  public final void showUnblockDialog(int blockType) {
    final OkCancelDialog okCancelDialog = new OkCancelDialog(this);
    okCancelDialog.setMessage(R.string.block_tips_msg);
    okCancelDialog.setConfirmButton(
        AppUtils.getString2(R.string.base_ok),
        view -> onUnblockConfirmed(blockType, okCancelDialog, view));
    okCancelDialog.show();
  }

  private void onUnblockConfirmed(int blockType, OkCancelDialog okCancelDialog, View v) {
    // The request is sent before the dialog is dismissed; its result arrives later on the main
    // thread.
    requestBlock(blockType);
    okCancelDialog.dismiss();
  }

  public final void showPlayErrorDialog() {
    final OkCancelDialog okCancelDialog = new OkCancelDialog(this);
    okCancelDialog.setMessage("The current video cannot be played");
    // Only one button is shown; confirming dismisses the dialog and closes the screen, so the user
    // cannot retry here.
    okCancelDialog.setSingleConfirmButton(null, view -> onErrorDialogConfirmed(okCancelDialog, view));
    okCancelDialog.show();
  }

  private void onErrorDialogConfirmed(OkCancelDialog okCancelDialog, View v) {
    okCancelDialog.dismiss();
    finish();
  }

  public void subscribeEvents() {
    // The subscription is registered with EventBusSubscriptions and unregistered in onDestroy.
    eventSubscription =
        EventBus.getInstance()
            .ofType(BlockDialogConfig.class)
            .subscribe(
                event -> {
                  onBlockEvent(event);
                });
    EventBusSubscriptions.register(eventSubscription);
  }

  private void onBlockEvent(BlockDialogConfig event) {
    // Only type 1 events close the screen; any other type is ignored.
    if (event.getType() == 1) {
      finish();
    }
  }

  public final void initPlayer() {
    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
    playerView.setUseController(false);

    // A player already attached to the view is reused; only a newly built one gets
    // REPEAT_MODE_ALL, so the video loops.
    player = (ExoPlayer) playerView.getPlayer();
    if (player == null) {
      player = new ExoPlayer.Builder(this).build();
      player.setRepeatMode(Player.REPEAT_MODE_ALL);
      playerView.setPlayer(player);
    }

    // The listener is added before prepare, so state changes and errors during preparation are
    // reported.
    player.addListener(playerListener);

    player.setMediaItem(MediaItem.fromUri(videoUrl));
    player.setPlayWhenReady(false);
    player.prepare();
  }

  public final Player.Listener playerListener =
      new Player.Listener() {

        @Override
        public void onPlaybackStateChanged(@Player.State int playbackState) {
          Player.Listener.super.onPlaybackStateChanged(playbackState);
          Logger.logDebug(TAG, "-->onPlaybackStateChanged playbackState: " + playbackState);
          // Only READY hides the spinner, and nothing shows it again if playback buffers later.
          if (playbackState == Player.STATE_READY) {
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
          }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
          Logger.logDebug(TAG, "-->onPlayerError = " + error.errorCode + ", msg:" + error.getMessage());
          showPlayErrorDialog();
        }

        @Override
        public void onPlayerErrorChanged(@Nullable PlaybackException error) {
          // This callback also fires with null when an error is cleared, so null is skipped and
          // only real errors are logged.
          if (error != null) {
            Logger.logDebug(TAG, "-->onPlayerErrorChanged code:" + error.errorCode + ", msg:" + error.getMessage());
          }
        }
      };
}
