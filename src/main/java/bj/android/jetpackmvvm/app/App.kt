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
import bj.android.jetpackmvvm.ui.activity.DefaultConversationClickListener
import bj.android.jetpackmvvm.ui.fragment.im.MyExtensionModule
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.provider.GiftMessageProvider
import bj.android.jetpackmvvm.ui.fragment.im.imutil.MyExtensionConfig
import bj.android.jetpackmvvm.ui.im.CustomConversationProvider
import bj.android.jetpackmvvm.utils.RongIMCUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import io.rong.imkit.IMCenter
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager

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
        // The chat kit: the project's own message row, conversation row, input-bar plugins and
        // sticker tab, and click handling.
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageProvider())
        RongConfigCenter.conversationListConfig().providerManager.addProvider(CustomConversationProvider())
        RongExtensionManager.getInstance().setExtensionConfig(MyExtensionConfig())
        RongExtensionManager.getInstance().registerExtensionModule(MyExtensionModule())
        IMCenter.setConversationClickListener(DefaultConversationClickListener())
        // A stored login reconnects the chat, as the login screens connect it.
        val user = CacheUtil.getUser()
        if (CacheUtil.isLogin() && user != null) {
            RongIMCUtils.RongIM_Connect(user.rc, object : RongIMCUtils.CallBack {
                override fun onclick(value: Boolean) {}
            })
        }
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
            .mapNotNull { try { manager.getLastKnownLocation(it) } catch (e: SecurityException) { null } }
            .maxByOrNull { it.time } ?: return
        CacheUtil.city = AddressBean(fix.latitude.toString(), fix.longitude.toString())
    }
}
