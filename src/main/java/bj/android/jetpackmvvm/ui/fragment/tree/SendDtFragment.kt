/*
 * Builds the post-publishing screen, which sends text, up to nine uploaded media items and an
 * optional topic through SendDtViewModel.postsPublish. Picked media is uploaded through an
 * OssService. Its listener writes the returned URL into phoneAdapter's list, using the shared
 * itemPosition and isImage fields that are set just before each upload. Topics load from
 * postsTopic into the bottom list, and tapping one moves it into the top list, whose id becomes
 * topic_id. On resume, a user whose cached detail is not yet marked as a real person is offered a
 * verification popup. The chosen selfie then goes through face detection, face search and face
 * registration calls before userEdt marks the account.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DatetimeUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.AddFaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.databinding.SenddtfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.PhoneAdapter
import bj.android.jetpackmvvm.ui.adapter.SendDtLabelAdapter
import bj.android.jetpackmvvm.ui.adapter.SendDtLableAdapter
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import bj.android.jetpackmvvm.viewmodel.state.SendDtViewModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

import io.rong.callkit.util.CallKitUtils

import java.io.Serializable
import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * 发布动态
 */
class SendDtFragment : BaseFragment<SendDtViewModel, SenddtfragmentBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Token for the face service, filled later by the getaccess_token callback. faceverify refuses
     * to start while it is empty and requests a new one.
     */
    var access_token: String? = null
    /**
     * Upload service built in initView. The pick callbacks dereference it with !!, so initView
     * must have run before any media can be added.
     */
    var mService: OssService? = null
    /**
     * True while the current text contains any word from the cached sensitive-word list. It blocks
     * publishing and keeps the button in its inactive look.
     */
    var mgc: Boolean = false

    override fun layoutId(): Int = R.layout.senddtfragment

    /**
     * Empty handler object, bound to the layout's click variable in initView.
     */
    inner class ProxyClick

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "动态"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Both network setups run on each view creation. The token arrives later through a
        // callback, so access_token can still be empty right after the page shows.
        mService = initOSS()
        getaccess_token()
        requireView().findViewById<TextView>(R.id.right_tv).text = "发布"
        if (activity != null) {
            requireView().findViewById<TextView>(R.id.right_tv).background=AppCompatResources.getDrawable(requireActivity(), R.drawable.boder_all_gray_27)
        }
        // Button size scales with screen width. On a 1080 px wide screen the width is
        // 1080/375.0*80 = 230.4, truncated to 230, and the height is 1080/375.0*30 = 86.4,
        // truncated to 86.
        requireView().findViewById<TextView>(R.id.right_tv).width= (AppUtils.getPhoneWidthPixels(activity)/375.0*80).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).height= (AppUtils.getPhoneWidthPixels(activity)/375.0*30).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).gravity = Gravity.CENTER
        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(Color.parseColor("#ffffff"))
        // Publish checks run in order: sensitive words, then empty trimmed text, then media. The
        // topic is optional and is only sent when one is selected.
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            if (mgc){
                Toast.makeText(mActivity, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val content = requireView().findViewById<EditText>(R.id.send_dt_edt).text.toString().trim()
            if (content.isEmpty()){
                Toast.makeText(activity, "请分享你的好心情", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val mapParams = LinkedHashMap<String, String>()
            mapParams["content"] = requireView().findViewById<EditText>(R.id.send_dt_edt).text.toString().trim()
            var labels = ""
            // Joins the ids of the top-list topics with commas. The click handlers keep that list
            // to at most one entry, so this normally yields a single id.
            for (i in 0 until sendDtLabelAdapter.data.size){
                labels = if (i == 0) sendDtLabelAdapter.data[i].id else labels +","+ sendDtLabelAdapter.data[i].id
            }
            if (labels.isNotEmpty()){
                mapParams["topic_id"] = labels
            }
            var pics = ""
            // Joins non-empty media URLs with commas and skips the empty add slot. For example,
            // ["u1","u2",""] gives "u1,u2".
            for (i in 0 until phoneAdapter.data.size){
                if (i==0&&phoneAdapter.data[0].isNotEmpty()){
                    pics =  phoneAdapter.data[0]
                }else if (phoneAdapter.data[i].isNotEmpty()){
                    pics +=","+phoneAdapter.data[i]
                }
            }
            // A list holding only the empty add slot leaves pics as "", which fails this length
            // check and shows the photo prompt.
            if (pics.length < 5){
                Toast.makeText(activity, "请分享你的漂亮照片", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            mapParams["pics"] = pics
            sendDtViewModel.postsPublish(mapParams)
        }

        requireView().findViewById<EditText>(R.id.send_dt_edt).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rechecks the whole text on every edit. mgc is cleared first and set again only if
            // some cached sensitive word is a substring, and then the button look is refreshed.
            override fun afterTextChanged(s: Editable?) {
                mgc=false
                if (s != null && CacheUtil.getSensitive() != null) {
                    val sensitiveWords: SensitiveResponse? = CacheUtil.getSensitive()
                    val content: String = s.toString()
                    val sensitiveWordList: MutableList<String>? = sensitiveWords?.content
                    if (sensitiveWordList != null) {
                        for (sensitiveWord in sensitiveWordList) {
                            if (content.contains(sensitiveWord)) {
                                mgc = true
                                break // 找到敏感词后跳出循环
                            }
                        }
                    }
                }
                changeState()
            }

        })
        // Seeds the grid with one empty entry, which the rest of this class treats as the add
        // slot. The upload and delete logic keep one such slot at the end until nine items are
        // filled.
        phoneAdapter.data.add("")
        // Media uses a three-column grid, while both topic lists scroll horizontally.
        requireView().findViewById<RecyclerView>(R.id.phone_rv).init(GridLayoutManager(activity as? Context, 3), phoneAdapter, false)
        requireView().findViewById<RecyclerView>(R.id.phone_rv).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.center_rv).init(LinearLayoutManager(activity as?Context,LinearLayoutManager.HORIZONTAL,false), sendDtLabelAdapter, false)
        requireView().findViewById<RecyclerView>(R.id.bottom_rv).init(LinearLayoutManager(activity as?Context,LinearLayoutManager.HORIZONTAL,false), userLablebottpmAdapter, false)
    }
    /**
     * Domain returned by the upload signing call, prefixed to each uploaded object key to form the
     * stored URL. The verification flow also writes the picked selfie path into this field before
     * calling faceverify.
     */
    var headurl =""
    private val sendDtViewModel: SendDtViewModel by viewModels()
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null
    var truePopwindows: TruePopwindows? = null
    /**
     * Holds media URLs in display order plus an empty add slot. The callback's item code selects
     * add (1), delete (2) or preview (3) for the tapped position.
     */
    val phoneAdapter: PhoneAdapter by lazy {
        PhoneAdapter(arrayListOf(), object : PhoneAdapter.CollectAction {
            override fun collectActionClick(item: Int, position: Int) {
                when (item) {
                    1 -> {
                        // Nine entries with a non-empty ninth means every slot holds media and no
                        // add slot remains.
                        if (phoneAdapter.data.size == 9 && !StringUtils.isEmpty(phoneAdapter.data[8])) {
                            Toast.makeText(activity?.applicationContext, "此处只可最多上传9张照片或一段小于10S的视频和8张图片", Toast.LENGTH_LONG).show()
                            return
                        }
                        photoOrAlbumPopwindows = activity?.let {
                            PhotoOrAlbumPopwindows(
                                it,
                                requireView().findViewById<LinearLayout>(R.id.senddt_layout)
                            )
                        }!!
                        photoOrAlbumPopwindows!!.setListeren(object : PhotoOrAlbumPopwindows.MyInterface {
                            override fun poo(source: Int) {
                                // Stored for uploadComplete, which writes the resulting URL at
                                // this index.
                                itemPosition = position
                                // Source 1 picks only an image. Any other source may return an
                                // image or a video, told apart by the callback's type.
                                if (source == 1){
                                    DisposeImgUtil.changeImg(1, mActivity, object : UpImageListener {
                                        override fun onclick(path: String, type: Int, mimeType: String) {
                                            showLoading("上传中..")
                                            isImage = true
                                            mService!!.asyncPutImage("androidsendactivity.jpg", path)
                                        }
                                    })
                                }else{
                                    DisposeImgUtil.changeImgOrVideo(mActivity, object : UpImageListener {
                                        override fun onclick(path: String, type: Int, mimeType: String) {
                                            showLoading("上传中..")
                                            if (type == 1) {
                                                isImage = true
                                                mService!!.asyncPutImage("androidlife.jpg", path)
                                            } else {
                                                // Allows at most one video: if any non-empty entry
                                                // is not an image, the new video is refused before
                                                // upload and the loading dialog is closed.
                                                var re = true
                                                for (res in phoneAdapter.data){
                                                    if (!DisposeImgUtil.isImage(res)&&!StringUtils.isEmpty(res)){
                                                        re = false
                                                    }
                                                }
                                                if (!re){
                                                    dismissLoading()
                                                    Toast.makeText(activity?.applicationContext, "此处只可最多上传9张照片或一段小于10S的视频和8张图片", Toast.LENGTH_LONG).show()
                                                    return
                                                }
                                                isImage = false
                                                // The video keeps its own file extension in the
                                                // upload name, while images always use a .jpg name.
                                                mService!!.asyncPutImage("androidlife."+DisposeImgUtil.getFileExtensionFromUrl(path), path)
                                            }
                                        }
                                    })
                                }
                            }

                        })

                    }
                    2 -> {
                        // When the list is full, an empty add slot is appended first so that one
                        // remains after removal. Nine filled entries become ten, then nine with a
                        // trailing empty slot.
                        if (phoneAdapter.data.size == 9 && !StringUtils.isEmpty(phoneAdapter.data[8])) {
                            phoneAdapter.data.add("")
                        }
                        // Removal shifts every later index, so the whole list is redrawn.
                        phoneAdapter.data.removeAt(position)
                        phoneAdapter.notifyDataSetChanged()
                    }
                    3 -> { // 点击 图片或视频 预览
                        // Tapping the empty add slot opens no preview.
                        if (phoneAdapter.data[position].isNullOrEmpty())return
                        // Images open in BigImageActivity as a one-element list. Anything else is
                        // treated as a video and passed by URL to the player.
                        if (DisposeImgUtil.isImage(phoneAdapter.data[position])){
                            val list = ArrayList<ImgsBean>()
                            phoneAdapter.data[position]?.let {
                                list.add(
                                    ImgsBean(
                                        it,1)
                                )
                            }
                            startActivity(
                                Intent(activity, BigImageActivity::class.java).putExtra(
                                    "ImgsBean",
                                    list as Serializable
                                )
                            )
                        }else{
                            startActivity(
                                Intent(activity, VideoPlay_Activity::class.java).putExtra(
                                    "video",
                                    phoneAdapter.data[position]
                                )
                            )
                        }

                    }
                }
            }
        })
    }

    /**
     * Storage and camera permissions are checked in onResume before the verification popup is
     * offered.
     */
    var permissions= arrayOf<String>(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"

    )

    /**
     * Ensures the permission dialog is requested at most once per fragment instance, so repeated
     * resumes after a denial do not ask again.
     */
    private var permissionsRequested = false
    /**
     * Index of the media slot being filled. It is set before an upload and read by uploadComplete,
     * and stays -1 until the first pick.
     */
    var itemPosition = -1
    /**
     * Tells uploadComplete whether the finished upload was an image, which replaces the slot, or a
     * video, which goes to the front.
     */
    var isImage = true
    /**
     * Top list holding the chosen topic. Tapping its entry moves it back to the end of the bottom
     * list.
     */
    val sendDtLabelAdapter: SendDtLabelAdapter by lazy {
        SendDtLabelAdapter(arrayListOf(), object : SendDtLabelAdapter.CollectAction {
            override fun collectActionClick(position: Int) {
                userLablebottpmAdapter.data.add(sendDtLabelAdapter.data[position])
                sendDtLabelAdapter.data.removeAt(position)
                sendDtLabelAdapter.notifyDataSetChanged()
                userLablebottpmAdapter.notifyDataSetChanged()
                changeState()
            }
        })
    }
    /**
     * Bottom list of available topics loaded from postsTopic. Tapping one moves it up, first
     * returning any already chosen topic here. For example, with top [A] and bottom [B,C], tapping
     * B gives bottom [B,C,A], then top [B] and bottom [C,A].
     */
    val userLablebottpmAdapter: SendDtLableAdapter by lazy {
        SendDtLableAdapter(arrayListOf(), object : SendDtLableAdapter.CollectAction {
            override fun collectActionClick(position: Int) {
                // The old topic is appended at the end, so position still points at the tapped
                // item when it is read two lines later.
                if (sendDtLabelAdapter.data.size>0)userLablebottpmAdapter.data.add(sendDtLabelAdapter.data[0])
                sendDtLabelAdapter.data.clear()
                sendDtLabelAdapter.data.add(userLablebottpmAdapter.data[position])
                userLablebottpmAdapter.data.removeAt(position)
                userLablebottpmAdapter.notifyDataSetChanged()
                sendDtLabelAdapter.notifyDataSetChanged()
                changeState()

            }
        })
    }

    /**
     * The active look needs a non-empty bottom topic list, more than one media entry, no sensitive
     * word and non-empty untrimmed text. It only changes appearance; the publish click repeats its
     * own checks, so whitespace-only text lights the button but is still rejected there.
     */
    fun changeState() {
        if (userLablebottpmAdapter.data.size > 0 && phoneAdapter.data.size > 1 && !mgc && requireView().findViewById<EditText>(
                R.id.send_dt_edt
            ).text.toString().length > 0
        ) {
            requireView().findViewById<TextView>(R.id.right_tv)
                .setTextColor(Color.parseColor("#BEFF17"))
            requireView().findViewById<TextView>(R.id.right_tv).background=AppCompatResources.getDrawable(requireActivity(), R.drawable.boder_all_black_27)
        } else {
            requireView().findViewById<TextView>(R.id.right_tv).background=AppCompatResources.getDrawable(requireActivity(), R.drawable.boder_all_gray_27)
            requireView().findViewById<TextView>(R.id.right_tv)
                .setTextColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Topics are requested when the fragment's lazy load runs and arrive through postsTopicBean.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        sendDtViewModel.postsTopic()
    }

    override fun createObserver() {
        //请求返回回来的时候 监听回调状态
        sendDtViewModel.postsTopicBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //请求成功
                userLablebottpmAdapter.data = it.items
                // The loaded topics replace the whole bottom list.
                userLablebottpmAdapter.notifyDataSetChanged()
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        sendDtViewModel.PostsPublish.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {//请求成功
                // On success the user is told the post awaits review, and the screen closes.
                Toast.makeText(activity, "发布成功，请等待审核通过", Toast.LENGTH_LONG).show()
                nav().navigateUp()
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
        sendDtViewModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {//请求成功
                // Both the cached user and the cached user detail get is_real_person = 1, and a
                // timestamp is stored. This makes later onResume calls return before showing the
                // popup.
                val user = CacheUtil.getUser()!!
                user.is_real_person = 1
                CacheUtil.setTrueTimeLong(DatetimeUtil.getTimeStamp())
                CacheUtil.setUser(user)
                val userDetail = CacheUtil.getUserDetail()!!
                userDetail.is_real_person = 1
                CacheUtil.setTrueTimeLong(DatetimeUtil.getTimeStamp())
                CacheUtil.setUserDetail(userDetail)
                truePopwindows?.dismiss()
            }, {
                //请求失败
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * Builds the upload client. Each request signature comes from sending the content to sign to
     * the app server with the user's token, and the same response supplies the domain stored in
     * headurl. The returned OssService reports finished uploads to a listener that turns them into
     * phoneAdapter entries.
     */
    fun initOSS(): OssService {
        val oSSCredentialProvider: OSSCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                override fun signContent(content: String): String {
                    val param = mapOf<String, String>(
                        "content" to content
                    )
                    //从应用服务器获取签名字符串
                    val strJSON = HttpClientUtils.doGET(
                        "https://api.appserver.example/upload/sign",
                        param,
                        CacheUtil.getUser()?.token
                    )
                    // Expects data.domain and data.sign in the response. A missing key makes
                    // getString throw JSONException.
                    val json = JSONObject(strJSON)
                    val domain = json.getJSONObject("data").getString("domain")
                    headurl = domain
                    val sign = json.getJSONObject("data").getString("sign")
                    var str = ""
                    str = sign
                    return str
                }
            }
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        val oss = OSSClient(
            getActivity(),
            "https://oss-cn-chengdu.aliyuncs.com",
            oSSCredentialProvider,
            conf
        )
        //开启OSS内部log
        OSSLog.enableLog()
        return OssService(oss, "ghxy", object : OSSListener {
            // An image replaces the tapped slot, and a new add slot is appended while fewer than
            // nine entries exist. For example, ["a",""] with itemPosition 1 becomes ["a","b",""].
            override fun uploadComplete(urlss: String) {
                dismissLoading()
                if (isImage) {
                    phoneAdapter.data[itemPosition] = headurl + urlss
                    phoneAdapter.notifyItemChanged(itemPosition)
                    if (phoneAdapter.data.size < 9) {
                        phoneAdapter.data.add("")
                    }
                    phoneAdapter.notifyDataSetChanged()
                } else {
                    // A video normally goes to the front of the list and pushes everything back,
                    // so ["a",""] becomes ["v","a",""]. Only when the tapped slot is index 8 does
                    // it replace that slot in place.
                    if (itemPosition != 8) {
                        val s = ArrayList<String>()
                        s.add(headurl + urlss)
                        s.addAll(phoneAdapter.data)
                        phoneAdapter.data.clear()
                        phoneAdapter.data.addAll(s)
                        phoneAdapter.notifyItemChanged(itemPosition)
                    } else {
                        phoneAdapter.data[itemPosition] = headurl + urlss
                        phoneAdapter.notifyItemChanged(itemPosition)
                    }
                    phoneAdapter.notifyDataSetChanged()
                }
                // Refreshes the button after any media change.
                changeState()
            }

            // A failure leaves the list unchanged, so the add slot remains for another attempt.
            override fun uploadFail(errStr: String) {
                dismissLoading()
                Toast.makeText(activity?.applicationContext, "上传失败，请稍后重试", Toast.LENGTH_LONG)
                    .show()
            }

            override fun downloadFail(errStr: String) {

            }
        })
    }

    /**
     * Offers real-person verification on every resume while the cached user detail exists and is
     * not yet verified. Without the needed permissions, it requests them once instead.
     */
    override fun onResume() {
        super.onResume()
        val user = CacheUtil.getUserDetail() ?: return
        if (user.is_real_person == 1) return
        if (getActivity()?.let {
                EasyPermissions.hasPermissions(
                    it,
                    *permissions
                )
            } == true){
            // A fresh popup is built on each such resume. Its confirm action picks an image and
            // starts faceverify with the local path.
            truePopwindows = getActivity()?.let {
                TruePopwindows(it, requireView().findViewById(R.id.senddt_layout),true)
            }!!
            getActivity()?.let {
                truePopwindows!!.setListeren(object : TruePopwindows.MyInterface {
                    override fun poo() {
                        DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                            override fun onclick(path: String, type: Int, mimeType: String) {
                                headurl = path.toString()
                                showLoading("检测中..")
                                faceverify(headurl)
                            }
                        })
                    }
                    override fun toOther() {

                    }
                })
            }
        }else if (!permissionsRequested){
            // 如果用户没有开启权限则调用以下方法，
            // 通过EasyPermissions类的requestPermissions（）方法向用户获取开启权限。
            permissionsRequested = true
            getActivity()?.let { EasyPermissions.requestPermissions(
                it,
                "请同意权限，拒绝部分功能使用将受限",
                1, *permissions
            ) };
        }
    }

    /**
     * Open popups are closed when the page pauses.
     */
    override fun onPause() {
        super.onPause()
        photoOrAlbumPopwindows?.dismiss()
        truePopwindows?.dismiss()
    }

    /**
     * First verification step: sends the image as Base64 to the face detect endpoint with liveness
     * control. Only error_code 0 with the first face's spoofing value at most 0.00048 continues to
     * faceverifySearch. Any other result, including a parse error, shows the mismatch toast.
     */
    fun faceverify(fileCropUri: String){
        if (StringUtils.isEmpty(access_token)){
            dismissLoading()
            Toast.makeText(getActivity(), "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            // Requests a new token so that a later attempt can proceed.
            getaccess_token()
            return
        }
        var paramUp = JSONObject()
        try {
            paramUp.put("image",DisposeImgUtil.imageToBase64(fileCropUri))
            paramUp.put("image_type","BASE64")
            paramUp.put("liveness_control","NORMAL")
            paramUp.put("face_type","LIVE")
            paramUp.put("face_field","age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing")
        }catch (e: JSONException) {
            e.printStackTrace()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType,paramUp.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=$access_token").upRequestBody(body).execute(object: StringCallback(){
            override fun onSuccess(response: Response<String?>) {

                val idItemType: Type = object : TypeToken<FaceverBean?>() {}.type
                try {
                    val jsonObject = JSONObject(response.body())
                    if (jsonObject.getInt("error_code")==0){
                        //数据解析
                        val bean = Gson().fromJson<FaceverBean>(response.body(), idItemType)
                        if (bean?.result?.face_list?.get(0)?.spoofing!!>0.00048){
                            dismissLoading()
                            Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }else{
                            faceverifySearch(fileCropUri)
                        }
                    }else{
                        dismissLoading()
                        Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    //失败
                    e.also { Log.v("this", "Exception==$it") }
                    dismissLoading()
                    Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onStart(request: Request<String?, out Request<*, *>?>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                dismissLoading()
                Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
            }

        })
    }
    /**
     * Fetches the face service token with client credentials and stores it in access_token. On a
     * parse error or a network error the field keeps its previous value.
     */
    private fun getaccess_token(){
        val params = HttpParams()
        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
            .params(params).execute(object: StringCallback(){
            override fun onSuccess(response: Response<String?>) {
                try {
                    //数据解析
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

            override fun onError(response: Response<String?>) {
                super.onError(response)
            }

        })
    }
    /**
     * Second step: searches the face group for the same face. If any returned user scores 80 or
     * more, the face counts as already registered and is rejected. Otherwise, including an empty
     * user list or a non-zero error code, the image goes on to faceverifyAdd. For example, scores
     * [65, 83] give pos 1 and a rejection.
     */
    private fun faceverifySearch(fileCropUri: String){
        if (StringUtils.isEmpty(access_token)){
            return
        }
        var paramUp = JSONObject()
        try {
            paramUp.put("image",DisposeImgUtil.imageToBase64(fileCropUri))
            paramUp.put("image_type","BASE64")
            paramUp.put("liveness_control","NORMAL")
            paramUp.put("group_id_list","cute_1")
        }catch (e: JSONException) {
            e.printStackTrace()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType,paramUp.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=$access_token").upRequestBody(body).execute(object: StringCallback(){
            override fun onSuccess(response: Response<String?>) {
                val idItemType: Type = object : TypeToken<FaceBean?>() {}.type
                try {
                    val jsonObject = JSONObject(response.body())
                    if (jsonObject.getInt("error_code")==0){
                        //数据解析
                        val bean = Gson().fromJson<FaceBean>(response.body(), idItemType)
                        if (bean?.result?.user_list?.size!!>0){
                            // -10 marks that no entry reached the score threshold.
                            var pos = -10
                            for (i in 0 until bean?.result!!.user_list.size){
                                if (bean?.result!!.user_list[i].score>=80) {
                                    pos=i
                                    break
                                }
                            }
                            if (pos!=-10) {
                                dismissLoading()
                                Toast.makeText(
                                    getActivity(),
                                    "真人认证不符，请重新认证",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }else{
                                faceverifyAdd(fileCropUri)
                            }
                        }else{
                            faceverifyAdd(fileCropUri)
                        }
                        //成功
                    }else{
                        //失败1
                        faceverifyAdd(fileCropUri)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    //失败2
                    dismissLoading()
                }

            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                dismissLoading()
            }

        })
    }
    /**
     * Last step: registers the face in the group under the cached user detail id. On error_code 0
     * it asks the view model to set is_real_person to 1, and the userEdt observer updates the
     * cache and closes the popup.
     */
    private fun faceverifyAdd(fileCropUri: String){
        if (StringUtils.isEmpty(access_token)){
            return
        }
        var paramUp = JSONObject()

        try {
            paramUp.put("image",DisposeImgUtil.imageToBase64(fileCropUri))
            paramUp.put("image_type","BASE64")
            paramUp.put("group_id","cute_1")
            paramUp.put("user_id",CacheUtil.getUserDetail()?.id.toString())
        }catch (e: JSONException) {
            e.printStackTrace()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(mediaType,paramUp.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=$access_token").upRequestBody(body).execute(object: StringCallback(){
            override fun onSuccess(response: Response<String?>) {
                val idItemType: Type = object : TypeToken<AddFaceBean?>() {}.type
                try {
                    val jsonObject = JSONObject(response.body())
                    if (jsonObject.getInt("error_code")==0){
                        //成功
                        //改变接口
                        val mapParams = LinkedHashMap<String, String>()
                        mapParams["is_real_person"] = "1"
                        dismissLoading()
                        sendDtViewModel.userEdt(mapParams)
                    }else{
                        dismissLoading()
                        Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    //失败
                    e.printStackTrace()
                    dismissLoading()
                }

            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String?>) {
                super.onError(response)
                dismissLoading()
            }

        })
    }

    /**
     * Runs after the permission request succeeds and builds the same verification popup as
     * onResume. A user who grants permission therefore sees it without resuming again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (CallKitUtils.checkPermissions(getActivity(), permissions)) {
            truePopwindows = getActivity()?.let {
                TruePopwindows(it, requireView().findViewById(R.id.senddt_layout),true)
            }!!
            getActivity()?.let {
                truePopwindows!!.setListeren(object : TruePopwindows.MyInterface {
                    override fun poo() {
                        DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                            override fun onclick(path: String, type: Int, mimeType: String) {
                                headurl = path.toString()
                                showLoading("检测中..")
                                faceverify(headurl)
                            }
                        })
                    }
                    override fun toOther() {

                    }
                })
            }
        }
    }

    /**
     * A denial does nothing here. permissionsRequested keeps onResume from asking again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }
}
