/*
 * Drives the home screen under Robolectric against the test server. Each test opens home as a new
 * user, acts on list rows or on ActivityDeTailFragment, and then checks both what the views show
 * and what the server returns for the same data. The private liked helper reads is_like from
 * activity/detail, so a toggle made in the UI is confirmed on the server and not only in the
 * adapter. Server-side setup such as server.endedActivity, mutual and invite runs before openHome
 * wherever the first list load or the notices must already include it.
 */
package bj.android.jetpackmvvm.home

import android.os.Bundle
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.adapter.ActivityDeTailAdapter
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J14-J16: the home activity list, liking an activity, and its detail page. */
class HomeJobsTest : HomeAreaTest() {

    /**
     * Returns is_like as an Int from the data object of activity/detail, read with the given
     * user's token; the tests expect 1 after a like and 0 after an unlike.
     */
    private fun liked(activityId: String, token: String): Int =
        call("activity/detail?id=$activityId", token = token).getAsJsonObject("data")["is_like"].asInt

    @Test
    fun homeListsTheServersActivitiesAndPullToRefreshReloadsThem() {
        val user = newUser()
        val activity = openHome(user)
        val list = homeList(activity)
        // Page 1 is fetched directly, so the expected row count and first name come from the
        // server rather than fixed values, and the adapter must hold exactly that page.
        val items = call("activity/list?page=1", token = user.token).getAsJsonObject("data").getAsJsonArray("items")
        assertEquals(items.size(), homeAdapter(activity).itemCount)
        assertEquals(items[0].asJsonObject["name"].asString, list.row(0).findViewById<TextView>(R.id.active_title_tv).text.toString())

        // An activity added on the server shows after a pull to refresh, which loads page 1 again.
        server.endedActivity()
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and invoked directly, which runs the same callback a pull would without
        // simulating the drag.
        val swipe = home(activity).requireView().findViewById<SwipeRefreshLayout>(R.id.home_swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // With, say, 10 rows before the refresh, the count must reach 11, and the new ended
        // activity is expected at index 10, the old size.
        settle("the refreshed list") { homeAdapter(activity).itemCount == items.size() + 1 }
        assertEquals("活动已结束", list.row(items.size()).findViewById<TextView>(R.id.state_tv).text.toString())
    }

    @Test
    fun likingAnActivityOnHomeTogglesItOnTheServer() {
        val user = newUser()
        val activity = openHome(user)
        val list = homeList(activity)
        val adapter = homeAdapter(activity)
        // The id is taken before any click so that the server check reads the same activity the
        // first row showed.
        val id = adapter.data[0].id

        // The first click must set the adapter's is_like() to 1 before the server is asked; the
        // second click on the same view must bring it back to 0, so the two clicks only pass in
        // this order.
        list.row(0).findViewById<android.view.View>(R.id.collect_iv).performClick()
        settle("the like") { adapter.data[0].is_like() == 1 }
        assertEquals(1, liked(id, user.token))

        list.row(0).findViewById<android.view.View>(R.id.collect_iv).performClick()
        settle("the unlike") { adapter.data[0].is_like() == 0 }
        assertEquals(0, liked(id, user.token))
    }

    @Test
    fun anActivitysDetailShowsItAndItsLikeTogglesOnTheServer() {
        val user = newUser()
        val activity = openHome(user)
        val adapter = homeAdapter(activity)
        val item = adapter.data[0]
        // Tapping the row itself, not one of its child views, opens the detail page for that item.
        homeList(activity).row(0).performClick()

        val detail = activity.screen<ActivityDeTailFragment>()
        // The name binding matching the tapped item shows the detail data has arrived before the
        // adapter count is checked.
        settle("the detail") { detail.mDatabind.nameTv.text.toString() == item.name }
        val pics = call("activity/detail?id=${item.id}", token = user.token).getAsJsonObject("data").getAsJsonArray("pics")
        // The cover row, then the pictures.
        assertEquals(pics.size() + 1, (detail.mDatabind.detailRv.adapter as ActivityDeTailAdapter).itemCount)

        detail.mDatabind.likeIv.performClick()
        // Here the like is confirmed only through the server, since the detail page's own state is
        // not read.
        settle("the like") { liked(item.id, user.token) == 1 }
        detail.mDatabind.likeIv.performClick()
        settle("the unlike") { liked(item.id, user.token) == 0 }
    }

    @Test
    fun invitingToAnEndedActivityIsRefused() {
        // The ended activity is created before home opens, so it is in the first list load, and
        // its row is located by id with indexOfFirst.
        val ended = server.endedActivity()
        val activity = openHome(newUser())
        val adapter = homeAdapter(activity)
        val position = adapter.data.indexOfFirst { it.id == ended }
        homeList(activity).row(position).findViewById<android.view.View>(R.id.yaoyue_tv).performClick()

        // The refusal is only a toast: no navigation follows, so the current screen is still
        // MainFragment.
        settle("the answer") { ShadowToast.getTextOfLatestToast() == "该活动已结束" }
        assertTrue(activity.currentScreen() is MainFragment)

        // The detail page refuses the invitation the same way.
        homeList(activity).row(position).performClick()
        val detail = activity.screen<ActivityDeTailFragment>()
        settle("the detail") { detail.mDatabind.stateTv.text.toString() == "活动已结束" }
        // The toast from the home list has the same text, so the shadow's record is cleared first;
        // otherwise the assertion would pass even if the detail page showed nothing.
        ShadowToast.reset()
        detail.mDatabind.commitTv.performClick()
        assertEquals("该活动已结束", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvitationNoticesDetailShowsTheOrderAndAcceptsIt() {
        val inviter = newUser()
        val invitee = newUser()
        // mutual and invite set up the relation and the invitation on the server, which produces
        // the activity notice read below.
        mutual(inviter, invitee)
        invite(inviter, invitee)
        val activity = openHome(invitee)
        val notice = call("notice/activity?page=1", token = invitee.token).getAsJsonObject("data")
            .getAsJsonArray("items")[0].asJsonObject
        // As the activity notices page (ActivityMsgFragment) opens it.
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // The bundle keys are user_id from the notice's user, detail_id, and id taken from
        // relation_id.
        host.navController.navigate(R.id.activityMsgFragment_to_activityDeTailFragment, Bundle().apply {
            putString("user_id", notice.getAsJsonObject("user")["id"].asString)
            putString("detail_id", notice["detail_id"].asString)
            putString("id", notice["relation_id"].asString)
        })

        val detail = activity.screen<ActivityDeTailFragment>()
        // The commit button's text is the signal that the order has loaded; at that point the
        // state text reads 待付款.
        settle("the order") { detail.mDatabind.commitTv.text.toString() == "接受邀请" }
        assertEquals("待付款", detail.mDatabind.stateTv.text.toString())
        detail.mDatabind.commitTv.performClick()
        // Accepted; the invitee's half (AA) is theirs to pay.
        settle("the accepted order") { detail.mDatabind.commitTv.text.toString() == "去付款" }
        // is_ok of 1 on the invitee's order confirms that the accept reached the server.
        assertEquals(1, order(notice["detail_id"].asString, invitee)["is_ok"].asInt)
    }
}
