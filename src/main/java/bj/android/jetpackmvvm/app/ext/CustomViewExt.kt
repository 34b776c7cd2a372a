package bj.android.jetpackmvvm.app.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.app.weight.recyclerview.DefineLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/** Sets the layout manager and adapter; isScroll false leaves the scrolling to an outer view. */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    layoutManager = layoutManger
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Adds the load-more footer; loadmoreListener asks for the next page. */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(context)
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/** Pull to refresh runs onRefreshListener. */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener() }
}

/** Pages through the given fragments, owned by fragment. */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/** Pages through the given fragments, owned by activity. */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/** Selecting a bottom item passes its id to navigationItemSelectedAction. */
fun BottomNavigationView.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationView {
    setOnItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        true
    }
    return this
}

/** Long presses on these bottom items do nothing (no tooltip). */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    ids.forEach { id -> findViewById<View>(id)?.setOnLongClickListener { true } }
}

/** Colours the given views with the app's theme colour. */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    anyList.forEach { view ->
        if (view is BottomNavigationView) {
            val states = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(color, Color.GRAY)
            )
            view.itemIconTintList = states
            view.itemTextColor = states
        }
    }
}

fun hideSoftKeyboard(activity: Activity?) {
    val view = activity?.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/** The item animation for list mode: 0 none, 1 to 5 alpha, scale, slide from bottom, left, right. */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}
