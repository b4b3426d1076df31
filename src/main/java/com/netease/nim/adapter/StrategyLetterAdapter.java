package com.netease.nim.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.entity.MsgReplyInfo;
import com.netease.nim.uikit.R;

/**
 * The quick replies offered under a strategy message: one tappable line per reply.
 */
public class StrategyLetterAdapter extends BaseQuickAdapter<MsgReplyInfo, BaseViewHolder> {

    public StrategyLetterAdapter(Context context) {
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A reply row is a single text view, built here rather than from a layout.
        Context context = parent.getContext();
        int padH = dp(context, 12);
        int padV = dp(context, 8);
        TextView row = new TextView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, 6);
        row.setLayoutParams(params);
        row.setPadding(padH, padV, padH, padV);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setBackgroundResource(R.drawable.bg_message_left_white);
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MsgReplyInfo item) {
        ((TextView) holder.itemView).setText(item.getContent());
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
