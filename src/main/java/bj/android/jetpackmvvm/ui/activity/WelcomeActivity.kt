/*
 * Runs the app's launch screen: on first run a swipeable guide of three pages, otherwise a static
 * image, then a consent popup before any startup work. initView picks the branch, and either
 * reaching the last guide page or the non-first path calls XeYi. Accepting consent calls init,
 * which refreshes the login, gets a device id, starts Umeng, requests sensitive words and page
 * size, and opens MainActivity 300 ms later. createObserver writes those answers into CacheUtil,
 * which also holds the shared first-run, consent, login, city and imei state.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Intent
import android.graphics.Color
import android.jetpackmvvm.base.viewmodel.BaseViewModel
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.view.gone
import android.jetpackmvvm.ext.view.notNull
import android.jetpackmvvm.ext.view.visible
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.AppUtils
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DemoHelper
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.app.weight.banner.WelcomeBannerAdapter
import bj.android.jetpackmvvm.app.weight.banner.WelcomeBannerViewHolder
import bj.android.jetpackmvvm.databinding.ActivityWelcomeBinding
import bj.android.jetpackmvvm.ui.popwindows.XiYiPopWindows
import bj.android.jetpackmvvm.ui.popwindows.XiYiPopWindowsTwo
import bj.android.jetpackmvvm.viewmodel.request.RequestLoginRegisterViewModel
import com.ut.device.UTDevice
import com.umeng.commonsdk.UMConfigure
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

/**
 * 描述　: 启动页和引导页
 */
class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {
    /**
     * First consent popup. It stays null until XeYi's posted runnable runs, and it is dismissed on
     * either answer, when the user swipes off the last page, and in onPause once consent is
     * stored.
     */
    var xiYiPopWindows: XiYiPopWindows? = null
    /**
     * Second popup, created only after the first one is declined.
     */
    var xiYiPopWindowsTwo: XiYiPopWindowsTwo? = null
    private lateinit var mViewPager: BannerViewPager<Int, WelcomeBannerViewHolder>

    // Kept out of the activity's store: its requests go on after this screen closes, 300 ms in.
    private val requestLoginRegisterViewModel = RequestLoginRegisterViewModel()

