// Stand-in for YImagePicker's com.ypx.imagepicker.bean.ImageItem (not served here): one picked file.
// path is a copy of it in the app's cache directory; uri is where the picker returned it.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    private transient Uri uri;

    public ImageItem(String path, String mimeType, Uri uri) {
        this.path = path;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
