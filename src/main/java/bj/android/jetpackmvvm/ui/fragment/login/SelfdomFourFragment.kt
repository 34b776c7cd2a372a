/*
 * Collects a free-text profile answer of up to 50 characters, checks it live against a cached list
 * of sensitive words, and submits it through SelfdomModel.getSensitive with type -1. The skip
 * action opens a dialog that either goes straight to the main screen or, once storage and camera
 * permissions are held, lets the user pick an image and runs a chain of remote face calls: detect,
 * then search, then add. Each step starts only from the previous step's success callback, and all
 * three read the shared access_token, which getaccess_token fills asynchronously during view
 * setup. A successful add submits is_real_person with type 1. createObserver then branches on the
 * model's type field to choose between the main screen and the next profile step. The mgc flag is
 * written by the text watcher and read by ProxyClick.next.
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
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.databinding.SelfdomfourfragmentBinding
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
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

class SelfdomFourFragment : BaseFragment<SelfdomModel,  SelfdomfourfragmentBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * True when the current text contains at least one cached sensitive word; recomputed on every
     * edit and checked before submitting.
     */
    var mgc : Boolean = false;
    /**
     * Created anew on each skip tap; kept in a field so onPause, toOther and a permission denial
     * can dismiss it.
     */
    var truePopwindows : TrueDialog? = null


    /**
     * Used both for the check before opening the image picker and for the permission request;
     * spread with * because those calls take varargs.
     */
    var permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")

    /**
     * Its userEdt result is observed in createObserver, and its getSensitive call is shared by the
     * text submission and the face flow.
     */
    private val selfdomModel: SelfdomModel by viewModels()

    override fun layoutId(): Int = R.layout.selfdomfourfragment

    /**
     * Binds the layout, sets the header texts, and wires back navigation, the text watcher and the
     * skip dialog, then starts fetching the access token.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //绑定ViewModel和DataBinding
        mDatabind.viewmodel = mViewModel
        // The layout's click binding calls ProxyClick.next through this instance.
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).setText("个性资料")
        requireView().findViewById<TextView>(R.id.right_tv).setText("暂时跳过")
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                nav().navigateUp()
            }
        })
        // Caps input at 50 characters, the same limit the counter shows as "n/50".
        requireView().findViewById<EditText>(R.id.self_four_edt).setFilters(arrayOf<InputFilter>(MaxTextLengthFilter(50)))
        requireView().findViewById<EditText>(R.id.self_four_edt).addTextChangedListener(object : TextWatcher{
            // Resets mgc before scanning, so deleting a flagged word clears the warning. Example:
            // the text "a w b" with w in the cached list sets mgc to true and shows the warning;
            // removing w leaves no match, so mgc stays false and the warning is hidden.
            override fun afterTextChanged(s: Editable?) {
                mgc = false;
                if(s != null){
                    // If no list is cached or its content is null, mgc stays false and any text
                    // passes.
                    if(CacheUtil.getSensitive() != null){
                        val sensitiveBean : SensitiveResponse? = CacheUtil.getSensitive();
                        val beanResult : List<String>? = sensitiveBean?.content
                        if (beanResult != null) {
                            // Plain substring match that stops at the first word found.
                            for (word in beanResult) {
                                if(s.toString().contains(word)){
                                    mgc = true;
                                    break;
                                }
                            }
                        }
                    }

                }
                if(mgc){
                    requireView().findViewById<TextView>(R.id.jinggao_tv).setVisibility(View.VISIBLE);
                }else{
                    requireView().findViewById<TextView>(R.id.jinggao_tv).setVisibility(View.GONE);
                }
                // Non-empty text switches the submit button to the active colour and background
                // and fills the progress bar to 100; empty text resets the counter to 0/50, the
                // gray style and progress 0. Example: twelve typed characters show "12/50".
                if(s != null && s.length>0){
                    requireView().findViewById<TextView>(R.id.num_tv).setText(s.length.toString()+"/50")
                    // The colour is set only while an activity is attached, but the background and
                    // progress are set either way.
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.login_tv).setTextColor(ContextCompat.getColor(it,R.color.text_login))
                    }
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
                    requireView().findViewById<LineProView>(R.id.fourLineProView).progress = 100.0
                }else{
                    requireView().findViewById<TextView>(R.id.num_tv).setText("0/50");
                    activity?.applicationContext?.let {
                        requireView().findViewById<TextView>(R.id.login_tv).setTextColor(ContextCompat.getColor(it,R.color.white))
                    }
                    requireView().findViewById<TextView>(R.id.login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
                    requireView().findViewById<LineProView>(R.id.fourLineProView).progress = 0.0
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Each tap builds a new dialog. Its poo callback starts the face check, and toOther skips
        // it.
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // getActivity()!! throws if the fragment is detached when the tap arrives.
                truePopwindows = TrueDialog(getActivity()!!);
                this@SelfdomFourFragment.activity?.let { activity ->
                    truePopwindows!!.setListeren(object : TrueDialog.MyInterface{
                        // If the permissions are already held, opens the picker with mode 1 and
                        // starts faceverify on the chosen path. Otherwise it requests them with
                        // request code 1, and the answer arrives in onPermissionsGranted or
                        // onPermissionsDenied.
                        override fun poo() {
                            val currentActivity = this@SelfdomFourFragment.activity
                            if(currentActivity != null && EasyPermissions.hasPermissions(currentActivity,*permissions)){
                                DisposeImgUtil.changeImg(1,activity,object : UpImageListener {
                                    override fun onclick(path: String, type: Int, mimeType: String) {
                                        showLoading("检测中..")
                                        faceverify(path)

                                    }
                                })
                                // Stops here so the permission request below runs only when a
                                // permission is missing.
                                return
                            }
                            EasyPermissions.requestPermissions(this@SelfdomFourFragment, "请同意权限，拒绝部分功能使用将受限",
                                    1, *permissions)
                        }

                        // Marks the register flag and goes to the main screen without any face
                        // check.
                        override fun toOther() {
                            truePopwindows?.dismiss()
                            CacheUtil.setRegister("register");
                            nav().navigate(R.id.selfdomFourFragment_to_mainfragment)
                        }
                    });
                    truePopwindows!!.show()
                }

            }

        })
        // Starting the token request at setup lets it usually finish before an image is picked;
        // faceverify asks again if it is still empty.
        getaccess_token();
    }

    /**
     * Closes the dialog when the fragment pauses, for example when navigating away.
     */
    override fun onPause() {
        super.onPause()
        truePopwindows?.dismiss()
    }
    /**
     * On success, type 1 sets the register flag and opens the main screen, and any other type
     * opens the next profile fragment; on failure the error message is shown. The calls in this
     * fragment pass -1 for the text and 1 for the face result.
     */
    override fun createObserver() {
        selfdomModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                if( selfdomModel.type == 1){
                    CacheUtil.setRegister("register");
                    nav().navigate(R.id.selfdomFourFragment_to_mainfragment)
                }else{
                    nav().navigate(R.id.selfdomFourFragment_to_selfdomFiveFragment)
                }
            },{
                showMessage(it.errorMsg)
            })
        })
    }
    /**
     * Forwards the result to EasyPermissions, which calls back into this fragment's
     * onPermissionsGranted or onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * perms may hold only some of the requested permissions, so all three are checked again. The
     * picker opens only when every one is held, with the same callback as poo.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (CallKitUtils.checkPermissions(getActivity(), permissions)) {
            activity?.let {
                DisposeImgUtil.changeImg(1,it,object : UpImageListener {
                    override fun onclick(path: String, type: Int, mimeType: String) {
                        showLoading("检测中..")
                        faceverify(path)
                    }
                })
            }
        }
    }

    /**
     * Any denial skips the face check entirely: the dialog closes, the register flag is set and
     * the main screen opens.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        truePopwindows?.dismiss()
        CacheUtil.setRegister("register");
        nav().navigate(R.id.selfdomFourFragment_to_mainfragment)
    }


    inner class ProxyClick{
         /**
          * Empty text and text flagged by mgc are each stopped with a toast. Otherwise the text is
          * sent under the key "hate" with type -1.
          */
         fun next(){
             var tString =  requireView().findViewById<EditText>(R.id.self_four_edt).text
             if(tString == null || tString.length == 0){
                 Toast.makeText(mActivity,"请填写具体内容",Toast.LENGTH_LONG).show();
                 return
             }
             if(mgc){
                 Toast.makeText(mActivity,"填写内容包含敏感词",Toast.LENGTH_LONG).show();
                 return
             }
            var map = mutableMapOf<String, String>();
            map.put("hate",requireView().findViewById<EditText>(R.id.self_four_edt).text.toString())
            selfdomModel.getSensitive(map,-1)
        }
    }



    /**
     * Null until the token callback parses a response. All three face calls append it to their
     * request URL.
     */
    var access_token: String? = null

    /**
     * Posts a client-credentials token request and stores the returned access_token. A parse
     * failure is only printed and leaves the previous value in place, and network errors are not
     * handled beyond the default.
     */
    private fun getaccess_token() {
        val httpParams = HttpParams()
        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
                .params(httpParams)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        try {
                            val jsonObject = JSONObject(response.body())
                            access_token = jsonObject.getString("access_token")
                            Log.v("this", "access_token received")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onStart(request: Request<String?, out Request<*, *>>) {
                        super.onStart(request)
                    }

                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }


    /**
     * 人脸检测
     */
    internal fun faceverify(fileCropUri: String) {
        // With no token, hides the loading indicator, shows a toast and requests a new token so a
        // later attempt can go ahead. The picked image is not retried.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(getActivity(), "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }
        val json = JSONObject()
        try {
            // The image goes into the JSON body as base64, and face_field asks the service to
            // return, among other fields, the spoofing score read below.
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri)) //将图片转成base64编码
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            json.put("face_type", "LIVE")
            json.put("face_field", "age,beauty,expression,face_shape,gender,glasses,quality,face_type,spoofing")

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Sends the JSON as a UTF-8 request body through upRequestBody rather than as form params.
        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = (json.toString() + "").toRequestBody(JSON)

        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + access_token)
                .upRequestBody(body)
                .execute(object : StringCallback() {

                    override fun onSuccess(response: Response<String?>) {
                        val gson = Gson()
                        val type = object : TypeToken<FaceverBean?>() {}.type
                        try {
                            val jsonObject = JSONObject(response.body())
                            // A non-zero error_code shows the rejection toast. A missing field
                            // makes getInt throw, which the catch below handles.
                            if (jsonObject.getInt("error_code") == 0) {
                                val faceverBean = gson.fromJson<FaceverBean>(response.body(), type)
                                var faceverResult = faceverBean.getResult()
                                var faceverFaceList = faceverResult.getFace_list()
                                // Only the first detected face is checked. An empty list throws
                                // and ends in the catch, which also shows the rejection toast.
                                var faceverFraud = faceverFaceList[0].getSpoofing()
                                // Example: a spoofing value of 0.0003 passes on to the search
                                // step, while 0.001 is above 0.00048 and is rejected. On a pass,
                                // the loading indicator stays visible because the search continues
                                // the flow.
                                if (faceverFraud > 0.00048) {
                                    dismissLoading()
                                    val toast = Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                    toast.show()
                                    return
                                }
                                faceverifySearch(fileCropUri)

                            }else{
                                dismissLoading()
                                val toast = Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        } catch (e: Exception) {
                            // Catches JSON, parsing, null and index errors alike and treats each
                            // as a failed check.
                            e.printStackTrace()
                            dismissLoading()
                            Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onStart(request: Request<String?, out Request<*, *>>) {
                        super.onStart(request)

                    }

                    // A network failure hides the loading indicator and shows a network toast.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                        dismissLoading()
                        Toast.makeText(getActivity(), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * 人脸库查找人脸
     */
    private fun faceverifySearch(fileCropUri: String) {
        // Returns quietly with no token; faceverify has already checked for one before calling.
        if (StringUtils.isEmpty(access_token)) {
            return
        }
        val json = JSONObject()
        try {
            json.put("image", DisposeImgUtil.imageToBase64(fileCropUri))
            json.put("image_type", "BASE64")
            json.put("liveness_control", "NORMAL")
            // Searches the same group that faceverifyAdd writes to.
            json.put("group_id_list", "cute_1")


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = (json.toString() + "").toRequestBody(JSON)

        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + access_token)
                .upRequestBody(body)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        val gson = Gson()
                        val type = object : TypeToken<FaceBean?>() {}.type
                        try {
                            val jsonObject = JSONObject(response.body())
                            // A match scoring at least 80 means the face is already stored, so the
                            // check is rejected. No matches, no score reaching 80, or a non-zero
                            // error_code all lead on to faceverifyAdd. Example: scores [65, 82]
                            // give index 1 and a rejection, while [65, 79] leave index at -10 and
                            // add the face.
                            if (jsonObject.getInt("error_code") == 0) {
                                var faceBean = gson.fromJson<FaceBean>(response.body(), type)
                                if (faceBean.getResult().getUser_list().size > 0) {
                                    // -10 cannot be a list index, so it marks that no match was
                                    // found.
                                    var index = -10
                                    for (i in 0 until faceBean.getResult().getUser_list().size) {
                                        if (faceBean.getResult().getUser_list()[i].getScore() >= 80) {
                                            index = i
                                            break
                                        }
                                    }
                                    if (index == -10) {
                                            faceverifyAdd(fileCropUri)
                                    } else {
                                        dismissLoading()
                                        val toast = Toast.makeText(getActivity(), "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                        toast.show()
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

                    override fun onStart(request: Request<String?, out Request<*, *>>) {
                        super.onStart(request)
                    }

                    // A network error only hides the loading indicator, with no toast.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                        dismissLoading()
                    }
                })
    }

    /**
     * 人脸库添加用户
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
            // user_id comes from the cached user detail. If that detail is null, the ?. chain
            // gives null and toString turns it into "null".
            var cacheUtil = CacheUtil.getUserDetail();

            json.put("user_id",cacheUtil?.id.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = json.toString().toRequestBody(JSON)

        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + access_token)
                .upRequestBody(body)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        val type = object : TypeToken<AddFaceBean?>() {}.type
                        try {
                            val jsonObject = JSONObject(response.body())
                            // On success, hides the loading indicator and submits is_real_person =
                            // "1" with type 1, which createObserver handles by opening the main
                            // screen.
                            if (jsonObject.getInt("error_code") == 0) {
                                val map = mutableMapOf<String, String>()
                                map.put("is_real_person", "1");
                                dismissLoading()
                                selfdomModel.getSensitive(map,1)
                            } else {
                                dismissLoading()
                                Toast.makeText(getActivity(), "认证失败，请重新认证", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            dismissLoading()
                        }
                    }

                    override fun onStart(request: Request<String?, out Request<*, *>>) {
                        super.onStart(request)
                    }

                    // A network error only hides the loading indicator.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                        dismissLoading()
                    }
                })
    }
    }
