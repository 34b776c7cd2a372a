/*
 * Shows recommended users as a one-card stack and turns like, 符合 and skip into server calls and
 * stack moves. lazyLoadData calls reload, which requests a batch after the saved tree id. A like
 * or 符合 goes through relation_Like, and its observer lowers the daily allowance, may send the 符合
 * text, opens the conversation, and calls nextCard. nextCard saves the finished card's id, then
 * asks for the next card's post, fetches a new batch, or starts the midnight countdown. Every
 * action first needs the real-person check, which runs face detect, then search, then add, and
 * finally saves is_real_person through userEdt. CityMessageHandler receives the countdown text
 * (what 0), the counter (what 1) and the conversation result (what 3).
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.Manifest
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.databinding.BeckoningfilefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.BeckoningFileAdapter1
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TreeCityChangedePopwindows
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserFuHePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserInformPopwindows
import bj.android.jetpackmvvm.viewmodel.state.BeckoningFileViewModel

import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import io.rong.imlib.model.Conversation
import io.rong.imkit.IMCenter
import io.rong.message.TextMessage

import java.util.Calendar
import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * 心动档案: the recommended users one card at a time. Like (is_super 0), 符合 (1) with a message,
 * or skip; each takes the card off the stack. The day's allowance (last_num) empties the stack,
 * and a countdown to midnight shows until it renews. A mutual like opens the mutual-like page.
 */
