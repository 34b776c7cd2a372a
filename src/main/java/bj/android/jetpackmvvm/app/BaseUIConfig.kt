package bj.android.jetpackmvvm.app

import android.app.Activity
import bj.android.jetpackmvvm.CustomXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/** How the one-click login page looks; configAuthPage() applies it before the token is asked for. */
abstract class BaseUIConfig(protected val authHelper: PhoneNumberAuthHelper?) {
    abstract fun configAuthPage()

    companion object {
        /** The page with the app's own "log in another way" entry, which calls listener. */
        @JvmStatic
        fun init(activity: Activity?, authHelper: PhoneNumberAuthHelper?, listener: CustomXmlConfig.CustomListener?): BaseUIConfig =
            CustomXmlConfig(authHelper, listener)
    }
}
