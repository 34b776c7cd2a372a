/*
 * Runs a three-page emoji screen in which a ViewPager2 of EmojiChildFragment pages and three tab
 * headers stay in sync through changePage. Tab clicks reach changePage through ProxyClick, and
 * swipes reach it through the page callback. A right-hand button moves through modes kept in its
 * tag. The first press publishes "2" to the shared event view model and the cache. An event value
 * of "3" switches the button to mode "3". A press in that mode caches the collected items, binds
 * DownEmojiloadService with them and posts "4" on EventBus. Once connected, the service's callback
 * shows a toast and finishes the activity, and onDestroy clears the cached emoji value and unbinds
 * if a bind succeeded.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.EmojactivityBinding
import bj.android.jetpackmvvm.ui.fragment.im.EmojiChildFragment
import bj.android.jetpackmvvm.utils.DownEmojiloadService
import bj.android.jetpackmvvm.viewmodel.state.EmojiActivityViewModel

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own ServiceConnection, so bindService and unbindService both receive this.
 */
class EmojiActivity : BaseActivity<EmojiActivityViewModel, EmojactivityBinding>(),
    ServiceConnection {
    private val emoiViewModel: EmojiActivityViewModel by viewModels()
    /**
     * Page n sits at pager index n - 1, while changePage and ProxyClick.change take the 1-based
     * page number.
     */
    private var fragments = ArrayList<Fragment>()

    // Whether the download service has been bound and must be unbound on destroy
    private var bound = false

    init {
        fragments.add(EmojiChildFragment(1))
        fragments.add(EmojiChildFragment(2))
        fragments.add(EmojiChildFragment(3))
    }

    /**
     * Set as the layout's click variable in initView, so change(2) selects pager index 1 and
     * restyles tab 2.
     */
    inner class ProxyClick() {
        fun change(i: Int) {
            findViewById<ViewPager2>(R.id.msg_viewpager).currentItem = i - 1
            changePage(i)
        }
    }

    /**
     * Assigned when the service connects and cleared when it disconnects unexpectedly.
     */
    var server: DownEmojiloadService? = null

    /**
     * Highlights one header: the chosen tab gets the darker colour and a visible underline, and
     * the other two get the lighter colour and hidden underlines. Any value outside 1 to 3 matches
     * no branch and changes nothing.
     */
    fun changePage(i: Int) {
        when (i) {
            1 -> {
                findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#333333"))
                findViewById<View>(R.id.im_b_v1).visibility = View.VISIBLE

                findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v2).visibility = View.GONE

                findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v3).visibility = View.GONE
            }
            2 -> {

                findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v1).visibility = View.GONE

                findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#333333"))
                findViewById<View>(R.id.im_b_v2).visibility = View.VISIBLE

                findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v3).visibility = View.GONE
            }


            3 -> {
                findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v1).visibility = View.GONE

                findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#999999"))
                findViewById<View>(R.id.im_b_v2).visibility = View.GONE

                findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#333333"))
                findViewById<View>(R.id.im_b_v3).visibility = View.VISIBLE
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkImmerseFontColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the cached emoji mode written by the first button press so that it does not
        // outlive this screen.
        CacheUtil.setEmoji("")
        // Unbinding a connection that was never bound throws IllegalArgumentException, so the flag
        // guards the call.
        if (bound) {
            unbindService(this)
            bound = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.right_tv).run {
            // Sizes are scaled against a 375-unit reference width; on a 1080-pixel screen, width =
            // 1080 / 375 * 80 ≈ 230 and height = 1080 / 375 * 30 ≈ 86.
            width = (AppUtils.getPhoneWidthPixels(this@EmojiActivity) / 375.0 * 80).toInt()
            height = (AppUtils.getPhoneWidthPixels(this@EmojiActivity) / 375.0 * 30).toInt()
            gravity = Gravity.CENTER
            text = "添加"
            setBackgroundResource(R.drawable.boder_all_line_27_color_3)
            // The tag holds the button mode: "1" at start, "2" after the first press, "3" once the
            // emoji event reports "3". The click listener branches on it.
            tag = "1"
        }
        initViewPager()
        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            if (it.tag == "1") {
                findViewById<TextView>(R.id.right_tv).run {
                    text = "确定"
                    setTextColor(Color.parseColor("#ffffff"))
                    setBackgroundResource(R.drawable.boder_all_gray_27_6)
                    tag = "2"
                }
                // The shared event view model lets other observers react, and the cache write
                // keeps the value readable until onDestroy clears it.
                getEventViewModel().emoji.value = "2"
                CacheUtil.setEmoji("2")

            } else if (it.tag == "2") {

            } else if (it.tag == "3") {

                // With an empty list nothing is cached or bound, but "4" is still posted.
                if (emoiViewModel.items.size > 0) {
                    CacheUtil.setEmoticon(emoiViewModel.items)
                    val intent = Intent(this, DownEmojiloadService::class.java)
                    // The cast requires the list's runtime type to be Serializable, or putting the
                    // extra fails.
                    intent.putExtra("gift", emoiViewModel.items as Serializable)
                    // bound is set only when bindService returns true, so onDestroy never unbinds
                    // a failed bind.
                    if (bindService(intent, this, BIND_AUTO_CREATE)) {
                        bound = true
                    }
                }
                EventBus.getDefault().post("4")
            }

        }
        // Its result arrives through emoticonBean, where success sets tab 3's title.
        emoiViewModel.indexEmoticon("3", "")
    }

    /**
     * Inside run, this@run is the service and serves as the Toast context. Finishing the activity
     * on data change leads to onDestroy, which unbinds.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as DownEmojiloadService.MyBinder).getService().run {
            setCallback(object : DownEmojiloadService.Callback {
                override fun onDataChange(data: String?) {
                    Toast.makeText(this@run, "添加完成", Toast.LENGTH_SHORT).show()
                    this@EmojiActivity.finish()
                }
            })
            server = this
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // bound stays true here, so onDestroy still calls unbindService.
        server = null
    }

    override fun createObserver() {
        emoiViewModel.emoticonBean.observe(this) {
            it.parseState({ resultState ->
                findViewById<TextView>(R.id.im_tv_3).text = resultState.name

            }, {
                showMessage(it.errorMsg)
            })
        }

        // Tab 3's title can also come from threeString, so whichever value arrives last is shown.
        getEventViewModel().threeString.observe(this) {
            findViewById<TextView>(R.id.im_tv_3).text = it
        }
        getEventViewModel().emoji.observe(this) {
            // Only "3" restyles the button, and other values, including the "2" this activity
            // posts, are ignored here.
            if (it == "3") {
                findViewById<TextView>(R.id.right_tv).run {
                    text = "确定"
                    setTextColor(Color.parseColor("#B7F518"))
                    setBackgroundResource(R.drawable.boder_all_black_27)
                    tag = "3"
                }
            }
        }

        getEventViewModel().items.observe(this) {
            // Keeps the list that a mode-"3" press sends to the service in step with the shared
            // event model.
            emoiViewModel.items = it
        }
    }


    override fun layoutId() = R.layout.emojactivity

    /**
     * 初始化 viewpager2
     */
    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.msg_viewpager).init(this, fragments)
        val adapter = object : FragmentStateAdapter(this) {
            // Returns the pre-built fragments by index, so the pager always shows three pages.
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        findViewById<ViewPager2>(R.id.msg_viewpager).run {
            setAdapter(adapter)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The cast holds because every list entry is an EmojiChildFragment. A page
                    // still at -1 becomes 2 on its first selection, and later selections leave it
                    // as it is.
                    val fragment = fragments[position] as EmojiChildFragment
                    if (fragment.hasSHow == -1) {
                        fragment.hasSHow = 2
                    }
                    // position is 0-based, while changePage expects 1 to 3.
                    changePage(position + 1)
                }
            })
        }
    }
}
