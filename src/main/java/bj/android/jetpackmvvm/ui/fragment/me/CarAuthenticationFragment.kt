/*
 * Lets the user submit a vehicle for authentication by typing a name and uploading a licence photo
 * to Alibaba OSS. Tapping the photo area opens a photo-or-album popup, and the chosen image is
 * uploaded through mService; uploadComplete then stores its full address in headimg and shows it.
 * The confirm button sends headimg and the trimmed name to carAuthenticationView.verifyCar, and
 * createObserver handles the result. initOSS must have run in initView before any upload, and
 * canPull blocks a second submission after a success.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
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
import bj.android.jetpackmvvm.databinding.CarauthenticationfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import org.json.JSONObject

/**
 * Requests and their observed results go through carAuthenticationView, which is a separate
 * property from the layout-bound mViewModel.
 */
class CarAuthenticationFragment :BaseFragment<CarAuthenticationView,CarauthenticationfragmentBinding>() {
    private val carAuthenticationView: CarAuthenticationView by viewModels()
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null
    internal var mService: OssService? = null
    /**
     * Cleared only in the verifyCar success branch; after that the confirm button just shows a
     * toast.
     */
    var canPull=true
    var headimg:String?=null
    /**
     * Prefix that uploadComplete joins with the object path to build headimg.
     */
    var headurl =""
    override fun layoutId(): Int = R.layout.carauthenticationfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).setText("车辆认证")
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.right_tv).setText("确定")
       // The braceless if guards only the background call on the next line; the sizing and colour
       // lines below always run.
       if (activity!=null)
        requireView().findViewById<TextView>(R.id.right_tv).setBackground(requireActivity().getDrawable(R.drawable.boder_all_blue_27))
        // Sizes are scaled from a 375-unit-wide design: on a 1080-px-wide screen the button is
        // 1080/375*80 = 230 px wide and 1080/375*30 = 86 px high, truncated by toInt.
        requireView().findViewById<TextView>(R.id.right_tv).width=(AppUtils.getPhoneWidthPixels(activity)/375.0*80).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).height=(AppUtils.getPhoneWidthPixels(activity)/375.0*30).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).gravity=Gravity.CENTER
        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(Color.parseColor("#ffffff"))
        // MaxTextLengthFilter is given a limit of 20 for the car name field.
        requireView().findViewById<EditText>(R.id.car_num_edt).filters=
            arrayOf<InputFilter>(MaxTextLengthFilter(20))
        // Must run before any photo is picked, because the upload path dereferences mService with
        // !!.
        mService=initOSS()
    requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
        if (!canPull){
            Toast.makeText(activity,"审核中,请勿重复提交",Toast.LENGTH_LONG).show()
           return@setOnClickListener
        }
        // The name is checked first, then the photo; each failure shows its own toast and sends
        // nothing.
        if (requireView().findViewById<EditText>(R.id.car_num_edt).text.toString().trim().isNotEmpty()){
            // Set only once an upload has completed: the uploaded picture's address.
            if (!headimg.isNullOrEmpty()) {
                carAuthenticationView.verifyCar(
                    headimg!!,
                    "${requireView().findViewById<EditText>(R.id.car_num_edt).text.toString().trim()}"
                )
            }else{
                Toast.makeText(activity,"请上传车辆行驶证",Toast.LENGTH_LONG).show()
            }
        }else{
                Toast.makeText(activity,"请输入车辆品牌名称",Toast.LENGTH_LONG).show()
            }
    }

    }

    fun initOSS(): OssService {
        val credentialProvider = object : OSSCustomSignerCredentialProvider() {
            // Each upload request is signed by sending its content, with the cached user's token,
            // to the sign endpoint and reading sign from the data object of the JSON reply.
            override fun signContent(content: String): String {
                // The signature is computed by the server; it also returns the upload domain
                val map = mapOf("content" to content)
                val value = JSONObject(HttpClientUtils.doGET("https://api.backend.example/upload/sign", map,CacheUtil.getUser()?.token)).getJSONObject("data")
                // Recorded as a side effect of signing, so headurl stays empty until the first
                // upload request has been signed.
                headurl = value.getString("domain")
                return value.getString("sign")
            }
        }
        // Connect and socket timeouts of 15 s, at most 5 concurrent requests, and 2 retries on
        // error.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2

        val oss = OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)
        OSSLog.enableLog()
        return OssService(oss, "ghxy", object : OSSListener {
            // Failure hides the loading dialog shown before the upload; headimg keeps its previous
            // value.
            override fun uploadFail(info: String) {
              dismissLoading()
              Toast.makeText(activity?.applicationContext,"上传失败，请稍后重试",Toast.LENGTH_LONG).show()
            }

            // Downloads are not used here, so this callback does nothing.
            override fun downloadFail(info: String) {

            }

            override fun uploadComplete(path: String) {
               // No separator is inserted, so the address is exactly headurl followed by path.
               headimg=headurl +path
                  // headimg is set even when detached; the dialog and preview are updated only
                  // while an activity is attached.
                  activity?.let {
                      dismissLoading()
                      Glide.with(it)
                          .load(headimg)
                          .transition(DrawableTransitionOptions.withCrossFade(60))
                          .into(requireView().findViewById<ImageView>(R.id.photo_iv))
                      }
            }
        })
    }


    override fun createObserver() {
        // Success blocks resubmission, sets the cached detail's car flag via set_have_car(3), sets
        // changeMe to true and leaves; an error only shows its message, so canPull stays true and
        // the user can retry.
        carAuthenticationView.verifyCar.observe(viewLifecycleOwner) {
            parseState(it, {
                canPull=false
                // Throws if no user detail is cached.
                val userDetail = CacheUtil.getUserDetail()!!
                userDetail.set_have_car(3)
                CacheUtil.setUserDetail(userDetail)
                eventViewModel.changeMe.value=true
                showMessage("上传成功，请等待审核")
                nav().navigateUp()
            },{
                showMessage(it.errorMsg)
            })
        }
    }

    /**
     * Dismissing here keeps the popup from being left open while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        photoOrAlbumPopwindows?.dismiss()
    }

    /**
     * Bound to the layout as click; photo() is the layout's entry point for picking an image.
     */
    inner class ProxyClick {
        fun photo() {
            showInputPopup()
        }
    }
    private fun showInputPopup() {
        // Anchored to carauthent_layout; the !! throws if the fragment has no activity.
        photoOrAlbumPopwindows = activity?.let {
            PhotoOrAlbumPopwindows(
                it,
                requireView().findViewById(R.id.carauthent_layout)
            )
        }!!
        photoOrAlbumPopwindows!!.setListeren(
            object : PhotoOrAlbumPopwindows.MyInterface {
                override fun poo(type: Int) {
                    // The type chosen in the popup is passed on, and each picked image shows a
                    // loading dialog and is uploaded under the same fixed object name.
                    DisposeImgUtil.changeImg(type, mActivity, object : UpImageListener {
                        override fun onclick(
                            path: String,
                            type: Int,
                            mimeType: String
                        ) {
                            showLoading("上传中..")
                            mService!!.asyncPutImage("androidauthentcation.jpg", path)
                        }
                    })
                }
            }
        )
    }
}
