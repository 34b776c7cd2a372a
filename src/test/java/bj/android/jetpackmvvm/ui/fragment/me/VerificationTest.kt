/*
 * Tests the verification hub and its four screens: car, school, house and hand-held ID. Each
 * screen is filled through its fields and the photo picker and submitted with its confirm view.
 * The test then expects the hub again with that row's state 审核中, and the server's stored user
 * holding status 3 and an uploaded .jpg. The private fields headimg and canPull are read by
 * reflection to learn when an upload finished and when a submission was answered. newCard gives
 * the ID screen a well-formed 18-digit number.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import bj.android.jetpackmvvm.R
import org.robolectric.Shadows.shadowOf
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.databinding.AuthenticationfragmentBinding
import bj.android.jetpackmvvm.databinding.IdcarfragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J52 the verification hub, J53 car, school and house verification, J54 hand-held ID verification. */
class VerificationTest : MeTest() {

    /**
     * The hub opens from the Me tab's 认证 label, and screen() waits for it.
     */
    private fun openHub(user: UserInfo): AuthenticationFragment {
        openMe(user).requireView().label("认证").performClick()
        return screen()
    }

    /**
     * Rows are id-less bound views; in these tests 1 opens car, 2 school, 3 house and 4 the ID
     * screen.
     */
    private fun AuthenticationFragment.row(n: Int): View = (mDatabind as AuthenticationfragmentBinding).bound(n)

    /** What the server keeps for the user, as user/me answers it. */
    private fun stored(user: UserInfo): Map<String, Any> = server.user(user.phone)!!

    /** The address the upload went to: the server stand-in serves uploads from its own address. */
    private fun uploaded(url: Any?): Boolean = url is String && url.startsWith(server.url()) && url.endsWith(".jpg")

    /** An 18-digit ID number no other test uses, with its check digit. */
    private fun newCard(): String {
        // The 17-digit base is six fixed digits, eight digits from 19500101 plus the time in
        // microseconds mod 400000 (at most 19900100), and three digits from 100 plus nanoTime mod
        // 900.
        val base = "110105" + (19500101 + (System.nanoTime() / 1000 % 400000).toInt()).toString().padStart(8, '0').take(8) +
            (100 + (System.nanoTime() % 900)).toString()
        // One weight for each of the base's 17 digits.
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // The weighted digit sum mod 11 picks the check character; for example a remainder of 2
        // picks X.
        return base + "10X98765432"[base.indices.sumOf { (base[it] - '0') * w[it] } % 11]
    }

    @Test
    fun hubShowsEachStateAndOpensOnlyWhatIsNotVerified() {
        val user = newUser()
        // A house verification is sent straight to the server, so only state_3 reads 审核中.
        call("verify/home", mapOf("img" to "${server.url()}h.jpg", "name" to "北京"), user.token)
        val hub = openHub(user)
        assertEquals(listOf("立即认证", "立即认证", "审核中", "立即认证"),
            listOf(R.id.state_1, R.id.state_2, R.id.state_3, R.id.state_4).map { hub.text(it) })
        hub.row(3).performClick()
        waitUntil("the tap") { true }
        // Tapping the house row while it is under review opens nothing, so the hub stays current.
        assertTrue(activity.currentScreen() === hub)
        hub.row(1).performClick()
        screen<CarAuthenticationFragment>()
    }

    /** Fills the screen's one field, uploads a picture and submits it with the title bar's 确定. */
    private fun submit(field: Int, value: String, picture: Int) {
        val page = activity.currentScreen()!!
        page.requireView().findViewById<EditText>(field).setText(value)
        pickPicture(page.requireView().findViewById(picture))
        // headimg turns non-null once the picked picture is uploaded.
        val uploaded = page.javaClass.getDeclaredField("headimg").apply { isAccessible = true }
        waitUntil("the upload") { uploaded.get(page) != null }
        page.requireView().findViewById<TextView>(R.id.right_tv).performClick()
    }

