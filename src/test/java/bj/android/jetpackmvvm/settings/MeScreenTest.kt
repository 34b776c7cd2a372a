package bj.android.jetpackmvvm.settings

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.me.MeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens that open from the Me tab, reached as a user reaches them. */
abstract class MeScreenTest : AppTest() {
    lateinit var activity: FragmentActivity

    /** Starts the app (logged in), opens the Me tab and taps [label] there; "设置" is the gear at its top. */
    fun fromMe(label: String) {
        activity = startMain()
        waitUntil("the main screen") { (activity.currentScreen() as? MainFragment)?.view != null }
        val main = screen() as MainFragment
        main.requireView().findViewById<View>(R.id.menu_me).performClick()
        waitUntil("the Me tab") { main.childFragmentManager.fragments.any { it is MeFragment && it.isResumed } }
        val me = main.childFragmentManager.fragments.first { it is MeFragment }.requireView()
        if (label == "设置") ((me.findViewById<ViewGroup>(R.id.me_scroll).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        else me.tap(label)
    }

    fun screen(): Fragment = activity.currentScreen()!!

    /** The screen once it is of type T (navigation and lazy loads run on the main looper). */
    inline fun <reified T : Fragment> on(): T {
        waitUntil("${T::class.java.simpleName} shown") { screen() is T && screen().view != null }
        return screen() as T
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The popup shown last (the app's confirm popups). */
    fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** The text view that reads [text], under this view. */
    fun View.text(text: String): TextView = findText(this, text) ?: throw AssertionError("no \"$text\" shown")

    private fun findText(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the control that shows [text] (the text itself or the row around it). */
    fun View.tap(text: String) {
        var v: View = text(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }
}
