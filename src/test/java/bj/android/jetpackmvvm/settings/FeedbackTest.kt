/*
 * Drives the feedback screens from the Me tab through the UI under Robolectric and checks each
 * outcome both on screen and against the server's API or its recorded feedback. Tests seed data
 * with call() under a fresh user's token, log in, reach a screen through fromMe and on(), then
 * wait on the main looper until lists, counts or toasts appear. The row helper waits for a
 * RecyclerView position to be bound before anything inside it is clicked. openCommit chains the
 * centre's button and the popup's confirm to reach the submit screen. Picture and video taps are
 * checked by building the activity from the intent the app started.
 */
package bj.android.jetpackmvvm.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.ui.fragment.me.CommitOpinionFragment
import bj.android.jetpackmvvm.ui.fragment.me.MyOpinionFragment
import bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment
import bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.widget.VideoView
import androidx.viewpager.widget.ViewPager
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J55-J58 and J65: the feedback centre, my feedback, sending feedback, the official group's QR code, full-screen pictures and videos. */
class FeedbackTest : MeScreenTest() {

    /** The row view of the list at [position], once it is laid out. */
    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition returns null until that position is laid out and bound,
        // so the !! on the next line relies on this wait.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The feedback screen reached through the centre's 提意见 and the popup's confirm. */
    private fun openCommit(): CommitOpinionFragment {
        fromMe("意见反馈")
        val centre = on<OpinionFragment>().requireView()
        // The list's loading state covers the centre (提意见 included) until the list arrives.
        waitUntil("the centre loaded") { centre.findViewById<View>(R.id.login_tv).isShown }
        centre.tap("提意见")
        // The popup's confirm is its album_tv view; popup() returns the latest popup, so this must
        // run after 提意见 has opened it.
        popup().contentView.findViewById<View>(R.id.album_tv).performClick()
        // The type parameter of on() is inferred from the return type, so this waits until
        // CommitOpinionFragment is the current screen.
        return on()
    }

    @Test
    fun feedbackCentreShowsCountsAndLikes() {
        // The feedback is posted by another user, so the logged-in user starts without a like on
        // it.
        call("user/feedback", mapOf("describe" to "消息提醒不及时"), newUser().token)
        val me = loginAs()
        fromMe("意见反馈")
        val centre = on<OpinionFragment>()
        waitUntil("the list") { centre.adapter.data.any { it.describe == "消息提醒不及时" } }
        // The server's "receive" value is the expected text of opinion_num_tv1; they are compared
        // as strings.
        val received = call("user/feedback-view", token = me.token)["data"].asJsonObject["receive"].asString
        // The counts load separately from the list, so they need their own wait.
        waitUntil("the counts") { centre.requireView().findViewById<TextView>(R.id.opinion_num_tv1).text.toString() == received }
        assertEquals(received, centre.requireView().findViewById<TextView>(R.id.opinion_num_tv1).text.toString())

        // The row is found by its text because feedback from other tests can share the list; the
        // wait above ensures indexOfFirst does not return -1.
        val position = centre.adapter.data.indexOfFirst { it.describe == "消息提醒不及时" }
        val list = centre.requireView().findViewById<RecyclerView>(R.id.opinion_recyclerView)
        list.row(position).findViewById<TextView>(R.id.dianzan_tv).performClick()
        // The row is looked up again on every poll because the like can rebind the row's view.
        waitUntil("the like") { list.row(position).findViewById<TextView>(R.id.dianzan_tv).text.toString() == "1" }
        // The item is read back from page 1 as this user; first() throws if it is not on that
        // page.
        val item = call("user/feedback-list?page=1&get_me=0", token = me.token)["data"].asJsonObject["items"].asJsonArray
            .map { it.asJsonObject }.first { it["describe"].asString == "消息提醒不及时" }
        assertEquals(1, item["is_like"].asInt)
    }

    @Test
    fun myFeedbackListsOnlyMine() {
        val me = loginAs()
        // One item per user, so the exact list below proves the other user's item is left out.
        call("user/feedback", mapOf("describe" to "我自己的反馈"), me.token)
        call("user/feedback", mapOf("describe" to "别人写的反馈"), newUser().token)
        fromMe("意见反馈")
        on<OpinionFragment>().requireView().tap("我的反馈")
        val mine = on<MyOpinionFragment>()
        waitUntil("my list") { mine.adapter.data.isNotEmpty() }
        assertEquals(listOf("我自己的反馈"), mine.adapter.data.map { it.describe })
    }

