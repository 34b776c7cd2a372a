/*
 * Runs the order list reached from 我的 and 我的订单 against the test server. Each test creates an
 * invitation with mutual and invite, may mark it paid or agreed on the server first, opens the
 * matching OrderChildFragment, and presses a row's buttons; it then checks both the row's status
 * in the adapter and the server's order record. openOrders sets the activity field that later
 * steps use to reach other screens, so it must run before any of them. Rows are found by trade_no,
 * not by position, and the inviter and invitee each have their own order, the invitee's found
 * through inviteeOrder.
 */
package bj.android.jetpackmvvm.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment
import bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment
import bj.android.jetpackmvvm.ui.fragment.me.MeFragment
import bj.android.jetpackmvvm.ui.fragment.me.OrderChildFragment
import bj.android.jetpackmvvm.ui.fragment.me.OrderFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J20-J22: accepting an invitation, the order list and what its rows do, and after-sale. */
class OrderJobsTest : HomeAreaTest() {

    /**
     * Assigned only in openOrders; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** From home, through 我的 and 我的订单, to the page of orders with this status (-1 all). */
    private fun openOrders(user: UserInfo, status: Int = -1): OrderChildFragment {
        activity = openHome(user)
        val main = activity.currentScreen() as MainFragment
        // Selecting menu_me shows MeFragment as a child of MainFragment, and its view must exist
        // before the 我的订单 entry can be found in it.
        main.requireView().findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_me
        val me = main.childFragmentManager.fragments.first { it is MeFragment }
        settle("the me tab") { me.view != null }
        me.requireView().withText("我的订单").performClick()
        val orders = activity.screen<OrderFragment>()
        // OrderFragment holds one OrderChildFragment per status; the wait ends only once the one
        // for this status is on page 1 with data, for example status -1 for the all-orders page.
        settle("the orders") {
            orders.childFragmentManager.fragments.any { it is OrderChildFragment && it.status == status && it.page == 1 && it.adapter.data.isNotEmpty() }
        }
        return orders.childFragmentManager.fragments.first { it is OrderChildFragment && it.status == status } as OrderChildFragment
    }

