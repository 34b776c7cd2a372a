/*
 * Lets the user compose a post (text, up to six photos and a chosen city) and submit it, and gates
 * the screen behind a face-based real-person check. Each photo slot is first uploaded to object
 * storage through an OssService. The OSS signer fetches a signature and URL prefix from the app
 * server, and the listener writes the finished URL back into the adapter's string list. For the
 * real-person check, a picked face image passes through a chain of remote calls: detect, then
 * search, then add. Each step starts the next, and success ends in a user-edit request whose
 * observer updates the cached user records. Publishing joins the non-empty photo URLs with the
 * city and text and hands them to the view model; the observer navigates back on success.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.view.notNull
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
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
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.databinding.SendactivityfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.SendPhoneAdapter
import bj.android.jetpackmvvm.ui.popwindows.CollectPopwindows
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.ui.popwindows.TruePopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.SendActivityViewModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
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
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.request.base.Request

import io.rong.callkit.util.CallKitUtils

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions callbacks so that onPermissionsGranted can open the real-person popup
 * once the storage and camera permissions arrive.
 */
class SendActivityFragment : BaseFragment<SendActivityViewModel, SendactivityfragmentBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in initView by initOSS. The upload callbacks dereference it with !!, so no upload
     * may start before initView has run.
     */
    internal var mService: OssService? = null
    /**
     * Written from two places: the face flow stores the picked image path here, and the OSS signer
     * overwrites it with the server's domain on each signing. uploadComplete then prefixes each
     * object URL with it.
     */
    var headurl = ""
    /**
     * Filled together with city_name by the city picker in changeCity and cleared by goTo; it is
     * sent unchanged in the publish map.
     */
    var city_code = ""
    var city_name = ""
    /**
     * Holds the trimmed editor text captured on the last publish click.
     */
    var content = ""
    /**
     * The set that must be fully held before the real-person popup is shown, in both onResume and
     * onPermissionsGranted.
     */
    var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null
    private var collectPopwindows: CollectPopwindows? = null
    private val sendActivityViewModel: SendActivityViewModel by viewModels()
    var truePopwindows: TruePopwindows? = null
    /**
     * Dismisses whichever popups exist so none remain attached once the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        truePopwindows?.dismiss()
        photoOrAlbumPopwindows?.dismiss()
    }
    
    /**
     * Each entry is an uploaded photo URL or "" for the empty add-slot. The callback's item code 1
     * means add or replace at position, and 2 means delete position.
     */
    val phoneAdapter: SendPhoneAdapter by lazy {
        SendPhoneAdapter(arrayListOf(), object : SendPhoneAdapter.CollectAction {
            override fun collectActionClick(item: Int, position: Int) {
                when (item) {
                    // The grid is full only when it holds 6 entries and the sixth is non-empty,
                    // i.e. no add-slot remains. Example: ["a","b","c","d","e","f"] shows the limit
                    // toast, while ["a","b","c","d","e",""] opens the picker.
                    1 -> if (phoneAdapter.data.size == 6 && !StringUtils.isEmpty(phoneAdapter.data[5])) {
                        Toast.makeText(
                            activity?.applicationContext,
                            "此处只可最多上传6张照片或一段小于10S的视频和5张图片",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // A new popup is built on every add click and replaces the previous
                        // reference; onPause dismisses whatever the field holds.
                        photoOrAlbumPopwindows = activity?.let { PhotoOrAlbumPopwindows(it, requireView().findViewById(R.id.send_activity_layout)) }!!
                        photoOrAlbumPopwindows!!.setListeren(object : PhotoOrAlbumPopwindows.MyInterface {
                            override fun poo(type: Int) {
                                // Remembers the tapped slot so the asynchronous uploadComplete
                                // knows which entry to overwrite.
                                itemPosition = position
                                // The popup choice is passed on as mode 1 or mode 2 to
                                // DisposeImgUtil.changeImg; both modes then upload the same way.
                                if (type == 1) {
                                    DisposeImgUtil.changeImg(1, mActivity as Activity, object : UpImageListener {
                                        override fun onclick(str: String, type: Int, locals: String) {
                                            showLoading("上传中..")
                                            isImage = true
                                            // Every upload uses the same object name. The
                                            // resulting URL arrives later in the OSSListener built
                                            // by initOSS, and isImage = true selects its image
                                            // branch.
                                            mService!!.asyncPutImage("androidsendactivity.jpg", str)
                                        }
                                    })
                                } else {
                                    DisposeImgUtil.changeImg(2, mActivity as Activity, object : UpImageListener {
                                        override fun onclick(str: String, type: Int, locals: String) {
                                            showLoading("上传中..")
                                            isImage = true
                                            mService!!.asyncPutImage("androidsendactivity.jpg", str)
                                        }
                                    })
                                }
                            }
                        })
                    }

                    // When the grid is full, an empty slot is appended before removal so that one
                    // add-slot remains. Example: six URLs plus "" gives 7 entries, and removing
                    // one leaves 5 URLs and a trailing "".
                    2 -> {
                        if (phoneAdapter.data.size == 6 && !StringUtils.isEmpty(phoneAdapter.data[5])) {
                            phoneAdapter.data.add("")
                        }
                        phoneAdapter.data.removeAt(position)
                        phoneAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }
    /**
     * Selects the branch in uploadComplete; every upload path here sets it to true before
     * uploading.
     */
    var isImage: Boolean = true
    /**
     * Ensures onResume asks EasyPermissions for the permission set at most once per fragment
     * instance, even though onResume runs repeatedly.
     */
    private var permissionsRequested = false
    /**
     * Checks both location permissions. If both are held it starts location through App.instance;
     * otherwise it requests them with request code 1, and the answer arrives in
     * onRequestPermissionsResult.
     */
    fun requestWriteSettings() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                App.instance.startLocation()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    1
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Set when any single result is granted. For example, coarse granted with fine denied
        // still starts location.
        var granted = false
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true
            }
        }
        if (granted) {
            App.instance.startLocation()
        }
        // Runs after the local handling, passing the same arguments up to the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-checks the full permission set before building the popup, because a partial grant also
     * arrives here. The popup's poo callback picks an image, stores its path and starts faceverify
     * under a loading dialog; toOther does nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (CallKitUtils.checkPermissions(activity, permissions)) {
            val activity = activity
            truePopwindows = activity?.let { TruePopwindows(it, requireView().findViewById(R.id.send_activity_layout), true) }!!
            if (activity != null) {
                truePopwindows!!.setListeren(object : TruePopwindows.MyInterface {
                    override fun poo() {
                        DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
                            override fun onclick(str: String, type: Int, locals: String) {
                                headurl = str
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
     * Runs only when a cached user detail exists and is_real_person is not 1. With all permissions
     * held it shows the real-person popup; without them it asks for them once, and the grant leads
     * to onPermissionsGranted.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.getUserDetail() != null) {
            if (CacheUtil.getUserDetail()!!.is_real_person != 1) {
                activity?.let { context ->
                    if (EasyPermissions.hasPermissions(context, *permissions)) {
                        val activity = activity
                        truePopwindows = activity?.let { TruePopwindows(it, requireView().findViewById(R.id.send_activity_layout), true) }!!
                        if (activity != null) {
                            truePopwindows!!.setListeren(object : TruePopwindows.MyInterface {
                                override fun poo() {
                                    DisposeImgUtil.changeImg(1, activity, object : UpImageListener {
                                        override fun onclick(str: String, type: Int, locals: String) {
                                            headurl = str
                                            showLoading("检测中..")
                                            faceverify(headurl)
                                        }
                                    })
                                }

                                override fun toOther() {

                                }
                            })
                        }
                        // Leaves onResume so the permission request below is skipped when the
                        // permissions are already held.
                        return
                    }
                }
                // takeIf blocks a repeat request once permissionsRequested is true, for example
                // when the user returns after denying.
                activity?.takeIf { !permissionsRequested }?.let {
                    permissionsRequested = true
                    EasyPermissions.requestPermissions(
                        it,
                        "请同意权限，拒绝部分功能使用将受限",
                        1,
                        *permissions
                    )
                }
            }
        }
    }

    fun getCollectPopwindows(): CollectPopwindows? {
        return collectPopwindows
    }

    /**
     * True when the editor text contains any cached sensitive word; the text watcher recomputes it
     * and the publish click refuses while it is set.
     */
    var mgc = false

    /**
     * Starts at -1 until a slot is tapped; uploadComplete indexes the adapter list with it.
     */
    var itemPosition = -1

    fun setCollectPopwindows(collectPopwindows: CollectPopwindows?) {
        this.collectPopwindows = collectPopwindows
    }

    /**
     * Filled by getaccess_token, which runs in initView and again whenever faceverify finds it
     * empty; all three face calls append it to their URL.
     */
    var access_token: String? = null
    /**
     * First step of the verification chain. It sends the image as Base64 for detection, then
     * either rejects the image or calls faceverifySearch, which may call faceverifyAdd. The
     * loading dialog shown by the caller stays up until one of these steps dismisses it.
     */
    fun faceverify(fileCropUri: String) {
        // Without a token the attempt ends at once: the loading dialog closes, a toast is shown
        // and a token fetch starts, so a later retry by the user can proceed.
        if (StringUtils.isEmpty(this.access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("face_type", "LIVE")
            jsonObject.put(
                "face_field",
                "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val parse: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(parse, jsonObject.toString())
        // The token travels in the query string; the JSON body is sent raw through upRequestBody.
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + this.access_token)
            .upRequestBody(body).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<FaceverBean?>() {}.type
                    try {
                        // Only error_code 0 counts as success. Any exception, such as a missing
                        // field or an empty face_list, lands in the catch and shows the same
                        // rejection toast as a failed check.
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            val faceverBean: FaceverBean = Gson().fromJson(response.body(), type)
                            val faceList = faceverBean.result.face_list
                            // Only the first detected face is judged. A spoofing value of 0.001 is
                            // above 0.00048 and is rejected, while 0.0002 moves on to the search
                            // step.
                            if (faceList[0].spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                faceverifySearch(fileCropUri);
                            }
                        } else {
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }

                // Network or HTTP failure closes the loading dialog and shows a network toast; no
                // further step runs.
                override fun onError(response: Response<String>) {
                    super.onError(response);
                    dismissLoading()
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }

            })
    }

    /**
     * Fetches a client-credentials token. Success stores it in access_token, and a body without
     * that field only prints the JSONException. onError adds no handling, so the field keeps its
     * previous value.
     */
    private fun getaccess_token() {
        val post: PostRequest<String> = OkGo.post<String>(
            "https://aip.baidubce.com/oauth/2.0/token?" +
                    "grant_type=client_credentials" +
                    "&client_id=YOUR_BAIDU_API_KEY" +
                    "&client_secret=YOUR_BAIDU_SECRET_KEY"
        )
            .params(HttpParams())
        post.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String?>) {
                try {
                    access_token = JSONObject(response.body()).getString("access_token")
                    Log.v("this", "access_token received")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onStart(request: Request<String, out Request<*, *>>) {
                super.onStart(request)
            }

            override fun onError(response: Response<String>) {
                super.onError(response);
            }

        })
    }

    /**
     * Second step: it searches group "cute_1" for the same face. Any match scoring 80 or more
     * rejects the attempt; otherwise it proceeds to faceverifyAdd, which registers the face.
     */
    private fun faceverifySearch(fileCropUri: String) {
        if (StringUtils.isEmpty(this.access_token)) {
            return
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val parse: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(parse, jsonObject.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + this.access_token)
            .upRequestBody(body).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<FaceBean?>() {}.type
                    try {
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            val faceBean: FaceBean = Gson().fromJson(response.body(), type)
                            if (faceBean.result.user_list.size > 0) {
                                // -10 stands for no qualifying match, because a real match index
                                // is never negative.
                                var tag = -10
                                for (index in 0 until faceBean.result.user_list.size) {

                                    // The first user scoring at least 80 ends the scan. Scores
                                    // [72, 85] give tag 1 and a rejection, while [72, 60] leave
                                    // -10 and lead to faceverifyAdd.
                                    if (faceBean.result.user_list[index].score >= 80) {
                                        tag = index
                                        break
                                    }
                                }
                                if (tag == -10) {
                                    faceverifyAdd(fileCropUri);
                                } else {

                                    dismissLoading()
                                    Toast.makeText(
                                        activity,
                                        "真人认证不符，请重新认证",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            } else {
                                faceverifyAdd(fileCropUri);
                            }
                        } else {
                            // Any non-zero error_code from the search also proceeds to
                            // registration rather than rejecting.
                            faceverifyAdd(fileCropUri);
                        }
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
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
     * Final step: it registers the face in group "cute_1" under the cached user's id. On
     * error_code 0 it sends is_real_person = "1" through userEdt, and the userEdt observer then
     * updates the cached user records.
     */
    private fun faceverifyAdd(fileCropUri: String) {
        if (StringUtils.isEmpty(this.access_token)) {
            return
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("group_id", "cute_1")
            val user: UserDetailBean? = CacheUtil.getUserDetail()
            // With no cached user detail, user?.id is null and toString() yields the text "null",
            // which is sent as the id.
            jsonObject.put("user_id", user?.id.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val parse: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(parse, jsonObject.toString())
        OkGo.post<String>(
            "https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + this.access_token
        ).upRequestBody(body).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String?>) {
                val type: Type = object : TypeToken<AddFaceBean?>() {}.type
                try {
                    if (JSONObject(response.body()).getInt("error_code") == 0) {
                        val map = mutableMapOf<String, String>()
                        map["is_real_person"] = "1"
                        dismissLoading()
                        sendActivityViewModel.userEdt(map)
                    } else {
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (exception: JSONException) {
                    exception.printStackTrace()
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
     * Wires the data-binding click proxy and back navigation, creates the OSS service, prefetches
     * the face token, styles and wires the publish button, attaches the length filter and
     * sensitive-word watcher, and seeds the photo grid.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.mDatabind.click = ProxyClick()
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Must come before any adapter click can trigger an upload, since mService is dereferenced
        // with !!.
        mService = initOSS()
        requireView().findViewById<TextView>(R.id.right_tv).text = "发布"
        // Prefetch, so that faceverify normally finds a token when the user first verifies.
        getaccess_token()
        requireView().findViewById<TextView>(R.id.address_tv).apply {
            val tp: TextPaint = this.paint
            tp.setFakeBoldText(true)
        }
        requireView().findViewById<TextView>(R.id.address_tv).postInvalidate()
        if (activity != null) {
            requireView().findViewById<TextView>(R.id.right_tv).background =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.boder_all_gray_27)
        }
        // Sizes the button from a 375-unit-wide layout. On a 1080px-wide screen the width is 1080
        // / 375 * 80 = 230.4, giving 230, and the height is 1080 / 375 * 30 = 86.4, giving 86.
        requireView().findViewById<TextView>(R.id.right_tv).width =
            (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 80).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).height =
            (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 30).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).gravity = Gravity.CENTER
        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(Color.parseColor("#ffffff"))
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            // Checks run in a fixed order: sensitive words, then empty text, then missing city,
            // then missing photos. The first failure shows a toast and stops.
            if (mgc) {
                Toast.makeText(activity, "填写内容包含敏感词,请重新输入", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            content = requireView().findViewById<EditText>(R.id.send_edt).text.toString().trim()
            if (StringUtils.isEmpty(content)) {
                Toast.makeText(activity, "请分享最美脱单地", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(city_name)) {
                Toast.makeText(activity, "请选择地址", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val map = mutableMapOf<String, String>()
            var imgs: String = ""
            // Joins the non-empty entries with commas, skipping empty slots. ["u1","u2",""] gives
            // "u1,u2"; if slot 0 is empty, the result starts with a comma, e.g. ",u2".
            for (i in 0..phoneAdapter.data.size - 1) {
                if (i == 0 && phoneAdapter.data[0].length > 0) {
                    imgs = phoneAdapter.data[0]
                } else if (phoneAdapter.data[i].length > 0) {
                    imgs += "," + phoneAdapter.data[i]
                }
            }
            // With only the empty add-slot, imgs is "" and publishing is refused.
            if (imgs.length <= 2) {
                Toast.makeText(activity, "请分享最美脱单照片", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            map["pics"] = imgs
            map["city_name"] = city_name
            map["city_code"] = city_code
            map["content"] = content
            // The result arrives through the articlePublishBean observer in createObserver.
            sendActivityViewModel.articlePublish(map)
        }
        // Caps the editor at 100 characters through MaxTextLengthFilter.
        requireView().findViewById<EditText>(R.id.send_edt).filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(100))
        requireView().findViewById<EditText>(R.id.send_edt).addTextChangedListener(object :
            TextWatcher {
            // Resets mgc on every change, then sets it again if the text contains any word from
            // the cached sensitive list. With no cached list, mgc stays false.
            override fun afterTextChanged(s: Editable?) {
                mgc = false;
                if (s != null && CacheUtil.getSensitive() != null) {
                    val content: ArrayList<String>? = CacheUtil.getSensitive()?.content
                    if (content != null) {
                        for (con in content) {
                            if (s.toString().contains(con)) {
                                mgc = true
                                break
                            }
                        }
                    }
                }
                // The button uses the text_login color with the black border while text exists,
                // and white with the gray border when the editor is empty.
                if (s != null && s.length > 0) {
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.text_login
                            )
                        )
                    }
                    requireView().findViewById<TextView>(R.id.right_tv)
                        .setBackgroundResource(R.drawable.boder_all_black_27)
                } else {
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )
                    }
                    requireView().findViewById<TextView>(R.id.right_tv)
                        .setBackgroundResource(R.drawable.boder_all_gray_27)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )
        // Seeds the single empty add-slot so the grid opens with only the add cell; a list without
        // a "" entry would offer no way to add.
        phoneAdapter.data.add("")
        requireView().findViewById<RecyclerView>(R.id.phone_rv).init(
            GridLayoutManager(activity, 3),
            phoneAdapter,false
        )
    }

    /**
     * Sends the cached area data's updated_at when a cache exists, and an empty string otherwise;
     * the indexAreasBean observer stores whatever comes back.
     */
    override fun lazyLoadData() {
        CacheUtil.getIndexAreasBean().notNull({
            CacheUtil.getIndexAreasBean()?.let { indexAreasBean ->
                sendActivityViewModel.indexAreas(indexAreasBean.updated_at)
            }
        }, {
            sendActivityViewModel.indexAreas("")
        })
    }

    override fun createObserver() {
        sendActivityViewModel.indexAreasBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // Replaces the cached area data; the error branch does nothing.
                CacheUtil.setIndexAreasBean(it)

            }, {

            })
        })
        sendActivityViewModel.articlePublishBean.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, { content ->
                    Toast.makeText(activity?.applicationContext, "发布成功，请等待审核", Toast.LENGTH_LONG)
                        .show()
                    // After the success toast the fragment pops itself off the navigation stack.
                    nav().navigateUp()

                }, {

                })
            })

        // On success, both cached records, the user and the user detail, are marked is_real_person
        // = 1 and stamped with the current time. Both are read with !!, so both must be cached;
        // failures show the server message.
        sendActivityViewModel.userEdt.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState, { content ->
                    var user: UserInfo =
                        CacheUtil.getUser()!!
                    user.is_real_person = 1
                    CacheUtil.setTrueTimeLong(DatetimeUtil.getTimeStamp())
                    CacheUtil.setUser(user)
                    val userDetail: UserDetailBean = CacheUtil.getUserDetail()!!
                    userDetail.is_real_person = 1
                    CacheUtil.setTrueTimeLong(DatetimeUtil.getTimeStamp())
                    CacheUtil.setUserDetail(userDetail)
                }, {
                    showMessage(it.errorMsg)
                })
            })

    }

    override fun layoutId(): Int {
        return R.layout.sendactivityfragment
    }

    /**
     * Bound to the layout through mDatabind.click; goTo and changeCity run from layout click
     * bindings.
     */
    inner class ProxyClick() {
        /**
         * Toggle: with a city selected, it clears city_code and city_name and resets the label,
         * pin icon and arrow; with none selected, it only swaps the go_to_iv icon.
         */
        fun goTo() {
            if (!StringUtils.isEmpty(city_name)) {
                requireView().findViewById<ImageView>(R.id.go_to_iv)
                    .setImageResource(R.mipmap.right_fanhui);
                city_code = ""
                city_name = ""
                val drawable =
                    ContextCompat.getDrawable(activity!!, R.mipmap.dingwei_gray)
                // setCompoundDrawables draws nothing unless bounds are set, so they are given from
                // the drawable's own size first.
                drawable?.setBounds(
                    0,
                    0,
                    drawable.getIntrinsicWidth(),
                    drawable.getMinimumHeight()
                );
                requireView().findViewById<TextView>(R.id.address_tv)
                    .setCompoundDrawables(drawable, null, null, null);
                requireView().findViewById<TextView>(R.id.address_tv).text = "推荐位置"

            } else {
                requireView().findViewById<ImageView>(R.id.go_to_iv)
                    .setImageResource(R.mipmap.send_guanbi);
            }
        }

        fun changeCity() {
            // Creates a picker only when none is showing, so repeated taps do not stack popups.
            if (collectPopwindows?.isShowing != true) {
                val activity = activity
                collectPopwindows = activity?.let {
                    CollectPopwindows(
                        it,
                        requireView().findViewById(R.id.send_activity_layout),
                        city_name
                    )
                }!!
                collectPopwindows?.setCollectClick { code, name, type ->
                    if (type == 1) {
                        this@SendActivityFragment.city_code = code
                        this@SendActivityFragment.city_name = name
                        requireView().findViewById<TextView>(R.id.address_tv).text = city_name
                        val drawable =
                            ContextCompat.getDrawable(
                                this@SendActivityFragment.activity!!,
                                R.mipmap.send_dingwei
                            )
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.getIntrinsicWidth(),
                            drawable.getMinimumHeight()
                        );
                        requireView().findViewById<TextView>(R.id.address_tv)
                            .setCompoundDrawables(drawable, null, null, null);
                        requireView().findViewById<ImageView>(R.id.go_to_iv)
                            .setImageResource(R.mipmap.send_guanbi);
                    } else {
                        requestWriteSettings()

                    }
                }
            }
        }
    }

    /**
     * Denial needs no handling here; onResume will not ask again because permissionsRequested is
     * already set.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * The OSS client signs each request by calling the app server synchronously with the cached
     * user token. The same response also sets headurl to the storage domain. Connections time out
     * after 15 s, at most 5 requests run at once, and failures are retried twice; the returned
     * service uploads into bucket "ghxy" and reports to the listener below.
     */
    fun initOSS(): OssService {
        val credentialProvider: OSSCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                override fun signContent(content: String?): String {
                    // content!! throws if the SDK ever passes null to the signer.
                    val params: Map<String, String> = mapOf("content" to content!!)
                    val user: UserInfo? = CacheUtil.getUser()
                    val s = HttpClientUtils.doGET(
                        "https://api.app.example/upload/sign",
                        params,
                        user?.token
                    )
                    val jsonObject = JSONObject(s)
                    // Each signing refreshes the prefix that uploadComplete prepends to the object
                    // URL.
                    headurl = jsonObject.getJSONObject("data").getString("domain")
                    return jsonObject.getJSONObject("data").getString("sign")
                }
            }
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        val oss: OSS = OSSClient(
            activity,
            "https://oss-cn-chengdu.aliyuncs.com",
            credentialProvider,
            conf
        )
        OSSLog.enableLog()
        return OssService(oss, "ghxy", object : OSSListener {
            // Closes the loading dialog, then writes headurl plus url into the tapped slot. A new
            // empty slot is added only while there are fewer than 6 entries. Example: ["u1",""] at
            // position 1 becomes ["u1","u2",""], while a 6-entry list at position 5 is filled with
            // no slot added.
            override fun uploadComplete(url: String) {
                dismissLoading()
                if (isImage) {
                    phoneAdapter.data[itemPosition] =
                        headurl + "$url"
                    phoneAdapter.notifyItemChanged(itemPosition)
                    if (phoneAdapter.data.size < 6) {
                        phoneAdapter.data.add("")
                    }
                    phoneAdapter.notifyDataSetChanged()
                } else {
                    // For any slot other than 5, the new URL is prepended before all existing
                    // entries, so the list grows by one; at slot 5 it overwrites in place.
                    if (itemPosition != 5) {
                        val arrayList = ArrayList<String>()
                        arrayList.add(headurl + "$url")
                        arrayList.addAll(phoneAdapter.data)
                        phoneAdapter.data.clear()
                        phoneAdapter.data.addAll(arrayList)
                        phoneAdapter.notifyItemChanged(itemPosition)
                    } else {
                        phoneAdapter.data[itemPosition] =
                            headurl + "$url"
                        phoneAdapter.notifyItemChanged(itemPosition)
                    }
                    phoneAdapter.notifyDataSetChanged()
                }
            }

            override fun downloadFail(info: String) {

            }

            // Closes the loading dialog and shows a toast; the slot keeps its previous value.
            override fun uploadFail(info: String) {
                dismissLoading()
                Toast.makeText(activity?.applicationContext, "上传失败，请稍后重试", Toast.LENGTH_LONG).show()
            }
        })
    }
}
