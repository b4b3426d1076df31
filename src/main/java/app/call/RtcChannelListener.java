package app.call;

import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.model.rt.Xx_RtcChannelData;

/**
 * Outcome of the call invitation steps (CallController) and of the peer's answers
 * (RtmCallController).
 */
public interface RtcChannelListener {

    /**
     * The invitation for this channel reached signalling.
     */
    void onChannelJoinedData(Xx_RtcChannelData channel);

    /**
     * The call was accepted: the peer accepted our invitation, or our acceptance of the peer's
     * went out.
     */
    void onChannelLeft();

    /**
     * We accepted the peer's invitation; the channel carries the RTC credentials.
     */
    void onChannelUpdated(Xx_RtcChannelData channel);

    /**
     * Our rejection of the peer's invitation was sent.
     */
    void onRetry();

    /**
     * Our invitation was cancelled.
     */
    void onMessage(String content);

    /**
     * A step failed or the peer refused or cancelled; reason says which (1000 send, 1001 cancel,
     * 1002 cancelled, 1003 refused (the message is the peer's reject reason), 2000 accept,
     * 2001 reject, 2002 cancelled by the caller, 2003 refused by us, 100xx the server request).
     */
    void onFailure(int reason, ErrorItem error);
}
