/*
 * Builds the screen where users edit their own profile, filling it from a cached or freshly
 * fetched UserDetailBean and sending changes through UserInfoDetailViewModel.userEdt. Five
 * free-text fields are capped at 50 characters, show live counters and are checked against the
 * cached sensitive-word list while typing and again on submit. Avatar and gallery media go to
 * object storage through the OssService built in initOSS; its uploadComplete callback reads shared
 * fields set elsewhere (is_headimg, isImage, itemPosition) and the headurl domain returned during
 * request signing. initView must run before any upload, because it creates mService, and
 * lazyLoadData configures both lists before FillUSer fills them.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.LineProView
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmentoneBindingImpl
import bj.android.jetpackmvvm.ui.adapter.UserLableAdapter
import bj.android.jetpackmvvm.ui.adapter.UserPhoneAdapter
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.utils.MyAndroidKeyboardHeight
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import org.json.JSONObject

/**
 *

 * 修改个人信息页

 */
class UserInfoDetailChildeFragmentOne : BaseFragment<UserInfoDetailViewModel, UserinfodetailfragmentoneBindingImpl>() {

    /**
     * Created in initView from initOSS, so it is null until initView has run; uploads started
     * through it report back to the listener defined in initOSS.
     */
    var mService: OssService? = null
    /**
     * Built by ProxyClick.changeHead each time the avatar is tapped.
     */
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows? = null

    /**
     * The profile FillUSer renders; set from the cache in lazyLoadData or from the userDetailBean
     * observer before each FillUSer call.
     */
    var userinfo: UserDetailBean? = null
    /**
     * The observers in createObserver and the submit and refresh calls use this instance, while
     * the data binding is given mViewModel from the base class.
     */
    private val userInfoDetailViewModel: UserInfoDetailViewModel by viewModels() 
    private val userLableAdapter: UserLableAdapter by lazy { UserLableAdapter()  } 
    /**
     * Its data list holds one media URL per grid cell, plus a trailing empty string as the add
     * slot while there are fewer than 9 entries.
     */
    internal val phoneAdapter: UserPhoneAdapter by lazy(PhoneAdapterFactory(this)) 
    /**
     * Grid index that uploadComplete writes into; it must point at a valid slot before an image or
     * video upload finishes, since -1 would fail the indexed write.
     */
    var itemPosition = -1
    //图片还是视频
    var isImage = true
    /**
     * Domain returned with each upload signature; uploadComplete prefixes it to the stored object
     * path to build the full URL.
     */
    var headurl = ""
    /**
     * Full avatar URL after a successful avatar upload; change() sends it as "avatar" only when it
     * is non-empty, so an unchanged avatar is not resent.
     */
    var headimg = ""
    /**
     * When true, the next uploadComplete is treated as an avatar upload and clears the flag; when
     * false the result goes to the media grid.
     */
    var is_headimg = false
    /**
     * Label strings for the flexbox list; FillUSer only appends, so callers clear it before each
     * refill to avoid duplicates.
     */
    var lableData: ArrayList<String> = arrayListOf()


