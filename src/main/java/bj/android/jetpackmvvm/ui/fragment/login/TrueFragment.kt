/*
 * Runs a face-based real-name check and then marks the cached user as a real person. initView
 * fetches an access token, and ProxyClick.next gates the flow on the agreement checkbox and on the
 * permissions. An image is then picked through DisposeImgUtil.changeImg and passed along a chain
 * of requests: faceverify (detect), then faceverifySearch, then faceverifyAdd, and then
 * trueViewModel.userEdt. Each request starts only from the success callback of the one before.
 * They all share the access_token field, which is filled in asynchronously. createObserver handles
 * the final userEdt result, and both the skip button and a permission denial go straight to the
 * main fragment.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.Manifest
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.util.Log
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.AddFaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceBean
import bj.android.jetpackmvvm.data.model.bean.FaceverBean
import bj.android.jetpackmvvm.databinding.TruefragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.TrueViewModel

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

class TrueFragment : BaseFragment<TrueViewModel, TruefragmentBinding>(), EasyPermissions.PermissionCallbacks {


    /**
     * Permissions checked before image picking and requested as a group with request code 1; the
     * same array is checked again in onPermissionsGranted.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Local path of the picked image, as handed back by UpImageListener.onclick; it is passed on
     * as the datapath of every request in the chain.
     */
    var headurl: String = ""

    /**
     * Filled in only by the token request's success callback, and stays null until it arrives;
     * faceverify asks for a new token when this is still empty.
     */
    var access_token: String? = null

    override fun layoutId(): Int {
        return R.layout.truefragment
    }

    /**
     * The view model whose userEdt result createObserver observes; faceverifyAdd calls userEdt on
     * this same instance.
     */
    val trueViewModel: TrueViewModel by viewModels()

    /**
     * Binds the click proxy, sets the toolbar texts and starts the token request right away, so
     * the token is usually ready before the user picks an image.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text="实名认证"
        requireView().findViewById<TextView>(R.id.right_tv).text="暂时跳过"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp() }
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            nav().navigate(R.id.trueFragment_to_mainfragment)
        }

        getaccess_token()


    }



    /**
     * Posts a client-credentials token request; the body parsed on success must contain an
     * access_token field.
     */
    private fun getaccess_token() {
        val params= HttpParams()
        OkGo.post<String>("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
            .params(params)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onSuccess(response: Response<String>) {

                    try {
                        val obj = JSONObject(response.body())
                        // A JSONException, for example when the field is missing, is only printed,
                        // so access_token keeps its old value.
                        access_token = obj.getString("access_token")
                    } catch (e: JSONException) {
                        e.printStackTrace()

                    }



                }

                // A network failure leaves access_token unchanged, and no message is shown.
                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })

    }


    /**
     * 点击事件
     */

    inner class ProxyClick {
        /**
         * Starts verification only when the agreement box is ticked; otherwise it shows a toast
         * and returns.
         */
        fun next() {
            if (!requireView().findViewById<CheckBox>(R.id.true_xy_box).isChecked) {
                Toast.makeText(activity, "请同意用户隐私协议", Toast.LENGTH_LONG).show()
                return
            } else {



                // Picks an image right away when every permission is held; otherwise it requests
                // them, and onPermissionsGranted then continues the flow.
                if (activity != null && EasyPermissions.hasPermissions(
                        activity!!,
                        *permissions
                    )

                ) {
                    activity?.let { activitys ->
                        DisposeImgUtil.changeImg(
                            1,
                            activitys,
                            object : UpImageListener {
                                override fun onclick(
                                    onclick: String,
                                    type: Int,
                                    mimeType: String
                                ) {

                                    // The loading dialog shown here stays up until some later step
                                    // of the chain calls dismissLoading.
                                    headurl = onclick
                                    showLoading("检测中..")
                                    faceverify(headurl)

                                }

                            })
                    }
                } else {
                    //权限拒绝 申请权限
                    EasyPermissions.requestPermissions(
                        this@TrueFragment, "请同意权限，拒绝部分功能使用将受限",
                        1, *permissions
                    )
                }

            }
        }

    }

    /**
     * First step of the chain: sends the image as Base64 to the detect endpoint with face fields
     * that include spoofing, and on success passes the same path on to faceverifySearch.
     */
    fun faceverify(datapath: String) {
        // With no token yet, it hides the loading dialog, tells the user, and starts a new token
        // request instead of running detection; the user has to try again afterwards.
        if (StringUtils.isEmpty(access_token)) {
            dismissLoading()
            Toast.makeText(activity, "认证服务暂不可用，请稍后重试", Toast.LENGTH_SHORT).show()
            getaccess_token()
            return
        }

        // A JSONException while building the body is only printed, so the request is sent with
        // whatever fields were already put.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(datapath))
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

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()


        val requestBody = RequestBody.create(
            mediaType,
            jsonObject.toString()
        )
        // The token travels as a query parameter, and the JSON body is uploaded as the raw request
        // body.
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/detect?access_token=" + access_token)
            .upRequestBody(requestBody)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onSuccess(response: Response<String>) {

                    val type: Type = object : TypeToken<FaceverBean>() {}.type
                    try {
                        val obj = JSONObject(response.body())
                        // getInt throws when error_code is missing; the broad catch below turns
                        // that into the failure toast.
                        val error_code = obj.getInt("error_code")
                        if (error_code == 0) {
                            val facebean: FaceverBean = Gson().fromJson(response.body(), type)
                            Log.v("this", facebean.result.face_list[0].beauty.toString() + "Beauty")

                            // Only the first detected face is judged; a spoofing value above
                            // 0.00048 (for example 0.001) stops the chain with a failure toast.
                            if (facebean.result.face_list[0].spoofing > 0.00048) {
                                dismissLoading()
                                Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                            faceverifySearch(datapath)


                        } else {
                            dismissLoading()
                            Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT)
                                .show()
                            return
                        }
                    } catch (e: Exception) {
                        // An empty face_list (index 0 out of range), a Gson mismatch or a JSON
                        // error all end here with the same failure toast.
                        Log.v("this", "Exception==$e")
                        dismissLoading()
                        Toast.makeText(activity, "真人认证不符，请重新认证", Toast.LENGTH_SHORT).show()
                    }

                }

                // A transport failure hides the loading dialog and shows a network-error toast.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                    Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            })


    }

    /**
     * Searches group cute_1 for the face; the image goes on to faceverifyAdd only when no enrolled
     * user scores 80 or more.
     */
    private fun faceverifySearch(datapath: String) {
        // Without a token it returns without sending anything.
        if (StringUtils.isEmpty(access_token)) {
            return
        }

        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(datapath))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("liveness_control", "NORMAL")
            jsonObject.put("group_id_list", "cute_1")


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()


        val requestBody = RequestBody.create(
            mediaType,
            jsonObject.toString()
        )
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + access_token)
            .upRequestBody(requestBody)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onSuccess(response: Response<String>) {

                    val type: Type = object : TypeToken<FaceBean>() {}.type
                    try {
                        val obj = JSONObject(response.body())
                        val error_code = obj.getInt("error_code")
                        if (error_code == 0) {
                            val facebean: FaceBean = Gson().fromJson(response.body(), type)
                            // An empty user_list and a non-zero error_code both count as no match
                            // and go on to the add step.
                            if (facebean.result.user_list.size > 0) {

                                // index of the first user with a score of at least 80, or -10 if none
                                var islistshow = -10
                                // Scores 75 and 91 give islistshow = 1, so the check is refused;
                                // scores 75 and 79 leave it at -10, so the face is added.
                                for (index in 0 until facebean.result.user_list.size) {
                                    if (facebean.result.user_list[index].score >= 80) {
                                        islistshow = index
                                        break
                                    }
                                }
                                if (islistshow == -10) {
                                    faceverifyAdd(datapath)
                                } else {
                                    // A score of 80 or more refuses the check and ends the chain
                                    // here with the failure toast.
                                    dismissLoading()
                                    Toast.makeText(
                                        activity,
                                        "真人认证不符，请重新认证",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    return
                                }
                            } else {
                                faceverifyAdd(datapath)
                            }
                        } else {
                            faceverifyAdd(datapath)
                        }
                    } catch (e: JSONException) {
                        // A JSON error only hides the loading dialog; no message is shown.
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
     * Enrolls the image in group cute_1 under the cached user-detail id; success hands off to the
     * view model.
     */
    private fun faceverifyAdd(datapath: String) {
        if (StringUtils.isEmpty(access_token)) {
            return
        }

        val jsonObject = JSONObject()
        try {
            jsonObject.put("image", DisposeImgUtil.imageToBase64(datapath))
            jsonObject.put("image_type", "BASE64")
            jsonObject.put("group_id", "cute_1")
            // The user_id is whatever toString gives for the cached user-detail id.
            jsonObject.put("user_id",CacheUtil.getUserDetail()?.id.toString())


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()


        val requestBody = RequestBody.create(
            mediaType,
            jsonObject.toString()
        )
        OkGo.post<String>("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + access_token)
            .upRequestBody(requestBody)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)

                }

                override fun onSuccess(response: Response<String>) {

                    val type: Type = object : TypeToken<AddFaceBean>() {}.type
                    try {
                        val obj = JSONObject(response.body())
                        val error_code = obj.getInt("error_code")
                        // On success the only field sent to userEdt is is_real_person set to "1";
                        // the result arrives in createObserver.
                        if (error_code == 0) {
                            var map = mutableMapOf<String, String>()
                            map["is_real_person"] = "1"

                            dismissLoading()
                            trueViewModel.userEdt(
                                map
                            )


                        } else {
                            // A non-zero error_code shows a failure toast, and nothing is saved.
                            dismissLoading()
                            Toast.makeText(activity, "认证失败，请重新认证", Toast.LENGTH_SHORT).show()
                            return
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
     * Finishes the chain: a successful userEdt result updates the locally cached user and leaves
     * this screen.
     */
    override fun createObserver() {
        trueViewModel.userEdt.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { user ->
                val cachedUser = CacheUtil.getUser()!!
                // Only the cached copy's is_real_person is set to 1 and saved back through
                // CacheUtil.setUser; the user object from the result is not used.
                cachedUser.is_real_person = 1
                CacheUtil.setUser(cachedUser)

                nav().navigate(R.id.trueFragment_to_mainfragment)


            }, {
                // A failed userEdt shows the error message, and the screen stays open.
                showMessage(it.errorMsg)


            })
        }


    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    /**
     * Can run when only some permissions were granted, so the whole array is checked again before
     * the image picker opens.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //同意了某些权限可能不是全部

        //用户同意了所需权限
        if (CallKitUtils.checkPermissions(activity, permissions)) {

            // Uses the same picker and listener as ProxyClick.next, so a grant flows into
            // faceverify exactly like a direct click.
            activity?.let {
                DisposeImgUtil.changeImg(1, it, object : UpImageListener {
                    override fun onclick(onclick: String, type: Int, mimeType: String) {

                        headurl = onclick
                        showLoading("检测中..")
                        faceverify(headurl)

                    }

                })
            }

        }
    }

    /**
     * Any denial skips verification and goes to the main fragment, the same as the skip button.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //用户拒绝了
        nav().navigate(R.id.trueFragment_to_mainfragment)
    }


}
