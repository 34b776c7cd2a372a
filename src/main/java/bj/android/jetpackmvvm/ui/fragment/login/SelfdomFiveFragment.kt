/*
 * Runs the last profile step of sign-up. The user either types a short personal text, which is
 * screened against cached sensitive words and sent through SelfdomModel.getSensitive, or skips it
 * and goes through a camera-based real-person check. The check chains three calls to a remote face
 * API in order (detect, then search, then add); each call starts from the previous one's success
 * callback and uses the access_token fetched when the view is set up. The last success sends
 * is_real_person through the same model call, so both routes end in the userEdt observer, which
 * decides where to navigate. The mgc flag is shared between the text watcher and next(), and the
 * loading indicator shown before detection is dismissed in the branches where the chain stops.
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
import bj.android.jetpackmvvm.data.model.bean.AddFaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.databinding.SelfdomfivefragmentBinding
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
import kotlinx.android.synthetic.main.selfdomfivefragment.*
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so the permission request made from the skip
 * dialog reports back to onPermissionsGranted or onPermissionsDenied.
 */
class SelfdomFiveFragment : BaseFragment<SelfdomModel, SelfdomfivefragmentBinding>(),EasyPermissions.PermissionCallbacks {
    /**
     * 页面事件
     */
    inner class ProxyClick() {
        //审核提交
        fun next() {
            // An empty field blocks submission with a toast; the text is not trimmed here, so
            // input made only of spaces passes this check.
            if (self_five_edt.text.isNullOrEmpty()) {
                Toast.makeText(mActivity, "请填写具体内容", Toast.LENGTH_LONG).show()
                return
            }
            // mgc is kept current by the text watcher in initView, so the sensitive-word scan is
            // not repeated here.
            if (mgc) {
                Toast.makeText(mActivity, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                return
            }

            // The text goes as the "title" entry with -1 as the second argument; the outcome
            // arrives in the userEdt observer in createObserver, not here.
            val register: MutableMap<String, String> = LinkedHashMap()
            register["title"] = self_five_edt.text.toString()
            selfdomModel.getSensitive(register, -1)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        // ProxyClick is handed to data binding as click, so next() is reached from a click
        // declared in the layout.
        mDatabind.click = ProxyClick()

        center_tv.text="个性资料"
        right_tv.text="暂时跳过"
        back_iv.setOnClickListener(View.OnClickListener {
            nav().navigateUp()
        })
        // Input is capped by MaxTextLengthFilter(50), which matches the /50 shown in the counter.
        self_five_edt.filters= arrayOf<InputFilter>(MaxTextLengthFilter(50))
        self_five_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The flag is reset on every change and set again only if a cached word still
                // matches, so deleting the word hides the warning. Example: with cached word
                // "abc", typing " xabcx " sets mgc because the trimmed text contains it.
                mgc = false
                // When no sensitive list is cached, nothing is flagged and the warning stays
                // hidden.
                if(s != null &&(CacheUtil.sensitive != null )){
                    // 输入内容包含任一敏感词即标记
                    CacheUtil.sensitive?.content?.let { sensitiveWords ->
                        for (word in sensitiveWords) {
                            if (s.toString().trim().contains(word)) {
                                mgc = true
                                break
                            }
                        }
                    }
                }
                if(mgc){
                    jinggao_tv.visibility = View.VISIBLE
                }else{
                    jinggao_tv.visibility = View.GONE
                }
                // Non-empty text gives the submit button its active look and fills the progress
                // bar. The count is the raw length, so 12 characters, spaces included, show
                // "12/50".
                if (s != null && s.isNotEmpty()) {
                    num_tv.text = s.length.toString() +"/50"
                    activity?.applicationContext?.let {
                        login_five_tv.setTextColor(ContextCompat.getColor(it, R.color.text_login))

                    }
                    login_five_tv.setBackgroundResource(R.drawable.boder_all_black_27)

                    fiveLineProView.progress = 100.00
                } else {
                    // Empty text restores the gray button, shows 0/50 and empties the progress
                    // bar.
                    num_tv.text ="0/50"

                    activity?.applicationContext?.let {
                        login_five_tv.setTextColor(ContextCompat.getColor(it, R.color.white))

                    }
                    login_five_tv.setBackgroundResource(R.drawable.boder_all_gray_27)

                    fiveLineProView.progress = 0.00
                }
            }
        })
        // 检查权限
        right_tv.setOnClickListener {
            // The skip action opens a dialog: its poo() starts the real-person check and its
            // toOther() skips it.
            truePopwindows = activity?.let { TrueDialog(it) }!!
            activity?.let { it ->
                truePopwindows!!.apply {
                    listeren = object : TrueDialog.MyInterface {
                        override fun poo() {
                            // The camera opens directly only when all three permissions are
                            // already held; otherwise the request with code 1 is answered through
                            // onRequestPermissionsResult.
                            if (activity?.let { it1 ->
                                    EasyPermissions.hasPermissions(
                                        it1, *permissions
                                    )
                                } == true) {
                                // 这里拍照
                                DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                                    // The chosen photo path starts the detect, search, add chain
                                    // under a loading indicator.
                                    override fun onclick(path: String, i: Int, mimeType: String) {
                                        showLoading("检测中..")
                                        faceverify(path)
                                    }
                                })
                            } else {
                                EasyPermissions.requestPermissions(
                                    this@SelfdomFiveFragment,
                                    "请同意权限，拒绝部分功能使用将受限", 1, *permissions
                                )
                            }
                        }

                        override fun toOther() {
                            truePopwindows?.dismiss()
                            // Skipping marks registration as done in CacheUtil before jumping to
                            // the main screen, in the same way as onPermissionsDenied and the type
                            // 1 result.
                            CacheUtil.setRegister("register")
                            nav().navigate(R.id.selfdomFiveFragment_to_mainfragment)

                        }
                    }
                }
                truePopwindows!!.show()
            }
        }
        // The token is fetched once here; faceverify fetches it again if it is still empty when a
        // photo arrives.
        fetchAccessToken()
    }

    /**
     * Stays null until fetchAccessToken succeeds; each face request puts it in its URL.
     */
    var access_token: String? = null
    /**
     * Kept in a field so that toOther(), onPermissionsDenied and onPause can dismiss the dialog.
     */
    var truePopwindows: TrueDialog? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions1: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions1, grantResults)
        // Forwards the result so that EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions1,
            grantResults, this
        )
    }

    /**
     * EasyPermissions can call this when only part of the set was granted, and then call
     * onPermissionsDenied as well, so the full set is checked again before the camera opens.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        //权限获取成功的回调
        if (CallKitUtils.checkPermissions(
                activity,
                permissions
            )
        ) {
            activity?.let {
                DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                    override fun onclick(path: String, i: Int, mimeType: String) {
                        showLoading("检测中..")
                        faceverify(path)
                    }
                })
            }
        }
    }

    /**
     * Any refusal skips the real-person step entirely and goes to the main screen as if
     * registration were done.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        //权限获取失败的回调
        truePopwindows?.dismiss()
        CacheUtil.setRegister("register")
        nav().navigate(R.id.selfdomFiveFragment_to_mainfragment)
    }

    /**
     * Dismissing on pause keeps the dialog from staying up after the fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        truePopwindows?.dismiss()
    }

    /**
     * Carries both submissions; its userEdt result drives navigation in createObserver.
     */
    private val selfdomModel: SelfdomModel by viewModels()
    /**
     * Checked by hasPermissions, requested in poo() and checked again in onPermissionsGranted.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun createObserver() {
        selfdomModel.userEdt.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                parseState(resultState,{
                    // Type 1 ends sign-up by setting the registered flag and going to the main
                    // screen; any other type continues to the phone step.
                    if(selfdomModel.type==1){
                        CacheUtil.setRegister("register")
                        nav().navigate(R.id.selfdomFiveFragment_to_mainfragment)
                    }else{
                        nav().navigate(R.id.selfdomFiveFragment_to_selfdomPhoneFragment)

                    }
                },{
                    // A failure keeps the user on this screen and only shows the error message.
                    showMessage(it.errorMsg)
                })
            })
    }

    /**
     * True while the current text contains a cached sensitive word; written by the text watcher
     * and read by next().
     */
    var mgc = false

    private fun fetchAccessToken() {
        val params = HttpParams()
        val url =
            "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY"
        // The token request carries no extra params; on onError or a parse failure, access_token
        // keeps its previous value.
        OkGo.post<String>(url)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val json = JSONObject(response.body())
                        // getString throws JSONException when the key is missing, so an error body
                        // leaves the token unset.
                        access_token = json.getString("access_token")
                        Log.v("this", "access_token received")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }
            })
    }

    private fun faceverify(path: String) {
        // With no token, the loading indicator is cleared, the user is told to retry and a new
        // fetch starts, so a later photo can get through.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(
                activity,
                "认证服务暂不可用，请稍后重试",
                Toast.LENGTH_SHORT
            ).show()
            fetchAccessToken()
            return
        }
        // If building the JSON fails partway, the error is only printed and the body is sent with
        // the keys added so far.
        val param = JSONObject()
        try {
            param.put("image", DisposeImgUtil.imageToBase64(path))
            param.put("image_type", "BASE64")
            param.put("liveness_control", "NORMAL")
            param.put("face_type", "LIVE")
            param.put(
                "face_field",
                "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val type: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(
            type,
            param.toString()
        )
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result: TypeToken<FaceverBean> =
                        object : TypeToken<FaceverBean>() {
                        }
                    try {
                        val o = JSONObject(response.body())
                        // A non-zero error_code, or any exception such as one from an empty face
                        // list, ends the chain with the same failure toast.
                        if (o.getInt("error_code") == 0) {
                            val baseBean: FaceverBean = Gson().fromJson(
                                response.body(),
                                result.type
                            )
                            val `object` =
                                baseBean.result.getFace_list().get(0)
                            // Only the first detected face is judged. A spoofing value of 0.0003
                            // moves on to the search; 0.001 fails.
                            if (`object`.spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(
                                    activity,
                                    "真人认证不符，请重新认证",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                faceverifySearch(path)
                            }
                        } else {
                            dismissLoading()
                            Toast.makeText(
                                activity,
                                "真人认证不符，请重新认证",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismissLoading()
                        Toast.makeText(
                            activity,
                            "真人认证不符，请重新认证",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                    Toast.makeText(
                        activity,
                        "网络异常，请稍后重试",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }
            })
    }

    /**
     * Runs only after detection has passed; with no token it returns at once.
     */
    private fun faceverifySearch(path: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val param = JSONObject()
        try {
            param.put("image", DisposeImgUtil.imageToBase64(path))
            param.put("image_type", "BASE64")
            param.put("liveness_control", "NORMAL")
            // Searches group cute_1, the same group faceverifyAdd writes to, so a face added for
            // one account is found when another account tries it.
            param.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val type: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(
            type,
            param.toString()
        )
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val result: TypeToken<FaceBean> =
                        object : TypeToken<FaceBean>() {}
                    try {
                        val o = JSONObject(response.body())
                        if (o.getInt("error_code") == 0) {
                            val baseBean: FaceBean = Gson().fromJson<FaceBean>(
                                response.body(),
                                result.type
                            )
                            if (baseBean.result.getUser_list().size > 0) {
                                // -10 means no match was found; the loop stores the index of the
                                // first user scoring 80 or more. Example: scores 65 and 82 give
                                // mark 1 and the photo is rejected; scores 65 and 79 leave -10 and
                                // the face is added.
                                var mark = -10
                                for (i in 0 until baseBean.result.getUser_list().size) {
                                    if (baseBean.getResult().getUser_list().get(i).score >= 80) {
                                        // 这是旧验证用户
                                        mark = i
                                        break
                                    }
                                }
                                if (mark == -10) {
                                    faceverifyAdd(path)
                                } else {
                                    // 这表明该用户已经验证过
                                    dismissLoading()
                                    Toast.makeText(
                                        activity,
                                        "真人认证不符，请重新认证",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                faceverifyAdd(path)
                            }
                        } else {
                            // A non-zero error_code is treated like no match and leads to adding
                            // the face.
                            faceverifyAdd(path)
                        }
                    } catch (e: JSONException) {
                        // This callback catches only JSONException, and it clears the loading
                        // indicator without showing a toast.
                        e.printStackTrace()
                        dismissLoading()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }

                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }
            })
    }

    private fun faceverifyAdd(path: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val param = JSONObject()
        try {
            param.put("image", DisposeImgUtil.imageToBase64(path))
            param.put("image_type", "BASE64")
            param.put("group_id", "cute_1")
            // The user id comes from the cached user detail; when none is cached, the null id is
            // sent as the text "null".
            param.put("user_id", CacheUtil.getUserDetail()?.id.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val type: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(
            type,
            param.toString()
        )
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=$access_token")
            .upRequestBody(body)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    object : TypeToken<AddFaceBean>() {}.type
                    try {
                        val o = JSONObject(response.body())
                        // On success, is_real_person is sent as 1 with 1 as the second argument;
                        // navigation then follows from the userEdt observer.
                        if (o.getInt("error_code") == 0) {
                            val register: MutableMap<String, String> = LinkedHashMap()
                            register["is_real_person"] = "1"
                            dismissLoading()
                            selfdomModel.getSensitive(register, 1)
                        } else {
                            dismissLoading()
                            Toast.makeText(
                                activity,
                                "认证失败，请重新认证",
                                Toast.LENGTH_SHORT
                            ).show()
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

                override fun onStart(request: Request<String, out Request<*, *>>) {
                    super.onStart(request)
                }
            })
    }

    /**
     * Supplies the layout resource that goes with SelfdomfivefragmentBinding.
     */
    override fun layoutId(): Int = R.layout.selfdomfivefragment

}