    /**
     * Binds the view model and click proxy, creates the upload service, then gives each of the
     * five profile text fields a 50-character cap and a watcher that checks sensitive words and
     * updates its counter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        MyAndroidKeyboardHeight.assistActivity(activity,view?.findViewById(R.id.user_one_scrollview))
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mService = initOSS()
        // The 50-character limit here matches the "/50" denominator shown by every counter below.
        view?.findViewById<EditText>(R.id.is_what_person_tv)?.filters = arrayOf<InputFilter>(
            MaxTextLengthFilter(50)
        )

        view?.findViewById<EditText>(R.id.is_what_do_tv)?.filters = arrayOf<InputFilter>(
            MaxTextLengthFilter(50)
        )
        view?.findViewById<EditText>(R.id.like_tv)?.filters = arrayOf<InputFilter>(
            MaxTextLengthFilter(50)
        )
        view?.findViewById<EditText>(R.id.like_other_tv)?.filters = arrayOf<InputFilter>(
            MaxTextLengthFilter(50)
        )
        view?.findViewById<EditText>(R.id.like_complacent_tv)?.filters = arrayOf<InputFilter>(
            MaxTextLengthFilter(50)
        )
        // After each edit the text is scanned against each cached sensitive word; on the first
        // match a toast is shown and return leaves afterTextChanged, so the counter keeps its
        // previous value. With no match the counter shows the length, e.g. typing "abc" shows
        // "3/50".
        view?.findViewById<EditText>(R.id.like_complacent_tv)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s!=null){
                    if(CacheUtil.getSensitive()!=null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if(s.toString().contains(it)) {
                                Toast.makeText(
                                    mActivity,
                                    "填写内容包含敏感词",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                        }
                    }
                }
                // A null or empty field resets the counter to "0/50".
                if(s!=null&&s.length>0){
                    view?.findViewById<TextView>(R.id.like_complacent_num_tv)?.text="${s.length}/50"
                }else{
                    view?.findViewById<TextView>(R.id.like_complacent_num_tv)?.text="0/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

        })
        // Same sensitive-word check and counter logic as above, for like_other_tv and its counter
        // like_other_num_tv.
        view?.findViewById<EditText>(R.id.like_other_tv)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s!=null) {
                    if (CacheUtil.getSensitive() != null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if (s.toString().contains(it)) {
                                Toast.makeText(
                                    mActivity,
                                    "填写内容包含敏感词",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                        }
                    }
                }
                if(s!=null&&s.length>0){
                    view?.findViewById<TextView>(R.id.like_other_num_tv)?.text="${s.length}/50"
                }else{
                    view?.findViewById<TextView>(R.id.like_other_num_tv)?.text="0/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

        })
        // Same check and counter logic, for like_tv and like_num_tv.
        view?.findViewById<EditText>(R.id.like_tv)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s!=null) {
                    if (CacheUtil.getSensitive() != null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if (s.toString().contains(it)) {
                                Toast.makeText(
                                    mActivity,
                                    "填写内容包含敏感词",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                        }
                    }
                }
                if(s!=null&&s.length>0){
                    view?.findViewById<TextView>(R.id.like_num_tv)?.text="${s.length}/50"
                }else{
                    view?.findViewById<TextView>(R.id.like_num_tv)?.text="0/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

        })
        // Same check and counter logic, for is_what_do_tv and is_what_do_num_tv.
        view?.findViewById<EditText>(R.id.is_what_do_tv)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s!=null) {
                    if (CacheUtil.getSensitive() != null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if (s.toString().contains(it)) {
                                Toast.makeText(
                                    mActivity,
                                    "填写内容包含敏感词",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                        }
                    }
                }
                if(s!=null&&s.length>0){
                    view?.findViewById<TextView>(R.id.is_what_do_num_tv)?.text="${s.length}/50"
                }else{
                    view?.findViewById<TextView>(R.id.is_what_do_num_tv)?.text="0/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

        })
        // Same check and counter logic, for is_what_person_tv and is_what_person__num_tv.
        view?.findViewById<EditText>(R.id.is_what_person_tv)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s!=null) {
                    if (CacheUtil.getSensitive() != null) {
                        CacheUtil.getSensitive()?.content?.forEach {
                            if (s.toString().contains(it)) {
                                Toast.makeText(
                                    mActivity,
                                    "填写内容包含敏感词",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                        }
                    }
                }
                if(s!=null&&s.length>0){
                    view?.findViewById<TextView>(R.id.is_what_person__num_tv)?.text="${s.length}/50"
                }else{
                    view?.findViewById<TextView>(R.id.is_what_person__num_tv)?.text="0/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * 初始化 oss
     */
    fun initOSS(): OssService {
        // Each request is signed by fetching a signature from the backend with
        // HttpClientUtils.doGET, passing the content to sign and the cached user token. The
        // response's data.domain is stored in headurl as a side effect and data.sign is returned;
        // JSONObject.getJSONObject and getString throw if those keys are missing.
        val credentialProvider: OSSCredentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String {
                val map: HashMap<String,String> = hashMapOf()
                map.put("content",content)
                val res = JSONObject(HttpClientUtils.doGET("https://api.app.example/upload/sign",map,CacheUtil.getUser()?.token))
                headurl = res.getJSONObject("data").getString("domain")
                return res.getJSONObject("data").getString("sign")
            }

        }

