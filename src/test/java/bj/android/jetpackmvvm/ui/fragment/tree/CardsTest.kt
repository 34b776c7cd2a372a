/*
 * Drives the card stack and another user's profile as one user. Each test makes users through the
 * SocialTest helpers, starts the app and opens the cards at a chosen woman, then clicks the card's
 * or profile's buttons. Results are read from three places: the server's like state through
 * isLike, the chat messages captured by chatSent, and toasts or popups for refused actions.
 * chatSent must be taken before the action whose messages it should capture.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.state.ResultState
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.StateMessage
import bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J29 the card stack, J30-J33 another user's profile: relations, invitation, certificates. */
class CardsTest : SocialTest() {

    /** The profile of the card on top, opened from its avatar. */
    private fun openProfile(activity: MainActivity, cards: BeckoningFileFragment): OtherUserDetailFragment {
        // The top card's avatar in the first row of beckRv opens the profile screen.
        cards.mDatabind.beckRv.row(0).findViewById<View>(R.id.head_iv).performClick()
        val profile = screen<OtherUserDetailFragment>(activity)
        // The profile is usable only once its detail request has settled to Success.
        settle("the profile") { profile.otherUserModel.otherUserDetail.value is ResultState.Success }
        return profile
    }

    private fun stateSent(sent: List<io.rong.imlib.model.Message>, to: UserInfo, status: String) =
        sent.any { it.targetId == to.id.toString() && (it.content as? StateMessage)?.updateLikeStatus == status }

    @Test
    fun skippingLeavesNoTraceAndALikeIsRecordedBothMoveToTheNextCard() {
        val first = woman()
        val second = woman()
        val me = newUser().also { realPerson(it) }
        val cards = openCards(start(me), first)

        // Skipping shows the second card at once, with no wait, and leaves the server untouched.
        cards.mDatabind.lokeIv.performClick()
        assertEquals(second.id.toString(), cards.current()!!.id)
        cards.mDatabind.likeIv.performClick()
        settle("the next card") { cards.current()?.id != second.id.toString() }

        // The skipped user stays at 0 while the liked one is at 1.
        assertEquals(0, isLike(me, first))
        assertEquals(1, isLike(me, second))
    }

    @Test
    fun likingSomeoneWhoLikedMeOpensTheMutualLikePage() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        // She likes this user first, so the like below makes the like mutual and opens
        // BeckDetailFragment.
        call("relation/like", mapOf("id" to me.id.toString(), "is_super" to "0"), her.token)
        val activity = start(me)
        val cards = openCards(activity, her)

        cards.mDatabind.likeIv.performClick()

