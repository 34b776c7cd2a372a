/*
 * Collects a free-text hobby of up to 50 characters and offers an optional real-person face check
 * before the user leaves the registration flow. Each edit updates a sensitive-word flag, a
 * character counter, the submit button style and a progress bar. next() sends the text through
 * selfdomModel, and the observer turns the userEdt result into navigation. The top-right action
 * opens a TrueDialog whose verify branch checks permissions, picks an image and runs three chained
 * remote calls (detect, search, add), all of which need access_token. That token is fetched once
 * in initView, and only a successful add sends is_real_person with type 1.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.Manifest
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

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
import bj.android.jetpackmvvm.databinding.SelfdomtwofragmentBinding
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as its own EasyPermissions callback, so grant and denial results from the verify branch
 * come back to this fragment.
 */
class SelfdomTwoFragment : BaseFragment<SelfdomModel, SelfdomtwofragmentBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Observers and submissions both go through this fragment-scoped instance, while mViewModel is
     * the one bound into the layout.
     */
    private val selfdomModel:SelfdomModel by viewModels<SelfdomModel>()
    override fun layoutId(): Int {
        return R.layout.selfdomtwofragment
    }
    /**
     * True when the current text contains any cached sensitive word; it is recomputed on every
     * edit and checked by next() before submitting.
     */
    var mgc=false
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text="个性资料"
        requireView().findViewById<TextView>(R.id.right_tv).text="暂时跳过"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Input is capped at 50 characters, which matches the n/50 counter updated in the watcher
        // below.
        requireView().findViewById<EditText>(R.id.self_two_edt).filters =
            arrayOf(MaxTextLengthFilter(50))
        requireView().findViewById<EditText>(R.id.self_two_edt).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The flag is reset first so that deleting the offending word clears the warning.
                // The loop stops at the first match: with the word list [ab], the text xaby sets
                // the flag to true. If no list is cached, the flag stays false.
                mgc = false
                if (s!=null&& CacheUtil.getSensitive() != null) {
                    val content = CacheUtil.getSensitive()?.content
                    if (content != null) {
                        for (s1 in content) {
                            if (s.toString().contains(s1)) {
                                mgc = true
                                break
                            }
                        }
                    }
                }
                if (mgc) {
                    requireView().findViewById<TextView>(R.id.jinggao_tv).visibility=View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.jinggao_tv).visibility=View.GONE
                }
                var color:Int=0
                // Non-empty text shows its length (7 characters gives 7/50), switches the submit
                // button to the text_login color and black border, and fills the progress bar to
                // 100. Empty text restores the white text, gray border and 0 progress.
                if(s!=null&&s!!.length>0){
                    requireView().findViewById<TextView>(R.id.num_tv).text=""+s!!.length+"/50"
                    activity?.let {
                        activity?.applicationContext?.let {
                            color = ContextCompat.getColor(it,
                                R.color.text_login)
                            requireView().findViewById<TextView>(R.id.login_tv).setTextColor(color)
                        }
                    }
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
                    requireView().findViewById<LineProView>(R.id.two_LineProView).setProgress(100.0)
                }else{
                    requireView().findViewById<TextView>(R.id.num_tv).text="0/50"
                    activity?.let {
                        activity?.applicationContext?.let {
                            color = ContextCompat.getColor(it,
                                R.color.white)
                            requireView().findViewById<TextView>(R.id.login_tv).setTextColor(color)
                        }
                    }
                    requireView().findViewById<LineProView>(R.id.two_LineProView).setProgress(0.00)
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
                }


            }
        })

        // Opens the choice dialog. Its poo callback starts face verification; toOther skips it,
        // marks registration as done and goes to the main screen.
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {

            truePopwindows = activity?.let { it1 -> TrueDialog(it1) }!!
            activity?.let { it1 ->
                truePopwindows!!.setListeren(object : TrueDialog.MyInterface {
                    override fun poo() {
                        activity?.let {
                            // When all three permissions are already held, the image is picked at
                            // once and the method returns. Otherwise execution falls through to
                            // the request, whose result arrives in onPermissionsGranted or
                            // onPermissionsDenied.
                            if (EasyPermissions.hasPermissions(it, *permissions)) {
                                // The picked path is handed to faceverify under a loading
                                // indicator, which the failure branches of the chain below
                                // dismiss.
                                DisposeImgUtil.changeImg(1, it1, object : UpImageListener {
                                    override fun onclick(path: String, type: Int, mimeType: String) {
                                        showLoading("检测中..");
                                        faceverify(path)
                                    }
                                })
                                return
                            }
                        }
                        EasyPermissions.requestPermissions(this@SelfdomTwoFragment,
                            "请同意权限，拒绝部分功能使用将受限",
                            1, *permissions)
                    }

                    override fun toOther() {
                        //关闭弹窗
                        truePopwindows?.dismiss()
                        CacheUtil.setRegister("register")
                        nav().navigate(R.id.selfdomTwoFragment_to_mainfragment);
                    }
                })

                truePopwindows!!.show()
            }
        }
        // The token is requested as soon as the view is set up, so it is usually present by the
        // time a photo is chosen; faceverify requests it again if it is still empty.
        getaccess_token()
    }

    /**
     * Storage and camera access needed before an image can be picked; the same array is used both
     * for the check and for the request.
     */
    var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // A grant may be partial, so the whole set is checked again before picking an image; if
        // any permission is still missing, nothing happens.
        if( CallKitUtils.checkPermissions(activity, permissions)){
            activity?.let { it1 ->
                DisposeImgUtil.changeImg(1, it1, object : UpImageListener {
                    override fun onclick(path: String, type: Int, mimeType: String) {
                        showLoading("检测中..");
                        faceverify(path)
                    }
                })
            }
        }
    }

    /**
     * Denial is handled the same way as choosing to skip: registration is marked as done and the
     * user goes to the main screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        truePopwindows?.dismiss()
        CacheUtil.setRegister("register")
        nav().navigate(R.id.selfdomTwoFragment_to_mainfragment)
    }

    /**
     * Closes the dialog whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        truePopwindows?.dismiss()
    }

    override fun createObserver() {
        selfdomModel.userEdt.observe(
            viewLifecycleOwner
        ) {
            // On success, selfdomModel.type is compared with 1. The face add path calls
            // getSensitive with 1, which finishes registration and goes to the main screen. Any
            // other value, such as the -1 passed by next(), moves on to the third profile step.
            // Errors show the server message.
            parseState(it, {
                if (selfdomModel.type == 1) {
                    CacheUtil.setRegister("register")
                    nav().navigate(R.id.selfdomTwoFragment_to_mainfragment);
                } else {
                    nav().navigate(R.id.selfdomTwoFragment_to_selfdomThreeFragment);
                }
            }, { error ->
                showMessage(error.errorMsg);
            });
        }
    }


    inner class ProxyClick() {
        /**
         * Checks run in order: empty text is rejected first, then text flagged by the
         * sensitive-word watcher, and only then is the hobby sent.
         */
        fun next() {
            var content= requireView().findViewById<EditText>(R.id.self_two_edt).text
            if(content==null|| content!!.length==0){
                Toast.makeText(mActivity, "请填写具体内容", Toast.LENGTH_LONG).show()
                return
            }

            if(mgc){
                Toast.makeText(mActivity, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                return
            }
            val map =  mutableMapOf<String, String>()
            map.put("hobby",requireView().findViewById<EditText>(R.id.self_two_edt).text.toString())
            // The -1 argument is what separates this submission from the face path's call with 1
            // in the observer's branch.
            selfdomModel.getSensitive(map,-1)
        }
    }


    /**
     * Token used by all three face calls. It stays null until getaccess_token succeeds and is left
     * unchanged when a reply is missing or malformed.
     */
    var access_token: String? = null

   /**
    * Posts a client-credentials token request and stores the access_token field from the JSON
    * reply. A parse failure is only printed, so callers must check for an empty token.
    */
   private fun getaccess_token() {

        val params = HttpParams()
       OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY")
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        val jsonObject = JSONObject(response.body())
                        access_token = jsonObject.getString("access_token")
                        Log.v("this","access_token obtained")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                override fun onStart(request: Request<String?, out Request<*, *>?>?) {
                    super.onStart(request)
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    /**
     * First stage of verification. Without a token, it ends the loading state, tells the user and
     * requests a new token instead of waiting. Otherwise it sends the image as base64 to the
     * detect endpoint, asking for liveness and spoofing fields.
     */
    internal  fun faceverify(fileCropUri:String) {
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        val jsonObject=JSONObject()
        try {
            // The image is encoded again in each of the three stages rather than being passed
            // between them.
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("face_type", "LIVE")
                jsonObject.put("face_field", "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val postBody: RequestBody =  RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),""+jsonObject.toString());
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=$access_token")
            .upRequestBody(postBody)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<FaceverBean?>() {}.type
                    try {
                        val `object` = JSONObject(response.body())
                        val error_code = `object`.getInt("error_code")
                        // A reply is accepted only when error_code is 0. Any non-zero code gives
                        // the same rejection message as a failed spoofing check.
                        if (error_code == 0) { //无错误
                            val ocrBean: FaceverBean = Gson().fromJson(response.body(), type)
                            val result: FaceverBean.ResultDTO = ocrBean.result

                           // Only the first face in the list is judged; an empty list throws here
                           // and ends in the catch below.
                           val faceListBean = result.face_list.get(0)
                            // A spoofing score above 0.00048 rejects the photo: 0.0003 moves on to
                            // faceverifySearch, while 0.001 shows the retry message.
                            if (faceListBean.spoofing >0.00048) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                                return
                            }
                            faceverifySearch(fileCropUri)
                        }else{
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart(request: Request<String?, out Request<*, *>?>?) {
                    super.onStart(request)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading()
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })
    }
    /**
     * Second stage: searches the cute_1 group for an already enrolled face that matches. Unlike
     * faceverify, it returns without a request when the token is empty.
     */
    private fun faceverifySearch(fileCropUri:String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val jsonObject=JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("group_id_list", "cute_1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val postBody: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),""+jsonObject.toString());
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=$access_token")
            .upRequestBody(postBody)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<FaceBean?>() {}.type
                    try {
                        val `object` = JSONObject(response.body())
                        val error_code = `object`.getInt("error_code")
                        if (error_code == 0) {
                            //无错误
                            val ocrBean: FaceBean = Gson().fromJson(response.body(), type)
                            val result: FaceBean.ResultDTO = ocrBean.result

                            // A user scoring 80 or more counts as already registered. Scores [62,
                            // 85] stop at index 1 and reject the photo, while [62, 70] leave size
                            // at -10 and proceed to add. An empty list or a non-zero error_code
                            // also proceeds to add.
                            if(result.user_list.size>0){
                                // -10 marks that no match was found, since any real index is 0 or
                                // more.
                                var size =-10
                                val result: FaceBean.ResultDTO = ocrBean.result
                                for ((index, userListBean) in result.user_list.withIndex()) {
                                    if (userListBean.score >= 80) {
                                        size=index
                                        break
                                    }
                                }
                                if(size==-10){
                                    faceverifyAdd(fileCropUri);
                                }else{
                                    dismissLoading()
                                    Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                faceverifyAdd(fileCropUri)
                            }
                        }else{
                            faceverifyAdd(fileCropUri)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dismissLoading();
                    }
                }

                override fun onStart(request: Request<String?, out Request<*, *>?>?) {
                    super.onStart(request)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading();
                }
            })
    }

    /**
     * Final stage: enrolls the face in group cute_1 under the cached user's id, so later searches
     * in the same group can match it.
     */
    private fun faceverifyAdd(fileCropUri:String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val jsonObject=JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("group_id", "cute_1")
            // If no user is cached, the safe call yields null, and toString() then sends the text
            // null as the id.
            jsonObject.put("user_id",  CacheUtil.getUserDetail()?.id.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val postBody: RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString());
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=$access_token")
            .upRequestBody(postBody)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val type: Type = object : TypeToken<AddFaceBean?>() {}.type
                    try {
                        val `object` = JSONObject(response.body())
                        val error_code = `object`.getInt("error_code")
                        // Success hides the loading indicator and submits is_real_person=1 with
                        // type 1, which the observer turns into navigation to the main screen. A
                        // non-zero error_code asks the user to try again.
                        if (error_code == 0) {
                            var dd= mutableMapOf<String, String>()

                            dd.put("is_real_person","1")
                            dismissLoading();
                            selfdomModel.getSensitive(dd,1)
                        }else{
                            dismissLoading()
                            Toast.makeText(activity, "认证失败，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        dismissLoading();
                    }
                }

                override fun onStart(request: Request<String?, out Request<*, *>?>?) {
                    super.onStart(request)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    dismissLoading();
                }
            })
    }

    /**
     * Created anew on each tap of the right-hand text, and dismissed on pause, in the skip path
     * and on permission denial.
     */
    var truePopwindows: TrueDialog? = null


}
