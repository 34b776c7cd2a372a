/*
 * Stand-in for RongCloud IMLib's io.rong.message.MediaMessageContent (the RongCloud SDK is not
 * served here). Not the real library: a message body with a local file and, once sent, its media
 * address (the in-process store has no media server, so that is the local file).
 */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** JSON body shared by the media messages. */
    protected byte[] encodeMedia(String... extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("localPath", localPath == null ? null : localPath.toString());
            json.put("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
            for (int i = 0; i + 1 < extra.length; i += 2) {
                json.put(extra[i], extra[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(localPath, flags);
        dest.writeParcelable(mediaUrl, flags);
    }
}
