/*
 * Renders a chat row for a countdown-call message. bindContentView fills the background, the icon,
 * an SVGA animation and two texts from the attachment's model, and bindHolder runs a one-second
 * countdown in descTv. The time left is the model's max difference minus the time elapsed since
 * the model's timestamp; once that elapsed time reaches the max, descTv is hidden and no timer is
 * started. The SVGA file is parsed on the RxJava IO scheduler and applied on the main thread, and
 * the subscription is kept as the SVGA view's tag so the next load can cancel it. Timers are kept
 * on the BaseViewHolder, and taps on the record frame go to the adapter's event listener.
 */
package com.netease.nim.holder;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.CountDownCallAttachment;
import com.netease.nim.entity.CountdownCallModel;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.dialog.ImageLoader;

import java.net.MalformedURLException;
import java.net.URL;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * 倒计时视频 view
 */
public class ChatViewHolderCountdownCall extends ChatViewHolderBase {

    private TextView textTv;
    /**
     * Shows the seconds left while the countdown runs, and is hidden once it has ended or had
     * already expired at bind time.
     */
    private TextView descTv;
    private TextView callBackTv;
    private ImageView backgroundIv;
    private ImageView iconIv;
    private SVGAImageView iconSvgaView;
    private FrameLayout flChatRecord;
    /**
     * Attachment of the currently bound message, reassigned by both bindContentView and
     * bindHolder.
     */
    private CountDownCallAttachment countDownCallAttachment;

    public ChatViewHolderCountdownCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Builds a timer but does not start it. Its length is time minus the time elapsed since
     * msgTimestamp: for time 60000 and a message stamped 15000 ms ago it runs 45000 ms and ticks
     * about once a second.
     */
    private CountDownTimer createCountDownTimer(final long time, long msgTimestamp) {
        long delata = System.currentTimeMillis() - msgTimestamp;
        CountDownTimer mCountDownTimerOne = new CountDownTimer(time - delata, 1000) {
            @Override
            public void onFinish() {
                // At the end the label is hidden rather than left showing the last tick.
                descTv.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 44800 ms left shows "44s".
                long hintTime = millisUntilFinished / 1000;
                descTv.setText(hintTime + "s");
            }
        };
        return mCountDownTimerOne;
    }

    /**
     * Turns the SVGA parser's callback into a single-item Observable, so that parsing runs on the
     * IO scheduler and the result is started on the main thread.
     */
    private void loadSvgaFile(String url){
        // The row view serves other messages too: the load it started for an earlier message is
        // dropped, so that late result does not replace this message's animation.
        if (iconSvgaView.getTag() instanceof Disposable) {
            ((Disposable) iconSvgaView.getTag()).dispose();
        }
        SVGAParser parser = new SVGAParser(context);
        Observable.create(new ObservableOnSubscribe<SVGAVideoEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SVGAVideoEntity> emitter) throws MalformedURLException {
                parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        emitter.onNext(videoItem);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError() {
                        // Parse failures take the same onError path as a bad url.
                        emitter.onError(new Exception("Failed to parse SVGA file."));
                    }
                });
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SVGAVideoEntity>() {

            @Override
            public void onNext(SVGAVideoEntity imageLoadResult) {
                // Runs on the main thread because of observeOn, as view updates require.
                iconSvgaView.setVideoItem(imageLoadResult);
                iconSvgaView.startAnimation();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the subscription on the view so that the check at the top of the next
                // loadSvgaFile call can dispose it.
                iconSvgaView.setTag(d);
            }
        });
    }


    /**
     * 填充消息内容区域
     */
    @Override
    public void bindContentView() {
        // When there is no attachment or model, the method returns before any view is touched, so
        // the views keep whatever they last showed.
        if (message.getAttachment() == null) {
            return;
        }
        // The cast relies on the factory, which sends CountDownCallAttachment messages and their
        // subclasses to this holder.
        countDownCallAttachment = (CountDownCallAttachment) message.getAttachment();
        CountdownCallModel countdownCallModel = countDownCallAttachment.getCountdownCallModel();
        if (countdownCallModel == null) {
            return;
        }
        ImageLoader.loadImage(backgroundIv, countdownCallModel.getBackground());
        ImageLoader.loadImage(iconIv, countdownCallModel.getIcon());
        loadSvgaFile(countdownCallModel.getIconSvga());
        textTv.setText(countdownCallModel.getText());
        callBackTv.setText(countdownCallModel.getCallPrompt());
    }

    @Override
    public void bindHolder(BaseViewHolder holder) {
        // The base binding runs first. Everything after it depends on message, so the early
        // returns below skip only the countdown.
        super.bindHolder(holder);
        if (message.getAttachment() == null) {
            return;
        }
        countDownCallAttachment = (CountDownCallAttachment) message.getAttachment();
        CountdownCallModel countdownCallModel = countDownCallAttachment.getCountdownCallModel();
        if (countdownCallModel == null) {
            return;
        }
        // Hands the SVGA view to the holder before the early returns, so it is set even when the
        // countdown has expired.
        holder.setSvgaImageView(iconSvgaView);
        long msgTimestamp = countdownCallModel.getTimestamp();
        // Milliseconds since the model's timestamp. With a max of 60000 and an elapsed 70000, the
        // countdown is over, so the label is hidden and no timer is created.
        long delata1 = System.currentTimeMillis() - msgTimestamp;
        long max = countdownCallModel.getMaxDifferenceTimes();
        if (delata1 >= max) {
            descTv.setVisibility(View.GONE);
            return;
        }
        // Made visible again because an earlier bind of this row may have hidden it.
        descTv.setVisibility(View.VISIBLE);
        // Only one timer per holder: a holder that already has one cancels it and starts a fresh
        // one, so rebinding does not stack timers.
        if (holder.getCountDownTimer() != null) {
            holder.getCountDownTimer().cancel();
        }
        // createCountDownTimer reads the clock again from the same timestamp, so its length
        // matches this check up to the few milliseconds between the two reads.
        CountDownTimer mCountDownTimerOne = createCountDownTimer(countdownCallModel.getMaxDifferenceTimes(),
                countdownCallModel.getTimestamp());
        holder.setCountDownTimer(mCountDownTimerOne);
        mCountDownTimerOne.start();
    }

    @Override
    public int getContentResId() {
        return R.layout.view_chat_record;
    }

    @Override
    public void inflateContentView() {
        textTv= findViewById(R.id.text_tv);
        descTv= findViewById(R.id.desc_tv);
        backgroundIv= findViewById(R.id.background_iv);
        iconIv= findViewById(R.id.icon_iv);
        iconSvgaView= findViewById(R.id.icon_svga);
        flChatRecord= findViewById(R.id.fl_chat_record);
        callBackTv= findViewById(R.id.call_back_tv);
        // The frame click goes through onItemClick, so the base handling runs before the listener
        // is called.
        flChatRecord.setOnClickListener(view -> onItemClick());

    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Passes the tapped frame and this holder, so the listener can act on the bound message.
        getChatAdapter().getEventListener().onClickListener(flChatRecord, this);

    }
}
