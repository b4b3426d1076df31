package app.call;

import com.weltalia.online.model.rt.Xx_RtmNotifyModel;

/**
 * Receives the notifications the server sends over RTM (VIP changes, matches, sales calls...).
 */
public interface RtmNotifyListener {
    void onNotify(Xx_RtmNotifyModel notifyModel);
}
