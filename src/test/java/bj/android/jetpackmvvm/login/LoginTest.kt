/*
 * Exercises the login screens through LoginTestBase helpers against the test server. start and
 * startAtSmsLogin open the app, type, tap and tick act on a screen's views, and message, toast and
 * waitUntil read its answers. A successful login is judged by the screen reached and by CacheUtil
 * holding the user. A failure is judged by the text shown, with CacheUtil.getUser still null. SMS
 * codes are read with server.smsCode after a send, and the password tests first set a password on
 * the server through index/sms and login/forget-password.
 */
package bj.android.jetpackmvvm.login

import android.webkit.WebView
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.activity.WebActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment
import bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment
import bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment
import bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J2-J6: the legal pages, one-click, SMS-code and password login, and the password reset. */
class LoginTest : LoginTestBase() {

    /** A registered user whose profile is complete (sex, avatar, city), so a login leads to the main screen. */
    private fun completeUser(): String {
        val user = newUser()
        // The avatar is the only profile field set here, pointing at a path on the test server's
        // own address.
        call("user/edit", mapOf("avatar" to server.url() + "ghxy/a.png"), user.token)
        return user.phone
    }

    private fun RegisterFrgment.requestCode(phone: String) {
        type(R.id.phone_tv, phone)
        tap(R.id.get_code_tv)
        // The send is confirmed by the 发送成功 message before any code is read from the server.
        waitUntil("the code") { message() == "发送成功" }
    }

    @Test
    fun oneClickLoginStoresTheUserAndOpensTheMainScreen() {
        val phone = completeUser()
        // The app.onekey.phone system property is set before start, so the one-click login sees
        // this phone.
        System.setProperty("app.onekey.phone", phone)
        start()
        screen<MainFragment>()
        assertEquals(phone, CacheUtil.getUser()!!.phone)
        assertTrue(CacheUtil.isLogin())
    }

    @Test
    fun smsCodeLoginOfANewNumberStoresTheUserAndAsksForTheProfile() {
        val phone = newPhone()
        val login = startAtSmsLogin()
        login.requestCode(phone)
        later(1_000)
        // After later(1_000) the code button reads "60 s", which shows the resend countdown has
        // started.
        assertEquals("60 s", (login.find(R.id.get_code_tv) as TextView).text.toString())
        login.type(R.id.code_edt, server.smsCode(phone))
        login.tick()
        login.tap(R.id.login_tv)
        screen<ChangeSexFragment>()
        assertEquals(phone, CacheUtil.getUser()!!.phone)
        // The user is stored both in CacheUtil and as a new record on the server, looked up by
        // phone.
        assertEquals(phone, server.user(phone)!!["phone"])
    }

    @Test
    fun aWrongCodeShowsTheServersAnswer() {
        val phone = newPhone()
        val login = startAtSmsLogin()
        login.requestCode(phone)
        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it can
        // never match by chance.
        val wrong = if (server.smsCode(phone) == "000000") "111111" else "000000"
        login.type(R.id.code_edt, wrong)
        login.tick()
        login.tap(R.id.login_tv)
        waitUntil("the answer") { message() != "发送成功" && message() != null }
        assertEquals("验证码错误", message())
        assertNull(CacheUtil.getUser())
        assertTrue(activity.currentScreen() is RegisterFrgment)
    }

