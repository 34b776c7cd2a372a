/*
 * Stand-in for RongCloud CallKit's io.rong.callkit.util.RongCallPermissionUtil (CallKit is not
 * served here). Not the real library: the permissions a call needs, their check, and a notice
 * when they were refused.
 */
package io.rong.callkit.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import io.rong.imkit.utils.PermissionCheckUtil;

import java.util.Arrays;
import java.util.List;

public final class RongCallPermissionUtil {
    public enum PermissionType {
        CAMERA(Manifest.permission.CAMERA), RECORD_AUDIO(Manifest.permission.RECORD_AUDIO);

        private final String permissionName;

        PermissionType(String permissionName) {
            this.permissionName = permissionName;
        }

        public String getPermissionName() {
            return permissionName;
        }
    }

    private RongCallPermissionUtil() {
    }

    public static List<PermissionType> getVideoCallPermissions() {
        return Arrays.asList(PermissionType.CAMERA, PermissionType.RECORD_AUDIO);
    }

    public static List<PermissionType> getAudioCallPermissions() {
        return Arrays.asList(PermissionType.RECORD_AUDIO);
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        return PermissionCheckUtil.checkPermissions(context, permissions);
    }

    /**
     * This stub only shows a long Toast listing the short names of the refused permissions, such
     * as CAMERA、RECORD_AUDIO, whereas CallKit shows a dialog for this.
     */
    public static void showRequestPermissionFailedAlter(Context context, String[] permissions, int[] grantResults) {
        StringBuilder denied = new StringBuilder();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.append(denied.length() == 0 ? "" : "、").append(permissions[i].substring(permissions[i].lastIndexOf('.') + 1));
            }
        }
        Toast.makeText(context, "缺少权限：" + denied, Toast.LENGTH_LONG).show();
    }
}
