/*
 * Shows a list of strings in two row layouts: a non-empty string is loaded as an image into one
 * layout, and an empty string shows the shared cover, time and place held on the adapter. The
 * delegate picks each row's type, and convert reads that type back from the holder to choose how
 * to bind. set() stores new shared values and then rebinds every empty-string row. Assigning
 * cover, time or place directly does not refresh rows that are already on screen.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.getAppContext
import android.text.TextUtils
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActivityDeTailAdapter(data: ArrayList<String>) :
    BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {

    /**
     * Ariticle and Project serve both as the delegate's return values and as the keys the layouts
     * are registered under, so they must stay distinct.
     */
    private val Ariticle = 1
    private val Project = 2
    /**
     * Stays -1 until getItemType meets a non-empty entry; after that it holds the index of the
     * last non-empty entry the library asked about.
     */
    var position = -1
    /**
     * cover, time and place are shared by every empty-string row and are empty until set() runs.
     */
    var cover = ""
    var time = ""
    var place = ""

    init {
        // Non-empty entries are images; the last one seen is kept in position
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            override fun getItemType(data: List<String>, position: Int): Int {
                // TextUtils.isEmpty is true for null or "", so the data ["a.jpg", ""] gives the
                // types Ariticle and then Project.
                return if (!TextUtils.isEmpty(data[position])) {
                    this@ActivityDeTailAdapter.position = position
                    Ariticle
                } else {
                    Project
                }
            }
        })
        // Each type returned above needs a layout registered here, or the library has no view to
        // inflate for it.
        getMultiTypeDelegate()?.apply {
            addItemType(Ariticle, R.layout.activitydetailadapterimage)
            addItemType(Project, R.layout.activitydetailadapter)
        }

    }


    override fun convert(holder: BaseViewHolder, item: String) {
        when (holder.itemViewType) {

            Ariticle -> {
                // The item string is the image source; if the load fails, the activity_tu mipmap
                // is shown, and a successful load fades in over 500 ms.
                Glide.with(context).load(item).error(R.mipmap.activity_tu)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(holder.getView<ImageView>(R.id.activity_iv))
            }

            Project -> {
                // Uses the application context, not the adapter's context; CenterCrop runs before
                // RoundedCorners(10), so the corners are rounded on the cropped image.
                Glide.with(getAppContext()).load(cover)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(
                                10
                            )
                        )
                    )
                    .into(holder.getView<ImageView>(R.id.activity_detail_iv))
                holder.setText(R.id.time_tv, time)
                holder.setText(R.id.activity_brief_tv, place)
            }
        }
    }

    /**
     * The fields are assigned before the notify because the rebind reads them; every empty-string
     * row shows them, so each of those rows is rebound.
     */
    fun set(cover: String, time: String, place: String) {
        this.cover = cover
        this.time = time
        this.place = place
        // The data index is shifted by the header count, so data index 0 with one header is
        // adapter position 1.
        data.forEachIndexed { index, item -> if (TextUtils.isEmpty(item)) notifyItemChanged(index + headerLayoutCount) }
    }
}
