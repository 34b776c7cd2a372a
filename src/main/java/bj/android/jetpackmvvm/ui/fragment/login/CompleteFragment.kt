/*
 * Collects the profile fields a user has to fill in (avatar, nickname, birthday and height) and
 * submits them through CompleteViewModel. The avatar is taken or picked, uploaded through an
 * OssService built in initOSS, and then shown through a main-looper Handler once the upload
 * callback builds its URL. Each field change calls noOrShow, which works out a 0–100 progress
 * value and the submit button's style from the view contents, headimg and mgc. With the
 * "toComplete" argument set to "UserDetail", initView first fills the fields from the cached user
 * detail. The height picker needs baseConfig, which is assigned only after the indexConfig result
 * reaches the observer set up in createObserver.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.hideSoftKeyboard
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.LineProView
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.databinding.CompletefragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.ChangeHeadPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.utils.MyAndroidKeyboardHeight
import bj.android.jetpackmvvm.viewmodel.state.CompleteViewModel
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.gzuliyujiang.wheelpicker.BirthdayPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import org.json.JSONObject
import java.text.SimpleDateFormat

class CompleteFragment : BaseFragment<CompleteViewModel, CompletefragmentBinding>() {

    private val completeViewModel: CompleteViewModel by viewModels()
    private val userInfoDetailViewModel: UserInfoDetailViewModel by viewModels()
    /**
     * Domain prefix taken from the sign response each time signContent runs; uploadComplete puts
     * it in front of the uploaded object path.
     */
    var headurl: String = ""
    /**
     * Full avatar URL, from the cached detail or from a finished upload. When it is non-empty it
     * adds 25 to the progress, and next() requires it.
     */
    var headimg: String = ""
    /**
     * True while the nickname contains any cached sensitive word. It blocks next() and keeps the
     * submit button grey.
     */
    var mgc: Boolean = false
    /**
     * Only the value "UserDetail" turns on prefilling. A missing argument becomes the text "null"
     * through toString(), so nothing is prefilled.
     */
    var toComplete: String = ""
    /**
     * Set only in UserDetail mode. The userEdt observer reads its avatar to choose where to
     * navigate after saving.
     */
    var userDetailBean: UserDetailBean? = null
    /**
     * Assigned only in the baseConfigBean observer. heightClick checks isInitialized before
     * reading it.
     */
    lateinit var baseConfig: BaseConfigBean

    private lateinit var mService: OssService
    /**
     * Builds the OSS client with a custom signer and wraps it in an OssService whose listener
     * updates the avatar state. The result is stored in mService by initView, and upHead needs it.
     */
    fun initOSS(): OssService {

        val credentialProvider: OSSCredentialProvider =
            object : OSSCustomSignerCredentialProvider() {
                // Sends the content to the sign endpoint with the cached user's token and returns
                // data.sign. As a side effect it refreshes headurl from data.domain. If the
                // response has no "data" object, JSONObject throws.
                override fun signContent(content: String): String {
                    val params: Map<String, String> = mapOf("content" to content)
                    val imgJson = JSONObject(
                        HttpClientUtils.doGET(
                            "https://api.app.example/upload/sign",
                            params,
                            CacheUtil.getUser()?.token
                        )
                    )
                    headurl = imgJson.getJSONObject("data").getString("domain")
                    return imgJson.getJSONObject("data").getString("sign")
                }
            }
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        val oss: OSS =
            OSSClient(
                activity,
                "https://oss-cn-chengdu.aliyuncs.com",
                credentialProvider,
                conf
            )
        OSSLog.enableLog()
        // Every callback dismisses the loading shown by upHead. On success, headimg becomes
        // headurl + path, and an empty message is posted to mHander so that the Glide load runs on
        // the main looper.
        return OssService(oss, "ghxy", object : OSSListener {
            override fun uploadComplete(path: String) {
                dismissLoading()
                headimg = headurl + path
                mHander.obtainMessage().sendToTarget()
            }

            override fun uploadFail(info: String) {
                dismissLoading()
                Toast.makeText(
                    activity?.getApplicationContext(),
                    "上传失败，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()
            }
            override fun downloadFail(info: String) {
                dismissLoading()
            }
        })
    }

    /**
     * Ignores the message content and always loads the current headimg. It returns early if the
     * fragment has no view by the time the upload finishes.
     */
    private var mHander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            activity?.let {
                val root = view ?: return
                Glide.with(it)
                    .load(headimg)// 加载图片
                    .transition(DrawableTransitionOptions.withCrossFade(60))
                    .apply(
                        RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners(180))
                    )
                    .into(root.findViewById<ImageView>(R.id.head_iv))
            }
        }
    }

    /**
     * Order matters: mService is created before any head click can call upHead. The nickname is
     * prefilled before the filters and the TextWatcher are attached, so that text is not filtered
     * and noOrShow has to be called explicitly after the prefill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        MyAndroidKeyboardHeight.assistActivity(activity, requireView().findViewById<LinearLayout>(R.id.complete_layout))
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()

        requireView().findViewById<TextView>(R.id.center_tv).text = "填写资料"
        mService = initOSS()

        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        val paint = requireView().findViewById<EditText>(R.id.phone_tv).paint
        paint.isFakeBoldText = true
        requireView().findViewById<EditText>(R.id.phone_tv).postInvalidate()
        toComplete = arguments?.getString("toComplete").toString()
        if (toComplete.length > 0 && toComplete == "UserDetail") {
            userDetailBean = CacheUtil.getUserDetail()
            userDetailBean?.let { userDetail ->
                headimg = userDetail.avatar
                activity?.let {
                    Glide.with(it)
                        .load(headimg)// 加载图片
                        .transition(DrawableTransitionOptions.withCrossFade(60))
                        .apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(180))
                        )
                        .into(requireView().findViewById<ImageView>(R.id.head_iv))
                }

                if (userDetail.nickname.length > 0) {
                    requireView().findViewById<EditText>(R.id.phone_tv).setText(userDetail.nickname)
                }
                if (userDetail.birthday.length > 0) {
                    // The cache stores dates with "-" and the screen shows "·", so "1995-03-08"
                    // becomes "1995·03·08". next() reverses this.
                    requireView().findViewById<TextView>(R.id.birthday_tv).text =
                        userDetail.birthday.replace("-", "·")

                }
                // Shown as "<height> cm", the same format onNumberPicked writes. next() strips "
                // cm" back off.
                requireView().findViewById<TextView>(R.id.height_tv).text = "${userDetail.height} cm"
                noOrShow()
            }
        }

        // 过滤空白字符
        var filter1: InputFilter = InputFilter { source, _, _, _, _, _ ->
            if (source.any { it.isWhitespace() }) "" else null
        }
        // 过滤表情符号
        var filter2: InputFilter = InputFilter { source, start, end, _, _, _ ->
            for (index in start until end) {
                // Returning "" drops the whole inserted chunk and returning null keeps it. So one
                // surrogate (emoji halves) or OTHER_SYMBOL character rejects everything in a
                // paste.
                val type = Character.getType(source[index])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }
            null
        }
        // setFilters replaces any filters set in the layout, so all three filters have to be
        // listed here.
        requireView().findViewById<EditText>(R.id.phone_tv)
            .setFilters(arrayOf<InputFilter>(filter1, filter2, MaxTextLengthFilter(6)))
        requireView().findViewById<EditText>(R.id.phone_tv).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. It warns when the text is over six characters, recomputes
            // mgc, toggles the warning icon and text, and refreshes progress.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 6) {
                    Toast.makeText(
                        activity?.getApplicationContext(),
                        "昵称最多六位",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // mgc is reset before the scan and set true on any match. return@forEach only
                // moves on to the next word, which leaves the result the same.
                mgc = false
                s?.let {
                    if (CacheUtil.getSensitive() != null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if (s.toString().contains(it)) {
                                mgc = true
                                return@forEach
                            }
                        }
                    }
                }
                if (mgc) {
                    requireView().findViewById<ImageView>(R.id.phone_iv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.ming_tv).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.phone_iv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.ming_tv).visibility = View.GONE
                }
                noOrShow()
            }

        })
        // heightClick reads man_height and woman_height from baseConfig, which is lateinit. That
        // property is only assigned when this request's result is observed, so a height tap before
        // then is ignored.
        completeViewModel.indexConfig("annual_income,car,home,single_index,man_height,woman_height,default_avatar")
    }

    /**
     * Kept as a field so that onPause can dismiss the popup.
     */
    var changeHeadPopwindows: ChangeHeadPopwindows? = null

    private fun takePhoto() = upHead(1)

    private fun selectPhoto() = upHead(2)

    /** Takes (1) or picks (2) the avatar picture and uploads it; uploadComplete shows it. */
    private fun upHead(type: Int) {
        // Type 1 takes a photo and 2 picks one. Every upload uses the same object name
        // "androidhead.jpg". The loading shown here is dismissed by the OSSListener callbacks.
        DisposeImgUtil.changeImg(type, mActivity, object : UpImageListener {
            override fun onclick(path: String, type: Int, mimeType: String) {
                showLoading("上传中..")
                mService.asyncPutImage("androidhead.jpg", path)
            }
        })
    }

    /**
     * Hides the keyboard first, then builds the popup anchored on complete_layout. cameraTake maps
     * to takePhoto, compress maps to selectPhoto, and cancel does nothing.
     */
    private fun showInputPopup() {
        hideSoftKeyboard(activity)
        changeHeadPopwindows = context?.let { ChangeHeadPopwindows(it, requireView().findViewById<LinearLayout>(R.id.complete_layout)) }!!
        changeHeadPopwindows?.setListeren(object : ChangeHeadPopwindows.MyInterface {
            override fun cameraTake() {
                takePhoto();
            }

            override fun compress() {
                selectPhoto();
            }

            override fun cancel() {

            }
        })
    }

    override fun createObserver() {
        // On a true result it returns with navigateUp when userDetailBean has a non-empty avatar,
        // otherwise it goes to the boarding screen. Outside UserDetail mode userDetailBean stays
        // null, so that route is always boarding.
        completeViewModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                if (it == true) {
                    if (!userDetailBean?.avatar.isNullOrEmpty()) {
                        nav().navigateUp()
                    } else {
                        nav().navigateAction(R.id.action_completeFragment_to_boardingFragment)
                    }
                }
            }, {
                dismissLoading()
            })
        })

        // A null config leaves baseConfig unassigned, so heightClick keeps returning early.
        completeViewModel.baseConfigBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                it?.let { config ->
                    baseConfig = config
                }
            }, {
                dismissLoading()
            })
        })
    }

    /**
     * Counts birthday, height, avatar and nickname as 25 each. For example, birthday plus avatar
     * gives setProgress(50). The dark button style needs all four and also !mgc, so a sensitive
     * nickname can show 100 with a grey button.
     */
    fun noOrShow() {
        var nun: Int = 0
        if (!requireView().findViewById<TextView>(R.id.birthday_tv).text.isNullOrEmpty()) {
            nun++
        }
        if (!requireView().findViewById<TextView>(R.id.height_tv).text.isNullOrEmpty()) {
            nun++
        }
        if (headimg.length > 0) {
            nun++
        }
        if (!requireView().findViewById<EditText>(R.id.phone_tv).text.isNullOrEmpty()) {
            nun++
        }
        requireView().findViewById<LineProView>(R.id.compleLineProView).setProgress(nun * 25)
        if (!requireView().findViewById<TextView>(R.id.birthday_tv).text.isNullOrEmpty() && !requireView().findViewById<TextView>(R.id.height_tv).text.isNullOrEmpty() && headimg.length > 0 && !mgc && !requireView().findViewById<EditText>(
                R.id.phone_tv
            ).text.isNullOrEmpty()
        ) {
            activity?.applicationContext?.let { requireView().findViewById<TextView>(R.id.comp_login_tv).setTextColor(ContextCompat.getColor(it, R.color.text_login)) }
            requireView().findViewById<TextView>(R.id.comp_login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
        } else {
            activity?.applicationContext?.let { requireView().findViewById<TextView>(R.id.comp_login_tv).setTextColor(ContextCompat.getColor(it, R.color.white)) }
            requireView().findViewById<TextView>(R.id.comp_login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
        }

    }

    /**
     * Bound to the layout as "click". It also acts as the date and number listener for the pickers
     * it opens.
     */
    inner class ProxyClick : OnDatePickedListener, OnNumberPickedListener {

        /**
         * Checks in this order: sensitive word, empty nickname, more than 6 characters, fewer than
         * 2, avatar, birthday, height. The first failure shows a toast and stops. Only when all
         * pass does it call getSensitive, with params such as nickname, avatar, birthday
         * "1995-03-08" and height "172".
         */
        fun next() {
            val params: MutableMap<String, String> = mutableMapOf()
            if (!mgc) {
                if (!requireView().findViewById<EditText>(R.id.phone_tv).text.isNullOrEmpty()) {
                    if (requireView().findViewById<EditText>(R.id.phone_tv).text.length > 6) {

                        Toast.makeText(
                            getActivity()?.getApplicationContext(),
                            "昵称最多六位,请修改",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    } else if (requireView().findViewById<EditText>(R.id.phone_tv).text.length < 2) {
                        Toast.makeText(
                            getActivity()?.getApplicationContext(),
                            "昵称最少2位,请修改",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    } else {
                        params?.put("nickname", requireView().findViewById<EditText>(R.id.phone_tv).text.toString())
                    }
                    if (headimg.length > 0) {
                        params?.put("avatar", headimg)
                        if (requireView().findViewById<TextView>(R.id.birthday_tv).text.length > 0) {
                            params?.put("birthday", requireView().findViewById<TextView>(R.id.birthday_tv).text.toString().replace("·", "-"))
                            if (requireView().findViewById<TextView>(R.id.height_tv).text.length > 0) {
                                params?.put("height", requireView().findViewById<TextView>(R.id.height_tv).text.toString().replace(" cm", ""))

                                completeViewModel.getSensitive(params)

                            } else {
                                Toast.makeText(
                                    mActivity,
                                    "请选择身高",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                mActivity,
                                "请选择生日",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            mActivity,
                            "请上传头像",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        mActivity,
                        "请设置昵称",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    mActivity,
                    "昵称不能包含敏感词,请修改",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        fun headChick() {
            showInputPopup()
        }


        /**
         * Does nothing without an activity. Otherwise it opens a date wheel limited to today's
         * month and day from 60 years ago up to 18 years ago.
         */
        fun birthdayClick() {
            var picker: BirthdayPicker? = null
            activity?.let { picker = BirthdayPicker(it) }
            picker?.let {
                // Formats today as "yyyy,MM,dd" and splits on commas so that each part can be
                // turned into an Int for DateEntity.
                val dateStr = SimpleDateFormat("yyyy,MM,dd").format(System.currentTimeMillis())
                val date = dateStr.split(",")
                val min: DateEntity = DateEntity.target(date[0].toInt() - 60, date[1].toInt(), date[2].toInt())
                val max: DateEntity = DateEntity.target(date[0].toInt() - 18, date[1].toInt(), date[2].toInt())
                it.setRange(min, max)
                // 设置当前选中值
                it.setDefaultValue(date[0].toInt(), date[1].toInt(), date[2].toInt())
                it.setOnDatePickedListener(this)
                it.wheelLayout?.setResetWhenLinkage(false)
                it.wheelLayout?.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it.wheelLayout?.setCurtainEnabled(true)
                it.wheelLayout?.setCurtainColor(Color.parseColor("#333333"))
                //                    圆角
                it.wheelLayout?.setCurtainRadius(25f * view!!.resources.displayMetrics.density)
                it.wheelLayout?.yearWheelView?.setCurtainCorner(4)
                it.wheelLayout?.dayWheelView?.setCurtainCorner(5)
                // 27 dp of side padding, for example 81 px at density 3.
                var p = (27f * view!!.resources.displayMetrics.density).toInt()
                it.wheelLayout?.setPadding(p, 0, p, 0)
                it.setTitle("生日")
                it.show()
            }
        }

        /**
         * Returns without a picker until baseConfig is assigned. A sex of 1 uses man_height; any
         * other value, or no cached user, uses woman_height.
         */
        fun heightClick() {
            if (!this@CompleteFragment::baseConfig.isInitialized) return

            var picker: NumberPicker? = null
            activity?.let { picker = NumberPicker(it) }
            picker?.let {
                it.setOnNumberPickedListener(this)
                if (CacheUtil.getUser()?.sex == 1) {
                    // The config value is read as "min,max". For example, "150,200" gives a range
                    // of 150 to 200 in steps of 1.
                    var h_array = baseConfig.man_height.value.split(",")
                    it.setRange(h_array[0].toInt(), h_array[1].toInt(), 1)
                } else {
                    var h_array = baseConfig.woman_height.value.split(",")
                    it.setRange(h_array[0].toInt(), h_array[1].toInt(), 1)
                }
                it.setFormatter(WheelFormatter { item -> "$item cm" })
                it.wheelLayout?.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it.wheelLayout?.setCurtainEnabled(true)
                it.wheelLayout?.setCurtainColor(Color.parseColor("#333333"))
                //                    圆角
                it.wheelLayout?.setCurtainRadius(25f * view!!.resources.displayMetrics.density)
                it.wheelView?.setCurtainCorner(1)
                var p = (27f * view!!.resources.displayMetrics.density).toInt()
                it.wheelLayout?.setPadding(p, 0, p, 0)
                // 设置当前选中值
                it.setDefaultValue(172)
                it.setTitle("身高")
                it.show()
            }
        }

        /**
         * Zero-pads month and day to the same "yyyy·MM·dd" form the prefill uses. For example,
         * (1995, 3, 8) becomes "1995·03·08", which next() sends as "1995-03-08".
         */
        override fun onDatePicked(year: Int, month: Int, day: Int) {
            if (month < 10) {
                if (day < 10) {
                    requireView().findViewById<TextView>(R.id.birthday_tv).text = "$year·0$month·0$day"
                } else {
                    requireView().findViewById<TextView>(R.id.birthday_tv).text = "$year·0$month·$day"
                }
            } else {
                if (day < 10) {
                    requireView().findViewById<TextView>(R.id.birthday_tv).text = "$year·$month·0$day"
                } else {
                    requireView().findViewById<TextView>(R.id.birthday_tv).text = "$year·$month·$day"
                }
            }


            noOrShow()

        }

        /**
         * Writes "172 cm" for item 172, which keeps the " cm" suffix that next() strips.
         */
        override fun onNumberPicked(position: Int, item: Number) {
            requireView().findViewById<TextView>(R.id.height_tv).text = "$item cm"

            noOrShow()
        }


    }

    /**
     * Dismisses the avatar popup so that it does not stay open while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        if (changeHeadPopwindows != null) {
            changeHeadPopwindows!!.dismiss()
        }
    }

    override fun layoutId(): Int {
        return R.layout.completefragment
    }


}
