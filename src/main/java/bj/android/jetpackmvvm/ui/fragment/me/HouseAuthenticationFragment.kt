/*
 * Lets the user photograph or pick a property certificate, upload it to object storage, and submit
 * its URL with a typed location for home verification. initView builds the storage service before
 * any photo can be chosen, because the picker callback dereferences it. Signing fills headurl, the
 * upload callback joins it into headimg, and the confirm button sends a request only once headimg
 * is set. A successful reply marks the cached user, raises changeMe on eventViewModel, clears
 * canPull and navigates back.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.app.Activity
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.databinding.HouseauthenticationfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.json.JSONObject

/**
 * Binds the layout to mViewModel, but requests and their observation go through
 * carAuthenticationView.
 */
class HouseAuthenticationFragment : BaseFragment<CarAuthenticationView,HouseauthenticationfragmentBinding>() {
    /**
     * Full URL of the last completed upload; null until uploadComplete runs, and a failed upload
     * leaves the earlier value in place.
     */
    var headimg :String?=null
    /**
     * Domain prefix returned by the signing call, later joined with the upload path.
     */
    var headurl : String = ""
    private val carAuthenticationView :CarAuthenticationView by viewModels()
    private var mService : OssService? = null
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null

    /**
     * Set to false only after a successful verification, so extra taps are refused instead of
     * sending the request again.
     */
    var canPull = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        requireView().findViewById<TextView>(R.id.center_tv).text="房产认证"

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

        requireView().findViewById<TextView>(R.id.right_tv).text="确定"
        if (null != activity) {
            requireView().findViewById<TextView>(R.id.right_tv).background = requireActivity().getDrawable(R.drawable.boder_all_blue_27)
        }

        // Scales the button against a 375-unit-wide design: on a 1080 px screen, 1080 / 375 × 80
        // gives 230 px wide, and × 30 gives 86 px tall.
        requireView().findViewById<TextView>(R.id.right_tv).width = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 80).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).height = (AppUtils.getPhoneWidthPixels(activity) / 375.0 * 30).toInt()

        requireView().findViewById<TextView>(R.id.right_tv).gravity = Gravity.CENTER

        // The location text goes through MaxTextLengthFilter(20).
        requireView().findViewById<EditText>(R.id.house_num_edt).filters = arrayOf<InputFilter>(MaxTextLengthFilter(20))

        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(Color.parseColor("#ffffff"))

        mService = initOSS()

        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {

            // Checks run in order: pending state, then a non-blank location, then an uploaded
            // image, and each failure shows its own toast.
            if (!canPull) {
                Toast.makeText(activity, "审核中,请勿重复提交", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            if (requireView().findViewById<EditText>(R.id.house_num_edt).text.toString().trim().isNotEmpty()) {
                // An empty headimg means no upload has completed yet, so the request is not sent.
                if (!headimg.isNullOrEmpty()) {
                    carAuthenticationView.verifyHome(headimg!!, requireView().findViewById<EditText>(R.id.house_num_edt).text.toString().trim())
                }
                else {
                    Toast.makeText(activity, "上传本人房产证", Toast.LENGTH_LONG).show()
                }
            }
            else {
                Toast.makeText(activity, "请输入个人房产所在地", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * 图片选项框弹窗
     */
    private fun showInputPopup() {
        // The !! throws if the fragment is no longer attached to an activity.
        photoOrAlbumPopwindows = activity?.let { PhotoOrAlbumPopwindows(it, requireView().findViewById<LinearLayout>(R.id.house_layout)) }!!
        photoOrAlbumPopwindows!!.setListeren(object : PhotoOrAlbumPopwindows.MyInterface{
            override fun poo(i: Int) {

                // The picker option index is passed on to DisposeImgUtil. The loading dialog shown
                // here is closed only by the uploadComplete or uploadFail listener in initOSS.
                DisposeImgUtil.changeImg(i,mActivity as Activity, object : UpImageListener {
                    override fun onclick(path: String, type: Int, mimeType: String) {
                        showLoading("上传中..")
                        mService!!.asyncPutImage(
                            "androidauthentcation.jpg",
                            path
                        )
                    }
                })
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the popup when the fragment pauses so it is not left showing.
        photoOrAlbumPopwindows?.dismiss()
    }


    /**
     * Bound to the layout as click; photo() opens the image source popup.
     */
    inner class ProxyClick{
        fun photo(){
            showInputPopup()
        }
    }

    override fun createObserver() {

        carAuthenticationView.verifyHome.observe(viewLifecycleOwner){
            // On failure only the error is shown and canPull stays true, so the user can submit
            // again.
            parseState(it,{
                canPull = false
                // Throws if no user detail is cached; otherwise the cached user is marked with
                // state 3 before other screens are told to refresh.
                var user = CacheUtil.getUserDetail()!!
                user.set_have_home(3)
                CacheUtil.setUserDetail(user)
                eventViewModel.changeMe.value = true
                showMessage("上传成功，请等待审核")
                nav().navigateUp()
            },{
                showMessage(it.errorMsg)
            })
        }
        }

    override fun layoutId(): Int = R.layout.houseauthenticationfragment

    fun initOSS() : OssService {
        val credentialProvider: OSSCredentialProvider = object :
            OSSCustomSignerCredentialProvider() {
            // Called by the OSS client to sign request content. It makes a blocking GET with the
            // content and the user's token, then reads data.domain and data.sign from the reply. A
            // missing field throws from JSONObject.
            override fun signContent(content: String): String {
                val params: MutableMap<String, String> = mutableMapOf()
                params["content"] = content
                val result = JSONObject(HttpClientUtils.doGET("https://api.service.example/upload/sign", params, CacheUtil.getUser()?.token))
                // headurl is filled only here, during signing, so it stays empty until an upload
                // has been signed.
                headurl = result.getJSONObject("data").getString("domain")
                return result.getJSONObject("data").getString("sign")
            }
        }

        val conf = ClientConfiguration()
        // Connect and socket timeouts are 15 × 1000 = 15000 ms each.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        // The client is built with the activity context, the fixed endpoint, the signing provider
        // above and this configuration.
        val oss: OSS = OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)

        OSSLog.enableLog()

        // The listener passes upload results back into this fragment's state and views.
        return OssService(oss,"ghxy",object :OSSListener{
            override fun uploadComplete(path: String) {
                // The path is appended as is: prefix "cdn/" with path "a.jpg" gives "cdn/a.jpg".
                // Glide then shows it in house_iv with a 60 ms crossfade.
                headimg = headurl+path
                dismissLoading()
                Glide.with(context!!).load(headimg).transition(
                    DrawableTransitionOptions.withCrossFade(60)
                ).into(requireView().findViewById<ImageView>(R.id.house_iv))
            }

            override fun uploadFail(info: String) {
                dismissLoading()
                // headimg is not reset, so a later submit uses the last successful upload or shows
                // the missing-certificate prompt.
                Toast.makeText(activity?.applicationContext,"上传失败，请稍后重试",Toast.LENGTH_LONG).show()
            }

            // Left empty; this screen only calls asyncPutImage.
            override fun downloadFail(info: String) {
            }
        })
    }

}
