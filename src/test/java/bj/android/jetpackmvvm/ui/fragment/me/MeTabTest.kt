/*
 * Tests what the Me tab shows and where its entries lead. The dashboard shows like counters and a
 * profile prompt that opens UserInfoFragment. The customer-service entry opens a popup whose row
 * starts a chat in server mode.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.databinding.FragmentMeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J40 the Me dashboard, J41 customer service. */
class MeTabTest : MeTest() {

    @Test
    fun dashboardShowsCountersAndFollowsItsPrompt() {
        val user = newUser()
        val fan = newUser()
        call("relation/like", mapOf("id" to user.id.toString(), "is_super" to "0"), fan.token)
        val me = openMe(user)
        // One fan and no likes of my own give like_me_num_tv 1 and like_num_tv 0.
        assertEquals("1", me.text(R.id.like_me_num_tv))
        assertEquals("0", me.text(R.id.like_num_tv))
        val binding = me.mDatabind as FragmentMeBinding
        assertEquals(user.nickname, binding.meName.text.toString())
        assertEquals("完善资料以增加曝光", me.text(R.id.commit_tv))
        binding.commitTv.performClick()
        screen<UserInfoFragment>()
    }

    @Test
    fun customerServiceOpensTheChatInServerMode() {
        val me = openMe(newUser())
        val entry = me.requireView().label("客服")
        // The tap is repeated inside the wait, so the wait ends as soon as any tap has produced a
        // popup.
        waitUntil("the service list") {
            entry.performClick()
            popup() != null
        }
        val list = popup()!!.contentView.findViewById<RecyclerView>(R.id.server_rv)
        // The popup's list is measured and laid out at 480 by 480 by hand so that its first row
        // exists as a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 480)
        val row = list.getChildAt(0)
        assertEquals("伴心官方", row.findViewById<TextView>(R.id.server_name_tv).text.toString())
        row.performClick()
        val chat = shadowOf(activity).nextStartedActivity
        // Server mode is marked by an is_server extra holding the string is_server.
        assertEquals("is_server", chat.getStringExtra("is_server"))
        assertEquals("伴心官方", chat.getStringExtra("title"))
    }
}
