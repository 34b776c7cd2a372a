// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (analytics SDK init; the served Umeng AAR is
// not used because it starts analytics threads and network reporting). init() only logs; nothing is
// collected or sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in: init(deviceType=" + deviceType + "), nothing is reported");
    }
}