    @Test
    fun sendFeedbackWithPhoto() {
        loginAs()
        val commit = openCommit()
        val grid = commit.requireView().findViewById<RecyclerView>(R.id.phone_rv)
        // Row 0 is the grid's first tile; after one picture is chosen the grid goes from one item
        // to two, which the wait below checks.
        grid.row(0).findViewById<View>(R.id.image_iv).performClick()
        commit.photoOrAlbumPopwindows!!.contentView.findViewById<View>(R.id.album_tv).performClick()
        val png = File(activity.cacheDir, "shot.png")
        // A 40×30 PNG in the cache directory is the file handed back as the picked content.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // receiveResult returns RESULT_OK with the file's Uri to the app, which uploads the
        // picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        waitUntil("the upload") { grid.adapter!!.itemCount == 2 }

        commit.requireView().findViewById<EditText>(R.id.commit_edt).setText("上传图片后页面卡住")
        commit.requireView().tap("立即提交")
        // on() waits for the return to the centre, which only follows a successful submit.
        on<OpinionFragment>()
        assertEquals("谢谢您的宝贵意见", toast())
        assertEquals("上传图片后页面卡住", server.lastFeedback()?.get("describe"))
        // The server records the picture URLs as a list; one upload gives exactly one entry.
        @Suppress("UNCHECKED_CAST") val pics = server.lastFeedback()!!["pics"] as List<String>
        assertEquals(1, pics.size)
        // Fetching the URL with a new client proves the uploaded file is served, status 200.
        OkHttpClient().newCall(Request.Builder().url(pics[0]).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun feedbackTextRules() {
        loginAs()
        // Loads the server's banned-word list into CacheUtil so the third case below has words to
        // match.
        CacheUtil.sensitive = Gson().fromJson(call("index/sensitive")["data"], SensitiveResponse::class.java)
        // This is the id of the last recorded feedback, or null if there is none; it must be
        // unchanged at the end.
        val before = server.lastFeedback()?.get("id")
        val commit = openCommit()
        val text = commit.requireView().findViewById<EditText>(R.id.commit_edt)
        commit.requireView().tap("立即提交")
        assertEquals("请输入问题描述", toast())
        text.setText("卡了")
        commit.requireView().tap("立即提交")
        // "卡了" is two characters, under the three-character minimum.
        assertEquals("问题描述内容不得少于3个字", toast())
        text.setText("有人在群里赌博")
        commit.requireView().tap("立即提交")
        assertEquals("输入内容包含违禁内容，请修改", toast())
        // Runs any pending main-looper work so a late submission would be recorded before the
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, server.lastFeedback()?.get("id"))
        assertTrue(screen() is CommitOpinionFragment)
    }

    @Test
    fun officialGroupQrCode() {
        loginAs()
        fromMe("意见反馈")
        val centre = on<OpinionFragment>()
        // baseConfig loads asynchronously and supplies the QR code's URL (service_code.value) that
        // join_tv passes on.
        waitUntil("the group's code") { centre.baseConfig != null }
        // The device's gallery (Robolectric has no media provider): the first picture inserted goes here.
        val gallery = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        centre.requireView().findViewById<View>(R.id.join_tv).performClick()
        val qr = on<QRCodeFragment>()
        assertEquals(centre.baseConfig!!.service_code.value, qr.url)
        // Saving finishes asynchronously; the toast marks its end.
        waitUntil("the saving") { toast() != null }
        assertEquals("图片已保存到相册", toast())
        assertTrue(gallery.size() > 0)

        qr.requireView().tap("打开微信扫一扫")
        // Robolectric only records the started intent, so the test checks its explicit component
        // and boolean extra.
        val scanner = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"), scanner.component)
        assertTrue(scanner.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false))
    }

    @Test
    fun feedbackPicturesAndVideosOpenFullScreen() {
        val png = server.url() + "files/shot.png"
        val mp4 = server.url() + "files/clip.mp4"
        // pics is sent as one comma-joined string, so grid item 0 is the picture and item 1 the
        // video.
        call("user/feedback", mapOf("describe" to "视频打不开", "pics" to "$png,$mp4"), newUser().token)
        loginAs()
        fromMe("意见反馈")
        val centre = on<OpinionFragment>()
        waitUntil("the list") { centre.adapter.data.any { it.describe == "视频打不开" } }
        val grid = centre.requireView().findViewById<RecyclerView>(R.id.opinion_recyclerView)
            .row(centre.adapter.data.indexOfFirst { it.describe == "视频打不开" }).findViewById<RecyclerView>(R.id.opinion_rv)

        grid.row(0).performClick()
        // Robolectric does not launch started activities, so the viewer is built from the recorded
        // intent.
        val big = Robolectric.buildActivity(BigImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The viewer counts one page, not two, so the video is not among its pictures.
        assertEquals("1/1", big.findViewById<TextView>(R.id.center_tv).text.toString())
        assertEquals(1, big.findViewById<ViewPager>(R.id.big_pager).adapter!!.count)

        grid.row(1).performClick()
        val player = Robolectric.buildActivity(VideoPlay_Activity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The player's VideoView receives the mp4 URL as posted.
        assertEquals(mp4, shadowOf(player.findViewById<VideoView>(R.id.videoView)).videoPath)
    }
}
