package bj.android.jetpackmvvm.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.jetpackmvvm.base.appContext
import android.location.LocationManager
import androidx.core.content.ContextCompat
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.AddressBean
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

class App : Application() {
    companion object {
        /** The running application (a public static field for the Java callers). */
        lateinit var instance: App

        @JvmName("instanceOf")
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        MMKV.initialize(this)
        // utilcodex's own provider does this where library manifests are merged.
        Utils.init(this)
        // The chat SDK's init and the Umeng pre-init belong here, once they are wired up.
    }

    /**
     * Caches the newest last known fix of the GPS and network providers as CacheUtil.city, when a
     * location permission is granted and a fix exists; otherwise the cached city stays as it is.
     */
    fun startLocation() {
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) return
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        CacheUtil.city = AddressBean(fix.latitude.toString(), fix.longitude.toString())
    }
}
