/*
 * Shows another user's profile and runs the actions on it (like, match, cancel, invite, chat)
 * through the view model and a set of pop-up windows. faceverify starts a three-step face chain:
 * detect, then search a face group, then add to that group. Each step is a JSON POST that uses the
 * access token fetched in initView, and only a successful add calls userEdt with is_real_person
 * set to 1. EventBus events carrying a conversation type clear the private conversation with this
 * user, then send that type as a message on the main thread after a short delay. The id argument,
 * kept in id_2, is needed by all these paths.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.Manifest
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.data.model.bean.ExposureBean1
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.OtheruserdetailfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows
import bj.android.jetpackmvvm.ui.popwindows.OtherUserReportPopwindows
import bj.android.jetpackmvvm.ui.popwindows.RealNamePopwindows
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserDisPopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserDisRelievePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserFuHePopwindows
import bj.android.jetpackmvvm.ui.popwindows.UserRelievePopwindows
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailViewModel

import com.blankj.utilcode.util.StringUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import io.rong.callkit.util.CallKitUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import java.util.ArrayList
import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Fragment typed on the view model and data binding given as type parameters. It also takes
 * EasyPermissions results, so granting the storage and camera permissions can open the real-person
 * pop-up.
 */
class OtherUserDetailFragment : BaseFragment<OtherUserDetailViewModel, OtheruserdetailfragmentBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Token for the face endpoints. It stays null until a getaccess_token request succeeds, and
     * every face step checks it first: faceverify fetches a new one, while search and add just
     * return.
     */
    var access_token: String? = null
    var activityListPopwindows: ActivityListPopwindows? = null
    var boolean: Boolean = false
    /**
     * Last event accepted by onMessageEvent. mHander reads it later, so it must be set before the
     * delayed message arrives.
     */
    var converSationBus: ConverSationBus? = null
    var otherUserReportPopwindows: OtherUserReportPopwindows? = null
    var realNamePopwindows: RealNamePopwindows? = null
    var truePopwindows: TruePopwindows? = null
    var userDisPopwindows: UserDisPopwindows? = null
    var userDisRelievePopwindows: UserDisRelievePopwindows? = null
    var userFuHePopwindows: UserFuHePopwindows? = null
    var userRelievePopwindows: UserRelievePopwindows? = null
    /**
     * Storage and camera permissions checked before the real-person pop-up is shown; they are
     * requested with code 1 when missing.
     */
    var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
    /**
     * Bound to the main looper, so cleanmessage's IM calls run on the UI thread even though the
     * message is posted from a worker thread. A stored type of 0 skips the cleanup.
     */
    private var mHander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (converSationBus?.type != 0) {
                cleanmessage(converSationBus!!.type)
            }
        }
    }
    internal var fragments = ArrayList<Fragment>()
    /**
     * Fragment-scoped view model. Its otherUserDetailBean.is_like value decides which branch each
     * ProxyClick action takes.
     */
    internal val otherUserModel: OtherUserDetailViewModel by viewModels()
    /**
     * The JVM setter of id_2 is named setId. id_2 stays empty until initView reads the id
     * argument, and an empty value makes initView navigate back.
     */
    @set:JvmName("setId")
    var id_2 = ""
    var headurl = ""
    var data: ArrayList<ImgsBean> = ArrayList()

    /**
     * Removes the private conversation with id_2, clears its history up to the current time, then
     * sends i as text to the same user through RongIMCUtils. Both callbacks ignore their result,
     * so the send does not wait for the clear to finish. For example, like() passes 0, which sends
     * "0".
     */
    fun cleanmessage(i: Int) {
        IMCenter.getInstance()
            .removeConversation(Conversation.ConversationType.PRIVATE, id_2, null)
        IMCenter.getInstance().cleanHistoryMessages(
            Conversation.ConversationType.PRIVATE, id_2,
            System.currentTimeMillis(), false, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            }
        )
        RongIMCUtils.sendMessage(i.toString(), id_2, null)
    }

    /**
     * Every event resets the cached user state to "0", which undoes the "1" that chat() sets.
     * Types -3 and -2 stop there. Any other type is stored and handed to mHander after a delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(converSationBus: ConverSationBus) {
        CacheUtil.setUserstate("0")
        if (converSationBus.type != -3 && converSationBus.type != -2) {
            this.converSationBus = converSationBus
            // The 200 ms sleep runs on its own thread so the main thread is not blocked. An
            // interrupt only prints the trace, and then no message is sent.
            Thread {
                try {
                    Thread.sleep(200)
                    mHander.obtainMessage().sendToTarget()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }.start()
        }
    }

    /**
     * Matches the register call in initView. Without it the bus would keep delivering events to
     * this fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dismisses every pop-up created so far, so none stays over the screen once the fragment is
     * paused. Pop-ups never created (null) are skipped.
     */
    override fun onPause() {
        super.onPause()
        if (userFuHePopwindows != null) userFuHePopwindows!!.dismiss()
        if (activityListPopwindows != null) activityListPopwindows!!.dismiss()
        if (truePopwindows != null) truePopwindows!!.dismiss()
        if (realNamePopwindows != null) realNamePopwindows!!.dismiss()
        if (userDisPopwindows != null) userDisPopwindows!!.dismiss()
        if (userDisRelievePopwindows != null) userDisRelievePopwindows!!.dismiss()
        if (userRelievePopwindows != null) userRelievePopwindows!!.dismiss()
        if (otherUserReportPopwindows != null) otherUserReportPopwindows!!.dismiss()

    }

    /**
     * First step of the face chain. With no token it hides loading, shows a toast and starts a
     * token fetch, so the user has to retry. Otherwise it posts the image at fileCropUri as Base64
     * to the detect endpoint with live-face control and a spoofing field. On error_code 0 it reads
     * the first face's spoofing value: 0.001 is above 0.00048 and is rejected, while 0.0002 goes
     * on to faceverifySearch.
     */
    internal fun faceverify(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        val json = JSONObject()
        // A JSONException here only prints the trace, so the request is still sent with the fields
        // that were set before it.
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("face_type", "LIVE")
            json.put(
                "face_field",
                "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(JSON, json.toString() + "")
        val postRequest =
            OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + access_token)
                .upRequestBody(body)
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val type = object : TypeToken<FaceverBean>() {

                }.type
                // A non-zero error_code, an unparsable body or an empty face list (indexing [0]
                // throws) all end in the same failure toast, with loading dismissed.
                try {
                    val jsonObject = JSONObject(response.body())
                    val error_code = jsonObject.getInt("error_code")
                    if (error_code == 0) {
                        val faceverBean = Gson().fromJson<Any>(response.body(), type) as FaceverBean
                        if (faceverBean.result.face_list[0].spoofing > 0.00048) {
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            faceverifySearch(fileCropUri)
                        }
                    } else {
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    dismissLoading()
                    Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            // Network failures dismiss loading and show a separate network toast instead of the
            // failure message.
            override fun onError(response: Response<String>) {
                super.onError(response)
                dismissLoading()
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Second step: searches group cute_1 with the same image. Any candidate scoring 80 or more
     * ends the chain with the failure toast. An empty list, scores all below 80, or a non-zero
     * error_code all continue to faceverifyAdd.
     */
    private fun faceverifySearch(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val json = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(JSON, json.toString() + "")
        val postRequest =
            OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + access_token)
                .upRequestBody(body)
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val type = object : TypeToken<FaceBean>() {

                }.type
                try {
                    val jsonObject = JSONObject(response.body())
                    val error_code = jsonObject.getInt("error_code")
                    if (error_code == 0) {
                        val faceBean = Gson().fromJson<Any>(response.body(), type) as FaceBean
                        if (faceBean.result.user_list.size > 0) {
                            // -10 marks that no candidate reached the threshold; any index from 0
                            // up means one did.
                            var flag = -10
                            for (i in 0 until faceBean.result.user_list.size) {
                                // The loop stops at the first score of 80 or more. For example,
                                // scores [60, 85, 90] give flag 1, and [60, 79] leave it at -10.
                                if (faceBean.result.user_list.get(i).score >= 80) {
                                    flag = i
                                    break
                                }
                            }
                            if (flag == -10) {
                                faceverifyAdd(fileCropUri)
                            } else {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            faceverifyAdd(fileCropUri)
                        }
                    } else {
                        faceverifyAdd(fileCropUri)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    dismissLoading()
                }
            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                dismissLoading()
            }
        })

    }

    /**
     * Final step: adds the image to group cute_1 under the cached user's id. If no user detail is
     * cached, the id becomes the text "null", because toString runs on the null result of the safe
     * call. Only error_code 0 calls userEdt with is_real_person "1", and the userEdt observer
     * handles the reply. Any other code shows the failure toast.
     */
    private fun faceverifyAdd(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val json = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("group_id", "cute_1")
            json.put("user_id", CacheUtil.getUserDetail()?.id.toString() + "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(JSON, json.toString())
        val postRequest =
            OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + access_token)
                .upRequestBody(body)
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val type = object : TypeToken<FaceBean>() {

                }.type
                try {
                    val jsonObject = JSONObject(response.body())
                    val error_code = jsonObject.getInt("error_code")
                    if (error_code == 0) {
                        // LinkedHashMap keeps fields in insertion order; here it holds only the
                        // real-person flag.
                        val map: MutableMap<String, String> = LinkedHashMap<String, String>()
                        map.put("is_real_person", "1")
                        // Loading is dismissed before userEdt starts, so any progress shown for
                        // the edit request is up to the observer path.
                        dismissLoading()
                        otherUserModel!!.userEdt(map)
                    } else {
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    dismissLoading()
                }
            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                dismissLoading()
            }
        })

    }

    /**
     * Requests a client-credentials token and stores access_token on success. Parse errors and
     * network errors are ignored, so access_token keeps its previous value. The request is
     * asynchronous, so code that runs right after this call still sees the old token.
     */
    private fun getaccess_token() {
        val params = HttpParams()
        val postRequest =
            OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
                .params(params)
        postRequest.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    val jsonObject = JSONObject(response.body())
                    access_token = jsonObject.getString("access_token")
                    Log.v("this", "access_token received")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.otheruserdetailfragment
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        // Each observer is tied to viewLifecycleOwner, so it stops with the view. The detail,
        // invite and like observers get this fragment; userEdt gets RealPersonObserver as is, with
        // no fragment reference.
        otherUserModel.run {
            userEdt.observe(viewLifecycleOwner, RealPersonObserver)
            canInvite.observe(viewLifecycleOwner, CanInviteObserver(this@OtherUserDetailFragment))
            otherUserDetail.observe(
                viewLifecycleOwner, OtherUserDetailObserver(
                    this@OtherUserDetailFragment
                )
            )
            relationLike.observe(
                viewLifecycleOwner, RelationLikeObserver(
                    this@OtherUserDetailFragment
                )
            )
        }
    }

    /**
     * Registers on EventBus first, then reads the id argument into id_2, styles the title bar and
     * starts a token fetch. An empty id navigates back before the menu, scroll and page listeners
     * are attached. Registration still happened in that case, and onDestroyView unregisters it
     * either way.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        mDatabind.vm=mViewModel
        mDatabind.click= ProxyClick()
        val center_tv = requireView().findViewById<TextView>(R.id.center_tv)
        center_tv.text="个人资料"
        arguments?.let {
            it.getString("id")?.let {
                id_2 = it
            }
        }
        requireView().findViewById<TextView>(R.id.center_tv).setTextColor(Color.parseColor("#ffffff"))
        requireView().findViewById<ImageView>(R.id.back_iv).setImageResource(R.mipmap.white_fanhui)
        requireView().findViewById<ImageView>(R.id.title_right_iv).setImageResource(R.mipmap.white_gebngduoxiao)
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener { nav().navigateUp() }
        getaccess_token()
        if (StringUtils.isEmpty(id_2)) {
            nav().navigateUp()
            return
        }
        requireView().findViewById<ImageView>(R.id.title_right_iv).setOnClickListener(InitViewClickListener(this))
        requireView().findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                // Fades right_iv as the bar collapses, using alpha = (range − |offset|) / range.
                // With a range of 300 and offset −120, alpha is 180/300 = 0.6. Offset 0 gives 1,
                // and |offset| at or past the range gives 0. Those two branches also keep a zero
                // range from reaching the division.
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                    if (i == 0) {
                        requireView().findViewById<ImageView>(R.id.right_iv).alpha=(1.0f)
                    } else if (Math.abs(i) >= requireView().findViewById<AppBarLayout>(R.id.app_bar).totalScrollRange) {
                        requireView().findViewById<ImageView>(R.id.right_iv).alpha=(0f)
                    } else {
                        Log.v("this","verticalOffset=="+Math.abs(i)+"app_bar.totalScrollRange=="+requireView().findViewById<AppBarLayout>(R.id.app_bar).totalScrollRange)
                        requireView().findViewById<ImageView>(R.id.right_iv).alpha=((requireView().findViewById<AppBarLayout>(R.id.app_bar).totalScrollRange - Math.abs(i)).toFloat()/requireView().findViewById<AppBarLayout>(R.id.app_bar).totalScrollRange)
                    }
                }
            })

        // Keeps the tab styling in step with swipes as well as with tab taps.
        requireView().findViewById<ViewPager2>(R.id.other_viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                // Pager pages start at 0 but changePage takes tab numbers starting at 1, hence
                // position + 1.
                changePage(position + 1)
            }
        })
    }

    /**
     * Loads the profile for id_2 and caches an exposure record of type 3 for this id.
     * Integer.parseInt throws NumberFormatException if id_2 is not a plain integer, such as "12a".
     */
    override fun lazyLoadData() {
        otherUserModel.getUserOther(id_2!!)
        var bean=ExposureBean1()
        bean.id=Integer.parseInt(id_2)
        bean.type=3
        CacheUtil.setExposureBean(bean)
    }

    /**
     * Highlights tab 1 or 2 by showing its indicator and darkening its label, and greys out the
     * other tab. Any other index leaves both tabs as they are.
     */
    fun changePage(index: Int) {
        when (index) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.fk_tv).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility=View.GONE
                requireView().findViewById<TextView>(R.id.i_love_tv).setTextColor(Color.parseColor("#999999"))
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility=View.GONE
                requireView().findViewById<TextView>(R.id.fk_tv).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.i_love_tv).setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * Opens the real-person pop-up only when all three permissions are held, because
     * EasyPermissions can call this with just the subset that was granted. The listener attached
     * is the like listener, built with a new ProxyClick.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (CallKitUtils.checkPermissions(
                activity,
                permissions
            )
        ) {
            truePopwindows = activity?.let { TruePopwindows(it, requireView().findViewById(R.id.other_user_layout),false) }!!
            activity?.let { truePopwindows!!.setListeren(ProxyClickLikeAgreeListener(it, ProxyClick())) }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /**
     * Click handlers the layout binds as click. Each one reads id_2 and
     * otherUserModel.otherUserDetailBean from the outer fragment.
     */
    inner class ProxyClick {
        val fragment = this@OtherUserDetailFragment
        /** 页面点击事件  */
        fun dt(index: Int) {
            requireView().findViewById<ViewPager2>(R.id.other_viewpager).currentItem=(index - 1)
            changePage(index)
        }

        /**
         * Publishes id_2 through the shared event view model's disLike_id, then leaves the screen.
         */
        fun disLike(){
            eventViewModel.disLike_id.value=id_2
            nav().navigateUp()
        }

        /**
         * is_like 6 blocks the action with a toast, and with no cached user detail nothing
         * happens. A user whose is_real_person is not 1 gets the real-person pop-up if all
         * permissions are held, or a permission request with code 1 if not. A user marked as a
         * real person gets the match pop-up, and its submit listener takes over from there.
         */
        fun fuHe() {
            if (otherUserModel.otherUserDetailBean.is_like==6) {
                Toast.makeText(activity, "你已经符合对方，不能进行此操作", Toast.LENGTH_LONG).show()
                return
            }
            if (CacheUtil.getUserDetail() != null) {
                if (CacheUtil.getUserDetail()!!.is_real_person != 1) {
                    var has_permissions = activity?.let { EasyPermissions.hasPermissions(it,*permissions) } == true
                    if (has_permissions) {
                        truePopwindows = activity?.let { TruePopwindows(it, requireView().findViewById(R.id.other_user_layout),false) }!!
                        activity?.let { truePopwindows!!.setListeren(ProxyClickFuHeAgreeListener(it,this)) }
                    } else {
                        activity?.let {
                            EasyPermissions.requestPermissions(
                                it,
                                "请同意权限，拒绝部分功能使用将受限",
                                1,
                                *permissions
                            )
                        }
                    }
                } else {
                    userFuHePopwindows = UserFuHePopwindows(activity!!, requireView().findViewById(R.id.other_user_layout))
                    userFuHePopwindows!!.setListeren(ProxyClickFuHeSubmitListener(this))
                }
            }
        }

        /**
         * Uses the same gating as fuHe: is_like 6, cached user detail, real-person status,
         * permissions. Only the final branch for a real person differs.
         */
        fun like() {
            if (otherUserModel.otherUserDetailBean.is_like==6) {
                Toast.makeText(activity, "你已经符合对方，不能进行此操作", Toast.LENGTH_LONG).show()
                return
            }
            if (CacheUtil.getUserDetail() != null) {
                if (CacheUtil.getUserDetail()!!.is_real_person != 1) {
                    var has_permissions = activity?.let { EasyPermissions.hasPermissions(it,*permissions) } == true
                    if (has_permissions) {
                        truePopwindows = activity?.let { TruePopwindows(it, requireView().findViewById(R.id.other_user_layout),false) }!!
                        activity?.let { truePopwindows!!.setListeren(ProxyClickLikeAgreeListener(it,this)) }
                    } else {
                        activity?.let {
                            EasyPermissions.requestPermissions(
                                it,
                                "请同意权限，拒绝部分功能使用将受限",
                                1,
                                *permissions
                            )
                        }
                    }
                } else {
                    // is_like 5, 2, 7 or 4 opens the relieve pop-up in mode 2 with the relieve
                    // listener. is_like 1 opens it in mode 1 with the cancel listener. Any other
                    // value, such as 0, skips the pop-ups and acts at once.
                    if (otherUserModel!!.otherUserDetailBean.is_like == 5 || otherUserModel!!.otherUserDetailBean.is_like == 2 || otherUserModel!!.otherUserDetailBean.is_like == 7 || otherUserModel!!.otherUserDetailBean.is_like == 4) {
                        userRelievePopwindows = UserRelievePopwindows(activity!!, requireView().findViewById(R.id.other_user_layout), otherUserModel!!.otherUserDetailBean.nickname,2)
                        userRelievePopwindows!!.setListeren(ProxyClickLikeRelieveListener(this))
                    } else if (otherUserModel!!.otherUserDetailBean.is_like == 1) {
                        userRelievePopwindows = UserRelievePopwindows(activity!!, requireView().findViewById(R.id.other_user_layout), otherUserModel!!.otherUserDetailBean.nickname,1)
                        userRelievePopwindows!!.setListeren(ProxyClickLikeCancelListener(this))
                    } else {
                        // The conversation cleanup and the "0" message start before relation_Like
                        // is requested; neither waits for the other.
                        cleanmessage(0);
                        otherUserModel.relation_Like(id_2,"0")

                    }
                }
            }
        }

        /**
         * Only asks the view model whether an invitation is allowed. The canInvite observer
         * registered in createObserver reacts to the answer.
         */
        fun yaoYue() {
            otherUserModel.conversationCanInvite(id_2)
        }

        /**
         * Sets the cached user state to "1" before opening the private conversation, using the
         * profile's id and its nickname as the title. onMessageEvent resets the state to "0" on
         * the next event.
         */
        fun chat() {
            CacheUtil.setUserstate("1")
            RouteUtils.routeToConversationActivity(this@OtherUserDetailFragment.activity, Conversation.ConversationType.PRIVATE, otherUserModel!!.otherUserDetailBean.id,
                Bundle().apply {
                    putString("title",otherUserModel!!.otherUserDetailBean.nickname)
                })


        }

        /**
         * is_like 3 or 6 returns silently. Any other value opens the relieve pop-up in mode 2 with
         * the dis-relieve listener.
         */
        fun disFuHe(){
            if(otherUserModel!!.otherUserDetailBean.is_like == 3){
                return
            };
            if(otherUserModel!!.otherUserDetailBean.is_like == 6){
                return
            };
            userRelievePopwindows = UserRelievePopwindows(
                activity!!,
                requireView().findViewById(R.id.other_user_layout),
                otherUserModel.otherUserDetailBean.nickname,
                2
            )
            userRelievePopwindows!!.setListeren(ProxyClickDisRelieveListener(this))
        }
    }
}
