/*
 * Runs a feedback screen where the user enters a required problem description and an optional
 * solution, attaches images, and submits them through the view model. Images come in through the
 * grid adapter's click callback, which opens a photo or album popup. The picked file is uploaded
 * through the OssService built in initOSS, and the upload callback writes the signed domain plus
 * the returned path into the slot at itemPosition. Watchers on both text fields set the mgc and
 * mgc1 flags against the cached sensitive word list, and next() checks those flags before sending.
 * initView must run before any pick, because it creates mService and seeds the first empty grid
 * slot.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.databinding.CommitopinionfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.PhoneAdapter
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.viewmodel.state.CommitOpinionViewModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider

import kotlinx.android.synthetic.main.commitopinionfragment.view.*

import org.json.JSONObject

class CommitOpinionFragment : BaseFragment<CommitOpinionViewModel, CommitopinionfragmentBinding>() {
    /**
     * mgc is driven by the commit_problem_edt watcher and mgc1 by the commit_edt watcher; each is
     * true while its field contains a listed word, and next() refuses to submit while either is
     * true.
     */
    var mgc = false
    var mgc1 = false
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null
    private var mService: OssService? = null
    private val commitOpinionViewModel: CommitOpinionViewModel by viewModels()
    /**
     * Grid slot being filled, set when the popup opens and read later in uploadComplete; it stays
     * -1 until the first pick.
     */
    var itemPosition = -1
    /**
     * Adapter data is a list of strings holding uploaded image URLs and empty slots; callback item
     * 1 starts a pick for that position, and item 2 removes that entry.
     */
    private val phoneAdapter: PhoneAdapter by lazy {
        PhoneAdapter(ArrayList(), object : PhoneAdapter.CollectAction {
            override fun collectActionClick(item: Int, position: Int) {
                when (item) {
                    1 -> {
                        // The !! throws if the fragment has no activity at this point.
                        photoOrAlbumPopwindows =
                            activity?.let { PhotoOrAlbumPopwindows(it, requireView().phone_rv) }!!
                        itemPosition = position
                        photoOrAlbumPopwindows!!.setListeren(object :
                            PhotoOrAlbumPopwindows.MyInterface {
                            override fun poo(sourceType: Int) {
                                val upImageListener = object : UpImageListener {
                                    override fun onclick(path: String, type: Int, mimeType: String) {
                                        showLoading("上传中..")
                                        // mService is only set in initView, so this needs initView
                                        // to have run first; the result and the loading dismissal
                                        // arrive through the OSSListener built in initOSS.
                                        mService!!.asyncPutImage("androidlife.jpg", path)
                                    }
                                }
                                DisposeImgUtil.changeImg(sourceType, mActivity, upImageListener)
                            }
                        })
                    }
                    2 -> {
                        // Removes the entry and redraws the whole grid.
                        phoneAdapter.data.removeAt(position)
                        phoneAdapter.notifyDataSetChanged()
                    }
                }

            }
        })
    }
    /**
     * Domain from the latest signing response, prefixed to each uploaded path; every signing call
     * overwrites it.
     */
    var headurl = ""
    var isImage = true
    override fun onPause() {
        super.onPause()
        // Closes any open picker popup when the fragment pauses.
        if (photoOrAlbumPopwindows != null) photoOrAlbumPopwindows!!.dismiss()
    }

    /**
     * Joins the non-empty adapter entries with commas, so data ["a", "b", ""] gives pics "a,b".
     */
    fun next() {
        var pics = ""
        for (i in phoneAdapter.data.indices) if (i == 0 && phoneAdapter.data[0].length > 0) pics =
            phoneAdapter.data[0] else if (phoneAdapter.data[i].length > 0) {
            pics = "$pics,${phoneAdapter.data[i]}"
        }
        // Either sensitive-word flag blocks submission, whatever the length checks would say.
        if (!(mgc || mgc1)) {
            if (requireView().commit_edt.text.trim().isEmpty()) {
                Toast.makeText(activity, "请输入问题描述", Toast.LENGTH_LONG).show()
            } else if (requireView().commit_edt.text.trim().length <= 2) {
                Toast.makeText(activity, "问题描述内容不得少于3个字", Toast.LENGTH_LONG)
                    .show()
            } else {
                val map: MutableMap<String, String> = LinkedHashMap()
                // pics is sent only when it is longer than 2 characters, so with no images (pics
                // "") the key is left out.
                if (pics.length > 2) {
                    map["pics"] = pics
                }
                map["describe"] = requireView().commit_edt.text.toString()
                // The resolvent field is optional; it is checked after trimming but sent as typed.
                if (requireView().commit_problem_edt.text.trim().isNotEmpty()) {
                    map["resolvent"] = requireView().commit_problem_edt.text.toString()
                }
                // The outcome is handled by the feedBackLike observer in createObserver.
                commitOpinionViewModel.feedBack(map)
            }
        } else {
            Toast.makeText(activity, "输入内容包含违禁内容，请修改", Toast.LENGTH_LONG).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        requireView().center_tv.text = "意见反馈"
        requireView().back_iv.setOnClickListener {
            nav().navigateUp()
        }
        requireView().right_tv.text = "立即提交"
        if (activity != null) {
            requireView().right_tv.background =
                requireActivity().getDrawable(R.drawable.boder_all_black_27)
        }
        // 按375宽度的设计稿等比换算按钮尺寸
        requireView().right_tv.width =
            (AppUtils.getPhoneWidthPixels(activity)
                .toDouble() / 375 * 80).toInt()
        // On a 1080 px wide screen this gives a width of 1080 / 375 * 80 = 230 px and a height of
        // 86 px, since toInt truncates.
        requireView().right_tv.height =
            (AppUtils.getPhoneWidthPixels(activity)
                    .toDouble() / 375 * 30).toInt()
        requireView().right_tv.gravity = Gravity.CENTER
        requireView().right_tv.setTextColor(Color.parseColor("#BEFF17"))
        requireView().right_tv.setOnClickListener {
            next()
        }
        requireView().commit_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The flag is cleared first, so deleting the word clears the block; the whole trimmed
            // text is rechecked on every edit, the check stops at the first match, and nothing is
            // checked while no sensitive list is cached.
            override fun afterTextChanged(s: Editable?) {
                mgc1 = false
                if (s != null) {
                    if (CacheUtil.sensitive != null) {
                        val content = CacheUtil.sensitive?.content
                        if (content != null) {
                            for (word in content) {
                                if (s.toString().trim().contains(word)) {
                                    Toast.makeText(
                                        activity,
                                        "输入内容包含违禁内容，请修改", Toast.LENGTH_LONG
                                    ).show()
                                    mgc1 = true
                                    return
                                }
                            }
                        }

                    }
                }
            }
        })
        requireView().commit_problem_edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same check for commit_problem_edt, driving mgc instead of mgc1.
                mgc = false
                if (s != null) {
                    if (CacheUtil.sensitive != null) {
                        val content = CacheUtil.sensitive?.content
                        if (content != null) {
                            for (word in content) {
                                if (s.toString().trim().contains(word)) {
                                    mgc = true
                                    Toast.makeText(
                                        activity,
                                        "输入内容包含违禁内容，请修改", Toast.LENGTH_LONG
                                    ).show()
                                    return
                                }
                            }
                        }

                    }
                }
            }
        })
        // Both fields get a MaxTextLengthFilter with a limit of 100.
        requireView().commit_edt.filters = arrayOf<InputFilter>(MaxTextLengthFilter(100))
        requireView().commit_problem_edt.filters =
            arrayOf<InputFilter>(MaxTextLengthFilter(100))
        // Created here so that mService is non-null before the user can start any upload.
        mService = initOSS()
        // Seeds the single empty slot that the first pick fills.
        phoneAdapter.data.add("")
        requireView().phone_rv.init(
            GridLayoutManager(activity, 3), phoneAdapter, false
        )
    }

    /**
     * Builds the OSS client with a custom signer and wraps it in an OssService whose listener
     * updates the grid when an upload ends.
     */
    fun initOSS(): OssService {
        val provider: OSSCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                override fun signContent(content: String): String { //您从自己的服务器上获取
                    // Each request's content is signed by a GET to the server using the cached
                    // user's token; data.domain feeds headurl and data.sign is returned as the
                    // signature.
                    val params = mapOf("content" to content)
                    val res = JSONObject(
                        HttpClientUtils.doGET("https://api.app.example/upload/sign", params, CacheUtil.getUser()?.token)
                    )
                    headurl = res.getJSONObject("data").getString("domain")
                    val signature = res.getJSONObject("data").getString("sign")
                    return signature
                }
            }
        val conf = ClientConfiguration()
        // Timeouts are in milliseconds, so both are 15 s.
        conf.connectionTimeout = 15 * 1000 //连接超时
        conf.socketTimeout = 15 * 1000 //socket超时
        conf.maxConcurrentRequest = 5 //最大并发请求数
        conf.maxErrorRetry = 2 //失败后重试次数
        val oss: OSS = OSSClient(
            activity,
            "https://oss-cn-chengdu.aliyuncs.com",
            provider,
            conf
        )
        OSSLog.enableLog() //开启OSS日志
        return OssService(oss,
            "your-bucket-name",
            object : OSSListener {
                override fun uploadComplete(path: String) {
                    dismissLoading()
                    // Both branches make the same grid update.
                    if (isImage) {
                        // With data [""] and itemPosition 0, an upload returning path "x" gives
                        // [headurl + "x", ""], leaving a new empty slot for the next pick.
                        phoneAdapter.data[itemPosition] =
                            headurl + path
                        phoneAdapter.data.add("")
                        phoneAdapter.notifyItemChanged(itemPosition)
                        phoneAdapter.notifyDataSetChanged()
                    } else {
                        phoneAdapter.data[itemPosition] =
                            headurl + path
                        phoneAdapter.data.add("")
                        phoneAdapter.notifyItemChanged(itemPosition)
                        phoneAdapter.notifyDataSetChanged()
                    }
                }

                // On failure the slot is left unchanged and only a toast is shown.
                override fun uploadFail(info: String) {
                    dismissLoading()
                    Toast.makeText(
                        activity?.applicationContext,
                        "上传失败，请稍后重试",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun downloadFail(info: String) {}
            })
    }

    override fun createObserver() { //反馈意见
        // On success it shows a thank-you toast, sets eventViewModel.changeOpinion to
        // "changeOpinion" and navigates back; on error it shows the error message.
        commitOpinionViewModel.feedBackLike.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                Toast.makeText(activity, "谢谢您的宝贵意见", Toast.LENGTH_LONG).show()
                eventViewModel.changeOpinion.setValue("changeOpinion")
                nav().navigateUp()
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    override fun layoutId(): Int = R.layout.commitopinionfragment

    /**
     * Empty click holder, bound to mDatabind.click in initView.
     */
    inner class ProxyClick
}
