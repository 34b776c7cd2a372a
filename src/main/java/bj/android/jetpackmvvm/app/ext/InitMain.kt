package bj.android.jetpackmvvm.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.ui.fragment.home.HomeFragment
import bj.android.jetpackmvvm.ui.fragment.im.MsgFragment
import bj.android.jetpackmvvm.ui.fragment.me.MeFragment
import bj.android.jetpackmvvm.ui.fragment.project.LookFragment
import bj.android.jetpackmvvm.ui.fragment.tree.TreeArrFragment

/**
 * The main screen's five pages, switched by the bottom bar only (no swiping). All stay alive so
 * each tab keeps its state. Page 2 holds TreeArrFragment; its bottom item opens another screen instead.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    isUserInputEnabled = false
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> HomeFragment()
            1 -> LookFragment()
            2 -> TreeArrFragment()
            3 -> MsgFragment()
            else -> MeFragment()
        }

        override fun getItemCount() = 5
    }
    return this
}
