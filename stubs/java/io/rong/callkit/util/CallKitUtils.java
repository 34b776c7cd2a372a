/*
 * Stand-in for RongCloud CallKit's io.rong.callkit.util.CallKitUtils (CallKit is not served here).
 * Not the real library: permission and network checks on the device.
 */
package io.rong.callkit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.rong.imkit.utils.PermissionCheckUtil;

public final class CallKitUtils {
    private CallKitUtils() {
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return PermissionCheckUtil.checkPermissions(context, permissions);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
