/*
 * Checks the screens behind the Me tab's supervision entry and its settings gear by tapping
 * through them and asserting on toasts, the current fragment and the server's user records.
 * fromSettings opens settings and taps a row; for the two account-ending rows it also confirms the
 * popup, and each test then waits for the expected fragment with on(). Verification codes are read
 * from the server's record of sent messages once the app has requested them, then typed in as a
 * user would. Rule tests fill one field at a time, expect each toast in order and end on the same
 * screen.
 */
package bj.android.jetpackmvvm.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.activity.WebActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.me.AboutFragment
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment
import bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment
import bj.android.jetpackmvvm.ui.fragment.setting.ChangePhoneFragment
import bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment
import bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment
import bj.android.jetpackmvvm.utils.RongIMCUtils
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J59-J64: the ban list, the settings screen, password and phone changes, the about page, logging out and deleting the account. */
class SettingsTest : MeScreenTest() {

    private fun View.edit(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Settings, then the row [label] (or the popup's confirm for 退出登录 / 注销账号). */
    private fun fromSettings(label: String) {
        fromMe("设置")
        on<SettingFragment>().requireView().tap(label)
        // Only these two rows open a confirm popup; its confirm is the album_tv view.
        if (label == "退出登录" || label == "注销账号")
            popup().contentView.findViewById<View>(R.id.album_tv).performClick()
    }

    @Test
    fun banList() {
        loginAs()
        fromMe("监督")
        val view = on<SupervisionFragment>().requireView()
        // The number of banned accounts from the server is what the bottom list must show.
        val banned = call("user/disable-list")["data"].asJsonArray.size()
        waitUntil("the rules and the banned accounts") {
            // The top list must show 4 rules; the bottom adapter can still be null while loading,
            // hence the ?. call.
            view.findViewById<RecyclerView>(R.id.sup_top_server_rv).adapter!!.itemCount == 4 &&
                view.findViewById<RecyclerView>(R.id.sup_bottom_server_rv).adapter?.itemCount == banned
        }
        // ban_text holds lines separated by CRLF, and index 1 is its second line.
        assertEquals("以交友为名进行诈骗", CacheUtil.ban_text!!.value!!.split("\r\n")[1])
    }

    @Test
    fun changePassword() {
        val me = loginAs()
        fromSettings("修改密码")
        val view = on<ChangePsdFragment>().requireView()
        view.tap("获取验证码")
        // The code appears on the server only once the app's request has reached it.
        waitUntil("the code") { server.smsCode(me.phone) != null }
        view.edit(R.id.code_edt, server.smsCode(me.phone))
        // "abc12345" has 8 characters mixing letters and digits, which passes the rule tested in
        // passwordRules.
        view.edit(R.id.code_tv, "abc12345")
        view.tap("确定")
        on<MainFragment>()
        assertEquals("修改成功", toast())
        // As logOut relies on, call throws on a refused request, so reaching the end proves the
        // new password works.
        call("login/login", mapOf("phone" to me.phone, "password" to "abc12345", "device" to "test", "imei" to "test", "version" to "1"))
    }

    @Test
    fun passwordRules() {
        loginAs()
        fromSettings("修改密码")
        val view = on<ChangePsdFragment>().requireView()
        view.tap("确定")
        assertEquals("请输入验证码", toast())
        view.edit(R.id.code_edt, "123456")
        view.tap("确定")
        assertEquals("请输入新密码", toast())
        // "12345678" has no letter and "abc12" below has only 5 characters, so both get the same
        // format toast.
        view.edit(R.id.code_tv, "12345678")
        view.tap("确定")
        assertEquals("密码格式错误，6-12位，必须包含数字，英文字母", toast())
        view.edit(R.id.code_tv, "abc12")
        view.tap("确定")
        assertEquals("密码格式错误，6-12位，必须包含数字，英文字母", toast())
        assertTrue(screen() is ChangePsdFragment)
    }

    @Test
    fun changePhone() {
        val me = loginAs()
        // A phone number with no account yet, to move the user onto.
        val newPhone = newPhone()
        fromSettings("修改手机号")
        val view = on<ChangePhoneFragment>().requireView()
        view.findViewById<View>(R.id.get_code_tv).performClick()
        waitUntil("the old phone's code") { server.smsCode(me.phone) != null }
        view.edit(R.id.old_code_edt, server.smsCode(me.phone))
        view.edit(R.id.new_phone_tv, newPhone)
        view.findViewById<View>(R.id.new_get_code_tv).performClick()
        waitUntil("the new phone's code") { server.smsCode(newPhone) != null }
        view.edit(R.id.new_code_edt, server.smsCode(newPhone))
        view.tap("确定")
        on<MainFragment>()
        // The same user id now sits under the new phone, and the old phone has no account.
        assertEquals(me.id, (server.user(newPhone)!!["id"] as Number).toLong())
        assertNull(server.user(me.phone))
        // The cached phone is masked as its first 3 digits, four asterisks and its last 4, e.g.
        // 13812345678 becomes 138****5678.
        assertEquals(newPhone.take(3) + "****" + newPhone.takeLast(4), CacheUtil.getUser()!!.phone)
    }

    @Test
    fun aRefusedNewPhoneCodeThenAGoodOneCountsDownOncePerSecond() {
        loginAs()
        fromSettings("修改手机号")
        val view = on<ChangePhoneFragment>().requireView()
        val button = view.findViewById<TextView>(R.id.new_get_code_tv)
        view.edit(R.id.new_phone_tv, "123")
        button.performClick()
        // "123" is refused, and the button is enabled again once the refusal arrives.
        waitUntil("the refusal") { button.isEnabled }
        val newPhone = newPhone()
        view.edit(R.id.new_phone_tv, newPhone)
        button.performClick()
        waitUntil("the new phone's code") { server.smsCode(newPhone) != null }
        // idleFor moves the main looper's clock forward by one second, so the label shows what ran
        // in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("60 秒后重发", button.text.toString())
    }

    @Test
    fun phoneChangeNeedsBothCodes() {
        val me = loginAs()
        fromSettings("修改手机号")
        val view = on<ChangePhoneFragment>().requireView()
        view.findViewById<View>(R.id.new_get_code_tv).performClick()
        // With no new phone entered, this button shows the same toast as the missing new code
        // below.
        assertEquals("请输入新手机号验证码", toast())
        view.tap("确定")
        assertEquals("请输入原手机验证码", toast())
        view.edit(R.id.old_code_edt, "123456")
        view.tap("确定")
        assertEquals("请输入新手机号", toast())
        view.edit(R.id.new_phone_tv, newPhone())
        view.tap("确定")
        assertEquals("请输入新手机号验证码", toast())
        assertTrue(screen() is ChangePhoneFragment)
        // The failed change leaves the user's id under the old phone.
        assertEquals(me.id, (server.user(me.phone)!!["id"] as Number).toLong())
    }

    @Test
    fun aboutAndLegalPages() {
        loginAs()
        fromSettings("关于我们")
        val view = on<AboutFragment>().requireView()
        assertEquals("V1.0", view.findViewById<TextView>(R.id.v_tv).text.toString())
        view.tap("隐私政策")
        // Robolectric only records the intent, so WebActivity is built from it to inspect the
        // page.
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("隐私协议", web.findViewById<TextView>(R.id.center_tv).text.toString())
        var page: View = web.findViewById(R.id.webcontent)
        // The WebView sits inside webcontent's containers, so the loop follows first children down
        // to it.
        while (page !is WebView) page = (page as ViewGroup).getChildAt(0)
        assertEquals("file:///android_asset/见习社隐私政策.html", shadowOf(page).lastLoadedUrl)
        // assets.open throws if the file is not bundled, so this proves the loaded page exists.
        web.assets.open("见习社隐私政策.html").close()
    }

    @Test
    fun logOut() {
        val me = loginAs()
        // Chat is connected first so the logout's disconnect can be checked; the callback's value
        // is ignored.
        RongIMCUtils.RongIM_Connect(me.rc, object : RongIMCUtils.CallBack { override fun onclick(value: Boolean) {} })
        waitUntil("chat connected") { RongIMClient.getInstance().currentUserId != null }
        fromSettings("退出登录")
        on<LoginFragment>()
        assertFalse(CacheUtil.isLogin())
        assertNull(CacheUtil.getUser())
        assertNull(RongIMClient.getInstance().currentUserId)
        // The old token must be refused after logout, which makes call() throw.
        assertTrue(runCatching { call("user/me", token = me.token) }.isFailure)
    }

    @Test
    fun deleteAccount() {
        val me = loginAs()
        fromSettings("注销账号")
        // Deleting the account finishes the activity instead of returning to login.
        waitUntil("the app closed") { activity.isFinishing }
        assertFalse(CacheUtil.isLogin())
        assertNull(server.user(me.phone))
    }
}
