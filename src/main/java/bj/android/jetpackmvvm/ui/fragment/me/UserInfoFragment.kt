/*
 * Profile screen with a title bar and two pages in a ViewPager2: UserInfoDetailFragment at index 0
 * and UserDtFragment at index 1. The pager adapter is attached in lazyLoadData rather than
 * initView, and swiping is disabled. The only way to switch pages is the data-bound ProxyClick.dt
 * call, which moves the pager and then restyles the two tab headers through changePage so the
 * highlighted tab matches the page.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.databinding.UserinfofragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.UserInfoModel
import java.util.ArrayList

//基本资料界面
class UserInfoFragment : BaseFragment<UserInfoModel, UserinfofragmentBinding>() {
  
    private var fragments = ArrayList<Fragment>()
    

    init {
        fragments.add(UserInfoDetailFragment())
        fragments.add(UserDtFragment())
    }

    inner class ProxyClick {
        /**
         * position is 1-based: dt(1) shows page 0 and dt(2) shows page 1.
         */
        fun dt(position: Int) {
            requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager).currentItem = position-1
            changePage(position);
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).text = "个人资料"
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }

    }
    /**
     * Highlights the tab for a 1-based position by showing its indicator image and darkening its
     * text, while hiding and greying the other tab; positions other than 1 and 2 change nothing.
     */
    fun changePage(position: Int){
        when (position) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fk_tv).setTextColor(Color.parseColor("#333333"))

                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.i_love_tv).setTextColor(Color.parseColor("#999999"))
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.fk_iv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.fk_tv).setTextColor(Color.parseColor("#999999"))

                requireView().findViewById<ImageView>(R.id.i_love_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.i_love_tv).setTextColor(Color.parseColor("#333333"))
            }
        }
    }
    override fun lazyLoadData() {
        // A limit of 1 keeps the one neighbouring page alive, which with two pages means both stay
        // created.
        requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager).init(this, fragments).setOffscreenPageLimit(1)
        requireView().findViewById<ViewPager2>(R.id.beckoning_viewpager).isUserInputEnabled = false
    }
    override  fun layoutId(): Int = R.layout.userinfofragment
}
