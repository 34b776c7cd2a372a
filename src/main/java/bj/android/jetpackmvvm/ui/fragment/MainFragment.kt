/*
 * Hosts the home screen: a view pager driven by a bottom menu, plus a login gate that runs on
 * every resume. When the user is logged in with sex and city set, onResume asks the view model for
 * profile details if the cache lacks them or the user id changed. Otherwise it sends the user to
 * the login screen. createObserver connects results to the cache and shared events: profile
 * details are cached and published, a login event triggers the location-permission check, and
 * fetched emoticons are stored as JSON.
 */
package bj.android.jetpackmvvm.ui.fragment

import android.Manifest
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.util.toJson
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initMain
import bj.android.jetpackmvvm.app.ext.interceptLongClick
import bj.android.jetpackmvvm.app.ext.setUiTheme
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.FragmentMainBinding
import bj.android.jetpackmvvm.viewmodel.state.MainViewModel

import kotlinx.android.synthetic.main.fragment_main.view.*

import pub.devrel.easypermissions.EasyPermissions

/**
 * 描述　: 首页
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>(),
    EasyPermissions.PermissionCallbacks {

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Checked and requested as one group, so location starts only when all five are held.
     */
    var permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Stays true until a login event finds a user whose sex is nonzero, so the permission check
     * repeats on every login emission until then.
     */
    var is_First = true

    override fun layoutId() = R.layout.fragment_main

    /**
     * Id of the user whose profile was last requested; starting empty, the first qualifying resume
     * compares unequal and fetches.
     */
    var user_id = ""

    override fun initView(savedInstanceState: Bundle?) {
        requireView().mainViewpager.initMain(this)
        // Four items switch pages without animation; menu_system leaves for another screen instead
        // of selecting page 2.
        requireView().mainBottom.init { itemId ->
            when (itemId) {
                R.id.menu_main -> {
                    requireView().mainViewpager.setCurrentItem(0, false)
                }
                R.id.menu_project -> {
                    requireView().mainViewpager.setCurrentItem(1, false)
                }
                R.id.menu_system -> {
                    nav().navigate(R.id.action_mainfragment_to_beckoningFileFragment)
                }
                R.id.menu_public -> {
                    requireView().mainViewpager.setCurrentItem(3, false)
                }
                R.id.menu_me -> {
                    requireView().mainViewpager.setCurrentItem(4, false)
                    if (CacheUtil.isLogin()) {
                        // Set only for logged-in users, so a guest tapping the tab triggers no
                        // refresh.
                        eventViewModel.changeMe.value = true
                    }
                }
            }
        }
        // Applied to all five items.
        requireView().mainBottom.interceptLongClick(
            R.id.menu_main,
            R.id.menu_project,
            R.id.menu_system,
            R.id.menu_public,
            R.id.menu_me
        )
    }

    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            val user = CacheUtil.getUser()
            // Only a user with completed profile (sex and city set) stays here
            if (user?.sex != 0 && CacheUtil.getUser()?.city_code != 0) {
                // Fetches when no detail is cached or the cached user's id differs from user_id,
                // e.g. user_id "5" with a cached user id of 7 fetches again.
                if (CacheUtil.isLogin() && CacheUtil.getUserDetail() == null) {
                    mainViewModel.getUserMe()
                } else if (user_id != CacheUtil.getUser()?.id.toString()) {
                    mainViewModel.getUserMe()
                }
                if (CacheUtil.isLogin()) {
                    user_id = CacheUtil.getUser()?.id.toString()
                }
                return
            }
        }
        // Reached when logged out or when sex or city is still 0; navigation errors are printed
        // and swallowed, so the fragment stays in place.
        try {
            nav().navigate(R.id.action_mainfragment_to_LoginFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val emoticonBean = CacheUtil.getAllEmoticon()
        // Sends the cached updated_at so the request can be based on the last stored set; without
        // a cache an empty string is sent.
        if (emoticonBean != null && emoticonBean?.updated_at != null) {
            mainViewModel.indexEmoticon("2", emoticonBean?.updated_at!!)
        } else {
            mainViewModel.indexEmoticon("2", "")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        App.instance.startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun createObserver() {
        mainViewModel.userDetailBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                eventViewModel.userDetailBean.value = data

                // Caching the detail lets the next onResume skip getUserMe for the same user.
                CacheUtil.setUserDetail(data)

            }, {

            })
        })


        eventViewModel.login.observe(viewLifecycleOwner, Observer {
            if (CacheUtil.isLogin() && is_First) {
                val it1 = activity
                if (it1 != null && EasyPermissions.hasPermissions(it1, *permissions)) {
                    App.instance.startLocation()
                } else {
                    EasyPermissions.requestPermissions(
                        this, "请同意权限，拒绝部分功能使用将受限",
                        1, *permissions)
                }
                // The user is checked again so that is_First is cleared only for a user whose sex
                // is nonzero.
                if (CacheUtil.isLogin()) {
                    val user = CacheUtil.getUser()
                    if (user?.sex != 0) {
                        is_First = false
                    }
                }

            }
        })

        appViewModel.appColor.observe(viewLifecycleOwner, Observer { color ->
            setUiTheme(color, requireView().mainBottom)
        })

        mainViewModel.emoticonBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                if (data!!.items.size > 0) {
                    CacheUtil.setAllEmoticon(data.toJson())
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }
}
