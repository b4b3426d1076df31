/*
 * Receives callbacks from the gift picker dialog on the chat page and forwards them to that page's
 * view model. A send with no gift selected shows a "choose a gift" toast, and a send while offline
 * shows a throttled network-error toast; otherwise the gift goes to sendGift. A balance request
 * goes to loadUserBalance, whose result the activity pushes back into the open dialog.
 */
package com.weltalia.online.core.chat;

import app.dialog.AppUtils;
import app.gift.GiftDialog;
import app.util.DeviceAndNetworkInfo;
import app.util.GsonUtils;

import com.lamour.call.R;
import com.weltalia.online.model.chat.Xx_GiftModel;

import java.util.HashMap;
import java.util.Map;

public class GiftSelectListener implements GiftDialog.GiftDialogListener {
    /**
     * Chat page whose view model and contact id onSendGift and onLoadBalance reach through; set
     * once in the constructor.
     */
    public final Xx_ChatActivity activity;

    public GiftSelectListener(Xx_ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendGift(Xx_GiftModel gift) {
        if (gift == null) {
            activity.showToast(activity.getString(R.string.gift_choose_gift));
            return;
        }
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        Map params = new HashMap<>();
        params.put("toUserId", Xx_ChatActivity.getContactIdFor(activity));
        params.put("itemId", gift.getIdGift());
        GsonUtils.toJsonMap(params);
        ((Xx_ChattingViewModel) Xx_ChatActivity.getViewModelForGiftSend(activity)).sendGift(gift);
    }

    @Override
    public void onSelectionChanged() {

    }

    @Override
    public void onLoadBalance() {
        ((Xx_ChattingViewModel) Xx_ChatActivity.getViewModelForGift(activity)).loadUserBalance();
    }
}
