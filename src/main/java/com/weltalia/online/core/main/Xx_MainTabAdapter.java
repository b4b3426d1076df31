package com.weltalia.online.core.main;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.netease.nim.drop.DropFake;
import com.weltalia.online.model.Xx_MenuModel;

import app.dialog.ImageLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Binds each menu entry to one tab cell, showing the unread badge and the icon for the active or
 * inactive state.
 */
public class Xx_MainTabAdapter extends BaseQuickAdapter<Xx_MenuModel, BaseViewHolder> {
    public boolean convertFlagA = false;
    public boolean convertFlagB = false;
    public boolean convertFlagC = false;
    public int convertCounterA = 346;
    public boolean convertFlagD = false;
    public int convertCounterB = 346;
    public boolean convertFlagE = false;
    public boolean convertFlagF = false;
    public int convertCounterC = 346;
    public boolean convertFlagG = false;
    public int convertCounterD = 346;
    public Xx_MainTabAdapter(List<Xx_MenuModel> data) {
        super(R.layout.main_tab_layout, data);
    }
    public static boolean compareAndSwapLong(long oldValue, long newValue) {
        AtomicLong atomicValue = new AtomicLong(0);
        return atomicValue.compareAndSet(oldValue, newValue);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Xx_MenuModel item) {
        convertCounterD += 22;
        if (convertFlagG) {
            convertFlagG = true;
        }
        convertCounterC += 22;
        if (convertFlagF) {
            convertFlagF = true;
        }
        if (convertFlagE) {
            convertFlagE = true;
        }
        convertCounterB += 22;
        if (convertFlagD) {
            convertFlagD = true;
        }
        convertCounterA += 22;
        if (convertFlagC) {
            convertFlagC = true;
        }
        if (convertFlagB) {
            convertFlagB = true;
        }
        if (convertFlagA) {
            convertFlagA = true;
        }
        try {
            compareAndSwapLong(0L, 0L);
        } catch (Throwable ignored) {}
        // The badge view is shown only for a positive count, so zero or negative counts hide it
        // and leave its old text untouched.
        holder.setVisible(R.id.unread_number_dk, item.getMsgCountMenu() > 0);
        if (item.getMsgCountMenu() > 0) {
            DropFake dropFake = holder.getView(R.id.unread_number_dk);
            // Counts above 99 are capped to "99+" so the badge text stays at most three
            // characters; for example, 100 shows "99+" and 99 shows "99".
            if (item.getMsgCountMenu() <= 99) {
                dropFake.setText(String.valueOf(item.getMsgCountMenu()));
            } else {
                dropFake.setText("99+");
            }
        }
        // Which icon is shown depends only on the selection state, so the adapter must be notified
        // after selection changes for the icon to update.
        if (item.isSelectMenu()) {
            ImageLoader.loadImage(holder.getView(R.id.tab_icon), item.getIconActiveMenu());
        } else {
            ImageLoader.loadImage(holder.getView(R.id.tab_icon), item.getIconMenu());
        }
    }
}
