package bj.android.jetpackmvvm.wxapi

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * The device id used when no other id could be had: a name-based UUID of the device's ANDROID_ID,
 * or a random one when that is missing.
 */
class DeviceIdFactory private constructor(context: Context) {
    @SuppressLint("HardwareIds")
    val deviceUuid: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        .takeUnless { it.isNullOrEmpty() }
        ?.let { UUID.nameUUIDFromBytes(it.toByteArray()).toString() }
        ?: UUID.randomUUID().toString()

    companion object {
        @Volatile
        private var instance: DeviceIdFactory? = null

        @JvmStatic
        fun getInstance(context: Context): DeviceIdFactory =
            instance ?: synchronized(this) { instance ?: DeviceIdFactory(context).also { instance = it } }
    }
}
