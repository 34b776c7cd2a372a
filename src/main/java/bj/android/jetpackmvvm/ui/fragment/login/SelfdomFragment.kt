/*
 * Runs the profile-brief step of sign-up: the user types a short self-introduction that is checked
 * live against a cached sensitive-word list and submitted through SelfdomModel, and the result
 * observed in createObserver decides the next screen. A skip link opens TrueDialog, which either
 * leaves for the main screen or, once storage and camera permissions are held, picks a photo and
 * runs a chain of face-service calls. That chain runs in a fixed order: detect checks liveness,
 * search looks for the face among entries in group cute_1, add registers it under the cached user
 * id, and success submits is_real_person through the same model call. Every face request needs
 * access_token, which is fetched when the view is created, and each fetch also removes the current
 * user's existing entry from the group. The flag mgc and the dialog reference are shared between
 * the text watcher, the click proxy and the lifecycle callbacks.
 */
package bj.android.jetpackmvvm.ui.fragment.login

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
import bj.android.jetpackmvvm.data.model.bean.UserListeBean
import bj.android.jetpackmvvm.databinding.SelfdomfragmentBinding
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 *
 * 功能模块：个人简介
 */
class SelfdomFragment : BaseFragment<SelfdomModel, SelfdomfragmentBinding>(), EasyPermissions.PermissionCallbacks {
    //创建ViewModel用by lazy,保证ViewModel只被初始化一次
    internal val selfdomModel: SelfdomModel by viewModels()

    /**
     * Set by the text watcher when the brief contains any cached sensitive word, and next()
     * refuses to submit while it is true. It starts false, so untouched input counts as clean.
     */
    var mgc: Boolean = false

    override fun layoutId(): Int = R.layout.selfdomfragment


    /**
     * Wires the binding, title texts, input cap, text watcher and skip link. It ends by starting
     * the token request, so the face calls can have a token by the time the user picks a photo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel

        // Exposes ProxyClick to the layout binding as the click handler object.
        mDatabind.click = ProxyClick()

        //标题
        requireView().findViewById<TextView>(R.id.center_tv).text = "个性资料"

        requireView().findViewById<TextView>(R.id.right_tv).text = "暂时跳过"

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener { nav().navigateUp() }
        // The 50 given to MaxTextLengthFilter matches the "/50" shown in the counter below, so the
        // two have to change together.
        requireView().findViewById<EditText>(R.id.self_edt).filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(50))
        //输入
        requireView().findViewById<EditText>(R.id.self_edt).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edt: Editable?) {
                // Reset on every edit so that deleting a sensitive word clears the warning. The
                // scan below sets it again only if a word is still present.
                mgc = false
                if (null != edt && null != CacheUtil.getSensitive()) {
                    // Case-sensitive substring match: if the list contains "ab", the text "xaby"
                    // sets mgc. An empty or missing list leaves it false.
                    for (s in CacheUtil.getSensitive()?.content ?: ArrayList()) {
                        if (edt.toString().contains(s)) {
                            mgc = true
                            break
                        }
                    }
                }

                // The warning label mirrors mgc after each edit.
                if (mgc) {
                    requireView().findViewById<TextView>(R.id.jinggao_tv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.jinggao_tv).visibility = View.GONE

                }

                // Non-empty text makes the counter show the length (12 characters gives "12/50"),
                // fills the progress bar to 100 and switches the login button to the dark style.
                // Empty text restores "0/50", progress 0 and the gray style.
                if (null != edt && edt.isNotEmpty()) {
                    requireView().findViewById<TextView>(R.id.num_tv).text = "${edt.length}/50"
                    // The color is resolved only while the fragment is attached to an activity.
                    // Otherwise the color step is skipped, but the background still changes.
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.login_tv)
                            .setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.text_login
                                )
                            )
                    }
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
                    requireView().findViewById<LineProView>(R.id.selfLineProView).setProgress(100.0)
                } else {
                    requireView().findViewById<LineProView>(R.id.selfLineProView).setProgress(0.0)
                    requireView().findViewById<TextView>(R.id.num_tv).text = "0/50"
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.login_tv)
                            .setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.white
                                )
                            )
                    }
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
                }
            }

            // Only afterTextChanged does any work; TextWatcher requires the other two callbacks.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The skip link does not skip straight away. It opens TrueDialog, which offers face
        // verification through poo() or leaving for the main screen through toOther().
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            // Kept in the field so onPause and onPermissionsDenied can dismiss the same dialog.
            truePopwindows = activity?.let { it1 -> TrueDialog(it1) }!!
            activity?.let { it1 ->
                truePopwindows!!.setListeren(object : TrueDialog.MyInterface {
                    override fun poo() {
                        // The picker opens only when all three permissions are held. Otherwise the
                        // system request is shown with request code 1, and the answer comes back
                        // through onRequestPermissionsResult.
                        if (activity != null && EasyPermissions.hasPermissions(activity!!, *permissions)) {
                            // changeImg gets 1 as its first argument, the same value used in
                            // onPermissionsGranted. The listener receives the chosen image path as
                            // url, and that path starts the face chain.
                            DisposeImgUtil.changeImg(1, it1, object : UpImageListener {
                                override fun onclick(url: String, type: Int, media: String) {
                                    //人脸认证
                                    showLoading("检测中..")
                                    // The loading indicator shown here is closed by whichever
                                    // later step in the chain ends it.
                                    faceverify(url)


                                }
                            })
                        } else {
                            EasyPermissions.requestPermissions(
                                this@SelfdomFragment,
                                "请同意权限，拒绝部分功能使用将受限",
                                1, *permissions
                            )
                        }
                    }

                    // Leaving without verification still marks registration through
                    // CacheUtil.setRegister before going to the main screen.
                    override fun toOther() {
                        if (null != truePopwindows) {
                            truePopwindows!!.dismiss()
                        }
                        CacheUtil.setRegister("register")
                        nav().navigate(R.id.selfdomFragment_to_mainfragment)
                    }

                })
                truePopwindows!!.show()

            }


        }

        // The token fetch starts on every view creation, and its success also clears this user's
        // old face entry.
        getaccess_token()

    }

    /**
     * Handlers that the layout reaches through the click binding.
     */
    inner class ProxyClick {
        /**
         * Validates before calling the model: empty text shows one toast, a flagged sensitive word
         * shows another, and only clean, non-empty text is sent as the brief.
         */
        fun next() {
            if (null == requireView().findViewById<EditText>(R.id.self_edt).text || requireView().findViewById<EditText>(
                    R.id.self_edt
                ).text.isEmpty()
            ) {
                Toast.makeText(mActivity, "请填写具体内容", Toast.LENGTH_LONG).show()
                return
            }

            // mgc is updated on each text change, so it matches the text currently in the field.
            if (mgc) {
                Toast.makeText(mActivity, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                return

            }
            val map = mutableMapOf<String, String>()
            if (null != requireView().findViewById<EditText>(R.id.self_edt).text && !requireView().findViewById<EditText>(
                    R.id.self_edt
                ).text.isEmpty()
            ) {
                map["brief"] = requireView().findViewById<EditText>(R.id.self_edt).text.toString()
                // The result arrives through userEdt in createObserver. The second argument is -1
                // here, while faceverifyAdd passes 1.
                selfdomModel.getSensitive(map, -1)
            }

        }
    }


    /**
     * Forwards the results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The permissions needed before the photo picker opens. poo() and onPermissionsGranted check
     * them, and they are passed to the system request.
     */
    var permissions =
        arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"
        )

