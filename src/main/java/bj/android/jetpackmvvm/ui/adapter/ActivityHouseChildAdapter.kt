/*
 * Binds each ActivityHouseItemsBean row by parsing its JSON extra string with Gson into an
 * OrderListExtraBean. The row then shows the cover, name, brief, place and a time range taken from
 * that parsed object. A click reports the row's adapter position through collectAction, which the
 * owner sets with setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.ImageView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ActivityHouseItemsBean
import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ActivityHouseChildAdapter(data: ArrayList<ActivityHouseItemsBean>) :
    BaseQuickAdapter<ActivityHouseItemsBean, BaseViewHolder>(R.layout.activityhousechildadapter, data) {

    private var collectAction: (Int) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: ActivityHouseItemsBean) {
        // The extra string is parsed again on every bind, and nothing is cached between binds.
        val data =
            Gson().fromJson<OrderListExtraBean>(item.extra, object : TypeToken<OrderListExtraBean>() {}.type)
        // Loads with this adapter's context; the image is center-cropped first, then given 10 px
        // rounded corners, and fades in over 500 ms.
        Glide.with(context).load(data.activity_cover)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(
                        10
                    )
                )
            )
            .into(holder.getView<ImageView>(R.id.child_iv))
        holder.setText(R.id.activity_name_tv, data.activity_name)
        holder.setText(R.id.activity_brief_tv, data.activity_brief)
        holder.setText(R.id.place_tv, data.activity_place)
        // Joins the day to the start and end values, so a day D with start 09:00 and end 11:00
        // shows as "D 09:00-11:00".
        holder.setText(R.id.time_tv, data.day + " " + data.start + "-" + data.end)
        // Setting a listener on each bind replaces the one left from the holder's previous item.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is read at click time, so it matches the row's current place in the
                // adapter.
                collectAction(holder.adapterPosition)
            }
        })
    }

    fun setCollectClick(inputCollectAction: (Int) -> Unit) {
        // Each call replaces the previous callback.
        collectAction = { inputCollectAction(it) }
    }
}
