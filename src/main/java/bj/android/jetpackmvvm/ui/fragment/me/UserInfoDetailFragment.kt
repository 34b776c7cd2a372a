/*
 * Shows the user's detail screen as a two-page ViewPager2 whose pages are switched only by code.
 * The fragment requests the user record through its ViewModel. On success it caches the record and
 * republishes it on the shared event ViewModel so other screens see it, and on failure it shows
 * the error text. A shared change event re-runs the request, and a shared integral event picks the
 * visible page by index.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.UserinfodetailfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel
import java.util.ArrayList

/**
 *  个人信息设置
 * */
class UserInfoDetailFragment: BaseFragment<UserInfoDetailViewModel, UserinfodetailfragmentBinding>(){

    private var fragments = ArrayList<Fragment>()


    /**
     * Insertion order sets the page indices: UserInfoDetailChildeFragmentTwo is page 0 and
     * UserInfoDetailChildeFragmentOne is page 1.
     */
    init {
        fragments.add(UserInfoDetailChildeFragmentTwo())
        fragments.add(UserInfoDetailChildeFragmentOne())
    }

    //声明ViewModel
    private val userInfoDetailViewModel: UserInfoDetailViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
         userInfoDetailViewModel.getUserMe()
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The offscreen limit equals the page count (2), so both child pages stay created while
        // either one is shown.
        requireView().findViewById<ViewPager2>(R.id.view_pager1).init(this, fragments).setOffscreenPageLimit(fragments.size)
        // Swiping is off, so pages change only through the integral observer below.
        requireView().findViewById<ViewPager2>(R.id.view_pager1).isUserInputEnabled = false
    }

    override fun createObserver() {
        userInfoDetailViewModel.userDetailBean.observe(viewLifecycleOwner, Observer {
            parseState(it, { data ->
                //更新用户详细信息缓存
                CacheUtil.setUserDetail(data)
                getEventViewModel().userDetailBean.value = data
            }, {
                showMessage(it.errorMsg)
            })
        })

        getEventViewModel().change.observe(viewLifecycleOwner, Observer {
            userInfoDetailViewModel.getUserMe()
        })

        getEventViewModel().integral.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ViewPager2>(R.id.view_pager1).setCurrentItem(it);
        })
    }

    override fun lazyLoadData() {
    }

    inner  class ProxyClick {

    }




    override fun layoutId(): Int = R.layout.userinfodetailfragment


}