    /**
     * The full set is checked again here. If any permission is still missing, this method does
     * nothing and onPermissionsDenied handles the denial.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (CallKitUtils.checkPermissions(activity, permissions)) {
            activity?.let {
                DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                    override fun onclick(url: String, type: Int, media: String) {
                        //人脸认证
                        showLoading("检测中..")
                        faceverify(url)


                    }
                })
            }
        }
    }

    /**
     * Any denial takes the same exit as toOther: dismiss the dialog, mark registration and go to
     * the main screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (null != truePopwindows) {
            truePopwindows!!.dismiss()
        }
        CacheUtil.setRegister("register")
        nav().navigate(R.id.selfdomFragment_to_mainfragment)
    }

    /**
     * Dismissing on pause keeps the dialog from outliving the visible fragment.
     */
    override fun onPause() {
        super.onPause()
        if (null != truePopwindows) {
            truePopwindows!!.dismiss()
        }
    }

    /**
     * Null until the skip link is first tapped. Each tap replaces it with a new dialog.
     */
    var truePopwindows: TrueDialog? = null

    /**
     * One observer serves both submit paths. On success the destination is chosen from
     * selfdomModel.type; on failure the error message is shown and the user stays on this screen.
     */
    override fun createObserver() {

        selfdomModel.userEdt.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // A type of 1 goes to the main screen; any other value goes on to the second
                // profile step.
                if (selfdomModel.type == 1) {
                    nav().navigate(R.id.selfdomFragment_to_mainfragment)
                } else {
                    nav().navigate(R.id.selfdomFragment_to_selfdomTwoFragment)

                }

            }, {

                showMessage(it.errorMsg)
            })
        })

    }


    /**
     * Runs after each token fetch. It lists the user ids in group cute_1 and deletes any that
     * equal the cached user's id, so that once the delete has finished a later search cannot match
     * this user's own earlier face.
     */
    private fun faceverifyGet() {
        // Without a token the request cannot be authorized, so nothing is sent.
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        var json: JSONObject = JSONObject()
        try {
            json.put("group_id", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val MediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(MediaType, json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/group/getusers?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val type = object : TypeToken<UserListeBean>() {}.type

                    try {
                        val jsonObject = JSONObject(response.body())
                        val code = jsonObject.getInt("error_code")
                        // A nonzero error_code or a JSON failure is only logged, and the list is
                        // not processed.
                        if (code == 0) {
                            val bean = Gson().fromJson<UserListeBean>(response.body(), type)


                            for (i in 0 until bean.result.user_id_list.size) {
                                // The ids are compared as strings. With no cached user detail, the
                                // right side is null and no id matches.
                                if (bean.result.user_id_list[i] == CacheUtil.getUserDetail()?.id?.toString())
                                    faceverifyDelete(bean.result.user_id_list[i])
                            }


                        }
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

    private fun faceverifyDelete(user_id: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        var json: JSONObject = JSONObject()
        try {
            json.put("user_id", user_id)
            json.put("group_id", "cute_1")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val MediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(MediaType, json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/delete?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                // The response code is read but not acted on, so the outcome of the deletion does
                // not affect the rest of the flow.
                override fun onSuccess(response: Response<String>) {
                    val type = object : TypeToken<AddFaceBean>() {}.type

                    try {
                        val jsonObject = JSONObject(response.body())
                        jsonObject.getInt("error_code")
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

    /**
     * 百度AccessToken
     */
    var access_token: String? = null


    /**
     * A client-credentials token request. On success the token is kept in access_token and
     * faceverifyGet runs. Errors leave access_token unchanged, and faceverify fetches again later
     * if it is still empty.
     */
    private fun getaccess_token() {

        var params = HttpParams()

        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        access_token = jsonObject.getString("access_token")
                        Log.v("this", "access_token")

                        faceverifyGet()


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


    /**
     * 人脸检测
     */
    internal fun faceverify(fileCropUri: String) {
        // Without a token the chain cannot start: the loading indicator closes, the user is told
        // to retry, and a new token fetch begins so that a second attempt can succeed.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        var json: JSONObject = JSONObject()
        try {
            // The image is sent inline as base64 text read from the picked path, together with
            // liveness control and the listed face attributes.
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("face_type", "LIVE")
            json.put("face_field", "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val MediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(MediaType, json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val type = object : TypeToken<FaceverBean>() {}.type
                    try {
                        val jsonObject = JSONObject(response.body())
                        val code = jsonObject.getInt("error_code")
                        if (code == 0) {
                            val bean = Gson().fromJson<FaceverBean>(response.body(), type)
                            // Only the first detected face is checked. An empty face list throws,
                            // and the catch below turns that into the same rejection toast.
                            val info = bean.result.face_list[0]

                            // Spoofing scores above 0.00048 are rejected. For example, 0.0002
                            // passes on to the search step, while 0.001 stops here.
                            if (info.spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                                return
                            }
                            faceverifySearch(fileCropUri)

                        } else {

                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }
                }


                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }

                // A network failure ends the chain with its own toast.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })

    }

    /**
     * Second step: searches group cute_1 for the same face, and only a close match to an existing
     * entry blocks registration.
     */
    private fun faceverifySearch(fileCropUri: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        var json: JSONObject = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val MediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(MediaType, json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val type = object : TypeToken<FaceBean>() {}.type
                    try {
                        val jsonObject = JSONObject(response.body())
                        val code = jsonObject.getInt("error_code")
                        if (code == 0) {

                            val bean = Gson().fromJson<FaceBean>(response.body(), type)
                            if (bean.result.user_list.size > 0) {
                                // -10 means no match. Any user with a score of 80 or more sets pos
                                // to its index and stops the loop. For example, scores 72 then 85
                                // give pos 1 and a rejection, while 72 and 79 leave -10.
                                var pos = -10

                                for (i in 0 until bean.result.user_list.size) {
                                    if (bean.result.user_list[i].score >= 80) {
                                        pos = i
                                        break
                                    }
                                }


                                if (pos != -10) {//有人脸
                                    dismissLoading()
                                    Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()

                                    return

                                }

                                faceverifyAdd(fileCropUri)
                            } else {
                                faceverifyAdd(fileCropUri)
                            }

                        } else {
                            // A nonzero error_code also leads to registration, just as an empty
                            // result list does.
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

    //人脸注册
    private fun faceverifyAdd(fileCropUri: String) {
        // Final step: registers the image under the cached user id in group cute_1. On success it
        // submits is_real_person through the same model call as next(), so createObserver picks
        // the destination.
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        var json: JSONObject = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("group_id", "cute_1")
            // With no cached user detail, the safe call yields null and toString() turns it into
            // the text "null".
            json.put("user_id", CacheUtil.getUserDetail()?.id.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val MediaType =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = RequestBody.create(MediaType, json.toString())
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val type = object : TypeToken<AddFaceBean>() {}.type
                    try {
                        val jsonObject = JSONObject(response.body())
                        val code = jsonObject.getInt("error_code")
                        if (code == 0) {
                            val map = mutableMapOf<String, String>()
                            map["is_real_person"] = "1"
                            dismissLoading()
                            // Passes 1 as the second argument, where next() passes -1.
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


                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }

                // A failure here closes the loading indicator but shows no toast.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

}
