/*
 * Tests the profile edit page reached from the Me tab: saving answers and a new head picture,
 * adding a ninth photo, showing labels, and refusing banned words. openEdit goes from the Me tab
 * to UserInfoFragment and its view page, checks that an empty answer reads 未填写此信息, then taps bj_tv
 * to reach the edit page. Saved answers are read back from the server's stored user under extend.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.databinding.FragmentMeBinding
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmentoneBinding
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J39 view and edit my profile. */
class ProfileTest : MeTest() {

    /** Opens 个人资料 from the Me tab and turns to its edit page with 编辑. */
    private fun openEdit(user: UserInfo): UserInfoDetailChildeFragmentOne {
        (openMe(user).mDatabind as FragmentMeBinding).meLinear.performClick()
        // UserInfoFragment holds both pages, and the view page must show the nickname before 编辑 is
        // tapped.
        screen<UserInfoFragment>()
        val view = child<UserInfoDetailChildeFragmentTwo>()
        waitUntil("the profile") { view.view?.let { view.text(R.id.name_tv) } == user.nickname }
        assertEquals("未填写此信息", view.text(R.id.is_what_person_tv11))
        view.requireView().findViewById<View>(R.id.bj_tv).performClick()
        return child()
    }

    /**
     * The profile answers live in the stored user's extend map.
     */
    private fun extend(user: UserInfo) = server.user(user.phone)!!["extend"] as Map<*, *>

    @Test
    fun answersAndHeadAreStoredAndShown() {
        val user = newUser()
        val edit = openEdit(user)
        edit.requireView().findViewById<EditText>(R.id.is_what_person_tv).setText("爱笑的人")
        edit.requireView().findViewById<EditText>(R.id.is_what_do_tv).setText("爬山")
        // bound(1) is the edit layout's first id-less bound view; picking a picture there fills
        // headimg, which the next line waits on.
        pickPicture((edit.mDatabind as UserinfodetailfragmentoneBinding).bound(1))
        waitUntil("the head upload") { edit.headimg.isNotEmpty() }
        edit.requireView().label("保存").performClick()
        waitUntil("the edit's answer") { lastToast() == "修改成功" }
        assertEquals("修改成功", lastToast())
        assertEquals("爱笑的人", extend(user)["brief"])
        assertEquals("爬山", extend(user)["hobby"])
        val avatar = server.user(user.phone)!!["avatar"] as String
        // The head goes to the server's own address under the name androidsenduserhead.jpg.
        assertTrue(avatar, avatar.startsWith(server.url()) && avatar.endsWith("androidsenduserhead.jpg"))
        // Back on the Me tab, the prompt moves on from 完善资料 once the profile has answers.
        val me = child<MeFragment>()
        // Once the profile has answers, commit_tv moves on to the posting prompt.
        waitUntil("the Me tab") { me.view?.let { me.text(R.id.commit_tv) } == "发布吸引力动态能提高互相喜欢的机率" }
    }

    @Test
    fun aNinthPhotoCanBeAddedToEight() {
        val user = newUser()
        // Eight photos are stored as one comma-joined extra, p/1.jpg to p/8.jpg.
        call("user/edit", mapOf("extra" to (1..8).joinToString(",") { "${server.url()}p/$it.jpg" }), user.token)
        val edit = openEdit(user)
        val photos = edit.requireView().findViewById<RecyclerView>(R.id.phone_rv)
        // The adapter then holds 9 items, and the last is an empty string used as the add slot.
        waitUntil("the photos and the empty slot") { edit.phoneAdapter.data.size == 9 && edit.phoneAdapter.data[8].isEmpty() }
        // An exact 1080 width and a tall at-most height lay out all nine rows, so position 8 has a
        // view holder.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        photos.layout(0, 0, 1080, photos.measuredHeight)
        photos.findViewHolderForAdapterPosition(8)!!.itemView.findViewById<View>(R.id.image_iv).performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun labelsShowForAUserWithoutASchool() {
        val edit = openEdit(newUser())
        val labels = edit.requireView().findViewById<RecyclerView>(R.id.user_label_rv)
        waitUntil("the labels") { (labels.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun answersWithABannedWordAreRefused() {
        // The sensitive words are fetched and cached first, so the edit page has a list to check
        // against.
        CacheUtil.setSensitive(Gson().fromJson(call("index/sensitive")["data"], SensitiveResponse::class.java))
        val user = newUser()
        val edit = openEdit(user)
        val banned = listOf(
            R.id.is_what_person_tv to "我是个什么样的人？中包含违禁词，请修改",
            R.id.is_what_do_tv to "我平时喜欢干什么？中包含违禁词，请修改",
            R.id.like_tv to "我喜欢的另一半有什么特性 中包含违禁词，请修改",
            R.id.like_other_tv to "我最讨厌哪种类型的人 中包含违禁词，请修改",
            R.id.like_complacent_tv to "目前为止我最得意的事情是什么 中包含违禁词，请修改",
        )
        // Fields are filled last to first and keep the banned text, so the refusal shows the
        // earliest banned field in the page's order. In the first round only like_complacent_tv
        // holds the word; next, like_other_tv comes earlier in that order and its refusal shows.
        for ((field, refusal) in banned.reversed()) {
            edit.requireView().findViewById<EditText>(field).setText("不碰赌博")
            // Typing the banned text already shows 填写内容包含敏感词, before any save.
            assertEquals("填写内容包含敏感词", lastToast())
            edit.requireView().label("保存").performClick()
            assertEquals(refusal, lastToast())
        }
        waitUntil("no edit") { true }
        // title is still empty because no refused save reached the server.
        assertEquals("", extend(user)["title"])
    }
}
