/*
 * Stand-in for RongCloud IMLib's io.rong.message.ImageMessage (the RongCloud SDK is not served
 * here). Not the real library: a picture message with a thumbnail and a local file.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public byte[] encode() {
        return encodeMedia("thumUri", thumUri == null ? null : thumUri.toString(), "isFull", String.valueOf(full));
    }
}
