/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.picture.config.PictureMimeType (the RongCloud SDK is
 * not served here). Not the real library: tells GIF mime types apart.
 */
package io.rong.imkit.picture.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equalsIgnoreCase("image/gif") || mimeType.equalsIgnoreCase("gif"));
    }
}
