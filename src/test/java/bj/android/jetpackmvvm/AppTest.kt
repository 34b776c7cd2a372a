package bj.android.jetpackmvvm

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/**
 * The start shared by the app's tests: the API server stand-in on this machine with the app pointed
 * at it (the `app.server` setting), users made on that server the way the app makes them, and the
 * app started the way its users start it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ApiServer by lazy {
            ApiServer.start().also { System.setProperty("app.server", it.url()) }
        }
        private val phones = AtomicLong(13900000000L + (System.nanoTime() / 1000) % 90000000L)
        private val http = OkHttpClient()
    }

    @Before
    fun pointAppAtServer() {
        server
    }

    /** A phone number no earlier test used. */
    fun newPhone(): String = phones.incrementAndGet().toString()

    /** A call to the server as the app makes it; answers the `data` of a success, else fails the test. */
    fun call(path: String, form: Map<String, String>? = null, token: String = ""): JsonObject {
        val builder = Request.Builder().url(server.url() + path).header("token", token)
        if (form != null) builder.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
        val body = http.newCall(builder.build()).execute().use { it.body!!.string() }
        val json = Gson().fromJson(body, JsonObject::class.java)
        if (json["code"].asInt != 0) fail("$path answered $body")
        return json
    }

    /**
     * A user registered with an SMS code, with the profile that MainFragment's gate asks for (sex
     * and city) unless [complete] is false.
     */
    fun newUser(phone: String = newPhone(), complete: Boolean = true): UserInfo {
        call("index/sms", mapOf("phone" to phone))
        val login = call(
            "login/code",
            mapOf("phone" to phone, "code" to server.smsCode(phone), "device" to "test", "imei" to "test", "version" to "1")
        )
        val user = Gson().fromJson(login["data"], UserInfo::class.java)
        if (complete) {
            call(
                "user/edit",
                mapOf("sex" to "1", "nickname" to "u$phone".takeLast(6), "city_code" to "110100", "city_name" to "北京市"),
                user.token
            )
            user.sex = 1
            user.nickname = "u$phone".takeLast(6)
            user.city_code = 110100
            user.city_name = "北京市"
        }
        return user
    }

    /** Stores the user as the login screens do, so the app starts logged in. */
    fun loginAs(user: UserInfo = newUser()): UserInfo {
        CacheUtil.setUser(user)
        return user
    }

    /** Runs the main looper until [done] holds, letting background requests answer. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** MainActivity, started as WelcomeActivity starts it once it has stored the words and page size. */
    fun startMain(): MainActivity {
        CacheUtil.setSensitive(Gson().fromJson(call("index/sensitive?updated_at=")["data"], SensitiveResponse::class.java))
        CacheUtil.setPageSize(Gson().fromJson(call("index/config?keywords=page_size")["data"], BaseConfigBean::class.java).page_size)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main.get()
    }

    /** The controller of the MainActivity that startMain started, for what the system does to it (recreate). */
    lateinit var main: ActivityController<MainActivity>

    /** Load more, as scrolling to the list's end asks for it. */
    fun SwipeRecyclerView.scrollToEnd() {
        SwipeRecyclerView::class.java.getDeclaredMethod("dispatchLoadMore").apply { isAccessible = true }.invoke(this)
    }

    /** The activity the manifest's launcher intent opens (WelcomeActivity), as a user starts the app. */
    fun startFromLauncher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity this one started after [ms] of the main looper's time, started as the system would. */
    fun Activity.nextActivity(ms: Long = 0): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        val intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("$localClassName started nothing")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The fragment of the current navigation destination. */
    fun FragmentActivity.currentScreen(): Fragment? {
        val host = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return null
        return host.childFragmentManager.primaryNavigationFragment
    }
}
