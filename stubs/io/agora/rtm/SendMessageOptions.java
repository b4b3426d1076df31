// Stand-in for the Agora RTM SDK (io.agora.rtm.SendMessageOptions): delivery options of a peer message.
package io.agora.rtm;

public class SendMessageOptions {
    // Kept for an offline peer instead of failing (not offered here: offline peers fail).
    public boolean enableOfflineMessaging;
}
