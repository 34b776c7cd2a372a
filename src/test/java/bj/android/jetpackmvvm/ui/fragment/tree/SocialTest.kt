package bj.android.jetpackmvvm.ui.fragment.tree

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imlib.model.Message
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** What the card, profile and post tests share: other users, the app started, photos, chat. */
abstract class SocialTest : AppTest() {

    /** A woman (the men's cards show women) with a profile line and one post. */
    fun woman(): UserInfo {
        val u = newUser()
        call("user/edit", mapOf("sex" to "2", "brief" to "周末爬山"), u.token)
        call("posts/publish", mapOf("content" to "山顶的云", "pics" to "${server.url()}a/b.jpg"), u.token)
        return u
    }

    fun realPerson(u: UserInfo) {
        call("user/edit", mapOf("is_real_person" to "1"), u.token)
    }

    /** The relation code the server gives [me] for [other] (0 none, 1 liked, 6 符合'd, 2/4/5/7 mutual). */
    fun isLike(me: UserInfo, other: UserInfo): Int =
        call("user/other?id=${other.id}", token = me.token)["data"].asJsonObject["is_like"].asInt

    /** The app started by [user], with the home screen up and the user's details read. */
    fun start(user: UserInfo): MainActivity {
        loginAs(user)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val activity = startMain()
        settle("the user's details") { activity.currentScreen() is MainFragment && CacheUtil.getUserDetail() != null }
        return activity
    }

    /** The card screen from the bottom tab, its first card being [first] (the stack continues after the last card acted on). */
    fun openCards(activity: MainActivity, first: UserInfo): BeckoningFileFragment {
        CacheUtil.setTreeId((first.id - 1).toString())
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_system
        val cards = screen<BeckoningFileFragment>(activity)
        settle("the cards") { cards.current() != null }
        // A one-card first page asks for the stack again; its answer must not reach the next test.
        settle("the card requests answered") { cards.treeViewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(first.id.toString(), cards.current()!!.id)
        return cards
    }

    /** Like waitUntil, but the clock runs too, so frames are drawn and delayed tasks come due. */
    fun settle(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    inline fun <reified T> screen(activity: MainActivity): T {
        settle(T::class.java.simpleName) { activity.currentScreen() is T }
        return activity.currentScreen() as T
    }

    fun RecyclerView.row(i: Int): View {
        settle("row $i") {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(i) != null
        }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Agrees to the real-person check and answers the camera with a new face photo. */
    fun passFaceCheck(activity: Activity, gate: TruePopwindows) {
        gate.contentView.findViewById<CheckBox>(R.id.xy_box).isChecked = true
        gate.contentView.findViewById<View>(R.id.ok_tv).performClick()
        takePhoto(activity)
    }

    /** Answers the camera the app opened with a new photo. */
    fun takePhoto(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val photo = File(activity.cacheDir, "camera-${System.nanoTime()}.jpg").apply { writeBytes(jpeg()) }
        request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.let {
            shadowOf(activity.contentResolver).registerInputStream(it, ByteArrayInputStream(photo.readBytes()))
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** A picture no earlier photo has (the face service refuses a face stored for someone else). */
    private fun jpeg(): ByteArray {
        val seed = System.nanoTime().toInt()
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, (x * 2 shl 16) or (y * 2 shl 8) or (seed and 0xff) xor (seed ushr 8 and 0xffff))
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** The messages the app sends through the chat from now on. */
    fun chatSent(): List<Message> {
        val sent = ArrayList<Message>()
        IMCenter.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptReceivedMessage(message: Message, left: Int, hasPackage: Boolean, offline: Boolean) = false
            override fun interceptOnSendMessage(message: Message): Boolean {
                sent.add(message)
                return false
            }

            override fun interceptOnSentMessage(message: Message) = false
        })
        return sent
    }
}
