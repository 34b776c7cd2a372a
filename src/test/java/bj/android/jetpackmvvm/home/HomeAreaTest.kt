package bj.android.jetpackmvvm.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.adapter.HomeAdapter
import bj.android.jetpackmvvm.ui.fragment.home.HomeFragment
import com.google.gson.JsonObject
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.job
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** What the home, invitation and order tests share: users who may invite each other, and moving through the screens. */
abstract class HomeAreaTest : AppTest() {

    /** a and b like each other and have chatted ten rounds, so either may invite the other. */
    fun mutual(a: UserInfo, b: UserInfo) {
        call("relation/like", mapOf("id" to "${b.id}", "is_super" to "0"), a.token)
        call("relation/like", mapOf("id" to "${a.id}", "is_super" to "0"), b.token)
        call("conversation/collect", mapOf("id" to "${b.id}", "num" to "10"), a.token)
    }

    /** a invites b to a time of an activity (type "1" AA, "2" a pays for both); answers a's order number. */
    fun invite(a: UserInfo, b: UserInfo, timeId: String = "101", type: String = "1"): String =
        call("order/activity", mapOf("activity_time_id" to timeId, "user_id" to "${b.id}", "type" to type), a.token)
            .getAsJsonObject("data")["trade_no"].asString

    /** An ID number with a right check digit, one per user. */
    fun idNumber(user: UserInfo): String {
        val body = "11010519900101" + "%03d".format(user.id % 1000)
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = body.indices.sumOf { (body[it] - '0') * w[it] }
        return body + "10X98765432"[sum % 11]
    }

    /** The order as its owner's order/detail answers it. */
    fun order(tradeNo: String, user: UserInfo): JsonObject =
        call("order/detail", mapOf("trade_no" to tradeNo), user.token).getAsJsonObject("data")

    /** The invitee's order that goes with the inviter's order tradeNo (the newest order in their list). */
    fun inviteeOrder(invitee: UserInfo): String =
        call("order/list?page=1", token = invitee.token).getAsJsonObject("data").getAsJsonArray("items")[0]
            .asJsonObject["trade_no"].asString

    /** Runs the main looper, moving its clock on, until [done] holds (requests answer, frames draw, timers tick). */
    fun settle(what: String, step: Duration = Duration.ofMillis(50), done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * The app started logged in as user, on the home tab with its list loaded: every page-1 load
     * answered (HomeFragment asks twice, lazyLoadData and onResume, and each answer resets the list).
     */
    fun openHome(user: UserInfo): MainActivity {
        loginAs(user)
        val activity = startMain()
        settle("the home list") {
            homeList(activity).adapter != null && homeAdapter(activity).itemCount > 0 &&
                home(activity).mViewModel.viewModelScope.coroutineContext.job.children.none()
        }
        return activity
    }

    fun home(activity: MainActivity): HomeFragment =
        activity.currentScreen()!!.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    fun homeList(activity: MainActivity): RecyclerView =
        home(activity).requireView().findViewById(R.id.home_recyclerView)

    /** The home list's own adapter (the list wraps it to add its load-more footer). */
    fun homeAdapter(activity: MainActivity): HomeAdapter =
        (homeList(activity) as SwipeRecyclerView).originAdapter as HomeAdapter

    /** The row at position of a list, scrolled to and laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits until the screen shown is a T and answers it. */
    inline fun <reified T : Fragment> MainActivity.screen(): T {
        settle("${T::class.java.simpleName}") { currentScreen() is T && currentScreen()!!.view != null }
        return currentScreen() as T
    }

    /** The first view under this one showing text. */
    fun View.withText(text: String): View = find(this) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no view shows $text")

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The popup shown last. */
    fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!

    /** Taps the view with this id in the popup shown last. */
    fun tapInPopup(id: Int) {
        popup().contentView.findViewById<View>(id).performClick()
    }
}
