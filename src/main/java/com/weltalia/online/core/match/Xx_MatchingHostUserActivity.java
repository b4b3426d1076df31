package com.weltalia.online.core.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import app.dialog.ImageLoader;
import app.util.EmptyUtils;
import app.util2.SessionManager;
import app.util5.PageCodeRouteHandler;

import com.lamour.call.R;
import com.pelriren.chat.base.BaseActivity;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.core.chat.Xx_RoomActivity;
import com.weltalia.online.databinding.ActivityRandomIngBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_MatchInfoModel;
import com.weltalia.online.model.Xx_MatchQueueModel;
import com.weltalia.online.model.Xx_RandomFaceModel;
import com.weltalia.online.model.rt.Xx_RtcChannelData;
import com.weltalia.online.model.rt.Xx_RtmMatchModel;
import com.weltalia.online.model.rt.Xx_RtmNotifyModel;
import com.weltalia.online.vm.RandomViewModel;

import java.util.List;

/**
 * The screen while the queue looks for a host: the user's own face, the random faces cycling
 * beside it, the place in the queue and the balance. When the RTM match notice arrives both faces
 * show for a moment and the call room opens. Closing cancels the queue entry first and leaves
 * once the server has answered.
 */
public class Xx_MatchingHostUserActivity extends BaseActivity<ActivityRandomIngBinding, RandomViewModel> implements View.OnClickListener {

    public static final String EXTRA_MATCH_ID = "matchId";
    public static final String EXTRA_MATCH_TYPE = "matchType";
    /** How long the faces of both sides show before the call room opens. */
    public static final long MATCHED_DELAY_MS = 1500L;
    public static final long FACE_INTERVAL_MS = 1000L;

    public String matchId;
    public String matchType;
    public boolean matched = false;
    public List<Xx_RandomFaceModel> faces;
    public int faceIndex = 0;
    public ImageView faceView;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void launch(Context context, String matchId, String matchType) {
        Intent intent = new Intent(context, Xx_MatchingHostUserActivity.class);
        intent.putExtra(EXTRA_MATCH_ID, matchId);
        intent.putExtra(EXTRA_MATCH_TYPE, matchType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_random_ing;
    }

    @Override
    public RandomViewModel createViewModel() {
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(RandomViewModel.class);
    }

    @Override
    public void readIntentExtras() {
        matchId = getIntent().getStringExtra(EXTRA_MATCH_ID);
        matchType = getIntent().getStringExtra(EXTRA_MATCH_TYPE);
    }

    @Override
    public void initView() {
        binding.closeImage.setOnClickListener(this);
        binding.matchSuccessBinding.getRoot().setVisibility(View.GONE);
        binding.topMatchingLayout.setVisibility(View.VISIBLE);
        ImageLoader.loadFaceImage(binding.faceImage, SessionManager.getInstance().getUserModel().getFace());
        faceView = new ImageView(this);
        faceView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.randomHeadFrame.addView(faceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void loadData() {
        viewModel.loadRandomFaces();
        viewModel.loadMatchQueue();
        viewModel.requestMatchInfo();
    }

    @Override
    public void observeViewModel() {
        viewModel.randomFaces.observe(this, this::startFaces);
        viewModel.matchQueue.observe(this, this::showQueue);
        viewModel.matchInfo.observe(this, this::showBalance);
        viewModel.matchNotify.observe(this, this::onMatchNotify);
        viewModel.greetingSent.observe(this, done -> finish());
        viewModel.errorEvent.observe(this, this::showError);
    }

    public final void startFaces(List<Xx_RandomFaceModel> list) {
        faces = list;
        faceIndex = 0;
        handler.removeCallbacks(faceRunnable);
        handler.post(faceRunnable);
    }

    /** Shows the next random face, one a second, round and round until the match. */
    public final Runnable faceRunnable = new Runnable() {
        @Override
        public void run() {
            if (matched || EmptyUtils.isEmpty(faces)) {
                return;
            }
            ImageLoader.loadFaceImage(faceView, faces.get(faceIndex % faces.size()).getDictValueRandomFace());
            faceIndex++;
            handler.postDelayed(this, FACE_INTERVAL_MS);
        }
    };

    public final void showQueue(Xx_MatchQueueModel model) {
        binding.matchQueueIndexText.setText(String.valueOf(model.getIndexMatchQueue()));
    }

    public final void showBalance(Xx_MatchInfoModel model) {
        binding.diamondBalanceText.setText(model.getUsableBalanceMatchInfo());
    }

    public final void showError(ErrorItem item) {
        showToast(item.getErrorMessage());
    }

    private void onMatchNotify(Xx_RtmNotifyModel<Xx_RtmMatchModel> notify) {
        Xx_RtmMatchModel match = notify.getPayload();
        if (matched || match == null) {
            return;
        }
        matched = true;
        handler.removeCallbacks(faceRunnable);
        showMatched(match);
        // The same channel data the /goNative route builds from a match notice.
        Xx_RtcChannelData channelData = new PageCodeRouteHandler().buildRtcChannelData(match);
        handler.postDelayed(() -> {
            Xx_RoomActivity.startRoom(this, channelData);
            finish();
        }, MATCHED_DELAY_MS);
    }

    public final void showMatched(Xx_RtmMatchModel match) {
        binding.topMatchingLayout.setVisibility(View.GONE);
        binding.matchSuccessBinding.getRoot().setVisibility(View.VISIBLE);
        ImageLoader.loadFaceImage(binding.matchSuccessBinding.ivMyFace, SessionManager.getInstance().getUserModel().getFace());
        binding.matchSuccessBinding.tvMyName.setText(SessionManager.getInstance().getUserModel().getNickName());
        if (match.getProviderRtmMatch() != null) {
            ImageLoader.loadFaceImage(binding.matchSuccessBinding.ivProvidersFace, match.getProviderRtmMatch().getFaceRtcUser());
            binding.matchSuccessBinding.ivProvidersName.setText(match.getProviderRtmMatch().getNickNameRtcUser());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeImage) {
            cancelMatch();
        }
    }

    @Override
    public void onBackPressed() {
        cancelMatch();
    }

    /** Leaves the queue; the screen closes when the server has answered (greetingSent). */
    public final void cancelMatch() {
        if (matched) {
            return;
        }
        showLoading();
        viewModel.sendGreeting(matchId);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
