/*
 * Tests the Me tab's relation lists and the mutual-like page against the test server. Each test
 * creates users and records relations through server calls: visits through user/other and likes
 * through relation/like. It then opens the lists screen from the Me tab's counter row and waits
 * for nicknames in each tab's child fragment. Rows are matched by any TextView text in a page's
 * view tree. Recreating the activity checks that a list and a liked user's profile rebuild their
 * content.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.databinding.BeckdetailfragmentBinding
import bj.android.jetpackmvvm.databinding.BeckoningfragmentBinding
import bj.android.jetpackmvvm.databinding.FragmentMeBinding
import bj.android.jetpackmvvm.ui.adapter.LikeAdapter
import bj.android.jetpackmvvm.ui.fragment.tree.OtherDtFragment
import bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailChildeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.robolectric.Shadows.shadowOf

/** J42 the heart-status lists, J43 the mutual-like page. */
class HeartStatusTest : MeTest() {

    /**
     * Sends a plain like (is_super 0) from one user to another, authenticated with the liker's
     * token.
     */
    private fun like(from: UserInfo, to: UserInfo) = call("relation/like", mapOf("id" to to.id.toString(), "is_super" to "0"), from.token)

    /**
     * Tapping numLayout on the Me tab opens BeckoningFragment, and screen() waits until it is
     * current.
     */
    private fun openLists(user: UserInfo): BeckoningFragment {
        (openMe(user).mDatabind as FragmentMeBinding).numLayout.performClick()
        return screen()
    }

    /** Every text the view shows, rows of its lists included. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * Taps a tab header and takes the first child fragment of type T, which must exist right after
     * the tap or first() throws. It then waits until that page's view shows name.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> BeckoningFragment.tab(tap: View, name: String): T {
        tap.performClick()
        val page = childFragmentManager.fragments.filterIsInstance<T>().first()
        waitUntil("$name in the list") { page.view?.let { texts(it).contains(name) } == true }
        return page
    }

    @Test
    fun listsAreFilledFromStoredRelations() {
        val me = newUser()
        val (visitor, liked, fan, mutual) = List(4) { newUser() }
        // Opening my profile with the visitor's token records the visit that the fkTv list must
        // show.
        call("user/other?id=${me.id}", null, visitor.token)
        like(me, liked)
        like(fan, me)
        like(me, mutual)
        like(mutual, me)
        val lists = openLists(me)
        val tabs = lists.mDatabind as BeckoningfragmentBinding
        assertEquals(View.VISIBLE, lists.requireView().findViewById<View>(R.id.love_v).visibility)
        assertEquals(View.VISIBLE, lists.requireView().findViewById<View>(R.id.f_love_v).visibility)
        lists.tab<VisitorFragment>(tabs.fkTv, visitor.nickname)
        val iLike = lists.tab<IikeFragment>(tabs.iLoveTv, liked.nickname)
        assertTrue(!texts(iLike.requireView()).contains(mutual.nickname))
        lists.tab<BeckoningChildFragment>(tabs.loveTv, fan.nickname)
        val each = lists.tab<IikeFragmentTwo>(tabs.fLoveTv, mutual.nickname)
        // 发消息 on a mutual row opens the chat with that user.
        each.requireView().findViewById<View>(R.id.send_tv).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        // The chat is started with the mutual user's id as targetId and their nickname as title.
        assertEquals(mutual.id.toString(), chat.getStringExtra("targetId"))
        assertEquals(mutual.nickname, chat.getStringExtra("title"))
    }

    /**
     * Nicknames in adapter order; callers sort both sides, since the order is not checked.
     */
    private fun names(list: LikeAdapter) = list.data.map { it.user.nickname }

    @Test
    fun likedListsPageThroughEveryUser() {
        val me = newUser()
        // Twenty-one liked users fill the list in pages of 10: 10 at first, 20 after one scroll to
        // the end, 21 after a second.
        val liked = List(21) { newUser().also { like(me, it) } }
        // These 11 users are liked by me too, but the liked list is later expected to hold only
        // the 21 one-way users.
        val mutual = List(11) { newUser().also { like(me, it); like(it, me) } }
        val lists = openLists(me)
        val tabs = lists.mDatabind as BeckoningfragmentBinding
        tabs.iLoveTv.performClick()
        // The tab's page may be nested, so all() searches the whole fragment tree, and waitFor
        // returns the view once it exists.
        val rows = waitFor { all(lists.childFragmentManager.fragments).filterIsInstance<IikeFragment>().firstOrNull()?.view }
            .findViewById<SwipeRecyclerView>(R.id.recyclerView)
        val adapter = rows.originAdapter as LikeAdapter
        waitUntil("the first page") { adapter.data.size == 10 }
        rows.scrollToEnd()
        waitUntil("the second page") { adapter.data.size == 20 }
        rows.scrollToEnd()
        waitUntil("the third page") { adapter.data.size == 21 }
        assertEquals(liked.map { it.nickname }.sorted(), names(adapter).sorted())

        tabs.fLoveTv.performClick()
        val each = waitFor { all(lists.childFragmentManager.fragments).filterIsInstance<IikeFragmentTwo>().firstOrNull() }
        // Eleven mutual users give a first page of 10, then 11 after one scroll.
        waitUntil("the first page") { each.likeAdapter.data.size == 10 }
        each.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).scrollToEnd()
        waitUntil("the second page") { each.likeAdapter.data.size == 11 }
        assertEquals(mutual.map { it.nickname }.sorted(), names(each.likeAdapter).sorted())

