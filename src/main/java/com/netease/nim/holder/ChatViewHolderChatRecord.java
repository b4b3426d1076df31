/*
 * Shows a chat-record message in a chat list row: the base holder inflates the layout from
 * getContentResId, inflateContentView looks up the child views, and bindContentView fills them
 * from the attachment's ChatRecordModel. The icon is set twice, once as a static image through
 * ImageLoader and once as an SVGA animation that is parsed on the IO scheduler and started on the
 * main thread. A tap on the record frame runs the base click handling, then passes the frame and
 * this holder to the adapter's event listener.
 */
package com.netease.nim.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.attachment.ChatRecordAttachment;
import com.netease.nim.entity.ChatRecordModel;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.dialog.ImageLoader;

import java.net.MalformedURLException;
import java.net.URL;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ChatViewHolderChatRecord extends ChatViewHolderBase {



    private ImageView iconIv;


    private ImageView backgroundIv;


    private TextView textTv;


    private TextView descTv;


    private TextView callBackTv;
    /**
     * Set on each bind that has a non-null attachment.
     */
    private ChatRecordAttachment chatRecordAttachment;
    private SVGAImageView iconSvgaView;
    private FrameLayout flChatRecord;

    public ChatViewHolderChatRecord(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Wraps SVGAParser's callback in an Observable that emits one parsed item. Parsing runs on the
     * IO scheduler and the result arrives on the main thread. Every failure ends in the empty
     * onError, so the SVGA view keeps its previous content and the static icon stays as loaded.
     */
    private void loadSvgaFile(String svgaUrl) {
        final String url = svgaUrl;
        final SVGAParser parser = new SVGAParser(context);

        Observable.create(new ObservableOnSubscribe<SVGAVideoEntity>() {
                           @Override
                           public void subscribe(final ObservableEmitter<SVGAVideoEntity> emitter)
                                   throws MalformedURLException {
                               // new URL throws MalformedURLException for a null or malformed
                               // string; RxJava passes that thrown exception to the observer's
                               // onError.
                               parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                                   @Override
                                   public void onComplete(SVGAVideoEntity videoItem) {
                                       // onComplete follows right after onNext, so the stream
                                       // carries one item.
                                       emitter.onNext(videoItem);
                                       emitter.onComplete();
                                   }

                                   @Override
                                   public void onError() {
                                       emitter.onError(new Exception("Failed to parse SVGA file."));
                                   }
                               });
                           }
                       })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SVGAVideoEntity>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final SVGAVideoEntity videoItem) {
                        // The view may be touched here because observeOn moved delivery to the
                        // main thread.
                        iconSvgaView.setVideoItem(videoItem);
                        iconSvgaView.startAnimation();
                    }

                    @Override
                    public void onError(final Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void bindContentView() {
        // On either early return the views keep whatever text and images they already hold.
        if (message.getAttachment() == null) {
            return;
        }

        // The cast throws ClassCastException if the attachment is of any other type.
        chatRecordAttachment = (ChatRecordAttachment) message.getAttachment();
        ChatRecordModel chatRecordModel = chatRecordAttachment.getChatRecordModel();
        if (chatRecordModel == null) {
            return;
        }

        // 设置背景图片
        ImageLoader.loadImage(backgroundIv,chatRecordModel.getBackgroundUrl());
        // 设置icon
        ImageLoader.loadImage(iconIv,chatRecordModel.getCallIconUrl());
        // Runs after the static icon request. The animation starts later, when parsing finishes.
        loadSvgaFile(chatRecordModel.getCallIconUrlSvga());
        // 设置文本
        textTv.setText(chatRecordModel.getCallContent());
        descTv.setText(chatRecordModel.getCallDigest());
        //设置按钮文本
        callBackTv.setText(chatRecordModel.getCallPrompt());
    }

    @Override
    public int getContentResId() {
        // The ids looked up in inflateContentView come from this layout.
        return R.layout.view_chat_record;
    }

    @Override
    public void inflateContentView() {
        textTv = (TextView) findViewById(R.id.text_tv);
        descTv = (TextView) findViewById(R.id.desc_tv);
        backgroundIv = (ImageView) findViewById(R.id.background_iv);
        iconIv = (ImageView) findViewById(R.id.icon_iv);
        iconSvgaView = (SVGAImageView) findViewById(R.id.icon_svga);
        callBackTv = (TextView) findViewById(R.id.call_back_tv);
        flChatRecord = (FrameLayout) findViewById(R.id.fl_chat_record);
        // A tap on the frame is handled like a tap on the whole item.
        flChatRecord.setOnClickListener(view -> {
            onItemClick();
        });
    }


    @Override
    public void onItemClick() {
        super.onItemClick();
        // The listener receives the frame as the clicked view and this holder, and through it the
        // bound message.
        getChatAdapter().getEventListener().onClickListener(flChatRecord,this);
    }
}