    @Test
    fun carSchoolAndHouseAreSubmittedAndShownUnderReview() {
        val user = newUser()
        val hub = openHub(user)
        hub.row(1).performClick()
        screen<CarAuthenticationFragment>()
        submit(R.id.car_num_edt, "大众", R.id.photo_iv)
        waitUntil("car under review") { activity.currentScreen() is AuthenticationFragment }
        // Only the car row is checked at this step; all three are checked after the house.
        assertEquals("审核中", hub.text(R.id.state_1))
        hub.row(2).performClick()
        screen<SchoolAuthenticationFragment>()
        submit(R.id.car_num_edt, "北京大学", R.id.school_iv)
        waitUntil("school under review") { activity.currentScreen() is AuthenticationFragment }
        hub.row(3).performClick()
        screen<HouseAuthenticationFragment>()
        submit(R.id.house_num_edt, "北京市朝阳区", R.id.house_iv)
        waitUntil("house under review") { activity.currentScreen() is AuthenticationFragment }
        assertEquals(listOf("审核中", "审核中", "审核中"),
            listOf(R.id.state_1, R.id.state_2, R.id.state_3).map { hub.text(it) })
        val s = stored(user)
        // Each of car, school and home is stored with status 3, matching 审核中 on the hub.
        assertEquals(listOf(3, 3, 3), listOf(s["is_have_car"], s["is_have_school"], s["is_have_home"]))
        assertTrue(s.toString(), uploaded(s["car_pic"]) && uploaded(s["school_pic"]) && uploaded(s["home_pic"]))
    }

    @Test
    fun verificationScreensAskForEachMissingFieldAndRefuseResubmission() {
        val hub = openHub(newUser())
        // Each screen first asks for its text, then for its picture, before it accepts a
        // submission.
        for ((row, field, picture, asks) in listOf(
            Quad(1, R.id.car_num_edt, R.id.photo_iv, listOf("请输入车辆品牌名称", "请上传车辆行驶证")),
            Quad(2, R.id.car_num_edt, R.id.school_iv, listOf("请输入学校名称", "上传本人毕业证或学位证")),
            Quad(3, R.id.house_num_edt, R.id.house_iv, listOf("请输入个人房产所在地", "上传本人房产证")),
        )) {
            hub.row(row).performClick()
            // The opened page is the first current screen that is not the hub.
            val page = waitFor { activity.currentScreen()?.takeIf { it !== hub } }
            val ok = page.requireView().findViewById<TextView>(R.id.right_tv)
            ok.performClick()
            assertEquals(asks[0], lastToast())
            page.requireView().findViewById<EditText>(field).setText("某某")
            ok.performClick()
            assertEquals(asks[1], lastToast())
            // submit sets the same field again and adds the picture.
            submit(field, "某某", picture)
            tapAgainOnceAnswered(page, ok)
            waitUntil("under review") { activity.currentScreen() === hub }
        }
    }

    /**
     * Runs the main looper one task at a time until the submission is answered, then taps 确定
     * again before the page closes, as a second quick tap does.
     */
    private fun tapAgainOnceAnswered(page: Fragment, ok: View) {
        // The loop runs while canPull is true, stepping the main looper one task at a time. The
        // second tap therefore lands after the answer but before the page closes.
        val canPull = page.javaClass.getDeclaredField("canPull").apply { isAccessible = true }
        val looper = shadowOf(Looper.getMainLooper())
        // Ten seconds at most; the assert inside the loop fails the test if no answer comes by
        // then.
        val end = System.currentTimeMillis() + 10_000
        while (canPull.get(page) == true) {
            // When the looper has nothing to run, the loop sleeps 20 ms instead of spinning.
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
            assertTrue("no answer", System.currentTimeMillis() < end)
        }
        ok.performClick()
        // A tap after the answer is refused with 审核中,请勿重复提交.
        assertEquals("审核中,请勿重复提交", lastToast())
    }

