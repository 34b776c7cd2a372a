/*
 * Sets up the one-click login page: it swaps in a custom XML region that links to another login
 * way and styles the page. With no helper given, configAuthPage does nothing.
 */
package bj.android.jetpackmvvm

import android.content.pm.ActivityInfo
import android.view.View
import bj.android.jetpackmvvm.app.BaseUIConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

/** The one-click login page with a custom XML part whose "其他方式登录" calls the listener. */
class CustomXmlConfig(authHelper: PhoneNumberAuthHelper?, private val listener: CustomListener?) : BaseUIConfig(authHelper) {
    interface CustomListener {
        fun OtherLogin()
    }

    override fun configAuthPage() {
        val helper = authHelper ?: return
        // Clears any XML region registered earlier, so a repeat call leaves only this one.
        helper.removeAuthRegisterXmlConfig()
        helper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.custom_xml_config, object : AbstractPnsViewDelegate() {
                override fun onViewCreated(view: View) {
                    // With a null listener, the tap does nothing.
                    view.findViewById<View>(R.id.other_login_tv).setOnClickListener { listener?.OtherLogin() }
                }
            }).build())
        // Hides the navigation bar and the switch-account link, and locks the page to portrait.
        helper.setAuthUIConfig(AuthUIConfig.Builder()
            .setNavHidden(true)
            .setSwitchAccHidden(true)
            .setLogBtnText("本机号码一键登录")
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .create())
    }
}
