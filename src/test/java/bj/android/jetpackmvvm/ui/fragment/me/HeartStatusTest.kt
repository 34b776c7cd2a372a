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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J42 the heart-status lists, J43 the mutual-like page. */
class HeartStatusTest : MeTest() {

    private fun like(from: UserInfo, to: UserInfo) = call("relation/like", mapOf("id" to to.id.toString(), "is_super" to "0"), from.token)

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
        assertEquals(mutual.id.toString(), chat.getStringExtra("targetId"))
        assertEquals(mutual.nickname, chat.getStringExtra("title"))
    }

    @Test
    fun mutualLikePageOpensTheChat() {
        val me = newUser()
        val fan = newUser()
        like(fan, me)
        val lists = openLists(me)
        val likesMe = lists.tab<BeckoningChildFragment>((lists.mDatabind as BeckoningfragmentBinding).loveTv, fan.nickname)
        // The list's type-2 action opens the mutual-like page. No row of 喜欢我 shows the send
        // button that reports type 2 (LikeAdapter shows it only under 互相喜欢), so it is called
        // as that button would; the tree reaches this page by a real like (home's tests).
        @Suppress("UNCHECKED_CAST")
        val action = LikeAdapter::class.java.getDeclaredField("collectAction").apply { isAccessible = true }
            .get(likesMe.likeAdapter) as (Int, Int) -> Unit
        action(0, 2)
        val page = screen<BeckDetailFragment>()
        assertEquals("恭喜您和${fan.nickname}互相喜欢！", page.text(R.id.tv1))
        (page.mDatabind as BeckdetailfragmentBinding).loginTv.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(fan.id.toString(), chat.getStringExtra("targetId"))
        assertEquals(fan.nickname, chat.getStringExtra("title"))
        screen<BeckoningFragment>()
    }
}
