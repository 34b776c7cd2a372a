package bj.android.jetpackmvvm.ui.fragment.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The Me tab's tests: the app started logged in, the Me tab open, and what a user does there. */
abstract class MeTest : AppTest() {
    lateinit var activity: MainActivity

    /** Starts the app as [user] and opens the Me tab, as a tap on its bottom item does. */
    fun openMe(user: UserInfo): MeFragment {
        loginAs(user)
        activity = startMain()
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_me
        var me: MeFragment? = null
        waitUntil("the Me tab") {
            me = all(activity.supportFragmentManager.fragments).filterIsInstance<MeFragment>().firstOrNull()
            me?.view?.findViewById<TextView>(R.id.today_num_tv)?.text?.isNotEmpty() == true
        }
        return me!!
    }

    fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The fragment of type [T] shown under the current screen (a pager page or a page's child). */
    inline fun <reified T : Fragment> child(): T =
        waitFor { activity.currentScreen()?.let { all(listOf(it)).filterIsInstance<T>().firstOrNull() } }

    /** Waits until the current screen is a [T]. */
    inline fun <reified T : Fragment> screen(): T = waitFor { activity.currentScreen() as? T }

    fun <T> waitFor(value: () -> T?): T {
        var v: T? = null
        waitUntil("the screen") { v = value(); v != null }
        return v!!
    }

    /** The visible text view (a button drawn as text) saying [text]. */
    fun View.label(text: String): TextView = labels(this).first { it.text.toString() == text }

    private fun labels(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
        else -> listOf()
    }

    /** A bound view that has no id (binding_[n] in the layout). */
    fun ViewDataBinding.bound(n: Int): View =
        javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(this) as View

    fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /** The popup window shown last. */
    fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** The text of the last toast, or of the last message dialog when it came later. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun messages(): List<String> = ShadowDialog.getShownDialogs()
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /**
     * Taps [slot], picks "相册" in the photo popup and answers the system picker with a PNG, as a
     * user choosing a picture does; the upload then runs through the screen's OSS client.
     */
    fun pickPicture(slot: View) {
        slot.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        popup()!!.contentView.findViewById<View>(R.id.album_tv).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val png = File.createTempFile("pick", ".png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }
}
