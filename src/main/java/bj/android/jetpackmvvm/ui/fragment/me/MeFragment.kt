/*
 * Shows the signed-in user's profile screen and sends taps to other screens. initView binds
 * MeViewModel and a ProxyClick to the layout, and pull-to-refresh asks requestMeViewModel for the
 * user's data. A successful user-detail result is stored in requestMeViewModel, republished on
 * eventViewModel.userDetailBean and saved in CacheUtil. That event then fills the counters,
 * avatar, name, info line and prompt text. ProxyClick decides where to go from the prompt text,
 * the stored detail and the stored keFuBean, so its branches depend on the observers having run
 * first.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.jumpByLogin
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.FragmentMeBinding
import bj.android.jetpackmvvm.ui.popwindows.User_Setting_Server_Popwindows
import bj.android.jetpackmvvm.viewmodel.request.RequestMeViewModel
import bj.android.jetpackmvvm.viewmodel.state.MeViewModel
import com.blankj.utilcode.util.StringUtils

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {

    /**
     * Scoped to this fragment. It carries the serviceBean and userDetailBean results and keeps the
     * keFuBean and user detail that ProxyClick reads later.
     */
    private val requestMeViewModel: RequestMeViewModel by viewModels()

    /**
     * Set only by login(3) and kept so onPause can dismiss it.
     */
    var serverPopwindows: User_Setting_Server_Popwindows? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // Pulling down requests the user data again. The spinner is stopped in the
        // requestMeViewModel.userDetailBean observer, on both success and error.
        view!!.findViewById<SwipeRefreshLayout>(R.id.me_swipe).setOnRefreshListener {
            requestMeViewModel.getUserMe()
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.me_swipe).init({
            requestMeViewModel.getUserMe()
        })
    }

    inner class ProxyClick {
        /** 登录后按类型跳转 */
        fun login(type: Int) {
            // Type codes: 0, 1, 2, 4, 5 and 6 navigate directly, 3 opens the service popup and 7
            // depends on the XYL flag. Any other value does nothing.
            nav().jumpByLogin {
                when (type) {
                    0 -> nav().navigateAction(R.id.action_mainfragment_to_beckoningFragment)
                    1 -> nav().navigateAction(R.id.action_mainfragment_to_orderFragment)
                    2 -> nav().navigateAction(R.id.action_mainfragment_to_authenticationFragment)
                    3 -> {
                        // Non-null only after the serviceBean request, made in lazyLoadData when
                        // logged in, has parsed successfully. If it is null, tapping does nothing.
                        var keFuBean = requestMeViewModel.getKeFuBean()
                        if (keFuBean != null) {
                            serverPopwindows = activity?.let {
                                User_Setting_Server_Popwindows(
                                    it, view!!.findViewById(R.id.me_scroll),
                                    keFuBean.items
                                )
                            }!!
                        }
                    }
                    4 -> nav().navigateAction(R.id.action_mainfragment_to_supervisionFragment)
                    5 -> nav().navigateAction(R.id.action_meFragment_to_opinionFragment)
                    6 -> nav().navigateAction(R.id.action_meFragment_to_userInfoFragment)
                    7 -> {
                        // On the first visit the flag is false, so it is set to true and the
                        // first-time screen opens. Later visits go to the regular attractive-space
                        // screen. settingOne repeats this logic.
                        if (CacheUtil.isXYL()) {
                            nav().navigateAction(R.id.action_meFragment_to_attractiveSpaceFragment)
                        } else {
                            CacheUtil.setXYL(true)
                            nav().navigateAction(R.id.action_meFragment_to_firstAttractiveSpaceFragment)
                        }
                    }
                }
            }
        }

        /** 进入设置页面 */
        fun setting() {
            nav().navigateAction(R.id.action_mainfragment_to_settingFragment)
        }

        /** 按提示跳转完善资料、发布动态或实名认证 */
        fun settingOne() {

            // The branch depends on the text that the userDetailBean event observer writes, so
            // this literal must stay identical to the one set there.
            var commit_tv = view!!.findViewById<TextView>(R.id.commit_tv)

            if (commit_tv.text == "完善资料以增加曝光") {
                nav().navigateAction(R.id.action_meFragment_to_userInfoFragment)
                return
            } else {
                // With no stored detail nothing happens. For example, posts_num 0 leads to the
                // attractive-space path, posts_num 3 with is_identity 0 opens the ID screen, and
                // posts_num 3 with is_identity 1 does nothing.
                requestMeViewModel.getUserDetail()?.let {
                    if (it.posts_num <= 0) {
                        if (CacheUtil.isXYL()) {
                            nav().navigateAction(R.id.action_meFragment_to_attractiveSpaceFragment)
                        } else {
                            CacheUtil.setXYL(true)
                            nav().navigateAction(R.id.action_meFragment_to_firstAttractiveSpaceFragment)
                        }
                        return
                    } else if (it.is_identity() != 1) {
                        nav().navigateAction(R.id.action_mainfragment_to_iDCarFragment)
                    }
                }
            }
        }

    }

    /** 刷新 */
    override fun onResume() {
        super.onResume()
        // Reloads the user data on every resume, but only while logged in.
        if (CacheUtil.isLogin())
            requestMeViewModel.getUserMe()
    }

    /** 懒加载点 */
    override fun lazyLoadData() {
        if (CacheUtil.isLogin())
            // Service data is requested at the lazy-load point, and the result becomes keFuBean
            // through the serviceBean observer.
            requestMeViewModel.getService()
    }

    /** 暂停时关闭popWindow */
    override fun onPause() {
        super.onPause()
        serverPopwindows?.dismiss()
    }

    /** 监听数据变动刷新 */
    override fun createObserver() {

        requestMeViewModel.serviceBean.observe(viewLifecycleOwner, Observer {
            // The error callback is empty, so a failed request leaves any earlier keFuBean in
            // place.
            parseState(it, { data ->
                requestMeViewModel.setKeFuBean(data)
            }, {
            })
        })

        // Other screens can post changeMe to force a reload of this profile.
        eventViewModel.changeMe.observe(viewLifecycleOwner, Observer {
            if (CacheUtil.isLogin())
                requestMeViewModel.getUserMe()
        })

        eventViewModel.userDetailBean.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<TextView>(R.id.today_num_tv).setText(it.exposure_num.toString())
            view!!.findViewById<TextView>(R.id.like_me_num_tv).setText(it.liked_num.toString())
            view!!.findViewById<TextView>(R.id.like_num_tv).setText(it.like_each_other_num.toString())
            view!!.findViewById<TextView>(R.id.all_num_tv).setText(it.exposure_sum.toString())

            mViewModel.imageUrl.set(it.avatar)
            mViewModel.name.set(it.nickname)


            // The prompt is chosen by priority. If all six extend fields are empty, it asks to
            // complete the profile. Otherwise, if posts_num is 0, it asks for a post. Otherwise,
            // if is_identity is not 1, it asks for verification. If none of these apply, the
            // prompt is hidden.
            view!!.findViewById<TextView>(R.id.commit_tv).visibility = View.VISIBLE
            if (StringUtils.isEmpty(it!!.extend!!.brief)
                && StringUtils.isEmpty(it!!.extend!!.extra)
                && StringUtils.isEmpty(it!!.extend!!.hate)
                && StringUtils.isEmpty(it!!.extend!!.hobby)
                && StringUtils.isEmpty(it!!.extend!!.like)
                && StringUtils.isEmpty(it!!.extend!!.title)
            ) {
                view!!.findViewById<TextView>(R.id.commit_tv).setText("完善资料以增加曝光")
            } else if (it!!.posts_num == 0) {
                view!!.findViewById<TextView>(R.id.commit_tv).setText("发布吸引力动态能提高互相喜欢的机率")
            } else if (it.is_identity() != 1 && it!!.posts_num > 0) {
                view!!.findViewById<TextView>(R.id.commit_tv).setText("完成实名认证提高信任度")
            } else {
                view!!.findViewById<TextView>(R.id.commit_tv).visibility = View.GONE
            }

            // For age 25 and city "X" the info line is "25·X". A blank or null city gives just
            // "25".
            if (it.city_name.isNullOrBlank()) {
                mViewModel.info.set("${it.age}")
            } else {
                mViewModel.info.set("${it.age}·${it.city_name}")
            }

        })

        // On success the data is stored for ProxyClick and then published on eventViewModel, whose
        // observer redraws the screen. On error the message is shown.
        requestMeViewModel.userDetailBean.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                requestMeViewModel.setUserDetail(data)
                eventViewModel.userDetailBean.value = data
                CacheUtil.setUserDetail(data)
                view!!.findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
            }, {
                view!!.findViewById<SwipeRefreshLayout>(R.id.me_swipe).isRefreshing = false
                showMessage(it.errorMsg)
            })
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_me
    }
}
