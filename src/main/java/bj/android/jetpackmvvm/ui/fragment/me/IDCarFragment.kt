/*
 * Runs an identity-card verification screen: the user picks a photo through a popup, the image is
 * uploaded to object storage, and the completion callback stores the resulting URL in the front,
 * back or handheld slot. `type` is set by the click handler before the upload starts and read only
 * when the upload completes, while `headurl` is filled as a side effect of request signing and
 * prefixed to the stored object name. The card loaded in `lazyLoadData` is kept on the view model
 * so `commint` can tell whether name and number must still be entered. A successful verification
 * blocks resubmission, updates the cached user and leaves the screen.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.databinding.IdcarfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.viewmodel.state.IDCarViewModel
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.json.JSONObject

class IDCarFragment : BaseFragment<IDCarViewModel, IdcarfragmentBinding>() {
    /**
     * Every request and observer in this class goes through this instance, while the layout
     * binding is given `mViewModel`.
     */
    internal val idCarViewModel: IDCarViewModel by viewModels()
    var photoOrAlbumPopwindows : PhotoOrAlbumPopwindows ?=null
    /**
     * Slot the next finished upload fills: 1 front, 2 back, 3 handheld; any other value uploads
     * but stores no URL.
     */
    var type = 0
    /**
     * Set to false only after a successful verification, which makes later `commint` calls show a
     * toast and return.
     */
    var canPull = true
    /**
     * Domain from the most recent signing response, used as the prefix of every stored image URL.
     */
    var headurl = ""

    internal var mService: OssService? = null

    /**
     * These stay empty until an upload for their slot completes, and `commint` refuses to submit
     * while any of them is empty.
     */
    var card_hold_view = ""
    var card_front_view = ""
    var card_back_view = ""
    var real_name = ""
    var card_number = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "手持身份证认证"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Created before any click can open the popup, because the upload callback dereferences
        // `mService` with `!!`.
        mService = initOSS()


    }

    override fun onPause() {
        super.onPause()
        photoOrAlbumPopwindows?.dismiss()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result arrives in the `getCardBean` observer registered in `createObserver`.
        idCarViewModel.userGetCard()
    }


    inner class ProxyClick {
        fun photo(types:Int){
            // Because the slot is read only on completion, opening another photo before an upload
            // finishes sends that upload's URL to the newer slot.
            type = types
            showInputPopup()
        }

        fun commint(){
            if (!canPull){
                Toast.makeText(activity, "审核中,请勿重复提交", Toast.LENGTH_LONG).show()
                return
            }
            val params = mutableMapOf<String, String>()
            // A null `getCard`, before the card has loaded, also counts as not 1, so name and
            // number are then required.
            if (idCarViewModel.getCard?.is_ok != 1){
                real_name = requireView().findViewById<EditText>(R.id.true_name_edt).text.toString().trim()
                if (real_name.isEmpty()){
                    Toast.makeText(activity, "请填写本人姓名", Toast.LENGTH_LONG).show()
                    return
                }
                params["real_name"] = real_name
                card_number = requireView().findViewById<EditText>(R.id.id_card_edt).text.toString().trim()
                if (card_number.isEmpty()){
                    Toast.makeText(activity, "请填写本人身份证号", Toast.LENGTH_LONG).show()
                    return
                }
                params["card_number"] = card_number
            }
            // Checks run in order and stop at the first missing image, so only one toast appears
            // per tap.
            if (card_front_view.isEmpty()){
                Toast.makeText(activity, "请上传本人身份证正面", Toast.LENGTH_LONG).show()
                return
            }
            if (card_back_view.isEmpty()){
                Toast.makeText(activity, "请上传本人身份证反面", Toast.LENGTH_LONG).show()
                return
            }
            if (card_hold_view.isEmpty()){
                Toast.makeText(activity, "请上传手持身份证", Toast.LENGTH_LONG).show()
                return
            }
            params["card_front_view"] = card_front_view
            params["card_back_view"] = card_back_view
            params["card_hold_view"] = card_hold_view
            // Success and failure are handled by the `verifyIDCar` observer.
            idCarViewModel.verifyIDCar(params)
        }
    }

    private fun showInputPopup() {
        // A fresh popup is built on every call, replacing the reference that `onPause` dismisses.
        photoOrAlbumPopwindows = PhotoOrAlbumPopwindows(
            requireActivity(),
            requireView().findViewById<LinearLayout>(R.id.idcar_layout)
        )
        photoOrAlbumPopwindows!!.setListeren(object :PhotoOrAlbumPopwindows.MyInterface{
            override fun poo(stutas: Int) {
                DisposeImgUtil.changeImg(stutas, mActivity, object : UpImageListener{
                    override fun onclick(
                        path: String,
                        type: Int,
                        mimeType: String
                    ) {
                        showLoading("上传中..")
                        var name = "androidauthentcation.jpg"
                        mService!!.asyncPutImage(name, path)

                    }
                })
            }
        })
    }

    override fun createObserver() {
        // Stores the bean for `commint` and, when `is_ok` is 1, fills in and disables the name and
        // number fields so they cannot be edited.
        idCarViewModel.getCardBean.observe(this) {
            it.parseState({ bean ->
                idCarViewModel.getCard = bean
                if (bean.is_ok == 1) {
                    requireView().findViewById<EditText>(R.id.true_name_edt).setText(bean.real_name)
                    requireView().findViewById<EditText>(R.id.true_name_edt).isFocusable = false
                    requireView().findViewById<EditText>(R.id.true_name_edt).isEnabled = false
                    requireView().findViewById<EditText>(R.id.id_card_edt).setText(bean.card_number)
                    requireView().findViewById<EditText>(R.id.id_card_edt).isFocusable = false
                    requireView().findViewById<EditText>(R.id.id_card_edt).isEnabled = false
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

        idCarViewModel.verifyIDCar.observe(viewLifecycleOwner, {
            it.parseState({
                canPull = false
                // Throws if no user detail is cached; otherwise it stores identity 3 and signals
                // the "me" screen through `changeMe` before navigating up.
                val userDetail = CacheUtil.getUserDetail()!!
                userDetail.set_identity(3)
                CacheUtil.setUserDetail(userDetail)
                eventViewModel.changeMe.value = true
                showMessage("上传成功，请等待审核")
                nav().navigateUp()
            }, { error ->
                showMessage(error.errorMsg)
            })
        })
    }

    fun initOSS(): OssService {
        var credentialProvider = object : OSSCustomSignerCredentialProvider() {
            // The storage SDK calls this to sign each request. It performs a blocking GET carrying
            // the user token and reads `data.domain` and `data.sign` from the JSON, so a missing
            // key or invalid body throws here.
            override fun signContent(content: String): String {
                val params = mapOf("content" to content)
                val result = HttpClientUtils.doGET(
                    "https://api.service.example/upload/sign",
                    params,
                    CacheUtil.getUser()?.token
                )
                var json = JSONObject(result)
                headurl = json.getJSONObject("data").getString("domain")
                var sgin = json.getJSONObject("data").getString("sign")
                return sgin
            }
        }
        var conf = ClientConfiguration()
        // 15 * 1000 ms gives 15 seconds for both the connect and socket timeouts.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        val oss =
            OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)

        OSSLog.enableLog()

        // Upload results come back through this listener, which is the only place the slot URLs
        // and previews change.
        return OssService(oss, "ghxy", object : OSSListener {
            override fun uploadComplete(name: String) {
                dismissLoading()
                // Picks the slot and preview from `type`, with a 60 ms cross-fade on each preview
                // image.
                when (type) {
                    1 -> {
                        card_front_view = headurl + name
                        Glide.with(requireContext()).load(card_front_view)
                            .transition(
                                DrawableTransitionOptions.withCrossFade(
                                    60
                                )
                            ).into(requireView().findViewById<ImageView>(R.id.id_car_z_iv))
                    }
                    2 -> {
                        card_back_view = headurl + name
                        Glide.with(requireContext()).load(card_back_view)
                            .transition(
                                DrawableTransitionOptions.withCrossFade(
                                    60
                                )
                            ).into(requireView().findViewById<ImageView>(R.id.id_car_f_iv))
                    }
                    3 -> {
                        card_hold_view=  headurl + name
                        Glide.with(requireContext()).load(card_hold_view)
                            .transition(
                                DrawableTransitionOptions.withCrossFade(
                                    60
                                )
                            ).into(requireView().findViewById<ImageView>(R.id.id_car_iv))
                    }
                }

            }

            // The slot URL is left unchanged on failure, so `commint` keeps rejecting until a
            // retry succeeds.
            override fun uploadFail(error: String) {
                dismissLoading()
                Toast.makeText(activity?.applicationContext, "上传失败，请稍后重试", Toast.LENGTH_LONG)
                    .show()
            }

            // Left empty because this screen never downloads anything.
            override fun downloadFail(error: String) {

            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.idcarfragment
    }
}
