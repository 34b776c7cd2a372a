/*
 * Stand-in for RongCloud IMLib's io.rong.message.GIFMessage (the RongCloud SDK is not served
 * here). Not the real library: an animated picture message from a local file.
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {
    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.setLocalPath(localUri);
        return message;
    }

    @Override
    public byte[] encode() {
        return encodeMedia();
    }
}
