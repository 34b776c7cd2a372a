/*
 * Runs the onboarding screens end to end under Robolectric against the test server, then checks
 * both the server's stored user and CacheUtil's cached user. Each test first prepares a user with
 * server calls (newUser, user/edit). It then either sets the app.onekey.phone property and starts
 * MainActivity, or uses loginAs. The private helpers chain in order: userWithoutCity returns a
 * phone, throughFillInToIntro logs in as that phone and completes FillInFragment, and writeIntro
 * carries on through the five intro screens to the photo screen. The base class clears the
 * property after every test.
 */
package bj.android.jetpackmvvm.login

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment
import bj.android.jetpackmvvm.ui.fragment.login.CompleteFragment
import bj.android.jetpackmvvm.ui.fragment.login.FillInFragment
import bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFiveFragment
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFourFragment
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomThreeFragment
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment
import bj.android.jetpackmvvm.ui.fragment.login.TrueFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J7-J13: the profile and verification steps after a first login. */
class OnboardingTest : LoginTestBase() {

    /** Logs in with the carrier one-click login as the user with [phone] (registering a new number). */
    private fun oneClickAs(phone: String) {
        // The property has to be set before start(), because the activity's start-up work runs
        // inside start(); LoginTestBase's @After removes it again.
        System.setProperty("app.onekey.phone", phone)
        start()
    }

    /** A registered user who has chosen a sex and (when [avatar]) set an avatar, but has no city yet. */
    private fun userWithoutCity(avatar: Boolean = true): String {
        // complete = false registers the user without a finished profile. The edit below sets only
        // sex and, optionally, avatar, so city_code stays 0, which theLabelsStepNeedsEveryLabel
        // relies on.
        val user = newUser(complete = false)
        val form = mutableMapOf("sex" to "1")
        // With an avatar the one-click start lands on FillInFragment. Without one it lands on
        // CompleteFragment, which the nickname and avatar tests need.
        if (avatar) form["avatar"] = server.url() + "ghxy/a.png"
        call("user/edit", form, user.token)
        return user.phone
    }

    /**
     * Reads index/sensitive with an empty updated_at and caches the word list, so the screens'
     * sensitive-word checks have words to match. The tests that expect a sensitive-word warning
     * call this before the screen opens.
     */
    private fun loadSensitiveWords() = CacheUtil.setSensitive(
        Gson().fromJson(call("index/sensitive?updated_at=")["data"], SensitiveResponse::class.java)
    )

    /**
     * The id belongs to the row's text, but the tap is sent to its parent view, the whole row.
     */
    private fun Fragment.tapRow(id: Int) {
        (find(id).parent as View).performClick()
        idle()
    }