    /**
     * Only the size of this array sets the page count. With three entries, position 2 is the last
     * page, which shows the join text and triggers consent.
     */
    private var resList: Array<Int> = arrayOf(1, 2, 3)

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        // If the launching intent carries the brought-to-front flag, this instance closes at once
        // and none of the startup flow below runs.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        CacheUtil.setBan_text(null)
        mDatabind.click = ProxyClick()
        findViewById<ConstraintLayout>(R.id.welcome_baseview).setBackgroundColor(SettingUtil.getColor(this))
        mViewPager = findViewById(R.id.banner_view)
        // The first-run flag is cleared only when the last guide page is selected or through
        // ProxyClick.toMain, so the guide shows until one of those happens.
        if (CacheUtil.isFirst()){
            findViewById<ImageView>(R.id.welcome_image).gone()
            mViewPager.apply {
                setAdapter(WelcomeBannerAdapter())
                setLifecycleRegistry(lifecycle)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // This callback only toggles the join text. The second callback registered
                        // below handles the indicator and consent on the same page events.
                        if (position == resList.size - 1) {
                            this@WelcomeActivity.findViewById<TextView>(R.id.welcomeJoin).visible()
                        }else{
                            this@WelcomeActivity.findViewById<TextView>(R.id.welcomeJoin).gone()
                        }
                    }
                })
                create(resList.toList())
            }
            //指示器初始化
            val indicatorView = findViewById<IndicatorView>(R.id.indicator_view)
            indicatorView.apply {
                setSliderColor(Color.parseColor("#E3E3E3"), Color.parseColor("#B7F518"))
                setSliderWidth(resources.getDimension(R.dimen.dp_20))
                setSliderHeight(resources.getDimension(R.dimen.dp_4))
                setSlideMode(3)
                setIndicatorStyle(4)
                // The adapter is non-null here because create() has already run, so the indicator
                // gets the same page count as resList, three.
                setPageSize(mViewPager.adapter!!.itemCount)
                notifyDataChanged()
            }
            //页面切换监听
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    findViewById<IndicatorView>(R.id.indicator_view).onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each time the last page is selected, the guide is marked as seen and XeYi
                    // runs again. Moving to any other page hides the first popup.
                    if (position == resList.size - 1) {
                        CacheUtil.setFirst(false)
                        XeYi()
                    }else{
                        if(xiYiPopWindows!=null){
                            xiYiPopWindows!!.dismiss()
                        }
                    }
                    findViewById<IndicatorView>(R.id.indicator_view).onPageSelected(position)
                }
            })
        }else{
            findViewById<ImageView>(R.id.welcome_image).visible()
            XeYi()
        }
    }

    /**
     * Showing the popup is posted to the banner view, so it runs after the current layout pass and
     * is anchored to that view. Declining opens the second popup. Accepting there calls XeYi
     * again, and because consent is still unset, the first popup returns. Declining there finishes
     * the screen and exits the process with status 0.
     */
    fun XeYi() {
        if (!CacheUtil.isConsent()) {
            val view = findViewById<BannerViewPager<Int, WelcomeBannerViewHolder>>(R.id.banner_view)
            view.post(Runnable {
               val  pager = findViewById<BannerViewPager<Int, WelcomeBannerViewHolder>>(R.id.banner_view)
                xiYiPopWindows = XiYiPopWindows(this, pager)
                xiYiPopWindows?.setListeren(object : XiYiPopWindows.MyInterface {
                    override fun isOK(isok: Boolean) {
                        if (isok) {
                            xiYiPopWindows?.dismiss()
                            CacheUtil.setConsent(true)
                            init()
                        } else {
                            xiYiPopWindows?.dismiss()
                            xiYiPopWindowsTwo =
                                    XiYiPopWindowsTwo(this@WelcomeActivity, findViewById<BannerViewPager<Int, WelcomeBannerViewHolder>>(R.id.banner_view))
                            xiYiPopWindowsTwo?.setXieYiListener(object : XiYiPopWindowsTwo.XieYiListener {
                                override fun isOK(isok: Boolean) {
                                    if (isok) {
                                        XeYi()
                                    } else {
                                        finish()
                                        System.exit(0)
                                    }
                                }
                            })
                        }
                    }
                })
            })
        }else{
            init()
        }
    }

    /**
     * Popups are dismissed on pause only after consent is stored, so before consent they stay up
     * across a pause.
     */
    override fun onPause() {
        super.onPause()
        if(CacheUtil.isConsent())
        {
            if (xiYiPopWindowsTwo != null) {
                xiYiPopWindowsTwo!!.dismiss()
            }
            if (xiYiPopWindows != null) {
                xiYiPopWindows!!.dismiss()
            }
        }

    }

    /**
     * Refreshing the login only for a stored login sends the model, the cached imei and the
     * version code. lng and lat are sent only when a city is cached, and that city is also copied
     * into the login city. The imei in the map is the value cached before the device-id lookup
     * below.
     */
    fun init() {
        //如果已经登录，刷新用户信息
        if (CacheUtil.isLogin()) {
            val map = mutableMapOf<String, String>()
            map["model"] = Build.MODEL
            map["imei"] = CacheUtil.getImei()
            map["version"] = AppUtils.getAppVersionCode(this).toString()
            val city = CacheUtil.getCity()
            if(city!=null){
                map["lng"] = city.lng
                map["lat"] = city.lat
                CacheUtil.setLoginCity(CacheUtil.getCity())
            }
            requestLoginRegisterViewModel.loginRefresh(map)
        }
        // Only the navigation is delayed by 300 ms. The device-id lookup, Umeng init and both
        // requests below start at once and may finish after this screen has closed.
        mViewPager.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }, 300)

        var demoHelper = DemoHelper(object : DemoHelper.AppIdsUpdater {
            override fun OnIdsAvalid(id: String) {
                // A non-null id is stored as the imei. Otherwise the UTDevice utdid is stored in
                // its place.
                id.notNull({CacheUtil.setImei(id)},{
                    val utdid: String = UTDevice.getUtdid(this@WelcomeActivity)
                    CacheUtil.setImei(utdid)
                })
            }
        })
        demoHelper.getDeviceIds(this@WelcomeActivity)
        //友盟统计
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
        //获取敏感词
        requestLoginRegisterViewModel.getSensitive("")
        requestLoginRegisterViewModel.indexConfig("page_size")
    }

    /**
     * Both failure handlers are empty, so a failed request leaves the cached sensitive words and
     * page size as they were.
     */
    override fun createObserver() {
        // Observed for good, so the answers are stored even when they come after this screen closed.
        requestLoginRegisterViewModel.sensitiveResponse.observeForever(Observer { response ->
            parseState(this,response, {
                CacheUtil.setSensitive(it)
            }, {})
        })
        requestLoginRegisterViewModel.baseConfigBean.observeForever(Observer { resultState ->
            parseState(this,resultState, {
                CacheUtil.setPageSize(it.page_size)
            }, {
            })
        })
    }

    /**
     * Bound to the layout through mDatabind.click. toMain marks the guide as seen and opens
     * MainActivity directly, without going through XeYi or init.
     */
    inner class ProxyClick {
        fun toMain() {
            CacheUtil.setFirst(false)
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen. It supplies every view id looked up above.
     */
    override fun layoutId(): Int = R.layout.activity_welcome



}
