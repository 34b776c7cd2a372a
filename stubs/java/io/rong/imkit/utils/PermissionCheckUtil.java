/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.utils.PermissionCheckUtil (the RongCloud SDK is not
 * served here). Not the real library: true when every named permission is granted.
 */
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionCheckUtil {
    private PermissionCheckUtil() {
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
