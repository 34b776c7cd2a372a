/*
 * Hosts a two-page ViewPager2 for an IM list and an activity-house page, with swiping turned off.
 * Pages change through ProxyClick.change or the reset to page 0 on every resume. Both that click
 * path and the page-change callback end in changePage, which restyles the two tab labels and
 * underline views.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.databinding.MsgfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.MsgViewModel
import kotlinx.android.synthetic.main.msgfragment.*

class MsgFragment : BaseFragment<MsgViewModel, MsgfragmentBinding>() {

    // Its size (2) sets the adapter's item count; createFragment builds new instances instead of
    // returning these.
    private var fragments: ArrayList<Fragment> = ArrayList()

    init {
        fragments.add(ImListFragment())
        fragments.add(ActivityHouseFragment())
    }

    override fun layoutId() = R.layout.msgfragment

    // Takes the 1-based tab number, so position 0 of the pager maps to 1; values other than 1 or 2
    // leave the views untouched.
    fun changePage(position: Int) {
        when (position) {
            1 -> {
                im_tv_1.setTextColor(Color.parseColor("#333333"))
                im_b_v1.visibility = View.VISIBLE
                im_tv_2.setTextColor(Color.parseColor("#999999"))
                im_b_v2.visibility = View.GONE
            }
            2 -> {
                im_tv_1.setTextColor(Color.parseColor("#999999"))
                im_b_v1.visibility = View.GONE
                im_tv_2.setTextColor(Color.parseColor("#333333"))
                im_b_v2.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        initViewPager()
    }

    override fun onResume() {
        super.onResume()
        // Moving from page 1 back to 0 fires onPageSelected(0), which restyles tab 1.
        msg_viewpager.currentItem = 0
    }

    override fun lazyLoadData() {

    }

    private fun initViewPager() {
        msg_viewpager.init(this, fragments)
        msg_viewpager.isUserInputEnabled = false
        msg_viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            // Position 0 yields the IM list; any other position yields the activity-house page.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ImListFragment()
                    else -> ActivityHouseFragment()
                }
            }
        }


        msg_viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //页面序号从1开始，所以将序号+1
                changePage(position + 1)
            }
        })
    }


    override fun createObserver() {

    }


    inner class ProxyClick {
        fun change(i: Int) {
            // i is the 1-based tab number, so change(2) selects pager index 1; calling changePage
            // directly updates the styling even if no page-change callback fires.
            msg_viewpager.currentItem = i - 1
            changePage(i)

        }
    }

}
