/*
 * Covers inviting someone to an activity from three starting points: home's 邀约 button, the card
 * pages reached through 心动时刻, and a profile's activity list. Each flow is checked where it ends,
 * either ActivityPayFragment carrying the chosen user and time or the mutual-like page.
 * inviteFromHome is the shared path: it makes a mutual pair, walks from home to the heartbeat
 * list, taps 邀约 on the invitee, and finishes with agreeToTheRules, which must run only after a
 * rules dialog has been opened. Payment results are read back from the server's order record once
 * the Alipay choice has answered with a failure toast.
 */
package bj.android.jetpackmvvm.home

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment
import bj.android.jetpackmvvm.ui.fragment.im.TouchingMomentFragment
import bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment
import bj.android.jetpackmvvm.ui.fragment.tree.ActivityListFragment
import bj.android.jetpackmvvm.ui.fragment.tree.TreeArrFragment
import bj.android.jetpackmvvm.ui.popwindows.TouChingRegulationPopwindows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J17-J19: 心动时刻 from home, the card pages, choosing an activity, and placing an invitation order. */
class InviteJobsTest : HomeAreaTest() {

    /** Agrees to the rules once their countdown has run. */
    private fun agreeToTheRules() {
        // The rules arrive as a TouChingRegulationPopwindows dialog, and the latest dialog is only
        // taken once it has that type.
        settle("the rules") { ShadowDialog.getLatestDialog() is TouChingRegulationPopwindows }
        val rules: Dialog = ShadowDialog.getLatestDialog()
        // The confirm button shows the agreement text only after its countdown, so the click waits
        // for that text; this settle is given a 500 ms Duration.
        settle("the countdown", Duration.ofMillis(500)) { rules.findViewById<TextView>(R.id.confirm_tv).text.toString() == "我已知晓且同意活动规则" }
        rules.findViewById<View>(R.id.confirm_tv).performClick()
    }