    @Test
    fun smsLoginChecksPhoneCodeAndAgreement() {
        val login = startAtSmsLogin()
        // A ten-digit number is refused before any code is sent.
        login.type(R.id.phone_tv, "1391234567")
        login.tap(R.id.get_code_tv)
        assertEquals("手机号输入错误", toast())
        // Without tick the agreement message comes first; after tick the same bad phone brings
        // back the phone toast.
        login.tap(R.id.login_tv)
        assertEquals("请同意用户隐私协议", message())
        login.tick()
        login.tap(R.id.login_tv)
        assertEquals("手机号输入错误", toast())
        login.type(R.id.phone_tv, newPhone())
        assertEquals(13, (login.find(R.id.phone_tv) as TextView).text.length)
        // With a valid phone and agreement but no code, the code check is the one that answers.
        login.tap(R.id.login_tv)
        assertEquals("请输入验证码", message())
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun passwordLoginOpensTheMainScreen() {
        val phone = completeUser()
        // A password is set on the server with an SMS code, so the login below uses a known
        // password.
        call("index/sms", mapOf("phone" to phone))
        call("login/forget-password", mapOf("phone" to phone, "password" to "abc123", "code" to server.smsCode(phone)))
        val psd = startAtSmsLogin().let { it.tap(R.id.psd_tv); screen<PsdLoginFragment>() }
        psd.type(R.id.phone_tv, phone)
        psd.type(R.id.psd_edt, "abc123")
        psd.tick()
        psd.tap(R.id.login_tv)
        screen<MainFragment>()
        assertEquals(phone, CacheUtil.getUser()!!.phone)
        assertTrue(CacheUtil.isLogin())
    }

    @Test
    fun passwordLoginNeedsPhonePasswordAndAgreement() {
        val psd = startAtSmsLogin().let { it.tap(R.id.psd_tv); screen<PsdLoginFragment>() }
        psd.type(R.id.phone_tv, newPhone())
        psd.type(R.id.psd_edt, "abc123")
        // Without tick the incomplete-info toast appears even though both fields are filled; after
        // tick an empty password brings the same toast.
        psd.tap(R.id.login_tv)
        assertEquals("请填写完整登录信息", toast())
        psd.tick()
        psd.type(R.id.psd_edt, "")
        psd.tap(R.id.login_tv)
        assertEquals("请填写完整登录信息", toast())
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun aForgottenPasswordIsResetWithACode() {
        val phone = newUser().phone
        val forget = startAtSmsLogin().let { it.tap(R.id.psd_tv); screen<PsdLoginFragment>() }
            .let { it.tapText("忘记密码"); screen<ForgetPsdFragment>() }
        forget.type(R.id.phone_tv, phone)
        forget.tap(R.id.get_code_tv)
        waitUntil("the code") { message() == "发送成功" }
        forget.type(R.id.code_edt, server.smsCode(phone))
        forget.type(R.id.psd_edt, "new123")
        forget.tick()
        forget.tap(R.id.login_tv)
        screen<PsdLoginFragment>()
        assertEquals("修改成功，请重新登录", toast())
        // The new password is checked by logging in with it directly on the server.
        call("login/login", mapOf("phone" to phone, "password" to "new123"))
    }

    @Test
    fun theResetAsksForTheCodeBeforeSending() {
        val phone = newUser().phone
        val forget = startAtSmsLogin().let { it.tap(R.id.psd_tv); screen<PsdLoginFragment>() }
            .let { it.tapText("忘记密码"); screen<ForgetPsdFragment>() }
        forget.type(R.id.phone_tv, phone)
        forget.type(R.id.psd_edt, "new123")
        forget.tick()
        forget.tap(R.id.login_tv)
        // Without a code the reset is refused and the page stays on ForgetPsdFragment.
        assertEquals("请输入验证码", toast())
        assertTrue(activity.currentScreen() is ForgetPsdFragment)
    }

    @Test
    fun theNewPasswordMustFollowTheRule() {
        val forget = startAtSmsLogin().let { it.tap(R.id.psd_tv); screen<PsdLoginFragment>() }
            .let { it.tapText("忘记密码"); screen<ForgetPsdFragment>() }
        forget.type(R.id.phone_tv, "139")
        forget.tap(R.id.get_code_tv)
        assertEquals("手机号输入错误", toast())
        forget.tap(R.id.login_tv)
        assertEquals("请同意用户隐私协议", message())
        forget.tick()
        forget.tap(R.id.login_tv)
        assertEquals("请输入新密码", toast())
        // The cases are too short, letters only, digits only and 13 characters long; bad is the
        // assertion message, so a failure names the case.
        for (bad in listOf("ab12", "abcdefgh", "12345678", "abcdef1234567")) {
            forget.type(R.id.psd_edt, bad)
            forget.tap(R.id.login_tv)
            assertEquals(bad, "密码格式错误，6-12位，必须包含数字，英文字母", toast())
        }
    }

    @Test
    fun theLegalPagesOpenFromTheLoginScreen() {
        val login = startAtSmsLogin()
        login.tap(R.id.user_yxxieyi_tv)
        // shadowOf records the started intent instead of launching it, and that intent is then
        // used to build WebActivity by hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        assertEquals("隐私协议", web.findViewById<TextView>(R.id.center_tv).text.toString())
        val page = web.findViewById<android.view.ViewGroup>(R.id.webcontent).let { all(it).first { v -> v is WebView } as WebView }
        assertEquals("file:///android_asset/见习社隐私政策.html", shadowOf(page).lastLoadedUrl)
        for (name in listOf("见习社隐私政策.html", "user_protocol.html", "SDK技术说明文档.html")) {
            // Each asset file must open and yield at least one byte.
            web.assets.open(name).use { assertTrue(name, it.read() >= 0) }
        }
        assertFalse(web.isFinishing)
    }
}
