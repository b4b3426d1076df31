package com.weltalia.online.core.chat.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list over the call video: a RecyclerView whose top edge fades out, so older
 * messages blend into the video instead of being cut off.
 */
public class Xx_MsgRoomRlv extends RecyclerView {

    public Xx_MsgRoomRlv(@NonNull Context context) {
        this(context, null);
    }

    public Xx_MsgRoomRlv(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Xx_MsgRoomRlv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Only the top edge fades; the newest message at the bottom stays sharp.
        return 0f;
    }
}
