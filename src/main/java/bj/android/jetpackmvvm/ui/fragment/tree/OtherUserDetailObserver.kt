package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ChildXBanner
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean

/**
 * The profile (user/other) of OtherUserDetailFragment: on success OtherUserDetailSuccess fills
 * the screen; an error only shows its message.
 */
class OtherUserDetailObserver(val parent: OtherUserDetailFragment) : Observer<ResultState<OtherUserDetailBean>> {
    override fun onChanged(value: ResultState<OtherUserDetailBean>) {
        parent.parseState(value, OtherUserDetailSuccess(this), { parent.showMessage(it.errorMsg) })
    }
}

/**
 * Keeps the profile in the view model, fills the picture banner, shows the buttons that fit the
 * relation (invite and chat once the like is mutual: is_like 2, 4, 5 or 7; else skip, 符合 and
 * like) and, once per view, the two pages (资料, 动态).
 */
class OtherUserDetailSuccess(val parent: OtherUserDetailObserver) : (OtherUserDetailBean) -> Unit {
    override fun invoke(bean: OtherUserDetailBean) {
        val fragment = parent.parent
        fragment.otherUserModel.otherUserDetailBean = bean
        ProfileBanner(parent).show(bean)
        val mutual = bean.is_like == 2 || bean.is_like == 4 || bean.is_like == 5 || bean.is_like == 7
        fragment.requireView().findViewById<LinearLayout>(R.id.other_bottom_layout1).visibility =
            if (mutual) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.other_bottom_layout).visibility =
            if (mutual) View.GONE else View.VISIBLE
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.other_viewpager)
        if (pager.adapter == null) {
            fragment.fragments.clear()
            fragment.fragments.add(OtherUserDetailChildeFragment(bean))
            fragment.fragments.add(OtherDtFragment(bean))
            pager.init(fragment, fragment.fragments)
        }
    }
}

/**
 * The banner's pictures: the profile's extra pictures (comma separated), else the avatar.
 */
class ProfileBanner(val parent: OtherUserDetailObserver) {
    fun show(bean: OtherUserDetailBean) {
        val fragment = parent.parent
        fragment.data.clear()
        if (bean.extend.extra.length > 1) {
            bean.extend.extra.split(",").forEach { fragment.data.add(ImgsBean(it, -1)) }
        }
        if (fragment.data.isEmpty()) fragment.data.add(ImgsBean(bean.avatar, 0))
        val banner = fragment.requireView().findViewById<ChildXBanner>(R.id.xbanner)
        banner.setBannerData(R.layout.xbanner, fragment.data)
        banner.loadImage(ProfileBannerAdapter(this))
    }
}
