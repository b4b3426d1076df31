/*
 * Binds each new-host row: online status, poster, name, age and an optional flag image, with the
 * poster shown plain or blurred and tinted depending on whether the current session is VIP.
 * convert first advances two counters and calls a long run of static helpers, each inside its own
 * try/catch that swallows any Throwable, then does the actual binding. The constructor fixes the
 * single row layout and builds the transformation and placeholder options that every bind reuses.
 */
package com.weltalia.online.core.host_list.adapter;

import com.bumptech.glide.load.MultiTransformation;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lamour.call.R;
import com.weltalia.online.model.Xx_LabelModel;
import com.weltalia.online.model.list.Xx_NewHostModel;

import app.util2.SessionManager;

import app.util.EmptyUtils;

import app.util4.AssortedChecks;
import app.util4.AbiWifiAndSettingsProbes;
import app.util4.NumericBounds;
import app.util4.SystemHelper;
import app.util4.SystemInfo;

import app.dialog.ImageLoader;

import java.util.Iterator;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class Xx_NewHostAdapter extends BaseQuickAdapter<Xx_NewHostModel, BaseViewHolder> {

    /**
     * Passed to Glide.with for the non-VIP poster load, so that request follows this context's
     * lifecycle.
     */
    public final Context context;
    /**
     * Blur with radius 25 and sampling 3, then a color filter; applied only to non-VIP posters.
     */
    public final MultiTransformation imageLoader;
    /**
     * Same drawable for placeholder and error image, used only on the VIP poster path.
     */
    public final RequestOptions placeholderOptions;
    public boolean isSelectedFlag = false;
    /**
     * Both counters start at 346 (0x15a is also 346) and grow by 22 on every bind, so after three
     * binds each holds 412; as instance fields they keep counting across rows and are not reset
     * here.
     */
    public int scrollOffset = 346;
    public int itemHeightDp = 0x15a;
    public boolean isHighlighted = false;
    public boolean isExpanded = false;

    @Override
    public void convert(BaseViewHolder helper, Xx_NewHostModel item) {
        if (isHighlighted) isHighlighted = true;
        if (isSelectedFlag) isSelectedFlag = true;
        itemHeightDp += 22;
        if (isExpanded) isExpanded = true;
        scrollOffset += 22;
        // Each call sits in its own try/catch on Throwable, so no exception or error from these
        // helpers can stop the row binding below, and their return values are not used.
        try {
            AbiWifiAndSettingsProbes.getWifiManagerClassName();
        } catch (Throwable e) {
        }
        try {
            AbiWifiAndSettingsProbes.getPrimaryAbi();
        } catch (Throwable e) {
        }
        try {
            AbiWifiAndSettingsProbes.newConcurrentQueue();
        } catch (Throwable e) {
        }
        try {
            AbiWifiAndSettingsProbes.isJarEntryName();
        } catch (Throwable e) {
        }
        try {
            AbiWifiAndSettingsProbes.newWriteSettingsIntent();
        } catch (Throwable e) {
        }
        try {
            AbiWifiAndSettingsProbes.getDocumentsPath();
        } catch (Throwable th) {
        }
        try {
            AbiWifiAndSettingsProbes.getUtf8Bytes();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.readFirstLine();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.getNullCloseable();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.isHighestBitSet();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.getEntryArray();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.openWriteSettingsIntentOnly();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.initKeyAgreement();
        } catch (Throwable th) {
        }
        try {
            SystemHelper.newEmptyHashSet();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.getDisplayDensity();
        } catch (Throwable th) {
        }
        try {
            SystemHelper.clearLinkedSet();
        } catch (Throwable e) {
        }
        try {
            SystemHelper.currentDate();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.createSubMap();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getAtomicIntValue();
        } catch (Throwable th) {
        }
        try {
            SystemInfo.getAtomicBooleanText();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getJarEntrySize();
        } catch (Throwable th) {
        }
        try {
            SystemInfo.clearPriorityQueue();
        } catch (Throwable th) {
        }
        try {
            SystemInfo.emptyHashSetArray();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.createCopyOnWriteSet();
        } catch (Throwable th) {
        }
        try {
            SystemInfo.buildLanguageMap();
        } catch (Throwable th) {
        }
        try {
            SystemInfo.getTotalMemory();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.nextFromSequence();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.isHighestBitSetOf();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.emptyTreeArray();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getCurrentTimeMillis();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getOsArch();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.getKeyPairProviderName();
        } catch (Throwable e) {
        }
        try {
            SystemInfo.encryptWithRsa();
        } catch (Throwable th) {
        }
        try {
            AssortedChecks.subtractBigIntegers();
        } catch (Throwable th) {
        }
        try {
            AssortedChecks.getBooleanClass();
        } catch (Throwable e) {
        }
        try {
            AssortedChecks.md5Digest();
        } catch (Throwable e) {
        }
        try {
            AssortedChecks.treeSetContainsObject();
        } catch (Throwable e) {
        }
        try {
            AssortedChecks.isRussianLocale();
        } catch (Throwable th) {
        }
        try {
            AssortedChecks.openWriteSettingsIntentThrow();
        } catch (Throwable e) {
        }
        try {
            AssortedChecks.clearCopyOnWriteList();
        } catch (Throwable e) {
        }
        try {
            AssortedChecks.incrementCounter();
        } catch (Throwable th) {
        }
        try {
            AssortedChecks.doNothing();
        } catch (Throwable th) {
        }
        try {
            NumericBounds.compareIntBounds();
        } catch (Throwable e) {
        }
        // Any value other than 0, 1 or 2 leaves the status views as the previous item set them on
        // this recycled holder.
        switch (item.getOnlineHot()) {
            case 0: {
                helper.setVisible(R.id.llt_online_status, false);
            }
            break;
            case 1: {

                helper.setVisible(R.id.llt_online_status, true);
                helper.setText(R.id.tv_line_status, getContext().getResources().getString(R.string.discover_online));
                helper.setBackgroundResource(R.id.iv_line_status, R.drawable.bg_list_online);
            }
            break;
            case 2: {

                helper.setVisible(R.id.llt_online_status, true);
                helper.setText(R.id.tv_line_status, getContext().getResources().getString(R.string.discover_busy));
                helper.setBackgroundResource(R.id.iv_line_status, R.drawable.bg_status_busy);
            }
            break;
        }

        // Non-VIP users see the transformed poster with the no-VIP overlay
        if (!SessionManager.getInstance().isVip()) {
            Glide.with(this.context).load(item.getPosterHot())
                    .apply(RequestOptions.bitmapTransform(this.imageLoader))
                    .into((ImageView) helper.getView(R.id.iv_new_avatar));
            helper.setGone(R.id.iv_new_no_vip, false);

        } else {
            // VIP users get the unaltered poster with placeholder and error image, and the no-VIP
            // overlay is hidden.
            ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_new_avatar), item.getPosterHot(), placeholderOptions);
            helper.setGone(R.id.iv_new_no_vip, true);
        }

        helper.setText(R.id.tv_title, item.getNickNameHot());
        helper.setText(R.id.tv_age, item.getAgeHot());

        if (EmptyUtils.isEmpty(item.getTagList())) {
            helper.setGone(R.id.iv_flag, true);
        } else {
            // Hiding first clears state from a previously bound item before the tags are scanned.
            helper.setGone(R.id.iv_flag, true);
            // Walks the tags in list order; only biz type 1 with type 3 count, and each match
            // overrides earlier ones, so the last matching tag decides both visibility and image.
            Iterator<Xx_LabelModel> iterator = item.getTagList().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Xx_LabelModel labelModel = iterator.next();
                if (labelModel.getBizTypeLabel() == 1) {
                    if (labelModel.getTypeLabel() == 3) {
                        boolean noImage = EmptyUtils.isEmpty(labelModel.getImageLabel());
                        if (noImage) {
                            helper.setGone(R.id.iv_flag, true);
                            // continue skips the image load, leaving the flag hidden unless a
                            // later matching tag has an image.
                            continue;
                        }
                        helper.setGone(R.id.iv_flag, false);
                        ImageLoader.loadImageWithOptions(helper.getView(R.id.iv_flag), labelModel.getImageLabel(),
                                new RequestOptions().placeholder(R.mipmap.ic_coin).error(R.mipmap.ic_coin));
                    }
                }
            }
        }
    }

    public Xx_NewHostAdapter(Context context, List<Xx_NewHostModel> list) {
        // A single layout, so every row inflates host_new_item regardless of its model.
        super(R.layout.host_new_item, list);
        this.context = context;
        // Built once per adapter; the color filter runs after the blur, so the tint covers the
        // blurred bitmap rather than being blurred itself.
        this.imageLoader = new MultiTransformation<>(new BlurTransformation(25, 3), new ColorFilterTransformation(Color.parseColor("#4D241050")));
        this.placeholderOptions = new RequestOptions().placeholder(R.mipmap.ic_pop_holder).error(R.mipmap.ic_pop_holder);
    }

}
