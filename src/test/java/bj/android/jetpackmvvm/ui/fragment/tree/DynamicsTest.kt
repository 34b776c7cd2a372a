/*
 * Drives the app in Robolectric as a signed-in user against the test server. It covers a post's
 * detail with its comments and likes, reporting a post, publishing and deleting posts in the
 * attractiveness space, and deleting a post from the user's own profile page. Tests create their
 * users on the server first, then start MainActivity with start() and move between screens by
 * clicking views and waiting with settle() and screen(). Outcomes are checked both in the
 * fragments' adapters and views and by reading the server back through posts() and comments(). The
 * private helpers openPost, openReport, openSpace and fillPost each return the screen that the
 * next steps act on.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment
import bj.android.jetpackmvvm.ui.fragment.me.FirstAttractiveSpaceFragment
import bj.android.jetpackmvvm.ui.fragment.me.UserDtFragment
import bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J34 a post's detail and comments, J35 reports, J36 publishing, J37 the attractiveness space, J38 my dynamics. */
class DynamicsTest : SocialTest() {

    /** The detail of the first post of [her] card, opened from the card. */
    private fun openPost(activity: MainActivity, her: UserInfo): DtDetailFragment {
        // openCards has already asserted that her card is first, so row 0 is her card.
        val card = openCards(activity, her).mDatabind.beckRv.row(0)
        val posts = card.findViewById<RecyclerView>(R.id.include_recyclerview)
        // woman() published exactly one post for her, so the card's post list should settle at one
        // row.
        settle("the card's posts") { posts.adapter?.itemCount == 1 }
        posts.row(0).findViewById<View>(R.id.message_tv).performClick()
        val detail = screen<DtDetailFragment>(activity)
        // Her post has no comments yet, so a visible empty-list layout shows that the comment load
        // has finished before the detail is returned.
        settle("the comments") { detail.requireView().findViewById<View>(R.id.no_layout).visibility == View.VISIBLE }
        return detail
    }

    /**
     * Reads the first page of a post's comments as the given user and returns the items array, so
     * size() 0 means the server stored none.
     */
    private fun comments(post: String, token: String) =
        call("posts/comment-list?page=1&id=$post", token = token)["data"].asJsonObject["items"].asJsonArray

    /**
     * Reads the first page of the given user's own posts with that user's token; in these tests
     * the user has at most one post, so index 0 is that post.
     */
    private fun posts(of: UserInfo) = call("posts/list?page=1&id=${of.id}", token = of.token)["data"].asJsonObject["items"].asJsonArray

    @Test
    fun aCommentAndALikeOnAPostReachTheServerAndShow() {
        val her = woman()
        // The viewer is marked as a real person on the server before start(), which waits until
        // the user's details have been read.
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val detail = openPost(activity, her)
        // bean is the post that the detail shows; its id is what the comment-list call is asked
        // about.
        val post = detail.bean!!.id

        detail.mDatabind.sendEdt.setText("真美")
        detail.mDatabind.sendIv.performClick()
        // Waiting on the adapter means the send has completed before the server's list is read.
        settle("the comment") { detail.dtDetailFragmentAdapter.data.any { it.content == "真美" } }
        assertEquals("真美", comments(post, me.token)[0].asJsonObject["content"].asString)
        // msgTv is the comment count, which goes from zero to one with this first comment.
        assertEquals("1", detail.mDatabind.msgTv.text.toString())

        // The post's like is checked on screen and through like_num in the author's own post list.
        detail.mDatabind.dzTv.performClick()
        settle("the like") { detail.mDatabind.dzTv.text.toString() == "1" }
        assertEquals(1, posts(her)[0].asJsonObject["like_num"].asString.toInt())

        // The comment's like, then its author's profile and back: the post comes back as it was.
        val rows = detail.requireView().findViewById<RecyclerView>(R.id.dt_recyclerView)
        // In a comment row, comment_num acts as that comment's like button, so is_like on the
        // adapter's entry becomes 1.
        rows.row(0).findViewById<View>(R.id.comment_num).performClick()
        settle("the comment's like") { detail.dtDetailFragmentAdapter.data[0].is_like == 1 }
        // Opening the commenter's profile and pressing back returns to the detail, and the like
        // and counters are then checked again.
        rows.row(0).findViewById<View>(R.id.child_head_iv).performClick()
        screen<OtherUserDetailFragment>(activity).requireView().findViewById<View>(R.id.back_iv).performClick()
        // The wait needs the same detail fragment back on top, with a view again and its one
        // comment reloaded, before the counts are compared.
        settle("the post again") { activity.currentScreen() == detail && detail.view != null && detail.dtDetailFragmentAdapter.data.size == 1 }
        assertEquals(1, detail.dtDetailFragmentAdapter.data[0].is_like)
        assertEquals("1", detail.mDatabind.dzTv.text.toString())
        assertEquals("1", detail.mDatabind.msgTv.text.toString())
    }