    private fun OrderChildFragment.row(tradeNo: String): View =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).row(adapter.data.indexOfFirst { it.trade_no == tradeNo })

    /**
     * Reads the status from the adapter's data rather than the view, so it reflects what the page
     * last loaded or updated.
     */
    private fun OrderChildFragment.status(tradeNo: String) = adapter.data.first { it.trade_no == tradeNo }.status

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** An invitation paid and accepted, so both orders are confirmed (status 2); answers the inviter's order. */
    private fun confirmedOrder(inviter: UserInfo, invitee: UserInfo): String {
        // The steps run in this order: a type "2" invitation, marked paid on the server, then
        // order/agree, which takes the invitee's own order id rather than the inviter's trade
        // number.
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee, type = "2")
        server.markPaid(tradeNo)
        call("order/agree", mapOf("id" to inviteeOrder(invitee)), invitee.token)
        assertEquals(2, order(tradeNo, inviter)["status"].asInt)
        return tradeNo
    }

    @Test
    fun ordersAreListedByStatusAndPayingOneGetsTheUnpaidAnswer() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee, type = "2")
        val page = openOrders(inviter)
        assertEquals("待付款", page.row(tradeNo).text(R.id.state_tv))

        // On an unpaid row state_bt starts payment; confirm_tv in the popup sends it, and the
        // failure answer leaves is_pay at 0.
        page.row(tradeNo).findViewById<View>(R.id.state_bt).performClick()
        tapInPopup(R.id.confirm_tv)
        settle("the payment answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(0, order(tradeNo, inviter)["is_pay"].asInt)

        // Nothing has finished yet: the 已完成 page (status 2) is empty.
        activity.screen<OrderFragment>().requireView().withText("已完成").performClick()
        // The status 2 tab is found among OrderFragment's children once 已完成 is tapped; its
        // no_layout turns visible when its list is empty.
        val done = activity.screen<OrderFragment>().childFragmentManager.fragments.first { it is OrderChildFragment && it.status == 2 }
        settle("the finished orders") { done.view?.findViewById<View>(R.id.no_layout)?.visibility == View.VISIBLE }
    }

    @Test
    fun cancellingAnUnpaidOrderThenDeletingIt() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee, type = "2")
        val page = openOrders(inviter)

        // cancel_tv opens a popup whose album_tv confirms, after which the status must be 4 both
        // in the adapter and on the server.
        page.row(tradeNo).findViewById<View>(R.id.cancel_tv).performClick()
        tapInPopup(R.id.album_tv)
        settle("the cancel") { page.status(tradeNo) == 4 }
        assertEquals(4, order(tradeNo, inviter)["status"].asInt)

        // After the cancel, the same state_bt deletes the order: the row leaves the adapter and
        // page 1 of order/list no longer lists its trade number.
        page.row(tradeNo).findViewById<View>(R.id.state_bt).performClick()
        settle("the delete") { page.adapter.data.none { it.trade_no == tradeNo } }
        val left = call("order/list?page=1", token = inviter.token).getAsJsonObject("data").getAsJsonArray("items")
        assertFalse(left.any { it.asJsonObject["trade_no"].asString == tradeNo })
    }

    @Test
    fun cancellingAPaidOrderAsksToConfirmAndThenCancels() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee, type = "2")
        server.markPaid(tradeNo)
        val page = openOrders(inviter)
        // Once paid, state_bt shows 取消邀请 instead of the pay action.
        assertEquals("取消邀请", page.row(tradeNo).text(R.id.state_bt))

        page.row(tradeNo).findViewById<View>(R.id.state_bt).performClick()
        tapInPopup(R.id.album_tv)
        // The server refuses with 4004 and its warning; confirming cancels with confirm_repeat.
        settle("the warning") { page.orderCancelPopwindows?.isShowing == true }
        // While the warning is up the status is still 1, so the first cancel has not taken effect.
        assertEquals(1, order(tradeNo, inviter)["status"].asInt)
        assertTrue(popup().contentView.findViewById<TextView>(R.id.content_tv).text.contains("确定取消吗"))
        // A second album_tv, now in the warning popup, confirms, and only then does the status
        // become 4.
        tapInPopup(R.id.album_tv)
        settle("the cancel") { page.status(tradeNo) == 4 }
        assertEquals(4, order(tradeNo, inviter)["status"].asInt)
    }

    @Test
    fun rejectingAnInvitationEndsBothOrders() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee)
        val theirs = inviteeOrder(invitee)
        val page = openOrders(invitee)
        // The invitee works on their own order; on it cancel_tv is the reject button.
        assertEquals("拒绝邀请", page.row(theirs).text(R.id.cancel_tv))

        page.row(theirs).findViewById<View>(R.id.cancel_tv).performClick()
        tapInPopup(R.id.album_tv)
        settle("the reject") { page.status(theirs) == 4 }
        assertEquals(4, order(theirs, invitee)["status"].asInt)
        // Rejecting from the invitee's side moves both the invitee's and the inviter's order to
        // status 4.
        assertEquals(4, order(tradeNo, inviter)["status"].asInt)
    }

    @Test
    fun acceptingAnInvitationChecksTheIdentityAcceptsAndGetsTheUnpaidAnswer() {
        val inviter = newUser()
        val invitee = newUser()
        mutual(inviter, invitee)
        val tradeNo = invite(inviter, invitee)
        val theirs = inviteeOrder(invitee)
        val page = openOrders(invitee)
        assertEquals("接受并付款", page.row(theirs).text(R.id.state_bt))
        // On the invitee's row state_bt opens ReceiveInviteFragment, which takes phone, code, name
        // and ID number before 支付.
        page.row(theirs).findViewById<View>(R.id.state_bt).performClick()

        val accept = activity.screen<ReceiveInviteFragment>()
        val phone = newPhone()
        accept.mDatabind.phoneEdt1.setText(phone)
        accept.mDatabind.payCodeTv.performClick()
        settle("the code") { server.smsCode(phone) != null }
        accept.mDatabind.codeEdt1.setText(server.smsCode(phone))
        accept.mDatabind.trueNameEdt.setText("李四")
        accept.mDatabind.idCardEdt.setText(idNumber(invitee))
        accept.requireView().withText("支付").performClick()

        // Accepted; the invitee's half (AA) is paid with Alipay, whose stand-in answers unpaid.
        settle("the pay choice") { accept.touchingPayPopwindows?.isShowing == true }
        // is_ok is already 1 on both orders when the pay choice shows, so the accept is recorded
        // before payment, which then fails and leaves is_pay 0.
        assertEquals(1, order(theirs, invitee)["is_ok"].asInt)
        assertEquals(1, order(tradeNo, inviter)["is_ok"].asInt)
        tapInPopup(R.id.confirm_tv)
        settle("the payment answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals(0, order(theirs, invitee)["is_pay"].asInt)
    }

    @Test
    fun ratingAConfirmedOrder() {
        val inviter = newUser()
        val tradeNo = confirmedOrder(inviter, newUser())
        val page = openOrders(inviter)
        assertEquals("评价", page.row(tradeNo).text(R.id.state_bt))

        // In the rating popup order_estimate_tv3 and order_estimate_tv22 are tapped in turn, a
        // text is entered, and album_tv submits; the status then moves from 2 to 3.
        page.row(tradeNo).findViewById<View>(R.id.state_bt).performClick()
        tapInPopup(R.id.order_estimate_tv3)
        tapInPopup(R.id.order_estimate_tv22)
        popup().contentView.findViewById<EditText>(R.id.estimate_edt).setText("很开心")
        tapInPopup(R.id.album_tv)
        settle("the rating") { page.status(tradeNo) == 3 }
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast())
        assertEquals(3, order(tradeNo, inviter)["status"].asInt)
    }

    @Test
    fun anAfterSaleRequestNeedsAReasonAndIsSent() {
        val inviter = newUser()
        val tradeNo = confirmedOrder(inviter, newUser())
        val page = openOrders(inviter)
        page.row(tradeNo).findViewById<View>(R.id.cancel_tv).performClick()
        val back = activity.screen<CoupleBackFragment>()
        val view = back.requireView()
        val text = view.findViewById<EditText>(R.id.report_edt)

        // Submitting is tried three ways, each with its own toast: with nothing set, with text but
        // no reason, and with the 其他 reason but empty text.
        view.withText("提交").performClick()
        assertEquals("请选择填写反馈售后内容", ShadowToast.getTextOfLatestToast())
        text.setText("对方迟到")
        view.withText("提交").performClick()
        assertEquals("请选择反馈售后内容", ShadowToast.getTextOfLatestToast())
        view.withText("其他").performClick()
        text.setText("")
        view.withText("提交").performClick()
        assertEquals("请填写反馈售后内容", ShadowToast.getTextOfLatestToast())

        // With a reason and a text the request is sent; the page returns to OrderFragment, and
        // after_sale_status reads 0 on the server.
        view.withText("非本人原因造成爽约退款").performClick()
        text.setText("对方迟到")
        view.withText("提交").performClick()
        settle("the request") { ShadowToast.getTextOfLatestToast() == "感谢您的反馈！客服正在加急审核中" }
        activity.screen<OrderFragment>()
        assertEquals(0, order(tradeNo, inviter)["after_sale_status"].asInt)
    }
}
