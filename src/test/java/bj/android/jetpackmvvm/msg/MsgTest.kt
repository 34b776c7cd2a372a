/*
 * Tests the Messages tab and what opens from it under Robolectric, against the test server and the
 * RongIM client. Each test builds its state through server calls: mutual likes, an activity order
 * and payment, posts. It then starts MainActivity and moves through the UI by finding views by id
 * or by visible text. Activities and services the app starts are only recorded by Robolectric, so
 * the tests build them from the recorded intents. Incoming chat messages are injected with
 * RongIMClient.receiveMessage. Every asynchronous result is awaited with waitUntil.
 */
package bj.android.jetpackmvvm.msg

import android.content.ComponentName
import android.content.Intent
import android.jetpackmvvm.state.ResultState
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.EmojiActivity
import bj.android.jetpackmvvm.ui.activity.MainActivity
import bj.android.jetpackmvvm.ui.activity.MyConversationActivity
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.im.ActivityHouseDetialFragment
import bj.android.jetpackmvvm.ui.fragment.im.ActivityListFragment
import bj.android.jetpackmvvm.ui.fragment.im.EmojiChildFragment
import bj.android.jetpackmvvm.ui.fragment.im.ImListFragment
import bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment
import bj.android.jetpackmvvm.ui.fragment.im.MsgFragment
import bj.android.jetpackmvvm.ui.fragment.im.SysMsgListFragment
import bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.StateMessage
import bj.android.jetpackmvvm.utils.ConversationCollectService
import bj.android.jetpackmvvm.utils.DownEmojiloadService
import bj.android.jetpackmvvm.utils.RongIMCUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Messages tab and what opens from it: the chat (J44-J47), the list (J48), activity rooms (J49), notices (J50, J51). */
class MsgTest : AppTest() {

