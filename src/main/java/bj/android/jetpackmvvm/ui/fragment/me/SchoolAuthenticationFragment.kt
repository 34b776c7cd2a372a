/*
 * Runs a school-credential verification screen: the user enters a school name, picks or shoots a
 * certificate photo, and submits both for review. A chosen photo goes through the Alibaba Cloud
 * OSS SDK via OssService, and each request is signed by a server call that also returns the image
 * domain. When the upload completes, headimg holds the full image address and the photo is shown.
 * Pressing confirm checks the name and image, then calls verifySchool. The observer in
 * createObserver handles the result, so initView must create mService before any upload starts.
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
import bj.android.jetpackmvvm.databinding.SchoolauthenticationfragmentBinding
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

class SchoolAuthenticationFragment : BaseFragment<CarAuthenticationView, SchoolauthenticationfragmentBinding>(){
    /**
     * Both the submit call and the observer in createObserver use this instance, so the result of
     * verifySchool reaches the observer.
     */
    private val carAuthenticationView : CarAuthenticationView by viewModels()
    override fun layoutId(): Int =R.layout.schoolauthenticationfragment
    /**
     * Bound into the layout through data binding, so the layout's photo action opens the
     * picture-source popup.
     */
    inner class ProxyClick {
        fun photo(){
            showInputPopup()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel=mViewModel
        mDatabind.click= ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "学历认证"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.right_tv).text = "确定"
        activity?.let {
            requireView().findViewById<TextView>(R.id.right_tv).background = requireActivity().getDrawable(R.drawable.boder_all_blue_27)
        }
        // Sizes scale from a 375-unit-wide design; on a 1080 px screen the width is 1080/375*80 =
        // 230 px and the height is 1080/375*30 = 86 px.
        requireView().findViewById<TextView>(R.id.right_tv).width = (AppUtils.getPhoneWidthPixels(activity).toDouble() / 375 * 80).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).height = (AppUtils.getPhoneWidthPixels(activity).toDouble() / 375 * 30).toInt()
        requireView().findViewById<TextView>(R.id.right_tv).gravity = Gravity.CENTER
        requireView().findViewById<TextView>(R.id.right_tv).setTextColor(Color.parseColor("#ffffff"))
        mService = initOSS()
        // The school name field is passed a MaxTextLengthFilter of 20.
        requireView().findViewById<EditText>(R.id.car_num_edt).filters = arrayOf<InputFilter>(MaxTextLengthFilter(20))
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            // canPull only turns false after a successful submission, so later taps just show a
            // toast.
            if(!canPull){
                Toast.makeText(activity,"审核中,请勿重复提交",Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
           // A name made only of spaces counts as empty; the image check comes second and passes
           // only once uploadComplete has set headimg.
           if(requireView().findViewById<EditText>(R.id.car_num_edt).text.trim().isEmpty()){
                Toast.makeText(activity,"请输入学校名称",Toast.LENGTH_LONG).show()
            }else if(!headimg.isNullOrEmpty()){
               val num=requireView().findViewById<EditText>(R.id.car_num_edt).text.toString()
               // Sends the full image address and the trimmed school name.
               carAuthenticationView.verifySchool(headimg!!,num.trim())
            }else{
               Toast.makeText(activity,"上传本人毕业证或学位证",Toast.LENGTH_LONG).show()
           }
        }
    }
    override fun onPause() {
        super.onPause()
        // Closes any open picker popup; the safe call covers the case where it was never created.
        photoOrAlbumPopwindows?.dismiss()
    }
    /**
     * 弹出窗
     */
    private var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null
    /**
     * 获取 弹窗
     */
    fun getPhotoOrAlbumPopwindows(): PhotoOrAlbumPopwindows? {
        return photoOrAlbumPopwindows
    }

    /**
     * 设置 弹窗
     */
    fun setPhotoOrAlbumPopwindows(photoOrAlbumPopwindows: PhotoOrAlbumPopwindows?) {
        this.photoOrAlbumPopwindows = photoOrAlbumPopwindows
    }
    var canPull=true
    /**
     * 弹出系统选择图片还是拍照
     */
    private fun showInputPopup() {
        // The popup is anchored on scholl_layout; the !! throws if the fragment has no activity.
        photoOrAlbumPopwindows = activity?.let{
            PhotoOrAlbumPopwindows(it,requireView().findViewById<LinearLayout>(R.id.scholl_layout))
        }!!
        photoOrAlbumPopwindows!!.setListeren(object : PhotoOrAlbumPopwindows.MyInterface {
            override fun poo(i: Int) {
                // The option chosen in the popup goes to changeImg, whose callback returns a local
                // file path.
                DisposeImgUtil.changeImg(i,mActivity, object : UpImageListener {
                    override fun onclick(path: String, type: Int, mimeType: String) {
                        //回调选择图片后的路径地址
                        showLoading("上传中..")
                        // Every upload uses the same object name; success or failure comes back
                        // through the OSSListener built in initOSS.
                        mService!!.asyncPutImage("androidauthentcation.jpg",path)
                    }

                })
            }
        })
    }
    var headurl=""
    override fun createObserver() {
        carAuthenticationView.verifySchool.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // On success, the cached user's school status is set to 3 and saved, changeMe
                // tells other screens to refresh, and the screen closes.
                canPull=false
                val user=CacheUtil.getUserDetail()
                user!!.set_have_school(3)
                CacheUtil.setUserDetail(user)
                eventViewModel.changeMe.value=true
                showMessage("上传成功，请等待审核")
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        }
    }
    private var headimg:String? = null
    fun getHeadimg(): String? {
        return headimg
    }

    fun setHeadimg(headimg: String?) {
        this.headimg = headimg
    }
    private var mService: OssService? = null
    //初始化OSS
    fun initOSS(): OssService {
        // The OSS SDK calls signContent to have its request content signed; this makes a GET with
        // the cached user's token. The server's data object must hold sign and domain, or
        // JSONObject throws.
        val credentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String {
                val  params = mapOf("content" to content)
                val user = CacheUtil.getUser()
                val token = user?.token
                val data = JSONObject(HttpClientUtils.doGET("https://api.example/upload/sign", params, token))
                // The signing response also carries the domain, and headurl keeps it for the image
                // address built in uploadComplete.
                headurl=data.getJSONObject("data").getString("domain")
                return  data.getJSONObject("data").getString("sign")
            }

        }
        // Fifteen-second connection and socket timeouts, up to five concurrent requests, and two
        // retries after a failure.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15000 // 连接超时
        conf.socketTimeout = 15000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        val oss = OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)
        OSSLog.enableLog()
        return OssService(oss, "ghxy", object : OSSListener {
            override fun uploadComplete(path: String,  ) {
                // The image address is the domain from signing joined directly to the uploaded
                // path, with no separator added.
                headimg=headurl+path
                dismissLoading()
                activity?.let {
                    // Loads the uploaded image with a 60 ms crossfade, only while the fragment is
                    // still attached to an activity.
                    Glide.with(it).load(headimg).transition(
                        DrawableTransitionOptions.withCrossFade(
                            60
                        )
                    ).into(requireView().findViewById<ImageView>(R.id.school_iv))
                }
            }

            // headimg is left as it was, so an earlier successful upload still counts for
            // submission.
            override fun uploadFail(info: String) { //上传失败
                dismissLoading()
                Toast.makeText(activity?.applicationContext, "上传失败，请稍后重试", Toast.LENGTH_LONG).show()
            }

            // Nothing in this fragment downloads, so this callback does nothing.
            override fun downloadFail(info: String) {

            }
        })
    }
}
