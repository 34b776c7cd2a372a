/*
 * Pages a fixed list of views in a ViewPager, using each view itself as the key for its page.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Pages of ready-made views (one full-screen picture each) for a ViewPager. */
class BigViewAdapter(private val views: ArrayList<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    /**
     * Comparing by identity works because instantiateItem returns the same view it added.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // addView throws if the view still has a parent, so each page depends on destroyItem
        // having removed it first.
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
