// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment.VideoAttachment): a video sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

public class VideoAttachment extends FileAttachment {
}