    /**
     * From home: 邀约 on the one-time activity 1 (first backing out of 心动时刻 once to home, which
     * stays, when [backFirst]), then 邀约 on the heartbeat row of invitee.
     */
    private fun inviteFromHome(inviter: UserInfo, invitee: UserInfo, backFirst: Boolean = false): MainActivity {
        // The pair must like each other first, so that the invitee is the single row the heartbeat
        // list is expected to show.
        mutual(inviter, invitee)
        val activity = openHome(inviter)
        // Activity "1" is found by id, so its row position does not depend on the list's order.
        val position = homeAdapter(activity).data.indexOfFirst { it.id == "1" }
        homeList(activity).row(position).findViewById<View>(R.id.yaoyue_tv).performClick()
        // With backFirst, the test leaves 心动时刻 by its back button, gives home 500 ms with an
        // always-true condition, checks MainFragment is still current, and taps 邀约 on the same row
        // again.
        if (backFirst) {
            activity.screen<TouchingMomentFragment>().requireView().findViewById<View>(R.id.back_iv).performClick()
            activity.screen<MainFragment>()
            settle("home to stay", Duration.ofMillis(500)) { true }
            assertTrue(activity.currentScreen() is MainFragment)
            homeList(activity).row(position).findViewById<View>(R.id.yaoyue_tv).performClick()
        }

        val touching = activity.screen<TouchingMomentFragment>()
        // Both the one-row heartbeat list and the ViewModel's detailBean must be ready before the
        // row's invite button is tapped.
        settle("the heartbeat list and the activity") { touching.adapter.itemCount == 1 && touching.mViewModel.detailBean != null }
        assertEquals("${invitee.id}", touching.adapter.data[0].user.id)
        touching.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.yaoyue_tv).performClick()
        agreeToTheRules()
        return activity
    }

    @Test
    fun invitingFromHomeOpensThePaymentForTheChosenUserAndTime() {
        val inviter = newUser()
        val invitee = newUser()
        val pay = inviteFromHome(inviter, invitee, backFirst = true).screen<ActivityPayFragment>()

        assertEquals("${invitee.id}", pay.user_id)
        assertEquals("101", pay.activity_time_id)
        assertEquals("周末徒步相亲局", pay.mDatabind.activityNameTv.text.toString())
    }

    @Test
    fun payingForAnInvitationPlacesTheOrderAndTheUnpaidAnswerLeavesItUnpaid() {
        val inviter = newUser()
        val invitee = newUser()
        val pay = inviteFromHome(inviter, invitee).screen<ActivityPayFragment>()

        // A fresh phone means the code read from server.smsCode belongs to this request only.
        val phone = newPhone()
        pay.mDatabind.phoneEdt.setText(phone)
        pay.mDatabind.payCodeTv.performClick()
        settle("the code") { server.smsCode(phone) != null }
        pay.mDatabind.codeEdt.setText(server.smsCode(phone))
        pay.mDatabind.trueNameEdt.setText("张三")
        pay.mDatabind.idCardEdt.setText(idNumber(inviter))
        pay.mDatabind.allLayout.performClick()
        pay.requireView().withText("支付").performClick()

        // The order is placed, then paid with Alipay, whose stand-in answers unpaid.
        settle("the pay choice") { pay.touchingPayPopwindows?.isShowing == true }
        // confirm_tv in the pay popup sends the payment, whose answer is the 支付失败 toast.
        tapInPopup(R.id.confirm_tv)
        settle("the payment answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The order is read by the trade number the pay page holds; it stays unpaid with status 0
        // and is_pay 0, and its price string is 398.00.
        val order = order(pay.trade_no, inviter)
        assertEquals(0, order["status"].asInt)
        assertEquals(0, order["is_pay"].asInt)
        assertEquals("398.00", order["price"].asString)
        // The real name typed on the pay page is stored with the inviter's card data on the
        // server.
        assertEquals("张三", call("user/get-card", token = inviter.token).getAsJsonObject("data")["real_name"].asString)
    }

    @Test
    fun likingACardPageThatLikedYouOpensTheMutualLikePage() {
        val user = newUser()
        val other = newUser()
        // Before user opens home, the other user is edited to sex 2 and sends user a like with
        // is_super 0.
        call("user/edit", mapOf("sex" to "2"), other.token)
        call("relation/like", mapOf("id" to "${user.id}", "is_super" to "0"), other.token)
        val activity = openHome(user)
        val position = homeAdapter(activity).data.indexOfFirst { it.id == "1" }
        homeList(activity).row(position).findViewById<View>(R.id.yaoyue_tv).performClick()
        // tou_tv on 心动时刻 opens the card pages, TreeArrFragment.
        activity.screen<TouchingMomentFragment>().requireView().findViewById<View>(R.id.tou_tv).performClick()

        val tree = activity.screen<TreeArrFragment>()
        settle("the cards") { tree.mViewModel.beckoningListBean != null }
        // Skip to the other user's card.
        var skips = 0
        // Each pass presses lokeIv and waits until either the pager's current item or the whole
        // list bean changes, since either can bring a new card; skips caps the loop at 100 presses
        // so it cannot run forever.
        while (skips++ < 100 && tree.mViewModel.beckoningListBean!!.items[tree.mDatabind.treeViewPager.currentItem].id != "${other.id}") {
            val before = tree.mDatabind.treeViewPager.currentItem to tree.mViewModel.beckoningListBean
            tree.mDatabind.lokeIv.performClick()
            settle("the next card") { (tree.mDatabind.treeViewPager.currentItem to tree.mViewModel.beckoningListBean) != before }
        }
        // likeIv is pressed on the other user's card, which must lead to BeckDetailFragment.
        tree.mDatabind.likeIv.performClick()

        activity.screen<BeckDetailFragment>()
        val into = call("conversation/into?id=${other.id}", token = user.token).getAsJsonObject("data")
        // Any of the four listed is_like values is accepted rather than one exact value.
        assertTrue(into["is_like"].asInt in listOf(2, 4, 5, 7))
    }

    @Test
    fun choosingAnActivityForAUserOpensItsDetailAndInvitesThemAtTheChosenTime() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val activity = openHome(inviter)
        // As a profile's 邀约 opens the list (CanInviteObserver), with the user to invite.
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // The list is opened with a ConverSationBus carrying 2 and the invitee's id, the user the
        // invitation is for.
        host.navController.navigate(R.id.action_otherUserDetailFragment_to_activityListFragment, Bundle().apply {
            putParcelable("ConverSationBus", ConverSationBus(2, "${invitee.id}"))
        })
        val list = activity.screen<ActivityListFragment>()
        settle("the activities") { list.adapter.data.isNotEmpty() }
        // The adapter holds days, each with items; group is the first day holding activity 2 and
        // child its index within that day, and they index the outer RecyclerView and then that
        // row's list_rv.
        val group = list.adapter.data.indexOfFirst { day -> day.items.any { it.activity.id == "2" } }
        val child = list.adapter.data[group].items.indexOfFirst { it.activity.id == "2" }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(group).findViewById<RecyclerView>(R.id.list_rv)
        rows.row(child).performClick()

        val detail = activity.screen<ActivityDeTailFragment>()
        // The user to invite is carried from the list into the detail page as user_id.
        assertEquals("${invitee.id}", detail.user_id)
        settle("the detail") { detail.mViewModel.detailBean != null }
        detail.mDatabind.commitTv.performClick()
        // Activity 2 has several times: the second one of the first day is chosen.
        val times = popup().contentView.findViewById<RecyclerView>(R.id.pop_right_rv)
        times.row(1).performClick()
        // After a time is chosen, the same rules dialog as in the home flow must be agreed to
        // before the pay page opens.
        agreeToTheRules()

        val pay = activity.screen<ActivityPayFragment>()
        assertEquals("${invitee.id}", pay.user_id)
        // The second time row of the first day maps to time id 202 on the pay page.
        assertEquals("202", pay.activity_time_id)
    }
}
