/*
 * Drives the Look tab and the dating-place screens the way a user would, with each step checked
 * against the test server's data. Navigation helpers chain together: startAtLook opens the tab,
 * startAtPlaces goes on through the banner, and openCities or openPublisher reach the deeper
 * pages. Each test first creates its users and posts through call(). Then it logs in, walks the
 * screens by clicking real views, and waits on fragment or adapter state. Finally it reads the
 * result back from the server, from CacheUtil or from Robolectric's shadows. Because results from
 * the system (permission dialogs, gallery, camera) are delivered through shadowOf(activity), these
 * helpers must run after the click that started the system request.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.jetpackmvvm.state.ResultState
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.adapter.ChaneFriendAdapter
import bj.android.jetpackmvvm.ui.adapter.LookBackAdapter
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.lookinfo.LookBackFragment
import bj.android.jetpackmvvm.ui.popwindows.CollectPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import com.google.gson.Gson
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The Look tab and the dating-place screens behind it, run from the app's start against the server stand-in. */
class LookTest : AppTest() {

    // ---- moving through the app as a user does ----

    /** Starts the app logged in and opens the Look tab. */
    private fun startAtLook(): Pair<AppCompatActivity, LookFragment> {
        val activity = startMain()
        // Both the cached profile and the main screen must be in place before the menu is
        // searched, or the cast just below could fail.
        waitUntil("the user's profile") { CacheUtil.getUserDetail() != null && activity.currentScreen() is MainFragment }
        val main = activity.currentScreen() as MainFragment
        main.requireView().findViewById<View>(R.id.menu_project).performClick()
        var look: LookFragment? = null
        waitUntil("the Look tab") {
            // The Look fragment is a child of MainFragment, so it is found in that child manager.
            // It only counts once resumed, and a second check below also requires its adapter to
            // hold rows.
            look = main.childFragmentManager.fragments.filterIsInstance<LookFragment>().firstOrNull { it.isResumed }
            // look is a captured var, so Kotlin cannot smart-cast it and the !! is needed even
            // right after the null check.
            look != null && look!!.adapter.data.isNotEmpty()
        }
        return activity to look!!
    }

    /** From the Look tab's banner to the ranking / dating-place screen. */
    private fun startAtPlaces(): AppCompatActivity {
        val (activity, look) = startAtLook()
        waitUntil("the banner") {
            // The click is made inside the condition, and "&& false" keeps the condition false
            // after every click. Each evaluation that does not yet find the detail screen clicks
            // the banner again, and the wait ends only once LookDetailFragment is current.
            activity.currentScreen() is LookDetailFragment || look.requireView().findViewById<View>(R.id.banner_iv).performClick() && false
        }
        return activity
    }

    private fun openCities(activity: AppCompatActivity, detail: LookDetailFragment): CollectListFragment {
        (detail.requireView().findViewById<View>(R.id.tv_2).parent as View).performClick()
        var list: CollectListFragment? = null
        waitUntil("the dating-place page") {
            // The places list is a child fragment of the detail screen, so it is looked up in the
            // detail's child manager rather than the activity's.
            list = detail.childFragmentManager.fragments.filterIsInstance<CollectListFragment>().firstOrNull()
            list?.isResumed == true
        }
        return list!!
    }

