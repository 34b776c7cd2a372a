/*
 * Stand-in for RongCloud IMLib's io.rong.common.ParcelUtils (the RongCloud SDK is not served here).
 * Not the real library: only the String read/write that the app's message classes use.
 */
package io.rong.common;

import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