    /**
     * One screen's hub row, text field, picture slot and its two prompts in order.
     */
    private data class Quad(val row: Int, val field: Int, val picture: Int, val asks: List<String>)

    private fun IDCarFragment.slot(n: Int) = (mDatabind as IdcarfragmentBinding).let {
        /**
         * Slots 1 to 3 are the front, back and hand-held picture views.
         */
        listOf(it.idCarZIv, it.idCarFIv, it.idCarIv)[n - 1]
    }

    private fun IDCarFragment.upload(n: Int) {
        pickPicture(slot(n))
        // The matching card_front_view, card_back_view or card_hold_view value turns non-empty
        // once that upload is done.
        waitUntil("upload $n") { listOf(card_front_view, card_back_view, card_hold_view)[n - 1].isNotEmpty() }
    }

    @Test
    fun handHeldIdIsSubmittedWithThreePicturesAndShownUnderReview() {
        val user = newUser()
        val hub = openHub(user)
        hub.row(4).performClick()
        val page = screen<IDCarFragment>()
        page.requireView().findViewById<EditText>(R.id.true_name_edt).setText("张三")
        page.requireView().findViewById<EditText>(R.id.id_card_edt).setText(newCard())
        (1..3).forEach { page.upload(it) }
        (page.mDatabind as IdcarfragmentBinding).okTv.performClick()
        waitUntil("ID under review") { activity.currentScreen() === hub }
        assertEquals("审核中", hub.text(R.id.state_4))
        val s = stored(user)
        // The ID verification is stored with status 3 and its hand-held picture uploaded.
        assertEquals(3, s["is_identity"])
        assertTrue(s.toString(), uploaded(s["identity_pic"]))
    }

    @Test
    fun handHeldIdAsksForEachMissingFieldPrefillsAKnownCardAndRefusesResubmission() {
        val user = newUser()
        val hub = openHub(user)
        hub.row(4).performClick()
        var page = screen<IDCarFragment>()
        val ok = (page.mDatabind as IdcarfragmentBinding).okTv
        val asks = mutableListOf<String?>()
        // Each tap adds the toast it drew, so the list keeps the prompt order: name, number,
        // front, back, hand-held.
        ok.performClick(); asks += lastToast()
        page.requireView().findViewById<EditText>(R.id.true_name_edt).setText("张三")
        ok.performClick(); asks += lastToast()
        page.requireView().findViewById<EditText>(R.id.id_card_edt).setText(newCard())
        ok.performClick(); asks += lastToast()
        page.upload(1); ok.performClick(); asks += lastToast()
        page.upload(2); ok.performClick(); asks += lastToast()
        assertEquals(listOf("请填写本人姓名", "请填写本人身份证号", "请上传本人身份证正面", "请上传本人身份证反面", "请上传手持身份证"), asks)
        page.upload(3); ok.performClick()
        tapAgainOnceAnswered(page, ok)
        waitUntil("under review") { activity.currentScreen() === hub }

        // A card the server already holds (get-card is_ok 1) is shown locked and not sent again.
        val known = newUser()
        val card = newCard()
        // The known user's card is registered by SMS code through verify-plus before that user's
        // hub is opened.
        call("index/sms", mapOf("phone" to known.phone))
        call("verify/verify-plus", mapOf("real_phone" to known.phone, "code" to server.smsCode(known.phone),
            "real_name" to "李四", "card_number" to card), known.token)
        openHub(known).row(4).performClick()
        page = screen()
        val name = page.requireView().findViewById<EditText>(R.id.true_name_edt)
        // The page fetches the card and fills the name; the name field is then disabled and the
        // number shows as stored.
        waitUntil("get-card") { name.text.toString() == "李四" }
        assertFalse(name.isEnabled)
        assertEquals(card, page.text(R.id.id_card_edt))
    }
}
