// Stand-in for the NIM IM SDK (com.netease.nimlib.sdk.msg.attachment.ImageAttachment): an image sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

public class ImageAttachment extends FileAttachment {

    public ImageAttachment(File file, String displayName) {
        super(file, displayName);
    }
}
