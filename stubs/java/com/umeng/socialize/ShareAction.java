// Stand-in for Umeng share's com.umeng.socialize.ShareAction (a social-share service not served or
// reachable here): share() sends nothing; it logs the share and tells the user sharing isn't
// available.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "share stand-in: not sent to " + platform + ": " + media);
        Toast.makeText(activity, "此版本不支持分享", Toast.LENGTH_SHORT).show();
    }
}