    @Test
    fun anEmptyCommentIsRefused() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val detail = openPost(start(me), her)

        // Whitespace-only text is expected to count as empty, so the app shows the toast and the
        // server's comment list stays empty.
        detail.mDatabind.sendEdt.setText("   ")
        detail.mDatabind.sendIv.performClick()

        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, comments(detail.bean!!.id, me.token).size())
    }

    /** The report screen for [her] post, from the post detail's menu. */
    private fun openReport(activity: MainActivity, her: UserInfo): ReportFragment {
        val detail = openPost(activity, her)
        // The title bar's right icon opens a popup whose report item leads to ReportFragment.
        detail.requireView().findViewById<View>(R.id.title_right_iv).performClick()
        detail.reportPopwindows!!.contentView.findViewById<View>(R.id.report_tv).performClick()
        return screen(activity)
    }

    @Test
    fun aReportWithReasonsAndWordsReachesTheServer() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val report = openReport(activity, her)

        // Two reasons plus typed words: the server should get the reasons' texts joined by ';',
        // then ':' and the words, as in reason1;reason2:words.
        report.mDatabind.radioButton1.performClick()
        report.mDatabind.radioButton2.performClick()
        report.mDatabind.reportEdt.setText("广告")
        report.mDatabind.submitTv.performClick()

        // Filters by the viewer's id because other reports may be on the server; the last matching
        // report is the one checked.
        settle("the report") { server.reports().any { it["user_id"] == me.id.toString() } }
        val received = server.reports().last { it["user_id"] == me.id.toString() }
        // The report carries its kind and an id equal to her only post's id.
        assertEquals("posts/report", received["type"])
        assertEquals(posts(her)[0].asJsonObject["id"].asString, received["id"])
        assertEquals("发布不适当内容（涉黄、谣言、违法等）;存在欺诈骗钱行为:广告", received["content"])
        // Submitting should close the report screen and return to the detail; screen() fails by
        // timeout if it does not.
        screen<DtDetailFragment>(activity)
    }

    @Test
    fun aReportNeedsWordsAndAReasonAndTakesThreeReasonsAtMost() {
        val her = woman()
        val me = newUser().also { realPerson(it) }
        val report = openReport(start(me), her)

        // One reason checked but no words: the words check fires.
        report.mDatabind.radioButton1.performClick()
        report.mDatabind.submitTv.performClick()
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast())

        // A second click on reason 1 unchecks it, so with words now typed the missing-reason check
        // fires.
        report.mDatabind.radioButton1.performClick()
        report.mDatabind.reportEdt.setText("广告")
        report.mDatabind.submitTv.performClick()
        assertEquals("请选择举报行为", ShadowToast.getTextOfLatestToast())

        // From none checked, three clicks check three reasons; the fourth is refused with a toast
        // and stays unchecked.
        listOf(report.mDatabind.radioButton1, report.mDatabind.radioButton2, report.mDatabind.radioButton3).forEach { it.performClick() }
        report.mDatabind.radioButton4.performClick()
        assertEquals("举报原因最多三条", ShadowToast.getTextOfLatestToast())
        assertTrue(report.mDatabind.radioButton3.isChecked)
        assertEquals(false, report.mDatabind.radioButton4.isChecked)

        // None of the refused submits may have reached the server.
        assertTrue(server.reports().none { it["user_id"] == me.id.toString() })
    }

    /** The attractiveness space from the Me tab (the topic intro first, the first time). */
    private fun openSpace(activity: MainActivity): AttractiveSpaceFragment {
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_me
        // The Me page is ready once some view under me_scroll has exactly the orders text.
        settle("the Me page") { activity.findViewById<View>(R.id.me_scroll)?.withText("我的订单") != null }
        val orders = activity.findViewById<View>(R.id.me_scroll).withText("我的订单")!!
        val parent = orders.parent as ViewGroup
        // The space entry is found as the sibling just before the orders entry in the same parent,
        // so reordering the Me page breaks this helper.
        parent.getChildAt(parent.indexOfChild(orders) - 1).performClick()
        // For a new user the intro screen comes first, and its enter button leads to the space.
        val intro = screen<FirstAttractiveSpaceFragment>(activity)
        intro.requireView().withText("进入")!!.performClick()
        return screen(activity)
    }

    /** The publishing screen from the space, with [words] typed, the first topic and a camera photo. */
    private fun fillPost(activity: MainActivity, space: AttractiveSpaceFragment, words: String, photo: Boolean): SendDtFragment {
        (space.requireView() as ViewGroup).getChildAt(2).performClick()
        // The space's root child at index 2 is the publish entry; the topics load after the screen
        // opens, so the wait needs one row before topic 0 is picked.
        val send = screen<SendDtFragment>(activity)
        send.requireView().findViewById<EditText>(R.id.send_dt_edt).setText(words)
        val topics = send.requireView().findViewById<RecyclerView>(R.id.bottom_rv)
        settle("the topics") { topics.adapter!!.itemCount > 0 }
        topics.row(0).findViewById<View>(R.id.label_tv).performClick()
        // With a photo, the first picture slot opens a camera-or-album popup; choosing the camera
        // hands over to takePhoto, and the wait ends when the first slot's entry is non-empty.
        if (photo) {
            send.requireView().findViewById<RecyclerView>(R.id.phone_rv).row(0).findViewById<View>(R.id.image_iv).performClick()
            send.photoOrAlbumPopwindows!!.contentView.findViewById<View>(R.id.photo_tv).performClick()
            takePhoto(activity)
            settle("the upload") { send.phoneAdapter.data[0].isNotEmpty() }
        }
        return send
    }

    @Test
    fun aPostPublishedFromTheSpaceIsListedThereAndDeletedFromIt() {
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val space = openSpace(activity)

        val send = fillPost(activity, space, "今天的晚霞", photo = true)
        // right_tv publishes; the server lists the user's one post once it is stored.
        send.requireView().findViewById<View>(R.id.right_tv).performClick()
        settle("the post") { posts(me).size() == 1 }
        val published = posts(me)[0].asJsonObject
        assertEquals("今天的晚霞", published["content"].asString)
        // The stored picture name is expected to end in androidsendactivity.jpg, whatever file the
        // camera answer gave.
        assertTrue(published["pics"].asJsonArray[0].asString.endsWith("androidsendactivity.jpg"))
        assertTrue(published["topic"].asJsonObject["name"].asString.isNotEmpty())

        val back = screen<AttractiveSpaceFragment>(activity)
        val rows = back.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        settle("the listed post") { back.adapter.data.size == 1 }
        // On one's own post, the more menu's report_tv item reads as delete and removes the post.
        rows.row(0).findViewById<View>(R.id.more_iv).performClick()
        assertEquals("删除", back.reportPopwindows!!.contentView.findViewById<TextView>(R.id.report_tv).text.toString())
        back.reportPopwindows!!.contentView.findViewById<View>(R.id.report_tv).performClick()
        settle("the deletion") { back.adapter.data.isEmpty() }
        assertEquals(0, posts(me).size())
        // Deleting leaves the user on the space.
        assertTrue(activity.currentScreen() is AttractiveSpaceFragment)
    }

    @Test
    fun aPostNeedsWordsAndAPicture() {
        val me = newUser().also { realPerson(it) }
        val activity = start(me)
        val space = openSpace(activity)

        // Blank words and no photo: the words check fires first, the photo check fires once words
        // are typed, and nothing is published either time.
        val send = fillPost(activity, space, "  ", photo = false)
        send.requireView().findViewById<View>(R.id.right_tv).performClick()
        assertEquals("请分享你的好心情", ShadowToast.getTextOfLatestToast())

        send.requireView().findViewById<EditText>(R.id.send_dt_edt).setText("今天的晚霞")
        send.requireView().findViewById<View>(R.id.right_tv).performClick()
        assertEquals("请分享你的漂亮照片", ShadowToast.getTextOfLatestToast())
        assertEquals(0, posts(me).size())
    }

    @Test
    fun myDynamicsPageOfMyProfileListsMyPostAndDeletesIt() {
        val me = newUser().also { realPerson(it) }
        // The post is created directly through the server before start(), so the profile lists it
        // without using the publish screen.
        call("posts/publish", mapOf("content" to "山顶的云", "pics" to "${server.url()}a/b.jpg"), me.token)
        val activity = start(me)
        activity.findViewById<BottomNavigationView>(R.id.mainBottom).selectedItemId = R.id.menu_me
        settle("the Me page") { activity.findViewById<View>(R.id.commit_tv) != null }
        // The profile entry is the sibling just before commit_tv in its parent.
        val tip = activity.findViewById<View>(R.id.commit_tv)
        (tip.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(tip) - 1) }.performClick()
        val info = screen<UserInfoFragment>(activity)
        info.requireView().findViewById<View>(R.id.i_love_tv).performClick()
        // mine is a lambda so that each call searches the child fragments again, because
        // UserDtFragment may not be attached until the switch takes effect.
        val mine = { info.childFragmentManager.fragments.filterIsInstance<UserDtFragment>().firstOrNull() }
        settle("my posts") { mine()?.userAdapter?.data?.size == 1 }

        val page = mine()!!
        page.requireView().findViewById<RecyclerView>(R.id.dt_recyclerView).row(0).findViewById<View>(R.id.more_iv).performClick()
        // On one's own post this popup item deletes it, as it does on the space.
        page.reportPopwindows!!.contentView.findViewById<View>(R.id.report_tv).performClick()
        settle("the deletion") { page.userAdapter.data.isEmpty() }
        assertEquals(0, posts(me).size())
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose text equals the argument exactly, or null if none does.
     */
    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }
}
