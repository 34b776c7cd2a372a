/*
 * Shows a four-page ViewPager2 of child fragments under a row of four tab labels, and keeps the
 * pager and the tab highlight in step. initView binds the view model and a ProxyClick handler to
 * the layout, sets the title and back button, then builds the pager. A tab tap goes through
 * ProxyClick.fk. A swipe goes through the page-change callback. Both end in changePage, which uses
 * tab numbers 1 to 4 for pager positions 0 to 3. createObserver separately toggles two indicator
 * views from the shared user-detail data.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.databinding.BeckoningfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.BeckoningViewModel

class BeckoningFragment :
    BaseFragment<BeckoningViewModel, BeckoningfragmentBinding>() {
    /**
     * Fragment-scoped instance from viewModels(); it is used only to request the current user in
     * lazyLoadData.
     */
    private val beckoningViewModel: BeckoningViewModel by viewModels()

    override fun layoutId() = R.layout.beckoningfragment
    /**
     * List order fixes the pager positions, and changePage's branches assume this order: position
     * 0 is tab 1 and position 3 is tab 4. Adding, removing or reordering entries means updating
     * changePage too. The instances are created once per BeckoningFragment and are returned as-is
     * by the adapter.
     */
    private var fragments =
        arrayListOf<Fragment>(
            VisitorFragment(),
            IikeFragment("我喜欢的"),
            BeckoningChildFragment(),
            IikeFragmentTwo("互相喜欢"),
        )

    inner class ProxyClick {
        // Takes a 1-based tab number from the layout binding. For example, fk(3) selects pager
        // item 2 and highlights tab 3. If the item actually changes, onPageSelected also calls
        // changePage(3), which reapplies the same highlight.
        fun fk(i: Int) {
            requireView()
                .findViewById<ViewPager2>(R.id.beckoning_viewpager)
                .setCurrentItem(i - 1)
            changePage(i)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding fields are set before initViewPager so that layout click expressions can
        // reach ProxyClick.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        val sss = "心动状态"
        requireView().findViewById<TextView>(R.id.center_tv).text = sss
        // The back icon pops this destination off the navigation stack.
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        initViewPager()
    }

    override fun lazyLoadData() {
        // The base implementation runs first, then the current user's data is requested.
        super.lazyLoadData()

        beckoningViewModel.getUserMe()
    }

    override fun createObserver() {
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // Each emission re-evaluates both indicators: a count above zero shows the view, and zero
        // or a negative count hides it.
        eventViewModel.userDetailBean.observe(viewLifecycleOwner, { bean ->
            if (bean.have_new_like > 0) {
                requireView().findViewById<View>(R.id.love_v).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.love_v).visibility = View.GONE
            }
            if (bean.have_new_each_like > 0) {
                requireView().findViewById<View>(R.id.f_love_v).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.f_love_v).visibility = View.GONE
            }
        })
    }

    fun initViewPager() {
        // offscreenPageLimit 4 covers all four pages, so every child fragment stays attached while
        // any page is shown.
        requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager)
            .init(
                this,
                fragments
            )
            .offscreenPageLimit = 4
        // This adapter is assigned after init runs, so it is the adapter in effect once the method
        // returns. It serves pages directly from the fragments list by position.
        requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager)
            .adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager)
            .registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Converts the 0-based pager position to the 1-based tab number. For example,
                    // swiping to position 0 calls changePage(1).
                    changePage(position + 1)
                }
            })
    }

    /**
     * Each branch shows exactly one tab's indicator image and darkens its label, while hiding the
     * other three images and greying their labels. Tab 1 uses fk, tab 2 i_love, tab 3 love and tab
     * 4 f_love. Any other value matches no branch and leaves the tabs unchanged.
     */
    fun changePage(i: Int) {
        when (i) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fk_tv)
                    .setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.i_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.f_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.f_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fk_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.i_love_tv)
                    .setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<ImageView>(R.id.love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.f_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.f_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fk_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.i_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.love_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.love_tv)
                    .setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<ImageView>(R.id.f_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.f_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fk_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.i_love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.love_tv)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<ImageView>(R.id.f_love_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.f_love_tv)
                    .setTextColor(Color.parseColor("#333333"))
            }
        }
    }

}