    /** Fills every FillInFragment row through its picker or popup. */
    private fun FillInFragment.fillAll() {
        // runCatching makes the wait retry while reading joblist or baseConfig still throws. The
        // pickers also need the cached area list, so all three must be present before any row is
        // tapped.
        waitUntil("the job list and settings") { runCatching { joblist; baseConfig }.isSuccess && CacheUtil.getIndexAreasBean() != null }
        // Each of these rows opens a picker whose default choice is accepted.
        // cityJobCarEducationSchoolAndUrgencyAreSentAndStored expects those defaults to be
        // non-zero, and expects the education default to be "本科".
        for (row in listOf(R.id.address_tv, R.id.job_tv, R.id.carorhouse_tv, R.id.education_tv, R.id.td_tv)) {
            tapRow(row)
            tapInDialog("确定")
        }
        // The school row opens a popup with a text field instead of a picker. The typed value
        // contains a space, and the server is expected to store it without the space ("北京大学").
        tapRow(R.id.school_tv)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<EditText>(R.id.school_edt)).setText("北京 大学")
        tapInPopup(R.id.confirm_tv)
    }

    /** Writes the five personal-intro answers, ending at the photo step. */
    private fun writeIntro(answers: List<String>) {
        // Each triple holds a screen class, its answer field and its next button; the fifth screen
        // has its own button id. answers is indexed by step, so it needs at least five entries.
        val steps = listOf(
            Triple(SelfdomFragment::class.java, R.id.self_edt, R.id.login_tv),
            Triple(SelfdomTwoFragment::class.java, R.id.self_two_edt, R.id.login_tv),
            Triple(SelfdomThreeFragment::class.java, R.id.self_three_edt, R.id.login_tv),
            Triple(SelfdomFourFragment::class.java, R.id.self_four_edt, R.id.login_tv),
            Triple(SelfdomFiveFragment::class.java, R.id.self_five_edt, R.id.login_five_tv)
        )
        for ((i, step) in steps.withIndex()) {
            // The wait checks by class instance because the class changes on every loop step. The
            // screen must be resumed before anything is typed or tapped on it.
            waitUntil(step.first.simpleName) { step.first.isInstance(activity.currentScreen()) && activity.currentScreen()!!.isResumed }
            val screen = activity.currentScreen()!!
            screen.type(step.second, answers[i])
            screen.tap(step.third)
        }
    }

    /**
     * Finds a screen by its simple class name; it is used for SelfdomPhoneFragment, which this
     * test does not import.
     */
    private fun screenNamed(name: String): Fragment {
        waitUntil(name) { activity.currentScreen()?.javaClass?.simpleName == name && activity.currentScreen()!!.isResumed }
        return activity.currentScreen()!!
    }

    /**
     * Leaves the app on SelfdomFragment. The phone must belong to a user who already has a sex and
     * an avatar, otherwise the app stops at an earlier screen.
     */
    private fun throughFillInToIntro(phone: String) {
        oneClickAs(phone)
        screen<FillInFragment>().apply { fillAll(); tap(R.id.fill_next_tv) }
    }

    @Test
    fun theChosenSexIsSentAndTheProfileStepFollows() {
        // newPhone only makes a number; no user exists for it yet. The one-click login therefore
        // registers it, and the app opens at ChangeSexFragment.
        val phone = newPhone()
        oneClickAs(phone)
        screen<ChangeSexFragment>().tap(R.id.nan_iv)
        // The next control has no id, so it is found by its text on whichever screen is current.
        activity.currentScreen()!!.tapText("下一步")
        screen<CompleteFragment>()
        // Tapping nan_iv is expected to send sex 1, and the server and the cache must both hold
        // that value.
        assertEquals(1, server.user(phone)!!["sex"])
        assertEquals(1, CacheUtil.getUser()!!.sex)
    }
    @Test
    fun cityJobCarEducationSchoolAndUrgencyAreSentAndStored() {
        val phone = userWithoutCity()
        throughFillInToIntro(phone)
        screen<SelfdomFragment>()
        val user = server.user(phone)!!
        // The first argument of assertNotEquals is the failure message, so a zero field is
        // reported by its key name.
        for (key in listOf("city_code", "job_id", "car_index", "home_index", "single_index")) assertNotEquals(key, 0, user[key])
        assertEquals("本科", user["education"])
        assertEquals("北京大学", user["school"])
        assertEquals(user["city_code"], CacheUtil.getUser()!!.city_code)
        assertTrue(CacheUtil.isLogin())
    }

    @Test
    fun theLabelsStepNeedsEveryLabel() {
        // userWithoutCity runs before oneClickAs sets the property, so the user already exists
        // when the app starts.
        oneClickAs(userWithoutCity())
        val fill = screen<FillInFragment>()
        // The first tap, with no row filled, must be refused. Filling only the education row is
        // still refused. city_code stays 0 on the server because nothing was sent.
        fill.tap(R.id.fill_next_tv)
        assertEquals("请完善信息", toast())
        // The education picker reads baseConfig, so the test waits until reading it no longer
        // throws.
        waitUntil("the settings") { runCatching { fill.baseConfig }.isSuccess }
        fill.tapRow(R.id.education_tv)
        tapInDialog("确定")
        fill.tap(R.id.fill_next_tv)
        assertEquals("请完善信息", toast())
        assertEquals(0, server.user(CacheUtil.getUser()!!.phone)!!["city_code"])
    }

    @Test
    fun theFivePersonalIntroAnswersAreSent() {
        val phone = userWithoutCity()
        throughFillInToIntro(phone)
        // The five answers map in order onto extend's keys brief, hobby, like, hate and title, as
        // the assertion below lists them.
        writeIntro(listOf("我是谁", "爬山", "晴天", "迟到", "一起看海"))
        screenNamed("SelfdomPhoneFragment")
        @Suppress("UNCHECKED_CAST")
        val extend = server.user(phone)!!["extend"] as Map<String, Any>
        assertEquals(listOf("我是谁", "爬山", "晴天", "迟到", "一起看海"), listOf("brief", "hobby", "like", "hate", "title").map { extend[it] })
    }

    @Test
    fun anIntroAnswerMustBeWrittenAndCleanAndTheStepsCanBeSkipped() {
        // The word list is cached before start, so the intro screen's check can recognise the
        // typed text.
        loadSensitiveWords()
        throughFillInToIntro(userWithoutCity())
        val intro = screen<SelfdomFragment>()
        intro.tap(R.id.login_tv)
        assertEquals("请填写具体内容", toast())
        intro.type(R.id.self_edt, "不要毒品")
        // The warning view appears while the text is being typed, before any tap; the later tap is
        // refused with a toast of its own.
        assertEquals(View.VISIBLE, intro.find(R.id.jinggao_tv).visibility)
        intro.tap(R.id.login_tv)
        assertEquals("填写内容包含敏感词", toast())
        // right_tv skips the intro steps. The dialog's "暂时跳过" leads to MainFragment, and
        // CacheUtil.register is expected to read "register".
        intro.tap(R.id.right_tv)
        tapInDialog("暂时跳过")
        screen<MainFragment>()
        assertEquals("register", CacheUtil.register)
    }
    @Test
    fun photosAreUploadedAndSent() {
        val phone = userWithoutCity()
        throughFillInToIntro(phone)
        writeIntro(listOf("a", "b", "c", "d", "e"))
        val photos = screenNamed("SelfdomPhoneFragment")
        photos.tap(R.id.phone_login_tv)
        assertEquals("请上传图片或视频", toast())
        // The grid gets no layout pass in this test, so it is measured and laid out by hand to
        // create its first cell.
        val grid = photos.find(R.id.phone_rv) as RecyclerView
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 1000)
        // The first cell's image opens the album/camera popup. An itemCount of 2 is then taken to
        // mean the upload has finished.
        grid.getChildAt(0).findViewById<View>(R.id.image_iv).performClick()
        tapInPopup(R.id.album_tv)
        answerWithPicture()
        waitUntil("the photo upload") { grid.adapter!!.itemCount == 2 }
        photos.tap(R.id.phone_login_tv)
        screen<TrueFragment>()
        @Suppress("UNCHECKED_CAST")
        val extra = (server.user(phone)!!["extend"] as Map<String, Any>)["extra"].toString()
        // extra must be exactly one server URL with no comma, which means one uploaded photo.
        assertTrue(extra, extra.startsWith(server.url()) && !extra.contains(","))
    }

    @Test
    fun nicknameAvatarBirthdayAndHeightAreSentAndTheLabelsStepFollows() {
        val phone = userWithoutCity(avatar = false)
        oneClickAs(phone)
        val complete = screen<CompleteFragment>()
        // phone_tv is the nickname field on this screen.
        complete.type(R.id.phone_tv, "小明")
        complete.tap(R.id.head_iv)
        tapInPopup(R.id.album_tv)
        answerWithPicture()
        // headimg stays empty until the avatar upload answers.
        waitUntil("the avatar upload") { complete.headimg.isNotEmpty() }
        complete.tapRow(R.id.birthday_tv)
        tapInDialog("确定")
        // The height picker reads baseConfig; its default choice is expected to send 172.
        waitUntil("the settings") { runCatching { complete.baseConfig }.isSuccess }
        complete.tapRow(R.id.height_tv)
        tapInDialog("确定")
        complete.tap(R.id.comp_login_tv)
        screen<FillInFragment>()
        val user = server.user(phone)!!
        assertEquals("小明", user["nickname"])
        assertTrue(user["avatar"].toString(), user["avatar"].toString().startsWith(server.url()))
        assertNotEquals("", user["birthday"].toString())
        assertEquals(172, (user["height"] as Number).toInt())
    }

    @Test
    fun theNicknameMustBeTwoToSixCleanCharactersAndAnAvatarIsNeeded() {
        loadSensitiveWords()
        oneClickAs(userWithoutCity(avatar = false))
        val complete = screen<CompleteFragment>()
        complete.tap(R.id.comp_login_tv)
        assertEquals("请设置昵称", toast())
        // One character is refused on tap. Seven characters are cut to six while typing. Text
        // containing a space is cleared entirely.
        complete.type(R.id.phone_tv, "一")
        complete.tap(R.id.comp_login_tv)
        assertEquals("昵称最少2位,请修改", toast())
        complete.type(R.id.phone_tv, "一二三四五六七")
        assertEquals("一二三四五六", (complete.find(R.id.phone_tv) as TextView).text.toString())
        complete.type(R.id.phone_tv, "一二 三")
        assertEquals("", (complete.find(R.id.phone_tv) as TextView).text.toString())
        complete.type(R.id.phone_tv, "不要毒品")
        // ming_tv shows the sensitive-word warning while the text is typed. The tap is then
        // refused, and only a valid name reaches the avatar check.
        assertEquals(View.VISIBLE, complete.find(R.id.ming_tv).visibility)
        complete.tap(R.id.comp_login_tv)
        assertEquals("昵称不能包含敏感词,请修改", toast())
        complete.type(R.id.phone_tv, "小明")
        complete.tap(R.id.comp_login_tv)
        assertEquals("请上传头像", toast())
    }

    /**
     * Grants storage and camera permissions up front, so the face check's picture request goes out
     * without a permission prompt.
     */
    private fun grantCameraAndStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )

    @Test
    fun theFaceCheckChosenWhenSkippingTheIntroMarksARealPerson() {
        val phone = userWithoutCity()
        throughFillInToIntro(phone)
        grantCameraAndStorage()
        val intro = screen<SelfdomFragment>()
        // The face service's access_token must already be fetched before skip is tapped.
        waitUntil("the face service's token") { intro.access_token != null }
        intro.tap(R.id.right_tv)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The latest dialog is the one the skip opened. ok_tv is refused until xy_box is ticked.
        dialog.findViewById<View>(R.id.ok_tv).performClick()
        assertEquals("请同意用户隐私协议", toast())
        dialog.findViewById<View>(R.id.xy_box).performClick()
        dialog.findViewById<View>(R.id.ok_tv).performClick()
        idle()
        // A picture of random pixels is accepted. The other face test shows that a flat-coloured
        // picture is refused.
        answerWithPicture()
        screen<MainFragment>()
        assertEquals(1, server.user(phone)!!["is_real_person"])
    }

    @Test
    fun theFaceCheckMarksARealPerson() {
        val phone = userWithoutCity()
        throughFillInToIntro(phone)
        writeIntro(listOf("a", "b", "c", "d", "e"))
        screenNamed("SelfdomPhoneFragment").tap(R.id.right_tv)
        val check = screen<TrueFragment>()
        waitUntil("the face service's token") { check.access_token != null }
        check.tapText("开始认证")
        assertEquals("请同意用户隐私协议", toast())
        check.tap(R.id.true_xy_box)
        grantCameraAndStorage()
        check.tapText("开始认证")
        // A flat grey picture must be refused, and is_real_person stays 0. A second try with a
        // random picture is then accepted.
        answerWithPicture(flat = true)
        waitUntil("the refusal") { toast() == "真人认证不符，请重新认证" }
        assertEquals(0, server.user(phone)!!["is_real_person"])
        check.tapText("开始认证")
        answerWithPicture()
        screen<MainFragment>()
        assertEquals(1, server.user(phone)!!["is_real_person"])
        assertEquals(1, CacheUtil.getUser()!!.is_real_person)
    }

    /** Calls the face service stand-in with a fresh token, as the app does; answers its JSON. */
    private fun face(path: String, json: String): com.google.gson.JsonObject {
        // Posts body b to path p on the test server with OkHttp, using no media type, and parses
        // the reply with Gson.
        fun post(p: String, b: String) = Gson().fromJson(okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.url() + p)
            .post(okhttp3.RequestBody.create(null, b)).build()).execute().use { it.body!!.string() }, com.google.gson.JsonObject::class.java)
        // A token is fetched first, then passed as a query parameter on the face call.
        val token = post("oauth/2.0/token?grant_type=client_credentials", "")["access_token"].asString
        return post("rest/2.0/face/v3/$path?access_token=$token", json)
    }

    @Test
    fun openingTheIntroKeepsOtherUsersRegisteredFaces() {
        // nanoTime keeps the id unique, so leftovers from earlier runs can't satisfy the check.
        val other = "other${System.nanoTime()}"
        // A 64×64 all-black PNG, sent below as base64 to register the other user's face in group
        // cute_1.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        face("faceset/user/add", """{"image":"${java.util.Base64.getEncoder().encodeToString(png)}","image_type":"BASE64","group_id":"cute_1","user_id":"$other"}""")
        throughFillInToIntro(userWithoutCity())
        val intro = screen<SelfdomFragment>()
        waitUntil("the face service's token") { intro.access_token != null }
        // Lets whatever work the screen starts on opening run for about a second (50 passes of 20
        // ms) before the group is read.
        repeat(50) { idle(); Thread.sleep(20) }
        val users = face("faceset/group/getusers", """{"group_id":"cute_1"}""")["result"].asJsonObject["user_id_list"].asJsonArray
        // The other user's id must still be in cute_1 after the intro screen has opened.
        assertTrue(users.toString(), users.any { it.asString == other })
    }

    /** No action of the app leads to RealNameFragment (only its graph destination): the test opens it there. */
    @Test
    fun realNameNeedsANameAndAValidIdNumberThenTheFaceCheckFollows() {
        // Logged in before start, so the app opens straight at MainFragment.
        val user = loginAs()
        start()
        NavHostFragment.findNavController(screen<MainFragment>()).navigate(R.id.realNameFragment)
        val real = screen<RealNameFragment>()
        real.tap(R.id.login_tv)
        assertEquals("请输入姓名", toast())
        real.type(R.id.name_edt, "张三")
        real.tap(R.id.login_tv)
        assertEquals("请输入身份证号", toast())
        real.type(R.id.car_num_edt, "110101199003071234")
        real.tap(R.id.login_tv)
        // The server refuses the first number with a message dialog. The second number differs
        // only in its last digit and is accepted, which leads on to TrueFragment.
        waitUntil("the server's refusal") { message() == "身份证号格式不正确(1)" }
        real.type(R.id.car_num_edt, "110101199003071233")
        real.tap(R.id.login_tv)
        screen<TrueFragment>()
        assertEquals(1, server.user(user.phone)!!["is_identity"])
        assertEquals(1, CacheUtil.getUser()!!.is_identity)
    }
}
