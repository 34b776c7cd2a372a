/*
 * Hosts a two-page ViewPager2 of message lists with two tab labels above it, and keeps the tab
 * highlight in step with the current page. Tab taps go through ProxyClick.change with a 1-based
 * index, which moves the pager and restyles the tabs. Swipes reach changePage through the
 * page-change callback, which converts the 0-based position. Destroying the fragment posts a value
 * on the shared event view model.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.databinding.SysparentfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel
import kotlinx.android.synthetic.main.sysparentfragment.*

/**
 * 系统消息页面
 */
class SysParentFragment : BaseFragment<SysParentViewModel, SysparentfragmentBinding>() {
    // Built once per fragment instance in the init block. The adapter hands back these same
    // instances instead of creating new ones, and list order sets tab order, so index 0 is tab 1.
    private var fragments: ArrayList<Fragment> = arrayListOf()

    init {
        fragments.add(SysMsgListFragment())
        fragments.add(ActivityMsgFragment())
    }

    inner class ProxyClick {
        fun change(i:Int){
            // Tabs are numbered from 1 while pager positions start at 0, so tab 2 selects position
            // 1.
            sys_viewpager.setCurrentItem(i-1)
            changePage(i)
        }
    }
    fun changePage(i:Int){
        // Only 1 and 2 are handled; any other value leaves the tab styling as it was.
        when(i){
            1->{
                im_tv_1.setTextColor(Color.parseColor("#333333"))
                im_b_v1.visibility= View.VISIBLE
                im_tv_2.setTextColor(Color.parseColor("#999999"))
                im_b_v2.visibility= View.GONE
            }
            2->{
                im_tv_1.setTextColor(Color.parseColor("#999999"))
                im_b_v1.visibility= View.GONE
                im_tv_2.setTextColor(Color.parseColor("#333333"))
                im_b_v2.visibility= View.VISIBLE
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so observers of changeMsgNum receive a new value; the string
        // serves only as a signal.
        eventViewModel.changeMsgNum.value="changeMsgNum"
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        initViewPager()
        back_iv2.setOnClickListener { nav().navigateUp() }
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager() {
        sys_viewpager.init(this, fragments)
        sys_viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        sys_viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changePage(position+1)
            }
        })
    }

    override fun layoutId(): Int = R.layout.sysparentfragment



}