    /**
     * Collects this view and every descendant with the id, depth first in tree order. An empty
     * list means no match.
     */
    private fun View.all(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(id) } else emptyList())

    /**
     * Collects the text of visible TextView leaves. Only each TextView's own visibility is
     * checked, so a visible text inside a hidden parent is still included.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else if (this is TextView && visibility == View.VISIBLE) listOf(text.toString()) else emptyList()

    /**
     * Returns the first TextView, depth first, whose text matches exactly, or null if there is
     * none.
     */
    private fun View.withText(text: String): View? =
        if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else if (this is TextView && this.text.toString() == text) this else null

    /**
     * A like in each direction, not marked super, is what makes the two users a match.
     */
    private fun like(a: UserInfo, b: UserInfo) {
        call("relation/like", mapOf("id" to "${b.id}", "is_super" to "0"), a.token)
        call("relation/like", mapOf("id" to "${a.id}", "is_super" to "0"), b.token)
    }

    /** The logged-in user, matched with a partner (and the partner's nickname) whose greeting has arrived. */
    private fun chatPartners(): Triple<UserInfo, UserInfo, String> {
        // me is logged in and other is registered under a known phone. The two are then matched.
        val me = loginAs()
        val phone = newPhone()
        val other = newUser(phone)
        like(me, other)
        var connected = false
        // Connects the chat client with me's rc token. The callback's flag is polled below, and
        // messages are only injected once it reports true.
        RongIMCUtils.RongIM_Connect(me.rc, object : RongIMCUtils.CallBack {
            override fun onclick(value: Boolean) {
                connected = value
            }
        })
        waitUntil("chat connected") { connected }
        // The greeting from other creates the conversation, so it appears as a row in the list.
        RongIMClient.receiveMessage(Message.obtain("${other.id}", Conversation.ConversationType.PRIVATE, TextMessage.obtain("嗨")))
        // The partner's nickname is taken as the last six characters of "u" plus the phone. For
        // example, 13800001234 becomes u13800001234, then 001234; the "u" only shows for phones
        // shorter than six digits.
        return Triple(me, other, "u$phone".takeLast(6))
    }

    /** The Messages tab, reached through the bottom bar. */
    private fun messagesTab(main: MainActivity): MsgFragment {
        // menu_public is the bottom-bar entry for the Messages tab.
        main.findViewById<View>(R.id.menu_public).performClick()
        var tab: MsgFragment? = null
        waitUntil("messages tab") {
            // MsgFragment is a child of MainFragment. It only counts once it is resumed and has a
            // view.
            tab = (main.currentScreen() as? MainFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<MsgFragment>()?.firstOrNull { it.isResumed && it.view != null }
            tab != null
        }
        return tab!!
    }

    private fun conversationList(main: MainActivity): ImListFragment {
        val tab = messagesTab(main)
        var list: ImListFragment? = null
        waitUntil("conversation list") {
            // ImListFragment lives inside MsgFragment's own child fragments.
            list = tab.childFragmentManager.fragments.filterIsInstance<ImListFragment>().firstOrNull { it.view != null }
            list != null
        }
        return list!!
    }

    /**
     * Returns the first conversation row whose visible texts contain the given text as a
     * substring, or null if none does.
     */
    private fun listRow(list: ImListFragment, text: String): View? =
        list.requireView().all(R.id.rc_conversation_item).firstOrNull { row -> row.texts().any { text in it } }

    /** The chat with [name], opened by a tap on its row in the Messages tab. */
    private fun openChat(main: MainActivity, name: String): ActivityController<MyConversationActivity> {
        val list = conversationList(main)
        waitUntil("$name listed") { listRow(list, name) != null }
        listRow(list, name)!!.performClick()
        // The row's tap only records the intent. The test builds the chat activity from that
        // intent and runs it through setup().
        val chat = Robolectric.buildActivity(MyConversationActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitUntil("chat title") { chat.get().findViewById<TextView>(R.id.center_tv).text == name }
        return chat
    }

    /** [me] invites [other] to an activity, pays, and [other] accepts: the room opens for both. */
    private fun openRoom(me: UserInfo, other: UserInfo): String {
        // The pair must be matched before the order below is placed.
        like(me, other)
        // Takes the first time slot of the first item on the first day the server lists.
        val day = call("activity/index", null, me.token)["data"].asJsonArray[0].asJsonObject
        val time = day["items"].asJsonArray[0].asJsonObject["times"].asJsonArray[0].asJsonObject["id"].asString
        val tradeNo = call("order/activity", mapOf("time_id" to time, "user_id" to "${other.id}", "type" to "0"), me.token)
            .getAsJsonObject("data")["trade_no"].asString
        call("pay/sign", mapOf("id" to tradeNo, "pay_type" to "1"), me.token)
        server.markPaid(tradeNo)
        // The partner agrees using the trade number plus one; for example, 1000 becomes 1001.
        // joinPageOffersHerTheCpCodes opens the join page with the same derived id.
        call("order/agree", mapOf("id" to "${tradeNo.toLong() + 1}"), other.token)
        return tradeNo
    }

    /**
     * J48, J44: the partner's row opens the chat; a reply shows in the chat and the list; their unmatch
     * closes the chat, and leaving it reports the round to the server (ConversationCollectService).
     */
    @Test
    fun chatFromTheMessagesTab() {
        val (me, other, name) = chatPartners()
        val main = startMain()
        val controller = openChat(main, name)
        val chat = controller.get()
        // The send control has no id, so it is found by its text in the window.
        chat.findViewById<EditText>(R.id.edit_btn).setText("你好")
        chat.window.decorView.withText("发送")!!.performClick()
        waitUntil("message in the chat") { "你好" in chat.conversationFragment!!.requireView().texts() }
        val list = conversationList(main)
        waitUntil("message in the list") { listRow(list, name)?.texts()?.any { "你好" in it } == true }

        // A StateMessage from the partner with updateLikeStatus "1" must close the chat and show
        // the toast.
        RongIMClient.receiveMessage(Message.obtain("${other.id}", Conversation.ConversationType.PRIVATE, StateMessage().apply { updateLikeStatus = "1" }))
        waitUntil("chat closed") { chat.isFinishing }
        assertEquals("对方已解除和你的关系", ShadowToast.getTextOfLatestToast())
        // The chat is destroyed first. The service its leaving recorded is then created and
        // started by hand, and the server must count one round.
        controller.pause().stop().destroy()
        Robolectric.buildService(ConversationCollectService::class.java, shadowOf(chat).nextStartedService).create().startCommand(0, 1)
        waitUntil("round reported") {
            call("conversation/into?id=${other.id}", null, me.token).getAsJsonObject("data")["rounds"].asInt == 1
        }
    }

    /** J48: 解除匹配 on a matched partner's row asks first, then ends the match on the server and drops the conversation. */
    @Test
    fun unmatchFromTheList() {
        val (me, other, name) = chatPartners()
        val list = conversationList(startMain())
        // The delete action sits on the row's parent, not on the row found by its text. The label
        // "解除匹配" marks a matched partner.
        fun action() = (listRow(list, name)?.parent as View?)?.findViewById<TextView>(R.id.tv_delete)
        waitUntil("matched row") { action()?.text == "解除匹配" }
        action()!!.performClick()
        // album_tv is the confirm button in the unmatch popup. The row must disappear and the
        // relation call must succeed.
        list.userRelievePopwindows!!.contentView.findViewById<View>(R.id.album_tv).performClick()
        waitUntil("row gone, match ended") { listRow(list, name) == null && list.mViewModel.relationLike.value is ResultState.Success }
        val isLike = call("conversation/into?id=${other.id}", null, me.token).getAsJsonObject("data")["is_like"].asInt
        // After the unmatch, is_like must not be any of these four values.
        assertTrue("is_like $isLike", isLike !in listOf(2, 4, 5, 7))
    }

    /** J45: 切换 changes the task; one switch a day, so the link hides and the server counts it used. */
    @Test
    fun switchTaskOncePerDay() {
        val (me, other, name) = chatPartners()
        val chat = openChat(startMain(), name).get()
        val switch = chat.findViewById<TextView>(R.id.qie_tv)
        // The switch link is only checked once the task has loaded. After one use it must be GONE
        // and the server's is_have_num must be 1.
        waitUntil("task loaded") { chat.myConversationViewModel.converSationFirstBean != null }
        assertEquals(View.VISIBLE, switch.visibility)
        switch.performClick()
        waitUntil("switch used") { switch.visibility == View.GONE }
        assertEquals(1, call("conversation/into?id=${other.id}", null, me.token).getAsJsonObject("data")["is_have_num"].asInt)
    }

    /** J46: the voice call asks for the call permissions, then starts the call screen for the other user. */
    @Test
    fun voiceCall() {
        val (_, other, name) = chatPartners()
        val chat = openChat(startMain(), name).get()
        val button = chat.findViewById<View>(R.id.andio_iv)
        // The first tap only requests permissions, with request code 1. After they are granted, a
        // second tap starts the call intent for the partner's id.
        button.performClick()
        val asked = shadowOf(chat).lastRequestedPermission
        assertEquals(1, asked.requestCode)
        shadowOf(chat.application).grantPermissions(*asked.requestedPermissions)
        button.performClick()
        val intent = shadowOf(chat).nextStartedActivity
        assertEquals("io.rong.intent.action.voip.SINGLEAUDIO", intent.action)
        assertEquals("${other.id}", intent.getStringExtra("targetId"))
    }

    /** J47: 添加更多 in the chat's sticker board opens the packs; the chosen sticker is stored and downloaded, then the page closes. */
    @Test
    fun addStickers() {
        val (_, _, name) = chatPartners()
        val chat = openChat(startMain(), name).get()
        chat.conversationFragment!!.rongExtension!!.findViewById<View>(R.id.input_panel_emoji_btn).performClick()
        chat.findViewById<View>(R.id.emoji_iv4).performClick()
        // Two seconds of looper time let the sticker board load its pages before the pager is
        // moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The board's pager is asked for page 2 (smooth scroll); the paused test clock doesn't run that animation.
        (chat.findViewById<ViewGroup>(R.id.conver_viewpager).getChildAt(0) as androidx.recyclerview.widget.RecyclerView).scrollToPosition(1)
        waitUntil("collected stickers") { chat.window.decorView.withText("添加更多") != null }
        (chat.window.decorView.withText("添加更多")!!.parent as View).performClick()
        val packs = Robolectric.buildActivity(EmojiActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        val add = packs.findViewById<TextView>(R.id.right_tv)
        add.performClick()
        var box: CheckBox? = null
        // Takes the first checkbox actually on screen. It is marked pressed before the click, as a
        // touch would leave it.
        waitUntil("stickers to choose") { box = packs.window.decorView.all(R.id.eji_checkBox).firstOrNull { it.isShown } as CheckBox?; box != null }
        box!!.isPressed = true
        box!!.performClick()
        // The button's tag changing to "3" is taken as the sign that a choice was made.
        waitUntil("确定") { add.tag == "3" }
        // The system's part of bindService: the service the activity binds to, created here.
        val service = Robolectric.buildService(DownEmojiloadService::class.java).create().get()
        // Registers the service's binder, so the activity's bindService connects to this instance.
        shadowOf(packs.application).setComponentNameAndServiceForBindService(ComponentName(packs, DownEmojiloadService::class.java), service.onBind(null))
        add.performClick()
        // The tap stores exactly one chosen sticker. The stored list is then handed to the service
        // through a "gift" extra on onBind, which starts the download.
        val stored = CacheUtil.getEmoticon()
        assertEquals(1, stored.size)
        service.onBind(Intent().putExtra("gift", stored))
        waitUntil("downloaded") { packs.isFinishing }
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast())
    }

    /** J47: the chat turned with its sticker board open comes back with the collected stickers' page. */
    @Test
    fun aTurnedChatKeepsTheCollectedStickersPage() {
        val (_, _, name) = chatPartners()
        val chat = openChat(startMain(), name)
        fun openCollected() {
            chat.get().conversationFragment!!.rongExtension!!.findViewById<View>(R.id.input_panel_emoji_btn).performClick()
            chat.get().findViewById<View>(R.id.emoji_iv4).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            (chat.get().findViewById<ViewGroup>(R.id.conver_viewpager).getChildAt(0) as androidx.recyclerview.widget.RecyclerView).scrollToPosition(1)
            waitUntil("collected stickers") { chat.get().window.decorView.withText("添加更多") != null }
        }
        openCollected()
        // recreate() rebuilds the chat as a configuration change would. The second openCollected
        // must still reach the collected stickers' page.
        chat.recreate()
        openCollected()
    }

    /** J47: stickers chosen on two pages of the packs are all added, on a pack screen that was turned first. */
    @Test
    fun stickersChosenOnTwoPagesAreAllAdded() {
        loginAs()
        val controller = Robolectric.buildActivity(EmojiActivity::class.java).setup()
        // The pack screen is recreated before use, so the choices are made on a rebuilt activity.
        controller.recreate()
        val packs = controller.get()
        val add = packs.findViewById<TextView>(R.id.right_tv)
        add.performClick()
        fun choose(type: Int) {
            var box: CheckBox? = null
            waitUntil("stickers to choose") {
                // The choice is made on the EmojiChildFragment of the given type. A page only
                // counts once it has a view with a shown checkbox.
                val page = packs.supportFragmentManager.fragments.filterIsInstance<EmojiChildFragment>().firstOrNull { it.type == type }
                box = page?.view?.all(R.id.eji_checkBox)?.firstOrNull { it.isShown } as CheckBox?
                box != null
            }
            box!!.isPressed = true
            box!!.performClick()
        }
        choose(1)
        // The parent of im_tv_3 is the tab that switches to the type-3 page.
        packs.findViewById<View>(R.id.im_tv_3).let { (it.parent as View).performClick() }
        choose(3)
        waitUntil("确定") { add.tag == "3" }
        val service = Robolectric.buildService(DownEmojiloadService::class.java).create().get()
        shadowOf(packs.application).setComponentNameAndServiceForBindService(ComponentName(packs, DownEmojiloadService::class.java), service.onBind(null))
        add.performClick()
        // Choices from both pages must be stored, so the count is 2.
        assertEquals(2, CacheUtil.getEmoticon().size)
    }

    /** J49: from the rooms tab to the rules (我已知晓 after the countdown) to the join page, which asks for a CP name before sending one. */
    @Test
    fun chooseCpName() {
        openRoom(loginAs(), newUser())
        val main = startMain()
        val tab = messagesTab(main)
        (tab.requireView().findViewById<View>(R.id.im_tv_2).parent as View).performClick()
        // A room row exists once list_rv has at least one child. The tab is switched to rooms
        // through im_tv_2's parent.
        waitUntil("room listed") { (tab.requireView().all(R.id.list_rv).firstOrNull() as? ViewGroup)?.childCount ?: 0 > 0 }
        (tab.requireView().all(R.id.list_rv).first() as ViewGroup).getChildAt(0).performClick()
        waitUntil("room rules") { main.currentScreen() is ActivityHouseDetialFragment }
        val know = main.currentScreen()!!.requireView().findViewById<TextView>(R.id.i_know_tv)
        // The rules button starts disabled. Nine seconds of looper time run the countdown before
        // it is tapped.
        assertTrue(!know.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        know.performClick()
        waitUntil("join page") { main.currentScreen() is JoinActivityHouseFragment }
        val join = main.currentScreen()!!.requireView()
        val names = join.findViewById<ViewGroup>(R.id.join_rv)
        waitUntil("CP names") { names.childCount > 0 }
        assertEquals("请奔现双方CP沟通后选取你们的组合名", join.findViewById<TextView>(R.id.cp_name_tv).text)
        val send = (main.currentScreen() as JoinActivityHouseFragment).mDatabind.loginTv
        send.performClick()
        // Sending without a chosen name is refused. Choosing the first name and sending again must
        // show that name in name_tv.
        assertEquals("请选择CP组合名", ShadowToast.getTextOfLatestToast())

        val cpName = names.getChildAt(0).findViewById<TextView>(R.id.join_contrnt_tv).text.toString()
        names.getChildAt(0).performClick()
        send.performClick()
        waitUntil("CP name chosen") { join.findViewById<TextView>(R.id.name_tv).text == cpName }
    }

    /** J49: for her the join page offers the CP codes, and 确定 without a choice goes to the server without the name rule. */
    @Test
    fun joinPageOffersHerTheCpCodes() {
        val her = newUser(complete = false)
        // Her fields are set on the server and on the local object alike, so loginAs(her) caches a
        // profile that matches.
        call("user/edit", mapOf("sex" to "2", "nickname" to "her", "city_code" to "110100", "city_name" to "北京市"), her.token)
        her.sex = 2
        her.city_code = 110100
        val tradeNo = openRoom(newUser(), her)
        loginAs(her)
        val main = startMain()
        waitUntil("home") { main.currentScreen() is MainFragment }
        NavHostFragment.findNavController(main.currentScreen()!!)
            .navigate(R.id.joinActivityHouseFragment, Bundle().apply { putString("id", "${tradeNo.toLong() + 1}") })
        waitUntil("join page") { main.currentScreen() is JoinActivityHouseFragment }
        val join = main.currentScreen() as JoinActivityHouseFragment
        waitUntil("CP codes") { join.requireView().findViewById<TextView>(R.id.cp_name_tv).text == "请奔现双方CP沟通后选取你们的CP暗号" }
        join.mDatabind.loginTv.performClick()
        // Without a choice, the tap must not give the name rule's toast.
        assertTrue(ShadowToast.getTextOfLatestToast() != "请选择CP组合名")
    }

    /** J50: 系统消息 lists the notices; a long-press delete removes one on the server, 活动房 opens the room's rules. */
    @Test
    fun systemNotices() {
        val me = loginAs()
        val tradeNo = openRoom(me, newUser())
        val main = startMain()
        conversationList(main).requireView().findViewById<View>(R.id.sys_msg_tv).performClick()
        waitUntil("system notices") { main.currentScreen() is SysParentFragment }
        val screen = main.currentScreen()!!.requireView()
        // Finds a notice row as the parent of the state_tv whose text contains the given text.
        fun row(text: String) = screen.all(R.id.state_tv).firstOrNull { (it as TextView).text.contains(text) }?.parent as View?
        waitUntil("notices listed") { row("支付成功") != null && row("活动房间已开启") != null }

        // The long-press reveals that row's delete_tv. After the delete, the notice must be gone
        // from the list and from the server's first page, while the screen stays on
        // SysParentFragment.
        row("支付成功")!!.performLongClick()
        row("支付成功")!!.findViewById<View>(R.id.delete_tv).performClick()
        waitUntil("notice deleted") { row("支付成功") == null }
        assertTrue(call("notice/system?page=1", null, me.token).getAsJsonObject("data")["items"].asJsonArray
            .none { it.asJsonObject["content"].asString.contains("支付成功") })
        assertTrue(main.currentScreen() is SysParentFragment)

        // look_tv on the room notice must open the room's rules with the original trade number as
        // its "id" argument.
        row("活动房间已开启")!!.findViewById<View>(R.id.look_tv).performClick()
        waitUntil("room rules") { main.currentScreen() is ActivityHouseDetialFragment }
        assertEquals(tradeNo, main.currentScreen()!!.requireArguments().getString("id"))
    }

    /** J50: a long-pressed notice's 删除 does not carry over to other notices when a pull to refresh brings newer ones. */
    @Test
    fun refreshedNoticesShowNoStaleDelete() {
        val me = loginAs()
        openRoom(me, newUser())
        val main = startMain()
        conversationList(main).requireView().findViewById<View>(R.id.sys_msg_tv).performClick()
        waitUntil("system notices") { main.currentScreen() is SysParentFragment }
        val screen = main.currentScreen()!!.childFragmentManager.fragments.filterIsInstance<SysMsgListFragment>().first().requireView()
        val rows = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitUntil("notices listed") { screen.all(R.id.state_tv).size >= 2 }
        val listed = rows.adapter!!.itemCount
        (screen.all(R.id.state_tv)[0].parent as View).performLongClick()
        assertTrue(screen.all(R.id.delete_tv)[0].isShown)

        // A second room adds newer notices on the server before the refresh.
        openRoom(me, newUser())
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait requires both more items and a finished layout, so the delete controls are
        // checked on the rebound rows.
        waitUntil("newer notices listed") { rows.adapter!!.itemCount > listed && !rows.isLayoutRequested }
        assertTrue(screen.all(R.id.delete_tv).none { it.isShown })
    }

    /** J51: 动态消息 lists the likes of my posts; a long-press delete removes the notice on the server. */
    @Test
    fun postNotices() {
        val me = loginAs()
        // A published post, its id from the author's list, and a like from a new user produce one
        // post notice.
        call("posts/publish", mapOf("content" to "今天天气好", "pics" to "a.jpg", "topic_id" to "1"), me.token)
        val post = call("posts/list?id=${me.id}", null, me.token).getAsJsonObject("data")["items"].asJsonArray[0].asJsonObject["id"].asString
        call("posts/like", mapOf("id" to post), newUser().token)
        val main = startMain()
        conversationList(main).requireView().findViewById<View>(R.id.posts_msg_tv).performClick()
        waitUntil("post notices") { main.currentScreen() is ActivityListFragment }
        val rows = main.currentScreen()!!.requireView().findViewById<ViewGroup>(R.id.recyclerView)
        waitUntil("like listed") { rows.all(R.id.delete_tv).isNotEmpty() }
        val row = rows.getChildAt(0)
        // Long-press shows the row's delete_tv. After the delete, the server's first page of post
        // notices must be empty.
        row.performLongClick()
        row.findViewById<View>(R.id.delete_tv).performClick()
        waitUntil("notice deleted") { rows.all(R.id.delete_tv).isEmpty() }
        assertEquals(0, call("notice/posts?page=1", null, me.token).getAsJsonObject("data")["items"].asJsonArray.size())
    }
}