    /** Lays the list out (as a frame would) and answers the row at [position]. */
    private fun RecyclerView.row(position: Int): View {
        // RecyclerView only creates view holders for rows it has laid out. Measuring 1080 wide
        // exactly and up to 20000 tall lays out as many rows as fit in that height, so
        // findViewHolderForAdapterPosition stops answering null. A position beyond the laid-out
        // rows still ends in the !! failing.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.withText(text: String): View {
        // The search is depth-first in child order, so the first matching TextView wins, even if a
        // later one shows the same text.
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) {
            // A subtree with no match throws AssertionError. runCatching turns that into null so
            // the loop moves on to the next child, and only the top-level call lets the error
            // escape.
            val found = runCatching { getChildAt(i).withText(text) }.getOrNull()
            if (found != null) return found
        }
        throw AssertionError("no view shows $text")
    }

    private fun grantLocation() {
        // Permissions are granted on the application shadow, so every later check by the app sees
        // them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun setLocationFix(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The fix is stored as the GPS provider's last known location, with the current time, for
        // whatever reads it next.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Picks the city in the city picker by typing its name and pressing send. */
    private fun pickCity(popup: CollectPopwindows, name: String) {
        // The picker's city data loads asynchronously, and typing before it arrives would match
        // nothing.
        waitUntil("the address data") { popup.data.isNotEmpty() }
        val edit = popup.contentView.findViewById<EditText>(R.id.change_edt)
        edit.setText(name)
        // Sending the IME action runs the popup's editor listener as the keyboard's send key
        // would. Idling the main looper afterwards lets any posted work from that search finish.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun jpeg(): ByteArray {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        // Each pixel packs red x*2, green y*2 and blue 0x40. For x=10, y=5 that gives 0x140A40.
        // The largest channel value is 95*2=190, so no channel overflows into the next.
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, (x * 2 shl 16) or (y * 2 shl 8) or 0x40)
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** Answers the system picker the app opened with a photo from the gallery. */
    private fun answerAlbumPick(activity: AppCompatActivity) {
        // nextStartedActivityForResult takes the next request the activity recorded. This must run
        // after the click that opened the picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val file = File(activity.cacheDir, "gallery-${System.nanoTime()}.jpg").apply { writeBytes(jpeg()) }
        // The gallery answer is a file: Uri written to the activity's cache directory with fresh
        // JPEG bytes. receiveResult hands it to the activity against the recorded request intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Taps the first place's share button until the friends have loaded and the share popup shows. */
    private fun openShare(places: CollectListFragment) {
        val rows = places.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the share popup") {
            // The share button is tapped only once the places adapter has rows. Because the click
            // sits inside the condition, it repeats on each evaluation until the popup shows.
            if (places.adapter.data.isNotEmpty()) rows.row(0).findViewById<View>(R.id.share_tv).performClick()
            places.collectPopwindows?.isShowing == true
        }
    }

    /**
     * The server answer nests the posts under data.items. The optional query is appended as-is, so
     * it must start with "&".
     */
    private fun articles(token: String, query: String = ""): List<JsonObject> =
        call("article/list?page=1$query", token = token)["data"].asJsonObject["items"].asJsonArray.map { it.asJsonObject }

    private fun publish(user: UserInfo, content: String, cityCode: String = "110100", cityName: String = "北京市") {
        // Posts default to city code 110100 with the name 北京市. The picture URL is built from the
        // content, so each post gets its own picture path.
        call("article/publish", mapOf("content" to content, "pics" to server.url() + "pic/$content.png",
            "city_code" to cityCode, "city_name" to cityName), user.token)
    }

    private fun mutualFriends(user: UserInfo, count: Int): List<UserInfo> = (1..count).map {
        val other = newUser()
        // Each new user and the given user like each other, one call per direction, which makes
        // every returned user a mutual friend.
        call("relation/like", mapOf("id" to other.id.toString(), "is_super" to "0"), user.token)
        call("relation/like", mapOf("id" to user.id.toString(), "is_super" to "0"), other.token)
        other
    }

    // ---- J23 the feed, J24 a category's gallery with its filter ----

    @Test
    fun theFeedOpensACategoryGalleryWhoseFilterAndPicturesWork() {
        loginAs()
        val (activity, look) = startAtLook()
        val rows = look.requireView().findViewById<RecyclerView>(R.id.look_recyclerView)
        // The category is read before the click, so the gallery's title can be compared against
        // the row that was tapped.
        val cate = look.adapter.data[0].activity_cate
        rows.row(0).performClick()
        waitUntil("the gallery") { activity.currentScreen() is LookBackFragment }
        val gallery = activity.currentScreen() as LookBackFragment
        assertEquals(cate.name, gallery.requireView().findViewById<TextView>(R.id.center_tv).text.toString())
        val grid = gallery.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // SwipeRecyclerView wraps the adapter, so the LookBackAdapter is reached through
        // originAdapter.
        val pics = (grid as SwipeRecyclerView).originAdapter as LookBackAdapter
        waitUntil("the pictures") { pics.data.isNotEmpty() }
        val all = pics.data.size

        gallery.requireView().findViewById<View>(R.id.title_right_iv).performClick()
        val filter = gallery.lookBackPopwindows!!.contentView.findViewById<RecyclerView>(R.id.look_pop_rv)
        filter.row(0).performClick()
        // Picking the first filter must both record a selection in id_2 and leave fewer pictures
        // than the unfiltered count held in all.
        waitUntil("the filtered pictures") { gallery.id_2.isNotEmpty() && pics.data.size < all }

        grid.row(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // A tapped picture starts BigImageActivity. Only the started intent's target class is
        // checked here.
        assertEquals(BigImageActivity::class.java.name, opened.component!!.className)
    }

    // ---- J25 ranking, prizes and likes; joining opens the publisher ----

    @Test
    fun theRankingShowsPrizesAndALikeCountsOnTheServerThenJoinOpensThePublisher() {
        val user = loginAs()
        val activity = startAtPlaces()
        val detail = activity.currentScreen() as LookDetailFragment
        val ranking = detail.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().first()
        // The wait needs the ranked posts in adapter2 and exactly three prizes in adapter.
        waitUntil("the ranking and its prizes") { ranking.adapter2.data.isNotEmpty() && ranking.adapter.data.size == 3 }
        assertEquals("一等奖：双人旅行套餐", ranking.adapter.data[0].title)

        val first = ranking.adapter2.data[0]
        val rows = ranking.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.row(0).findViewById<View>(R.id.dianzan).performClick()
        waitUntil("the like") { first.is_like == 1 }
        // The like is checked twice: once on the adapter's bean and once on the server's article
        // list sorted with sort=1.
        assertEquals(1, articles(user.token, "&sort=1").first { it["id"].asString == first.id }["is_like"].asInt)

        // The current prize state is kept so the later wait can tell a fresh request from this one
        // by identity (!==).
        val prizes = ranking.rankingListViewModel.baseConfigBean.value
        ranking.requireView().withText("参加评选").performClick()
        waitUntil("the publisher") { activity.currentScreen() is SendActivityFragment }

        // Back on the ranking, the prizes asked for again replace those shown.
        (activity.currentScreen() as SendActivityFragment).requireView().findViewById<View>(R.id.back_iv).performClick()
        waitUntil("the prizes again") {
            // Returning to the detail screen recreates the ranking's view. The prizes must then be
            // a new Success object, not the one saved above.
            activity.currentScreen() == detail && ranking.view != null &&
                ranking.rankingListViewModel.baseConfigBean.value.let { it !== prizes && it is ResultState.Success }
        }
        assertEquals(3, ranking.adapter.data.size)
    }

    // ---- J26 dating places by city: location, like, delete own, report, city change ----

    @Test
    fun datingPlacesAfterLocationThenLikeDeleteOwnAndChangeCity() {
        val other = newUser()
        // The other user's post is made first, so the places list holds at least one row this user
        // does not own for the like step.
        publish(other, "其他人的脱单地${System.nanoTime()}")
        val user = loginAs()
        val mine = "我的脱单地${System.nanoTime()}"
        publish(user, mine)
        // The fix must exist before the places page reads location, so it is set before the app
        // starts.
        setLocationFix(39.9042, 116.4074)
        val activity = startAtPlaces()
        val detail = activity.currentScreen() as LookDetailFragment
        val places = openCities(activity, detail)

        // The page asks for location; the user allows it.
        grantLocation()
        // The permission callback is called directly with both location permissions granted.
        // grantLocation just before makes any later permission check agree with that answer.
        places.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // The fix set earlier reaches CacheUtil.city as strings, so the coordinates are compared
        // as text.
        assertEquals("39.9042", CacheUtil.city!!.lat)
        assertEquals("116.4074", CacheUtil.city!!.lng)
        // Advancing the main looper by one second runs work the page posted with a delay before
        // the list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the places of every city") { places.adapter.data.any { it.content == mine } }

        val rows = places.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Row user ids are strings while UserInfo.id is not, hence toString().
        val theirs = places.adapter.data.indexOfFirst { it.user.id != user.id.toString() }
        val theirId = places.adapter.data[theirs].id
        rows.row(theirs).findViewById<View>(R.id.txt_praiseNum).performClick()
        waitUntil("the like") { places.adapter.data[theirs].is_like == 1 }
        assertEquals(1, articles(user.token, "&city_code=110100").first { it["id"].asString == theirId }["is_like"].asInt)

        val own = places.adapter.data.indexOfFirst { it.content == mine }
        // On the user's own row, the collect button opens a menu whose single entry reads 删除.
        // Clicking it removes the post both in the list and on the server.
        rows.row(own).findViewById<View>(R.id.collect_iv).performClick()
        val menu = places.userInformPopwindows!!.contentView.findViewById<TextView>(R.id.inform_tv)
        assertEquals("删除", menu.text.toString())
        menu.performClick()
        waitUntil("the row to go") { places.adapter.data.none { it.content == mine } }
        assertTrue(articles(user.token, "&city_code=110100").none { it["content"].asString == mine })

        detail.requireView().findViewById<View>(R.id.look_right_iv).performClick()
        pickCity(detail.collectPopwindows!!, "成都")
        // The every-city list already holds Chengdu's row; the Beijing row liked above goes once Chengdu's answer is shown.
        waitUntil("the places of Chengdu") { places.adapter.data.none { it.id == theirId } }
        assertTrue(places.adapter.data.any { it.content == "陶艺手作之夜活动花絮" })
        assertTrue(places.adapter.data.all { it.city_code == 510100 })
    }

    /** The system's permission dialog answered: every permission asked for allowed, or each refused. */
    private fun answerPermissionDialog(activity: Activity, allow: Boolean) {
        // The permission request the activity started is taken from its recorded results, and its
        // extras give the permission names asked for.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Permissions are granted on the application only when allowing, so the app's own later
        // checks match the answer delivered.
        if (allow) shadowOf(activity.application).grantPermissions(*names)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The results array repeats one answer for every name. For two names and allow=false it is
        // [DENIED, DENIED].
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { answer }))
    }

    @Test
    fun aCityPickedBeforeLocationIsAllowedIsShownOnceItIs() {
        loginAs()
        val activity = startAtPlaces()
        val detail = activity.currentScreen() as LookDetailFragment
        val places = openCities(activity, detail)
        // The places page asks for location first; the user refuses, then picks the city that needs it.
        answerPermissionDialog(activity, false)
        detail.requireView().findViewById<View>(R.id.look_right_iv).performClick()
        // Tapping address_tv in the city popup triggers a second permission request, which the
        // next call allows.
        detail.collectPopwindows!!.contentView.findViewById<View>(R.id.address_tv).performClick()
        answerPermissionDialog(activity, true)
        // Success means city_code reads "-1" and the swipeRefresh layout is hidden.
        waitUntil("the chosen city's places") { places.city_code == "-1" && places.requireView().findViewById<View>(R.id.swipeRefresh).visibility == View.GONE }
    }

    @Test
    fun aTurnedPlacesScreenStillChangesCity() {
        loginAs()
        grantLocation()
        startAtPlaces()
        // recreate rebuilds the activity as a configuration change would, so the new instance is
        // fetched from main again.
        main.recreate()
        val activity = main.get()
        waitUntil("the places screen again") { activity.currentScreen() is LookDetailFragment }
        val detail = activity.currentScreen() as LookDetailFragment
        // The places page is opened on the recreated detail screen, so the city change below goes
        // through restored fragments.
        val places = openCities(activity, detail)
        detail.requireView().findViewById<View>(R.id.look_right_iv).performClick()
        pickCity(detail.collectPopwindows!!, "成都")
        waitUntil("the places of Chengdu") { places.adapter.data.isNotEmpty() && places.adapter.data.all { it.city_code == 510100 } }
    }

    // ---- J66 share, J27 pick a mutual friend ----

    @Test
    fun theWeChatButtonSharesToWeChatThroughTheShareService() {
        val user = loginAs()
        mutualFriends(user, 1)
        publish(user, "分享的脱单地${System.nanoTime()}")
        grantLocation()
        val activity = startAtPlaces()
        val places = openCities(activity, activity.currentScreen() as LookDetailFragment)
        openShare(places)
        // Clearing the log first makes single() count only what the WeChat tap logs. It fails on
        // none or on more than one ShareAction entry.
        ShadowLog.clear()
        places.collectPopwindows!!.contentView.findViewById<View>(R.id.wechat_tv).performClick()
        val sent = ShadowLog.getLogsForTag("ShareAction").single().msg
        // The logged share line must contain " WEIXIN:". The message is passed along, so a failure
        // shows what was logged.
        assertTrue(sent, sent.contains(" WEIXIN:"))
    }

    /** A user with [count] mutual friends opens the friend picker from a place's share; answers the picker, its list and the friends once the first page is listed. */
    private fun openFriendPicker(count: Int = 3): Triple<ChaneFriendFragment, ChaneFriendAdapter, List<UserInfo>> {
        val user = loginAs()
        val friends = mutualFriends(user, count)
        publish(user, "给朋友看的脱单地${System.nanoTime()}")
        grantLocation()
        val activity = startAtPlaces()
        val places = openCities(activity, activity.currentScreen() as LookDetailFragment)
        openShare(places)
        // head_more_iv in the share popup leads to the full friend picker.
        places.collectPopwindows!!.contentView.findViewById<View>(R.id.head_more_iv).performClick()
        waitUntil("the friend picker") { activity.currentScreen() is ChaneFriendFragment }
        val picker = activity.currentScreen() as ChaneFriendFragment
        val shown = picker.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).originAdapter as ChaneFriendAdapter
        // The first page holds at most one page of friends. With three friends and any page size
        // of three or more, it waits for exactly three.
        waitUntil("the friends") { shown.data.size == minOf(count, CacheUtil.getPageSize()!!.value.toInt()) }
        return Triple(picker, shown, friends)
    }

    @Test
    fun moreFriendsListsTheMutualFriendsAndFindsOneByName() {
        val (picker, shown, friends) = openFriendPicker()
        assertEquals(friends.map { it.id.toString() }.toSet(), shown.data.map { it.user.id }.toSet())

        // The third row's nickname is searched, which needs the default of three friends.
        val name = shown.data[2].user.nickname
        val search = picker.requireView().findViewById<EditText>(R.id.change_edt)
        search.setText(name)
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // A send with a known nickname narrows the list to that single friend.
        assertEquals(listOf(name), shown.data.map { it.user.nickname })
        search.setText("没有这个人")
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("暂无该好友,请重新搜索", ShadowToast.getTextOfLatestToast())
        // Clearing the text, without pressing send, is expected to bring back all three friends.
        search.setText("")
        assertEquals(3, shown.data.size)
    }

    @Test
    fun moreFriendsPageThroughEveryFriend() {
        // Twenty-one friends need more than one page. The test expects the list to grow to 20 and
        // then 21 as the end is reached.
        val (picker, shown, friends) = openFriendPicker(21)
        val list = picker.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        list.scrollToEnd()
        waitUntil("the second page") { shown.data.size == 20 }
        list.scrollToEnd()
        waitUntil("the third page") { shown.data.size == 21 }
        // After paging, every friend created appears, compared as a set of ids.
        assertEquals(friends.map { it.id.toString() }.toSet(), shown.data.map { it.user.id }.toSet())
    }

    @Test
    fun moreFriendsPulledToRefreshThenSearchClearedListsEachFriendOnce() {
        val (picker, shown) = openFriendPicker()

        // the pull: the layout shows its spinner and tells its listener
        val refresh = picker.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner is set and the layout's private mListener is called through reflection.
        // Together they reproduce a pull without touch events.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh ends when the fragment turns the spinner off.
        waitUntil("the refreshed friends") { !refresh.isRefreshing }
        val search = picker.requireView().findViewById<EditText>(R.id.change_edt)
        search.setText(shown.data[0].user.nickname)
        search.onEditorAction(EditorInfo.IME_ACTION_SEND)
        search.setText("")
        // Three rows, not six, after refresh, search and clear means each friend is listed once.
        assertEquals(3, shown.data.size)
    }

    // ---- J28 publish a best-place post ----

    private fun openPublisher(user: UserInfo): Pair<AppCompatActivity, SendActivityFragment> {
        val activity = startAtPlaces()
        val detail = activity.currentScreen() as LookDetailFragment
        val ranking = detail.childFragmentManager.fragments.filterIsInstance<RankingListFragment>().first()
        // The ranking must be resumed before its view is searched for the 参加评选 button.
        waitUntil("the ranking") { ranking.isResumed }
        ranking.requireView().withText("参加评选").performClick()
        waitUntil("the publisher") { activity.currentScreen() is SendActivityFragment }
        return activity to activity.currentScreen() as SendActivityFragment
    }

    private fun realPerson(): UserInfo {
        val user = newUser()
        // The server marks the new user as a real person before login, so the cached profile
        // carries the mark and the publisher skips the face gate.
        call("user/edit", mapOf("is_real_person" to "1"), user.token)
        return loginAs(user)
    }

    @Test
    fun aPostWithTextAPhotoAndACityIsPublishedToTheServer() {
        val user = realPerson()
        val (activity, publisher) = openPublisher(user)
        val text = "湖边的日落最适合约会${System.nanoTime()}"
        publisher.requireView().findViewById<EditText>(R.id.send_edt).setText(text)

        val photos = publisher.requireView().findViewById<RecyclerView>(R.id.phone_rv)
        // The first photo slot opens the photo-or-album popup. album_tv then starts the gallery
        // request that answerAlbumPick answers.
        photos.row(0).findViewById<View>(R.id.image_iv).performClick()
        publisher.photoOrAlbumPopwindows!!.contentView.findViewById<View>(R.id.album_tv).performClick()
        answerAlbumPick(activity)
        // The first slot holds the uploaded path once the upload finishes.
        waitUntil("the upload") { publisher.phoneAdapter.data[0].isNotEmpty() }
        val uploaded = publisher.phoneAdapter.data[0]
        assertTrue(uploaded, uploaded.endsWith("androidsendactivity.jpg"))

        (publisher.requireView().findViewById<View>(R.id.address_tv).parent.parent as View).performClick()
        pickCity(publisher.getCollectPopwindows()!!, "贵阳")
        assertEquals("贵阳", publisher.requireView().findViewById<TextView>(R.id.address_tv).text.toString())

        publisher.requireView().findViewById<View>(R.id.right_tv).performClick()
        waitUntil("the publisher to close") { activity.currentScreen() is LookDetailFragment }
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast())
        // Picking 贵阳 stores the post under city code 520100, so it is looked up there.
        val post = articles(user.token, "&city_code=520100").first { it["content"].asString == text }
        assertEquals("贵阳", post["city_name"].asString)
        // The post's pictures must be exactly the one uploaded path.
        assertEquals(listOf(uploaded), post["pics"].asJsonArray.map { it.asString })
    }

    @Test
    fun thePublisherRefusesSensitiveOrEmptyTextAMissingCityAndAMissingPhoto() {
        // The sensitive-word list is fetched and cached before the publisher opens, so the first
        // check below has words to match.
        CacheUtil.setSensitive(Gson().fromJson(call("index/sensitive?updated_at=")["data"], SensitiveResponse::class.java))
        val user = realPerson()
        val (_, publisher) = openPublisher(user)
        val text = publisher.requireView().findViewById<EditText>(R.id.send_edt)
        val send = publisher.requireView().findViewById<View>(R.id.right_tv)
        // Each refusal idles the looper so its toast is posted, then checks the toast and that the
        // publisher stayed open.
        fun refused(message: String) {
            send.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(publisher.isResumed)
        }

        // Refusals come in order: sensitive text, blank text (spaces count as blank), no city,
        // then no photo. Each step fixes only the previous cause.
        text.setText("周末去赌博的地方")
        refused("填写内容包含敏感词,请重新输入")
        text.setText("   ")
        refused("请分享最美脱单地")
        text.setText("江边的咖啡馆")
        refused("请选择地址")
        (publisher.requireView().findViewById<View>(R.id.address_tv).parent.parent as View).performClick()
        pickCity(publisher.getCollectPopwindows()!!, "成都")
        refused("请分享最美脱单照片")
        // None of the refused attempts reached the server as this user's post.
        assertTrue(articles(user.token).none { it["content"].asString == "江边的咖啡馆" && it["user"].asJsonObject["id"].asString == user.id.toString() })
    }

    @Test
    fun aUserWhoIsNotARealPersonIsAskedForAFacePhotoAndBecomesOne() {
        val user = loginAs()
        // Storage and camera are granted ahead of time, so the face flow goes straight to the
        // camera without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val (activity, publisher) = openPublisher(user)
        val gate: TruePopwindows = publisher.truePopwindows!!
        assertTrue(gate.isShowing)
        // The face service token must arrive before confirming, since the flow below needs it.
        waitUntil("the face service's token") { publisher.access_token != null }

        // The agreement box must be checked before ok_tv starts the camera.
        gate.contentView.findViewById<CheckBox>(R.id.xy_box).isChecked = true
        gate.contentView.findViewById<View>(R.id.ok_tv).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val photo = File(activity.cacheDir, "camera-${System.nanoTime()}.jpg").apply { writeBytes(jpeg()) }
        // If the camera intent names an output Uri, the photo bytes are registered on the content
        // resolver so the app can read them from that Uri.
        request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)?.let {
            shadowOf(activity.contentResolver).registerInputStream(it, ByteArrayInputStream(photo.readBytes()))
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        waitUntil("the real-person mark") { CacheUtil.getUserDetail()?.is_real_person == 1 }
        // The mark must be set on the server's user record and in both cached user objects.
        assertEquals(1, (server.user(user.phone)!!["is_real_person"] as Number).toInt())
        assertEquals(1, CacheUtil.getUser()!!.is_real_person)
    }

}