        // Requests time out after 15000 ms for connect and socket, at most 5 run at once, and a
        // failed request is retried up to 2 times.
        val conf = ClientConfiguration()

        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000// socket超时
        conf.maxConcurrentRequest = 5// 最大并发请求数

        conf.maxErrorRetry = 2// 失败后最大重试次数

        // OSSClient combines the endpoint, the signing provider and the configuration above;
        // OSSLog.enableLog turns on the SDK's own logging.
        val oss: OSS = OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)
        OSSLog.enableLog()

        // Upload results come back through this listener; every branch hides the loading indicator
        // first.
        return OssService(oss, "ghxy",object : OSSListener{
            override fun uploadComplete(path: String) {
                dismissLoading()
                // Avatar branch: the flag is cleared so the next upload goes to the grid, the full
                // URL is kept for change() and written to the cached user, and the image is shown
                // center-cropped with 90-pixel rounded corners, falling back to touxiang2 on
                // error.
                if(is_headimg){
                    is_headimg = false
                    headimg = "$headurl${path}"
                    CacheUtil.getUser()!!.avatar = headimg
                    activity?.let { Glide.with(it).load("$headurl${path}").transition(DrawableTransitionOptions.withCrossFade(25)).apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(90))
                    ).error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.user_head_iv)) }

                }else{
                    //item图片
                    if(isImage){
                        // An image replaces the slot at itemPosition, usually the empty add slot,
                        // and a new empty slot is appended while the list is under 9 entries.
                        // Example: ["a",""] with itemPosition 1 becomes ["a","b",""]; filling slot
                        // 8 leaves 9 entries and no add slot.
                        phoneAdapter.data[itemPosition] = "$headurl${path}"
                        phoneAdapter.notifyItemChanged(itemPosition)
                        if(phoneAdapter.data.size<9){
                            phoneAdapter.data.add("")
                        }
                        phoneAdapter.notifyDataSetChanged()
                    }else{
                        //item视频
                        if(itemPosition!=8){
                            val arr:ArrayList<String> = arrayListOf()
                            arr.addAll(arrayListOf("$headurl${path}"))
                            arr.addAll(phoneAdapter.data)
                            phoneAdapter.data.clear()
                            phoneAdapter.data.addAll(arr)
                            phoneAdapter.notifyItemChanged(itemPosition)
                        }else{
                            phoneAdapter.data[itemPosition] = "$headurl${path}"
                            phoneAdapter.notifyItemChanged(itemPosition)
                        }

                        // The inserted entry shifts every later cell, so the whole grid is redrawn
                        // rather than one item.
                        phoneAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Hides the loading indicator and shows a long toast; the failure detail in info is
            // not used.
            override fun uploadFail(info: String) {
                dismissLoading()
                Toast.makeText(
                    activity?.applicationContext,"上传失败，请稍后重试",
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun downloadFail(info: String) {

            }
        })
    }

    /**
     * Registers three observers tied to the view lifecycle, so they stop delivering once the view
     * is destroyed.
     */
    override fun createObserver() {
        // On a successful save: show a toast, set upBooleanState to true so observers of the
        // shared event model can react, then leave the screen through back navigation.
        userInfoDetailViewModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                Toast.makeText(
                    mActivity,
                    "修改成功",
                    Toast.LENGTH_LONG
                ).show()
                eventViewModel.upBooleanState.value = true
                getActivity()?.onBackPressed()
            })
        })
        // When the profile changes elsewhere, the grid data and labels are cleared before
        // refetching, because FillUSer appends to both; the fetched result arrives through the
        // userDetailBean observer below.
        eventViewModel.changeMe.observe(viewLifecycleOwner, Observer {
            phoneAdapter.data.clear()
            lableData.clear()
            userInfoDetailViewModel.getUserMe()
        })
        // Each fetched profile is cached through CacheUtil.setUserDetail before rendering, so the
        // next lazyLoadData can fill the screen from the cache.
        userInfoDetailViewModel.userDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                userinfo = data
                CacheUtil.setUserDetail(data)
                FillUSer()
            })
        })
    }
    /**
     * Sets up a left-aligned, row-wrapping flexbox list for labels and a 3-column grid for media;
     * if a cached profile exists, the screen is filled from it right away, clearing the old lists
     * first because FillUSer appends.
     */
    override fun lazyLoadData() {
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            //方向 主轴为水平方向，起点在左端
            flexDirection = FlexDirection.ROW
            //左对齐
            justifyContent = JustifyContent.FLEX_START
        }
        view?.findViewById<RecyclerView>(R.id.user_label_rv)?.init(flexboxLayoutManager, userLableAdapter, false)
        view?.findViewById<RecyclerView>(R.id.phone_rv)?.init(GridLayoutManager(activity, 3), phoneAdapter, false)
        val userDetail = CacheUtil.getUserDetail()
        if(userDetail!=null){
            phoneAdapter.data.clear()
            lableData.clear()
            userinfo = userDetail
            FillUSer()
        }

    }
    /**
     * Set as the binding's click handler in initView; each method handles one tap from the layout.
     */
    inner class ProxyClick() {
        /**
         * Exposes the enclosing fragment to code that only holds the proxy.
         */
        val fragment get() = this@UserInfoDetailChildeFragmentOne
        /**
         * Opens the completion screen with toComplete set to "UserDetail".
         */
        fun changeName(){
            nav().navigateAction(R.id.action_userInfoFragment_to_completeFragment, Bundle().apply {
                putSerializable("toComplete","UserDetail")
            })
        }
        /**
         * The popup is created only when both the activity and the scroll view exist; otherwise
         * the !! on the next line throws a NullPointerException. The listener receives this proxy.
         */
        fun changeHead(){
            photoOrAlbumPopwindows = activity?.let { view?.findViewById<NestedScrollView>(R.id.user_one_scrollview)?.let { it1 ->
                PhotoOrAlbumPopwindows(it, it1)
            } }
            photoOrAlbumPopwindows!!.setListeren(ChangeHeadSelectListener(this))
        }
        /**
         * Builds the update map with keys avatar (only if uploaded), brief, hobby, like, hate,
         * title and extra. Each text is trimmed and rechecked against the sensitive words; the
         * first hit shows a field-specific toast and returns from change(), so nothing is
         * submitted.
         */
        fun change() {
            val changeInfo:MutableMap<String,String> = mutableMapOf()
            if(headimg.isNotEmpty()){
                changeInfo.put("avatar",headimg)
            }
            //简介
            val brief = view?.findViewById<EditText>(R.id.is_what_person_tv)?.text.toString().trim()
                // The forEach lambda is inline, so this return leaves change() itself rather than
                // the current iteration.
                CacheUtil.getSensitive()?.let {
                    it.content?.forEach {
                        if(brief.contains(it)){
                            Toast.makeText(
                                activity,
                                "我是个什么样的人？中包含违禁词，请修改",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

            changeInfo.put("brief",brief)
            //平时喜欢
            val hobby = view?.findViewById<EditText>(R.id.is_what_do_tv)?.text.toString().trim()
                // Same check for the hobby field.
                CacheUtil.getSensitive()?.let {
                    it.content?.forEach {
                        if(hobby.contains(it)){
                            Toast.makeText(
                                activity,
                                "我平时喜欢干什么？中包含违禁词，请修改",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

            changeInfo.put("hobby",hobby)
            //我喜欢的另一半
            val like = view?.findViewById<EditText>(R.id.like_tv)?.text.toString().trim()
                // Same check for the like field.
                CacheUtil.getSensitive()?.let {
                    it.content?.forEach {
                        if(like.contains(it)){
                            Toast.makeText(
                                activity,
                                "我喜欢的另一半有什么特性 中包含违禁词，请修改",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

            changeInfo.put("like",like)
            //讨厌哪种类型的人
            val hate = view?.findViewById<EditText>(R.id.like_other_tv)?.text.toString().trim()
                // Same check for the hate field.
                CacheUtil.getSensitive()?.let {
                    it.content?.forEach {
                        if(hate.contains(it)){
                            Toast.makeText(
                                activity,
                                "我最讨厌哪种类型的人 中包含违禁词，请修改",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

            changeInfo.put("hate",hate)
            //目前为止最得意事情
            val title = view?.findViewById<EditText>(R.id.like_complacent_tv)?.text.toString().trim()
                // Same check for the title field.
                CacheUtil.getSensitive()?.let {
                    it.content?.forEach {
                        if(title.contains(it)){
                            Toast.makeText(
                                activity,
                                "目前为止我最得意的事情是什么 中包含违禁词，请修改",
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                }

            changeInfo.put("title",title)
            //真人照片
            var extra = ""
            // Joins the grid entries into one comma-separated string, skipping empty entries such
            // as the add slot. Example: ["a","b",""] becomes "a,b".
            for (i in 0 until phoneAdapter.data.size) {
                if(i == 0){
                    if(phoneAdapter.data[0].length>0){
                        extra = phoneAdapter.data[0]
                    }
                }else{

                    if(phoneAdapter.data[i].length>0){
                        extra += "," +phoneAdapter.data[i]
                    }
                }

            }
            changeInfo.put("extra",extra)
            // The server response is handled by the userEdt observer in createObserver.
            userInfoDetailViewModel.userEdt(changeInfo)
        }
        /**
         * Opens the fill-in screen with toFillIn set to "UserDetail".
         */
        fun changeLabel(){
            nav().navigateAction(R.id.action_userInfoFragment_to_fillInFragment, Bundle().apply {
                putSerializable("toFillIn","UserDetail")
            })
        }
    }
    /**
     * Renders userinfo into the header, media grid, labels, text fields, completion bar and
     * rating. It does nothing when userinfo is null or the fragment has no activity, and it uses
     * requireView, so it must only run while the view exists.
     */
    fun FillUSer(){
        if(userinfo!=null) {
            activity?.let {
                // Avatar is loaded center-cropped with 90-pixel rounded corners, falling back to
                // touxiang2, the same as after an avatar upload.
                Glide.with(it).load(userinfo!!.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(25)).apply(
                    RequestOptions().transforms(CenterCrop(), RoundedCorners(90))
                ).error(R.mipmap.touxiang2)
                    .into(requireView().findViewById<ImageView>(R.id.user_head_iv))
                requireView().findViewById<TextView>(R.id.user_name_tv).text = userinfo!!.nickname
                requireView().findViewById<TextView>(R.id.user_city_tv).text =
                    "${userinfo!!.age} 岁· ${userinfo!!.city_name}"
                if (userinfo!!.extend.extra.isNotEmpty()) {
                    // Replaces the grid data with the stored comma-separated media URLs; when
                    // extra is empty the current list is kept, which is why callers clear it
                    // first.
                    phoneAdapter.data = (ArrayList(userinfo!!.extend.extra.trim().toString().split(",")))
                }
                // Adds the empty add slot only while there are fewer than 9 media entries.
                if (phoneAdapter.data.size < 9) {

                    phoneAdapter.data.add("")
                }
                val photoCount = phoneAdapter.data.size
                phoneAdapter.notifyDataSetChanged()


                // The first label joins city_name and home_info with no separator, so lableData is
                // never empty after this line.
                lableData.add("${userinfo!!.city_name}${userinfo!!.home_info}")

                if (userinfo!!.job.isNotEmpty()) {
                    lableData.add(userinfo!!.job)
                }
                if (userinfo!!.education.isNotEmpty()) {
                    lableData.add(userinfo!!.education)
                }
                if (userinfo!!.school.isNotEmpty()) {
                    lableData.add(userinfo!!.school)
                }
                    // car_info is added even when empty, unlike job, education and school above.
                    lableData.add(userinfo!!.car_info)
                    // Height is shown only when positive, e.g. 170 becomes "身高170cm".
                    if (userinfo!!.height > 0) {
                        lableData.add("身高${userinfo!!.height}cm")
                    }
                    if (lableData.isNotEmpty()) {
                        userLableAdapter.data = lableData
                        userLableAdapter.notifyDataSetChanged()
                    }
                    // Each text field and its counter are set only when the stored value is
                    // non-empty; otherwise the field keeps whatever it already shows.
                    if (userinfo!!.extend.brief.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.is_what_person_tv).setText(
                            userinfo!!.extend.brief
                        )
                        requireView().findViewById<TextView>(R.id.is_what_person__num_tv).text =
                            "${userinfo!!.extend.brief.length}/50"
                    }
                    if (userinfo!!.extend.hobby.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.is_what_do_tv).setText(
                            userinfo!!.extend.hobby
                        )
                        requireView().findViewById<TextView>(R.id.is_what_do_num_tv).text =
                            "${userinfo!!.extend.hobby.length}/50"
                    }
                    if (userinfo!!.extend.like.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.like_tv).setText(
                            userinfo!!.extend.like
                        )
                        requireView().findViewById<TextView>(R.id.like_num_tv).text =
                            "${userinfo!!.extend.like.length}/50"
                    }
                    if (userinfo!!.extend.hate.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.like_other_tv).setText(
                            userinfo!!.extend.hate
                        )
                        requireView().findViewById<TextView>(R.id.like_other_num_tv).text =
                            "${userinfo!!.extend.hate.length}/50"
                    }
                    if (userinfo!!.extend.title.isNotEmpty()) {
                        requireView().findViewById<EditText>(R.id.like_complacent_tv).setText(
                            userinfo!!.extend.title
                        )
                        requireView().findViewById<TextView>(R.id.like_complacent_num_tv).text =
                            "${userinfo!!.extend.title.length}/50"
                    }
                    //进度条
                    var len = 0

                    // The completion score counts 22 checks: 9 non-empty strings, 5 flags equal to
                    // 1, non-zero age and height, and 6 non-empty extend fields.
                    if (userinfo!!.city_name.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.nickname.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.avatar.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.job.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.car_info.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.single_info.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.school.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.birthday.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.education.isNotEmpty()) {
                        len += 1
                    }
                    if (userinfo!!.is_have_school == 1) {
                        len += 1
                    }
                    if (userinfo!!.is_real_person == 1) {
                        len += 1
                    }
                    if (userinfo!!.is_have_car == 1) {
                        len += 1
                    }
                    if (userinfo!!.is_identity == 1) {
                        len += 1
                    }
                    if (userinfo!!.is_have_home == 1) {
                        len += 1
                    }
                    if (userinfo!!.age != 0) {
                        len += 1
                    }
                    if (userinfo!!.height != 0) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.brief)) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.extra)) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.hate)) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.hobby)) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.like)) {
                        len += 1
                    }
                    if (!StringUtils.isEmpty(userinfo!!.extend.title)) {
                        len += 1
                    }
                    requireView().findViewById<LineProView>(R.id.lineProView).setMaxProgress(100.0)
                    // Integer percentage of the 22 checks, rounded down: 11 gives 50, and 15 gives
                    // 1500 / 22 = 68.
                    requireView().findViewById<LineProView>(R.id.lineProView).setProgress(len * 100 / 22)
                    // The number of stars shown equals single_index, and single_info is shown as
                    // the text next to it.
                    requireView().findViewById<RatingBar>(R.id.posture_rb).setNumStars(
                        userinfo!!.single_index
                    )
                    requireView().findViewById<TextView>(R.id.user_posture_tv).text =
                        userinfo!!.single_info
            }
        }
    }
}
