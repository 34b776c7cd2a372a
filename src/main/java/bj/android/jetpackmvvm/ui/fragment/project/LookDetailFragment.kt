/*
 * Shows a two-page screen where a ViewPager2 switches between a ranking list and a collect list,
 * and the tab headers are restyled to match the page on screen. initView binds the view model and
 * a ProxyClick handler, builds the pager and requests index areas; createObserver then writes the
 * result into CacheUtil. Picking a city in the collect popup reaches the collect list in two ways.
 * Type 1 goes straight there. Other types first pass a location permission check, and the change
 * waits in pendingCity until the permission answer arrives.
 */
package bj.android.jetpackmvvm.ui.fragment.project

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.view.notNull
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.databinding.LookddetailfragmentBindingImpl
import bj.android.jetpackmvvm.ui.popwindows.CollectPopwindows
import bj.android.jetpackmvvm.viewmodel.state.LookDetailViewModel

class LookDetailFragment : BaseFragment<LookDetailViewModel, LookddetailfragmentBindingImpl>() {
    private val lookDetailViewModel: LookDetailViewModel by viewModels()

    var collectPopwindows: CollectPopwindows? = null

    inner class ProxyClick {
       /**
        * Takes a 1-based tab number and turns it into the 0-based pager item, so fk(2) shows item
        * 1. The page callback also calls changePage for the same page.
        */
       fun fk(i:Int){
           requireView().findViewById<ViewPager2>(R.id.look_viewpager).currentItem=i-1
           changePage(i)
       }
        /**
         * The popup is anchored to look_layout and opens with the last chosen city name. If
         * activity is null, collectPopwindows becomes null.
         */
        fun change() {
            // Only build a new popup when none is currently showing
            if (collectPopwindows == null || collectPopwindows?.isShowing == false) {
                collectPopwindows = activity?.let {
                    CollectPopwindows(
                        it,
                        requireView().findViewById<LinearLayout>(R.id.look_layout),
                        city_name1
                    ).apply {
                        // Each pick stores the city name for the next popup. Type 1 clears the
                        // all-city flag and changes the city at once, with no permission check.
                        setCollectClick { code: String, city_name: String, type: Int ->
                            // The page the pager shows, which after a restore is not the one in the list.
                            val fragment: CollectListFragment = childFragmentManager.fragments
                                .filterIsInstance<CollectListFragment>().firstOrNull() ?: fragments.get(1) as CollectListFragment
                            this@LookDetailFragment.city_name1 = city_name
                            if (type != 1) {
                                requestWriteSettings(fragment, code, type)
                            } else {
                                CacheUtil.setIsAllCity(false)
                                fragment.changeCity(code, type)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last city name chosen in the popup. It starts empty until the first pick.
     */
    var city_name1: String = ""

    /** The city chosen while the location permissions were asked for, applied once both are granted. */
    private var pendingCity: (() -> Unit)? = null

    /**
     * When both coarse and fine location are already granted, the all-city flag is cleared and the
     * city changes immediately. If the fragment has no activity, nothing happens.
     */
    fun requestWriteSettings(fragments: CollectListFragment, i: String, type: Int) {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                CacheUtil.setIsAllCity(false)
                fragments.changeCity(i, type)
            } else {
                // Without both permissions the city is changed once both are granted; the result
                // arrives in onRequestPermissionsResult with request code 1.
                pendingCity = {
                    CacheUtil.setIsAllCity(false)
                    fragments.changeCity(i, type)
                }
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ), 1
                )
            }
        }

    }

    /**
     * Location starts when any single permission is granted. The pending city runs only when every
     * result is granted, so a result of [GRANTED, DENIED] starts location but keeps the old city.
     * pendingCity is cleared on every result, so a denial drops the choice.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        //判断权限是否已经被授予
        val hasPermission = grantResults.contains(PackageManager.PERMISSION_GRANTED)
        if (hasPermission) {
            App.instance.startLocation()
        }
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            pendingCity?.invoke()
        }
        pendingCity = null
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = this.mViewModel
        mDatabind.click = ProxyClick()
        initViewPager()
        // With a cached bean, its updated_at is passed to indexAreas. Without one, an empty string
        // is passed.
        CacheUtil.getIndexAreasBean().notNull({
            CacheUtil.getIndexAreasBean()?.let { bean ->
                lookDetailViewModel.indexAreas(bean.updated_at)
            }
        }, {
            lookDetailViewModel.indexAreas("")
        })
    }

    /**
     * Both pages are created once, when the fragment is constructed, and the adapter hands out
     * these same instances. Index 1 is the CollectListFragment that the popup falls back to.
     */
    internal var fragments =
        ArrayList<Fragment>()

    init {
        fragments.add(RankingListFragment())
        fragments.add(CollectListFragment())
    }

    /**
     * The init extension runs first, and then the adapter it may have set is replaced by one that
     * serves the fragments list.
     */
    private fun initViewPager() {
        requireView().findViewById<ViewPager2>(R.id.look_viewpager)
            .init(this, fragments)
        requireView().findViewById<ViewPager2>(R.id.look_viewpager)
            ?.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

        requireView().findViewById<ViewPager2>(R.id.look_viewpager)
            ?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Converts the 0-based pager position into the 1-based tab number that changePage
                // expects.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    changePage(position + 1)
                }
            })
    }

    /**
     * 1 darkens tab one, shows its indicator, greys tab two and hides the right icon with
     * INVISIBLE, which keeps its space. 2 does the reverse and shows the icon. Any other value
     * changes nothing.
     */
    public fun changePage(i: Int) {
        when (i) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_1)
                    .setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.b_v1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_2)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.b_v2).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.look_right_iv).visibility = View.INVISIBLE
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.look_right_iv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_1)
                    .setTextColor(Color.parseColor("#999999"))
                requireView().findViewById<View>(R.id.b_v1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_2)
                    .setTextColor(Color.parseColor("#333333"))
                requireView().findViewById<View>(R.id.b_v2).visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    override fun createObserver() {
        // Every lookShowPop event navigates from the collect screen to the send screen.
        eventViewModel.lookShowPop.observe(viewLifecycleOwner, Observer {
            nav().navigate(R.id.action_collectFragment_to_sendActivityFragment)
        })
        // On success the bean is cached for the next initView. The error callback is empty, so a
        // failure leaves the cache as it was.
        lookDetailViewModel.indexAreasBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setIndexAreasBean(it)
            }, {})
        })
    }

    override fun layoutId(): Int = R.layout.lookddetailfragment
}
