package bj.android.jetpackmvvm.app

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/** Facts about the installed app. */
object AppUtils {
    /** The app's version code (-1 when the package can't be read). */
    @JvmStatic
    fun getAppVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: Exception) {
        -1
    }
}