        screen<BeckDetailFragment>(activity)
        // Any of 2, 4, 5 or 7 is accepted as a mutual-like value.
        assertTrue(isLike(me, her) in listOf(2, 4, 5, 7))
    }

    @Test
    fun fuHeAsksForTheFaceCheckFirstThenSendsItsWordsToTheOtherUser() {
        val her = woman()
        val me = newUser()
        val activity = start(me)
        val cards = openCards(activity, her)
        settle("the face service's token") { cards.access_token != null }

        cards.mDatabind.fuheIv.performClick()
        // This user is not yet a real person, so the first tap shows the face gate rather than the
        // words popup.
        assertNull(cards.userFuHePopwindows)
        passFaceCheck(activity, cards.truePopwindows!!)
        settle("the real-person mark") { CacheUtil.getUserDetail()?.is_real_person == 1 }
        assertEquals(1, (server.user(me.phone)!!["is_real_person"] as Number).toInt())

        // Capture starts before the second tap, so only messages from the 符合 words are checked.
        val sent = chatSent()
        cards.mDatabind.fuheIv.performClick()
        val words = cards.userFuHePopwindows!!.contentView
        words.findViewById<EditText>(R.id.self_edt).setText("我也爱爬山")
        words.findViewById<View>(R.id.send_tv).performClick()
        settle("the words") { sent.any { it.targetId == her.id.toString() && (it.content as? TextMessage)?.content == "我也爱爬山" } }
        // A sent 符合 leaves the relation at 6 on the server.
        assertEquals(6, isLike(me, her))
    }

    @Test
    fun aFaceCheckWithoutTheServiceTokenSaysSoAndPassesOnTheNextTry() {
        val her = woman()
        val me = newUser()
        val activity = start(me)
        val cards = openCards(activity, her)
        settle("the face service's token") { cards.access_token != null }
        cards.access_token = null // as if the token request had failed

        cards.mDatabind.fuheIv.performClick()
        passFaceCheck(activity, cards.truePopwindows!!)
        settle("the notice") { ShadowToast.getTextOfLatestToast() == "认证服务暂不可用，请稍后重试" }
        // The failed attempt must leave no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // The cards fragment is expected to fetch a token again after the failure, so the second
        // try can pass.
        settle("a new token") { cards.access_token != null }
        cards.mDatabind.fuheIv.performClick()
        passFaceCheck(activity, cards.truePopwindows!!)
        settle("the real-person mark") { CacheUtil.getUserDetail()?.is_real_person == 1 }
    }

    @Test
    fun withTheDaysAllowanceUsedTheCountdownShowsInsteadOfCards() {
        val me = newUser().also { realPerson(it) }
        // Eighteen likes to other women are made before the app opens. The test expects the one
        // like below to use up the day's allowance.
        repeat(18) {
            val her = newUser()
            call("user/edit", mapOf("sex" to "2"), her.token)
            call("relation/like", mapOf("id" to her.id.toString(), "is_super" to "0"), me.token)
        }
        val cards = openCards(start(me), woman())

        // The day's last card liked: the countdown shows, not an empty card whose avatar would open no one.
        cards.mDatabind.likeIv.performClick()
        // The countdown text must match hh:mm:ss, such as 05:12:30.
        settle("the countdown") { cards.requireView().findViewById<TextView>(R.id.time_tv12).text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        assertEquals(View.VISIBLE, cards.requireView().findViewById<View>(R.id.no_layout1).visibility)
        assertEquals(View.GONE, cards.mDatabind.beckRv.visibility)
    }

    @Test
    fun theCardsAvatarOpensTheProfileWhosePagesShowTheDetailsPostsAndCertificates() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val profile = openProfile(activity, openCards(activity, her))
        // The profile is laid out at a fixed size so its pager's child pages attach their views.
        profile.requireView().layOut()

        val details = profile.fragments[0] as OtherUserDetailChildeFragment
        settle("the details page") { details.view?.findViewById<TextView>(R.id.is_what_person_tv)?.text == "周末爬山" }
        // The tab row holding i_love_tv is two levels up. Tapping it moves to the posts page.
        profile.requireView().findViewById<View>(R.id.i_love_tv).let { (it.parent.parent as View).performClick() }
        val posts = profile.fragments[1] as OtherDtFragment
        settle("the posts page") {
            // Layout is repeated on each check, so the posts page's list is attached before its
            // item count is read.
            profile.requireView().layOut()
            posts.view?.findViewById<com.yanzhenjie.recyclerview.SwipeRecyclerView>(R.id.recyclerView)?.originAdapter?.itemCount == 1
        }

        details.requireView().findViewById<View>(R.id.renzheng_layout).performClick()
        val certificates = screen<InformationFragment>(activity)
        // The certificate page shows the last six digits of her phone as the name.
        assertEquals(her.phone.takeLast(6), certificates.requireView().findViewById<TextView>(R.id.information_name_tv).text.toString())
        certificates.requireView().findViewById<View>(R.id.back_iv).performClick()
        screen<OtherUserDetailFragment>(activity)
    }

    @Test
    fun likeAndUnlikeFromTheProfileReachTheServerAndTellTheChat() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val profile = openProfile(activity, openCards(activity, her))
        val sent = chatSent()

        profile.mDatabind.likeIv.performClick()
        // A like sets is_like to 1 on the profile bean and on the server, and sends status "0" to
        // her chat.
        settle("the like") { profile.otherUserModel.otherUserDetailBean.is_like == 1 }
        assertEquals(1, isLike(me, her))
        assertTrue(stateSent(sent, her, "0"))

        profile.mDatabind.likeIv.performClick()
        // Unliking asks for confirmation. album_tv in that popup confirms, which sets 0 and sends
        // status "1".
        profile.userRelievePopwindows!!.contentView.findViewById<View>(R.id.album_tv).performClick()
        settle("the unlike") { profile.otherUserModel.otherUserDetailBean.is_like == 0 }
        assertEquals(0, isLike(me, her))
        assertTrue(stateSent(sent, her, "1"))
    }

    @Test
    fun aFuHeFromTheProfileIsRecordedAndCannotBeRepeated() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val profile = openProfile(activity, openCards(activity, her))

        profile.mDatabind.fuheIv.performClick()
        val words = profile.userFuHePopwindows!!.contentView
        words.findViewById<EditText>(R.id.self_edt).setText("同样爱爬山")
        words.findViewById<View>(R.id.send_tv).performClick()
        settle("the 符合") { profile.otherUserModel.otherUserDetailBean.is_like == 6 }
        assertEquals(6, isLike(me, her))

        // Clearing the popup reference lets the checks below see whether either button opens a new
        // one.
        profile.userFuHePopwindows = null
        profile.mDatabind.fuheIv.performClick()
        profile.mDatabind.likeIv.performClick()
        // After a 符合, both buttons are refused with this toast. Neither popup opens and the server
        // keeps 6.
        assertEquals("你已经符合对方，不能进行此操作", ShadowToast.getTextOfLatestToast())
        assertNull(profile.userFuHePopwindows)
        assertNull(profile.userRelievePopwindows)
        assertEquals(6, isLike(me, her))
    }

    @Test
    fun onceTheyLikeEachOtherAndHaveTalkedTheProfileInvitesToAnActivity() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        call("relation/like", mapOf("id" to me.id.toString(), "is_super" to "0"), her.token)
        val activity = start(me)
        val profile = openProfile(activity, openCards(activity, her))
        profile.mDatabind.likeIv.performClick()
        settle("the mutual like") { profile.otherUserModel.otherUserDetailBean.is_like in listOf(2, 4, 5, 7) }
        // The conversation is recorded on the server as this user's, so the profile can offer the
        // invitation.
        call("conversation/collect", mapOf("id" to her.id.toString(), "num" to "10"), me.token)

        profile.requireView().withText("邀约").performClick()
        settle("the activity choice") { profile.activityListPopwindows?.isShowing == true }
        profile.activityListPopwindows!!.contentView.findViewById<View>(R.id.album_tv).performClick()

        screen<ActivityListFragment>(activity)
    }

    private fun View.layOut() {
        // Both sides are EXACTLY, so the view is sized to 1080 by 1920 whatever its content.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun View.withText(text: String): View {
        // Depth-first in child order, so the first matching TextView is returned.
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) {
            // A subtree without a match throws AssertionError. runCatching turns that into null so
            // the next child is searched.
            val found = runCatching { getChildAt(i).withText(text) }.getOrNull()
            if (found != null) return found
        }
        throw AssertionError("no view shows $text")
    }
}
