/*
 * Collects a free-text profile answer of up to 50 characters, checks it against cached sensitive
 * words, and submits it through SelfdomModel. It also offers a skip path that can run a face check
 * before opening the main screen. Each edit updates mgc, the character counter, the progress bar
 * and the look of the submit button, and next() refuses text that is empty or flagged. From the
 * skip dialog, once storage and camera permissions are held, the user picks an image and
 * faceverify, faceverifySearch and faceverifyAdd run in that order, each started from the previous
 * request's success callback. All three requests share the access_token fetched in initView.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.Manifest
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.LineProView
import bj.android.jetpackmvvm.data.model.bean.AddFaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.databinding.SelfdomthreefragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.TrueDialog
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel

import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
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
 * Besides its fragment role, the class receives EasyPermissions callbacks, so the permission
 * request made from the skip dialog comes back to onPermissionsGranted or onPermissionsDenied.
 */
class SelfdomThreeFragment : BaseFragment<SelfdomModel, SelfdomthreefragmentBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * True while the current text contains a cached sensitive word. afterTextChanged recomputes it
     * on every edit and next() reads it, so a submit never has to rescan the text.
     */
    var mgc = false
    /**
     * Kept in a field so that onPause, toOther and onPermissionsDenied can dismiss the same dialog
     * the skip button opened.
     */
    var truePopwindows: TrueDialog? = null
    /**
     * The observer in createObserver and both submit paths (next and faceverifyAdd) use this
     * instance, not the mViewModel bound to the layout in initView.
     */
    val selfdomModel: SelfdomModel by viewModels()
    override fun layoutId(): Int {
        return R.layout.selfdomthreefragment
    }

    /**
     * Bound to the layout through setClick in initView, so the layout's click binding calls next()
     * rather than any code in this class.
     */
    inner class ProxyClick {
        fun next() {
            // An empty field is rejected before the sensitive-word check, so a blank submit shows
            // the fill-in toast even when mgc is still set.
            if (requireView().findViewById<EditText>(R.id.self_three_edt).text == null || requireView().findViewById<EditText>(
                    R.id.self_three_edt
                ).text.length == 0
            ) {
                Toast.makeText(mActivity, "请填写具体内容", Toast.LENGTH_LONG).show()
                return
            }
            if (mgc) {
                Toast.makeText(mActivity, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                return
            }
            // The request carries the single key "like" with the typed text. The second argument
            // -1 differs from the 1 that faceverifyAdd passes, and the userEdt observer chooses
            // its destination by selfdomModel.type.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["like"] = requireView().findViewById<EditText>(R.id.self_three_edt).text.toString()
            selfdomModel.getSensitive(map, -1)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewmodel(mViewModel)
        mDatabind.setClick(ProxyClick())
        requireView().findViewById<TextView>(R.id.center_tv).setText("个性资料")
        requireView().findViewById<TextView>(R.id.right_tv).setText("暂时跳过")
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // The 50-character cap matches the "/50" counter text set in afterTextChanged, so the
        // counter can never show more than 50.
        requireView().findViewById<EditText>(R.id.self_three_edt).filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(50))
        requireView().findViewById<EditText>(R.id.self_three_edt)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The whole field is rescanned on each change, so the cost grows with text length
                // times the number of cached words.
                override fun afterTextChanged(s: Editable?) {
                    // Reset before the scan so that deleting the offending word clears the flag
                    // and hides the warning again.
                    mgc = false
                    // Flag the text when it contains any of the cached sensitive words
                    if (s != null && CacheUtil.sensitive != null) {
                        val contents = CacheUtil.sensitive?.content
                        if (contents != null) {
                            for (content in contents) {
                                if (s.toString().contains(content)) {
                                    mgc = true
                                    break
                                }
                            }
                        }
                    }
                    if (mgc) {
                        requireView().findViewById<TextView>(R.id.jinggao_tv).setVisibility(View.VISIBLE)
                    } else {
                        requireView().findViewById<TextView>(R.id.jinggao_tv).setVisibility(View.GONE)

                    }
                    // For example, typing "abc" shows "3/50", switches the button to the dark text
                    // colour and the black border, and fills the progress bar to 100. Clearing the
                    // field shows "0/50", white text, a gray border and progress 0.
                    if (s != null && s.length > 0) {
                        requireView().findViewById<TextView>(R.id.num_tv).setText(s.length.toString() + "/50")
                        // The text colour is only changed while the fragment is attached to an
                        // activity; the background and progress are updated either way.
                        activity?.applicationContext?.let {
                            requireView().findViewById<TextView>(
                                R.id.login_tv
                            ).setTextColor(ContextCompat.getColor(it, R.color.text_login))
                        }
                        requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
                        requireView().findViewById<LineProView>(R.id.threeLineProView).setProgress(100.0)
                    } else {
                        requireView().findViewById<TextView>(R.id.num_tv).setText("0/50")
                        activity?.applicationContext?.let {
                            requireView().findViewById<TextView>(
                                R.id.login_tv
                            ).setTextColor(ContextCompat.getColor(it, R.color.white))
                        }
                        requireView().findViewById<LineProView>(R.id.threeLineProView).setProgress(0.0)
                        requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
                    }
                }
            })

        // Skip button: a new TrueDialog is built on each tap and replaces the earlier reference
        // held in truePopwindows.
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener(View.OnClickListener {
            truePopwindows = activity?.let { TrueDialog(it) }!!
            activity?.let { fragmentActivity ->
                truePopwindows!!.setListeren(object : TrueDialog.MyInterface {
                    // When all three permissions are already held, the image picker opens at once.
                    // Otherwise a request with code 1 is made, and its result returns through
                    // onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied.
                    override fun poo() {
                        val currentActivity = activity
                        if (currentActivity != null && EasyPermissions.hasPermissions(currentActivity, *permissions)) {
                            // The listener receives the cropped file path. The loading indicator
                            // is shown before faceverify so that it covers the whole chain of
                            // requests that follows.
                            DisposeImgUtil.changeImg(1,
                                fragmentActivity,
                                object : UpImageListener {
                                    override fun onclick(
                                        fileCropUri: String,
                                        type: Int,
                                        mimetype: String,
                                    ) {
                                        showLoading("检测中..")
                                        faceverify(fileCropUri)
                                    }
                                })
                        } else {
                            EasyPermissions.requestPermissions(
                                this@SelfdomThreeFragment,
                                "请同意权限，拒绝部分功能使用将受限",
                                1,
                                *permissions
                            )
                        }
                    }

                    // Skipping verification sets CacheUtil.register to "register" and goes
                    // straight to the main fragment, the same as the observer's type-1 branch.
                    override fun toOther() {
                        truePopwindows?.dismiss()
                        CacheUtil.register = "register"
                        nav().navigate(R.id.selfdomTwoFragment_to_mainfragment)
                    }

                })
                truePopwindows!!.show()
            }
        })
        // The token is requested during setup so that it is usually ready before the user picks an
        // image. faceverify fetches it again if it is still empty.
        getaccess_token()
    }

    /**
     * The same three permissions are checked in poo and onPermissionsGranted and are requested in
     * one batch.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * EasyPermissions reads the grant results and calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions can report a partial grant, so the full set is checked again through
     * CallKitUtils. The picker opens only when all three permissions are held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (CallKitUtils.checkPermissions(activity, permissions)) {
            activity?.let {
                DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                    override fun onclick(fileCropUri: String, type: Int, mimetype: String) {
                        showLoading("检测中..")
                        faceverify(fileCropUri)
                    }
                })
            }
        }
    }

    /**
     * Denying any permission is treated like choosing to skip: the dialog closes, the register
     * marker is set and the main fragment opens.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        truePopwindows?.dismiss()
        CacheUtil.register = "register"
        nav().navigate(R.id.selfdomTwoFragment_to_mainfragment)
    }

    /**
     * Dismissing here stops the dialog from staying on screen after the fragment is no longer in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (truePopwindows != null) {
            truePopwindows!!.dismiss()
        }
    }

    override fun createObserver() {
        selfdomModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (selfdomModel.type == 1) {
                    CacheUtil.register = "register"
                    nav().navigate(R.id.selfdomTwoFragment_to_mainfragment)
                } else {
                    nav().navigate(R.id.selfdomThreeFragment_to_selfdomFourFragment)
                }
            }, {
                // On failure the fragment stays put and shows the error message from the result
                // state.
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * Stays null until getaccess_token succeeds. It also stays null after a network error or a
     * response without an access_token field.
     */
    var access_token: String? = null
    /**
     * Posts a client-credentials token request and stores the returned access_token for the three
     * face requests.
     */
    private fun getaccess_token() {
        val params = HttpParams()
        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        // A body that is not JSON, or has no access_token key, throws
                        // JSONException and leaves the old token value in place.
                        val jsonObject = JSONObject(response.body())
                        access_token = jsonObject.getString("access_token")
                        Log.v("this", "access_token received")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


                override fun onStart(request: Request<String?, out Request<*, *>?>) {
                    super.onStart(request)

                }

                // A failed request only calls super, so the failure shows up later, when
                // faceverify finds the token empty.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * First step of the chain: face detection on the picked image, requesting the spoofing field
     * that the success callback checks.
     */
    fun faceverify(fileCropUri: String) {
        // With no token the attempt ends here: loading stops, a toast is shown and a new token is
        // requested. The user has to pick the image again after the token arrives.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        // The image is sent inline as Base64 of the file at fileCropUri, with liveness control
        // NORMAL and face type LIVE.
        var jsonObject = JSONObject()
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

        // Sent as a JSON request body rather than form params, which is why upRequestBody is used
        // instead of params.
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(JSON, "" + jsonObject.toString())

        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + access_token)
            .upRequestBody(
                body
            ).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<FaceverBean?>() {}.type
                    try {
                        // Any non-zero error_code ends the chain with the rejection toast.
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            var bean: FaceverBean = Gson().fromJson(response.body(), type)
                            // Only the first detected face is checked. For example, a spoofing
                            // value of 0.001 is rejected, while 0.0002 passes on to
                            // faceverifySearch.
                            if (bean.result.face_list.get(0).spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(
                                    activity,
                                    "真人认证不符，请重新认证",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                return
                            }

                            faceverifySearch(fileCropUri)
                        } else {
                            dismissLoading()
                            Toast.makeText(
                                activity,
                                "真人认证不符，请重新认证",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }

                }

                override fun onStart(request: Request<String?, out Request<*, *>?>) {
                    super.onStart(request)

                }

                // A transport failure stops loading and shows the network-error toast instead of
                // the rejection toast.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading()
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Second step: searches group cute_1 for an already registered face. Only when no stored face
     * scores at least 80 does the chain go on to register this one.
     */
    private fun faceverifySearch(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        var jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(JSON, "" + jsonObject.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + access_token)
            .upRequestBody(
                body
            ).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {

                    val type: Type = object : TypeToken<FaceBean?>() {}.type
                    try {
                        // A non-zero error_code is not a rejection here. It goes straight to
                        // registration, the same as an empty user_list.
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            var bean: FaceBean = Gson().fromJson(response.body(), type)

                            if (bean.result.user_list.size > 0) {
                                // -10 means no registered face matched with a score of at least 80
                                var add: Int = -10
                                // Scores are checked in list order and the first one of at least
                                // 80 stops the loop. For example, scores [65, 83, 90] give add = 1
                                // and the rejection toast, while [40, 70] leave add at -10 and
                                // lead to faceverifyAdd.
                                for (i in 0 until bean.result.user_list.size) {
                                    var user_list = bean.result.user_list.get(i);
                                    if (user_list.score >= 80) {
                                        add = i
                                        break
                                    }
                                }

                                if (add == -10) {
                                    faceverifyAdd(fileCropUri)
                                    return
                                } else {
                                    dismissLoading()
                                    Toast.makeText(
                                        activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT
                                    )
                                        .show()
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

                override fun onStart(request: Request<String?, out Request<*, *>?>) {
                    super.onStart(request)
                }

                // On a transport failure loading stops, but no toast is shown, unlike faceverify's
                // onError.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }


    /**
     * Final step: registers the image in group cute_1 under the current user's id from
     * CacheUtil.userDetail.
     */
    private fun faceverifyAdd(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }

        var jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("group_id", "cute_1")
            // The id is turned into a string by concatenation with an empty string.
            jsonObject.put("user_id", "" + (CacheUtil.userDetail?.id))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(JSON, "" + jsonObject.toString())

        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + access_token)
            .upRequestBody(
                body
            ).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<AddFaceBean?>() {}.type
                    try {
                        // After registration succeeds, is_real_person = 1 is submitted with type
                        // 1. When that call succeeds, the userEdt observer sets the register
                        // marker and opens the main fragment.
                        if (JSONObject(response.body()).getInt("error_code") == 0) {
                            var map: MutableMap<String, String> = LinkedHashMap()
                            map.put("is_real_person", "1")
                            dismissLoading()
                            selfdomModel.getSensitive(map, 1)
                        } else {
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dismissLoading()
                    }
                }

                override fun onStart(request: Request<String?, out Request<*, *>?>) {
                    super.onStart(request)
                }

                // As in the search step, a transport failure only stops loading.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }
}