class BeckoningFileFragment : BaseFragment<BeckoningFileViewModel, BeckoningfilefragmentBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Scoped to this fragment. Every card, like and profile request goes through it.
     */
    val treeViewModel: BeckoningFileViewModel by viewModels()
    var cardAdapter: BeckoningFileAdapter1? = null
    /**
     * The card stack, with the top card at index 0. The adapter gets this same instance, so
     * changes here only need a notifyDataSetChanged.
     */
    var list = ArrayList<ItemsBeckoningListBean>()
    /**
     * Kept in step with list: nextCard drops the first entry of each together, and reload clears
     * both.
     */
    var timeList = ArrayList<Long>()
    /**
     * Set to true before each new batch request.
     */
    var fristGet = true
    /**
     * Passed to relation_Like with every like and never changed here.
     */
    var position1 = 0

    /** The last card id the server sent: the next request continues after it. */
    @get:JvmName("getCardId")
    @set:JvmName("setCardId")
    var id = ""
    /**
     * Starts at 60 and goes down by one each time runnable runs.
     */
    var count = 60
    /**
     * Posted once from lazyLoadData and removed in onDestroyView. Each run sends the current count
     * as what 1.
     */
    var runnable: Runnable? = null
    var headurl = ""
    /**
     * Stays null until getaccess_token succeeds. faceverify checks it before every attempt.
     */
    var access_token: String? = null
    var treeCityChangedePopwindows: TreeCityChangedePopwindows? = null
    var userInformPopwindows: UserInformPopwindows? = null
    var reportPopwindows: ReportPopwindows? = null
    var truePopwindows: TruePopwindows? = null
    var userFuHePopwindows: UserFuHePopwindows? = null
    /**
     * All three must be granted before the face-check popup opens.
     */
    var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Created on first use and bound to the main looper, so timer ticks and messages are handled
     * on the UI thread.
     */
    private val handler by lazy { CityMessageHandler(this, Looper.getMainLooper()) }
    /**
     * Holds the one midnight timer that may be running, so it can be cancelled.
     */
    private var midnightTimer: CountDownTimer? = null

    /** Counts down to midnight, when the day's allowance renews, then asks for cards again. */
    val countDownTimer: CountDownTimer
        get() {
            // Every read builds a new timer, so the previous one is cancelled first to keep only
            // one ticking.
            midnightTimer?.cancel()
            // Example: at 22:30:00 this gives next-day 00:00:00, so the timer runs 5,400,000 ms.
            val midnight = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            return object : CountDownTimer(midnight - System.currentTimeMillis(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val s = millisUntilFinished / 1000
                    // Whole seconds are split into h:m:s. For example, s = 3725 gives "01:02:05",
                    // which goes to the handler as what 0.
                    handler.obtainMessage(0, String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)).sendToTarget()
                }

                override fun onFinish() {
                    // The timer can outlive the view. When the view is gone, the reset is skipped.
                    if (view == null) return
                    requireView().findViewById<View>(R.id.no_layout1).visibility = View.GONE
                    mDatabind.beckRv.visibility = View.VISIBLE
                    // Hides the empty state and restarts the stack from the saved tree id.
                    reload()
                }
            }.also { midnightTimer = it }
        }

    override fun layoutId(): Int = R.layout.beckoningfilefragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = treeViewModel
        mDatabind.click = ProxyClick()
        // A view made again (back from a profile) starts from a fresh request, not from the last
        // answers that these would hand to the new observers.
        treeViewModel.beckoningList = MutableLiveData()
        treeViewModel.dtListBean = MutableLiveData()
        treeViewModel.feedBackLike = MutableLiveData()
        treeViewModel.relationLike = MutableLiveData()
        treeViewModel.converSationFirst = MutableLiveData()
        // The token is requested early so it is usually ready before a face check.
        getaccess_token()
        cardAdapter = BeckoningFileAdapter1(list, BeckoningFileCollectAction(this))
        // One card fills the screen; the buttons, not a swipe, move to the next.
        mDatabind.beckRv.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally() = false
        }
        mDatabind.beckRv.adapter = cardAdapter
        // The postfix count-- sends 60 on the first run, then 59, and so on.
        runnable = Runnable {
            handler.sendMessage(Message.obtain().apply {
                what = 1
                data = bundleOf("count" to count--)
            })
        }
    }

    override fun createObserver() {
        // These LiveData were replaced just above, so the observers see only answers to requests
        // made from now on.
        treeViewModel.beckoningList.observe(viewLifecycleOwner, BeckoningStateObserver(this))
        treeViewModel.dtListBean.observe(viewLifecycleOwner, DtListStateObserver(this))
        treeViewModel.feedBackLike.observe(viewLifecycleOwner, LikeStateObserver(this))
        treeViewModel.relationLike.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // The card the like request was for. Only if it is still the top card does the
                // answer advance the stack, so a late or repeated answer moves nothing. Example:
                // if a skip already removed that card, the ids differ and nothing changes.
                val liked = treeViewModel.itemsBeckoningListBean1
                if (liked != null && liked.id == list.firstOrNull()?.id) {
                    // One allowance is used for each confirmed like or 符合. Example: 3 becomes 2.
                    CacheUtil.setLastNum(CacheUtil.getLastNum() - 1)
                    // The 符合 message goes to the other user as the first words of the chat.
                    if (treeViewModel.is_super == "1" && treeViewModel.contents.isNotEmpty()) {
                        IMCenter.getInstance().sendMessage(
                            io.rong.imlib.model.Message.obtain(liked.id, Conversation.ConversationType.PRIVATE,
                                TextMessage.obtain(treeViewModel.contents)), null, null, null)
                    }
                    // Its answer arrives through converSationFirst below.
                    treeViewModel.conversationInto(liked.id)
                    nextCard()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        treeViewModel.converSationFirst.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                treeViewModel.converSationFirstBean = it
                // The handler works with the stored bean under what 3.
                handler.sendEmptyMessage(3)
            })
        }
        treeViewModel.userEdt.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // type 1 is the location update; the others come from the face check.
                if (treeViewModel.type != 1) {
                    // The same success state is forwarded to RealPersonObserver, and then the
                    // check popup closes.
                    RealPersonObserver.onChanged(state)
                    truePopwindows?.dismiss()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        // "不喜欢" on the profile opened from the card skips that card.
        eventViewModel.disLike_id.observe(viewLifecycleOwner) {
            // A null id, or an id that is not the top card, is ignored.
            if (it != null && it == list.firstOrNull()?.id) nextCard()
        }
    }

    override fun lazyLoadData() {
        reload()
        // Starts the what-1 counter once the first load has begun.
        mDatabind.beckRv.post(runnable)
    }

    /** Starts the stack again from the card after the last one acted on. */
    fun reload() {
        // The stack, its times and the view model's items are emptied together so they stay
        // aligned.
        list.clear()
        timeList.clear()
        treeViewModel.items.clear()
        cardAdapter?.notifyDataSetChanged()
        fristGet = true
        // getTreeId is the last card acted on, which nextCard saves.
        treeViewModel.beckoningIndex(CacheUtil.getTreeId())
    }

    /** The card on top, or null when the stack is empty or only the end marker is left. */
    fun current(): ItemsBeckoningListBean? =
        list.firstOrNull()?.takeIf { it.sex != -1 && !StringUtils.isEmpty(it.id) }

    /**
     * Takes the card on top off the stack (liked, 符合'd or skipped) and shows the next one, or
     * the countdown when the day's allowance is used up.
     */
    fun nextCard() {
        // Does nothing when only the end marker or no card is left.
        val done = current() ?: return
        list.removeAt(0)
        if (timeList.isNotEmpty()) timeList.removeAt(0)
        // The finished card's id is saved in both cache fields, which is where reload continues
        // from.
        CacheUtil.treeIdList = done.id
        CacheUtil.setTreeId(done.id)
        cardAdapter?.notifyDataSetChanged()
        val next = current()
        // Set to null when no real card remains.
        treeViewModel.itemsBeckoningListBean = next
        // Three outcomes. With a next card and allowance left, that card's post is requested. With
        // an empty stack and allowance left, a new batch is fetched after id. Otherwise the
        // countdown shows. For example, last_num 0 shows the countdown even while cards remain.
        if (next != null && CacheUtil.getLastNum() > 0) {
            treeViewModel.getPost(1, next.id)
        } else if (list.isEmpty() && CacheUtil.getLastNum() > 0) {
            fristGet = true
            // Continues after the last card id the server sent, not after the saved tree id.
            treeViewModel.beckoningIndex(id)
        } else {
            requireView().findViewById<View>(R.id.no_layout1).visibility = View.VISIBLE
            mDatabind.beckRv.visibility = View.GONE
            // Reading countDownTimer cancels any earlier timer and builds one aimed at the next
            // midnight.
            countDownTimer.start()
        }
    }

    /**
     * Whether the user passed the real-person check; if not, the check's popup opens (or the
     * permissions it needs are asked for first).
     */
    private fun realPerson(listener: (FragmentActivity) -> TruePopwindows.MyInterface): Boolean {
        // A user whose cached detail already has is_real_person 1 passes at once.
        if (CacheUtil.getUserDetail()?.is_real_person == 1) return true
        // Fails when the fragment is detached.
        val act = activity ?: return false
        // Each action supplies its own listener for the check popup.
        if (EasyPermissions.hasPermissions(act, *permissions)) {
            truePopwindows = TruePopwindows(act, mDatabind.beckLayout, false)
            truePopwindows!!.setListeren(listener(act))
        } else {
            // Request code 1. Once granted, onPermissionsGranted opens the popup with
            // PermissionImageAgreeListener, not the action's own listener.
            EasyPermissions.requestPermissions(act, "请同意权限，拒绝部分功能使用将受限", 1, *permissions)
        }
        // Both the popup path and the permission path return false, so the action waits for the
        // check to finish.
        return false
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        val act = activity ?: return
        // Rechecks all three permissions, because the grant callback may cover only some of them.
        if (EasyPermissions.hasPermissions(act, *permissions)) {
            truePopwindows = TruePopwindows(act, mDatabind.beckLayout, false)
            truePopwindows!!.setListeren(PermissionImageAgreeListener(act, this))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onPause() {
        super.onPause()
        truePopwindows?.dismiss()
        userFuHePopwindows?.dismiss()
        userInformPopwindows?.dismiss()
        reportPopwindows?.dismiss()
        treeCityChangedePopwindows?.dismiss()
    }

    override fun onDestroyView() {
        // Stops the pending counter run and the midnight timer so neither reaches the destroyed
        // view.
        mDatabind.beckRv.removeCallbacks(runnable)
        midnightTimer?.cancel()
        super.onDestroyView()
    }

    inner class ProxyClick {
        /**
         * Gives the listeners built inside ProxyClick a reference to the fragment.
         */
        val fragment = this@BeckoningFileFragment

        fun navigateUp() {
            nav().navigateUp()
        }

        fun disLike() {
            val bean = current() ?: return
            // A verified user skips the card straight away. Otherwise the skipped card is captured
            // for the popup's listener.
            if (realPerson { DisPopImageAgreeListener(it, fragment, bean) }) nextCard()
        }

        fun fuHe() {
            current() ?: return
            // FuHeImagePickListener receives this ProxyClick. The 符合 popup opens only for a
            // verified user.
            if (realPerson { FuHeImagePickListener(it, this) }) {
                userFuHePopwindows = UserFuHePopwindows(requireActivity(), mDatabind.beckLayout)
                userFuHePopwindows!!.setListeren(FuHeSubmitListener(this))
            }
        }

        fun like() {
            val bean = current() ?: return
            if (realPerson { TruePopImageAgreeListener(it, fragment) }) {
                // A plain like: is_super "0" with no message. The answer comes back through
                // relationLike.
                treeViewModel.relation_Like(bean, "0", position1, "")
            }
        }
    }

    /**
     * Step one of the real-person check: face detection on the cropped photo. A pass leads to
     * faceverifySearch and then faceverifyAdd. Every failure hides loading, and most also show a
     * toast.
     */
    fun faceverify(fileCropUri: String) {
        // With no token yet, the attempt ends, a new token is requested, and the user has to try
        // again.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        val json = JSONObject()
        try {
            // The image is sent as base64. A JSONException is only printed, and the request is
            // still sent.
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("face_type", "LIVE")
            json.put("face_field", "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + access_token)
            .upRequestBody(body).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        if (jsonObject.getInt("error_code") == 0) {
                            val faceverBean = Gson().fromJson<FaceverBean>(response.body(), object : TypeToken<FaceverBean>() {}.type)
                            // Only the first detected face is checked. If its spoofing score is
                            // above the fixed limit, the check is refused.
                            if (faceverBean.result.face_list[0].spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                            } else {
                                faceverifySearch(fileCropUri)
                            }
                        } else {
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        dismissLoading()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    /**
     * Step two: searches group cute_1, the same group faceverifyAdd stores faces in.
     */
    private fun faceverifySearch(fileCropUri: String) {
        val json = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + access_token)
            .upRequestBody(body).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        if (jsonObject.getInt("error_code") == 0) {
                            val faceBean = Gson().fromJson<FaceBean>(response.body(), object : TypeToken<FaceBean>() {}.type)
                            // A face already stored for another account at 80 or more is refused.
                            if (faceBean.result.user_list.any { it.score >= 80 }) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                            } else {
                                faceverifyAdd(fileCropUri)
                            }
                        } else {
                            // A search that fails with a non-zero error_code still goes on to add
                            // the face.
                            faceverifyAdd(fileCropUri)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dismissLoading()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    /**
     * Step three: stores the face in group cute_1 under the user's id. Loading is hidden as soon
     * as the answer arrives.
     */
    private fun faceverifyAdd(fileCropUri: String) {
        val json = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("group_id", "cute_1")
            json.put("user_id", CacheUtil.getUserDetail()?.id.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + access_token)
            .upRequestBody(body).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    dismissLoading()
                    try {
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            val map: MutableMap<String, String> = LinkedHashMap()
                            map["is_real_person"] = "1"
                            // Type 2 differs from 1, so the userEdt observer forwards the result
                            // to RealPersonObserver and closes the check popup.
                            treeViewModel.userEdt(map, 2)
                        } else {
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    /**
     * Fetches the face service token. Only success is handled: on failure access_token stays null,
     * and faceverify asks again.
     */
    private fun getaccess_token() {
        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
            .params(HttpParams()).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        access_token = JSONObject(response.body()).getString("access_token")
                        Log.v("this", "access_token received")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
