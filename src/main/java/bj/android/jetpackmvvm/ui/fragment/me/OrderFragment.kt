/*
 * Shows a three-page order screen: a ViewPager2 holding three OrderChildFragment pages under a row
 * of three tab labels, each with an underline view. Page indexes run 0 to 2 while the tab methods
 * take 1 to 3, so every crossing between them adds or subtracts one. Swipes reach the tabs through
 * the page-change callback, and tab clicks through ProxyClick move the pager and restyle the tabs
 * directly. initView must run after the view exists, since every lookup goes through
 * requireView().
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.databinding.OrderfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.OrderViewModel

class OrderFragment : BaseFragment<OrderViewModel, OrderfragmentBinding>() {
    /**
     * Filled once per fragment instance in the init block, and the adapter hands back these same
     * objects by index, so their order in the list is the page order.
     */
    private var fragments = ArrayList<Fragment>()

    init {
        // Page 0 is built with -1, page 1 with 0 and page 2 with 2 as constructor arguments.
        fragments.add(OrderChildFragment(-1))
        fragments.add(OrderChildFragment(0))
        fragments.add(OrderChildFragment(2))
    }

    /**
     * Styles the tab row for a 1-based tab number: the chosen label gets #333333 and its underline
     * is shown, while the other two labels get #999999 and their underlines are gone. A number
     * outside 1 to 3 matches no branch and leaves the tabs as they are.
     */
    fun changePage(position: Int) {
        when (position) {
            1 -> {
                requireView().findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.im_b_v1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v3).visibility = View.GONE
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.im_b_v2).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v3).visibility = View.GONE
            }
            3  -> {
                requireView().findViewById<TextView>(R.id.im_tv_1).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.im_tv_2).setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.im_b_v2).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.im_tv_3).setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.im_b_v3).visibility = View.VISIBLE
            }
        }
    }
    override fun layoutId(): Int = R.layout.orderfragment
    override fun initView(savedInstanceState: Bundle?) {
        // The click handler goes onto the binding before the pager is built, so the layout's click
        // bindings have a handler from the start.
        mDatabind.setClick(ProxyClick())
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.center_tv).text = "订单"
        initViewPager()
    }

    private fun initViewPager(){
        // The adapter assigned right after this call is the one the pager keeps, because it is set
        // last.
        requireView().findViewById<ViewPager2>(R.id.order_viewpager).init(this, fragments)
        requireView().findViewById<ViewPager2>(R.id.order_viewpager).adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
        requireView().findViewById<ViewPager2>(R.id.order_viewpager).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the 0-based selected page to a tab number, so swiping to page 1 calls
                // changePage(2).
                changePage(position+1)
            }
        })

    }

   // 点击
    inner class ProxyClick {
        /**
         * Takes a 1-based tab number: change(3) smooth-scrolls the pager to page 2 and styles tab
         * 3 here; when the page actually changes, the page callback calls changePage(3) a second
         * time.
         */
        fun change(position: Int) {
            requireView().findViewById<ViewPager2>(R.id.order_viewpager).setCurrentItem(position-1,true)
            changePage(position)
        }

    }

}