        // Turned, the screen is made again: each list comes back with its own users.
        main.recreate()
        // activity is reassigned from main.get() so the lookups below use the recreated instance.
        activity = main.get()
        val again = screen<BeckoningFragment>()
        // single() needs exactly one IikeFragmentTwo in the rebuilt tree, so the restored screen
        // holds no duplicate page.
        val shown = all(again.childFragmentManager.fragments).filterIsInstance<IikeFragmentTwo>().single()
        waitUntil("the mutual list again") { shown.view?.let { texts(it).contains(mutual[0].nickname) } == true }
    }

    /** J30: the profile of a liked user, opened from 我喜欢的, turned on its posts page. */
    @Test
    fun aTurnedProfileShowsItsPostsAndDetailsAgain() {
        val me = newUser()
        val her = newUser()
        // The brief set here is what the details page must show after recreation, and the one post
        // gives the posts page a single row.
        call("user/edit", mapOf("brief" to "周末爬山"), her.token)
        call("posts/publish", mapOf("content" to "山顶的云", "pics" to "${server.url()}a/b.jpg"), her.token)
        like(me, her)
        val lists = openLists(me)
        val iLike = lists.tab<IikeFragment>((lists.mDatabind as BeckoningfragmentBinding).iLoveTv, her.nickname)
        // Tapping the liked list's first row opens that user's profile.
        iLike.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = screen<bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment>()
        waitUntil("the profile") { profile.childFragmentManager.fragments.isNotEmpty() }
        // The tap goes to the grandparent of i_love_tv, which turns the profile to its posts page;
        // that page must then be resumed.
        profile.requireView().findViewById<View>(R.id.i_love_tv).let { (it.parent.parent as View).performClick() }
        waitUntil("the posts page") { profile.childFragmentManager.fragments.any { it is OtherDtFragment && it.isResumed } }

        main.recreate()
        activity = main.get()
        val again = screen<bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment>()
        // Finds a child of the recreated profile by class, or null until it exists.
        fun <T> page(type: Class<T>) = again.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        waitUntil("the posts again") {
            // An item count of 1 matches the single post published above.
            page(OtherDtFragment::class.java)?.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)?.originAdapter?.itemCount == 1
        }
        // The grandparent of fk_tv turns the profile to its details page.
        again.requireView().findViewById<View>(R.id.fk_tv).let { (it.parent.parent as View).performClick() }
        waitUntil("the details again") {
            page(OtherUserDetailChildeFragment::class.java)?.view?.findViewById<TextView>(R.id.is_what_person_tv)?.text == "周末爬山"
        }
    }

    @Test
    fun mutualLikePageOpensTheChat() {
        val me = newUser()
        val fan = newUser()
        // With only this like, the fan is the only row of the 喜欢我 list.
        like(fan, me)
        val lists = openLists(me)
        val likesMe = lists.tab<BeckoningChildFragment>((lists.mDatabind as BeckoningfragmentBinding).loveTv, fan.nickname)
        // The list's type-2 action opens the mutual-like page. No row of 喜欢我 shows the send
        // button that reports type 2 (LikeAdapter shows it only under 互相喜欢), so it is called
        // as that button would; the tree reaches this page by a real like (home's tests).
        @Suppress("UNCHECKED_CAST")
        val action = LikeAdapter::class.java.getDeclaredField("collectAction").apply { isAccessible = true }
            .get(likesMe.likeAdapter) as (Int, Int) -> Unit
        // 0 is the fan's row, the only one here, and 2 is the type the action is given.
        action(0, 2)
        val page = screen<BeckDetailFragment>()
        // The congratulation line is built from the fan's nickname.
        assertEquals("恭喜您和${fan.nickname}互相喜欢！", page.text(R.id.tv1))
        (page.mDatabind as BeckdetailfragmentBinding).loginTv.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(fan.id.toString(), chat.getStringExtra("targetId"))
        assertEquals(fan.nickname, chat.getStringExtra("title"))
        // After the chat starts, the lists screen must be current again.
        screen<BeckoningFragment>()
    }
}
