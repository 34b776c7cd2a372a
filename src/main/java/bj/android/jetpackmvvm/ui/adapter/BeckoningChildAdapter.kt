/*
 * Binds a list of TopResponse rows, all of one view type, showing each user's round-cropped
 * avatar, nickname, and age with city. The first three rows can show a visit count with a rank
 * badge instead of the day part of updated_at. How many do so is set through setLength1, which
 * convert reads every time a row is bound. Row clicks go to the callback registered with
 * setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.appContext
import android.view.View
import android.widget.ImageView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.TopResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class BeckoningChildAdapter(data: ArrayList<TopResponse>) :
    BaseDelegateMultiAdapter<TopResponse, BaseViewHolder>(data) {
    /**
     * The single view type key; the delegate returns it for every position, so it must match the
     * key registered with the layout in init.
     */
    private val Ariticle = 1
    /**
     * Compared against layoutPosition in convert: with length 2, rows 0 and 1 show counts and row
     * 2 shows its date. Changing it affects only rows bound afterwards.
     */
    var length: Int = 0
    private var collectAction: (Int) -> Unit = {}

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<TopResponse>() {
            override fun getItemType(data: List<TopResponse>, position: Int): Int {
                return Ariticle
            }

        })

        getMultiTypeDelegate()?.apply {
            addItemType(Ariticle, R.layout.beckoningchildadapter)
        }
    }

    fun setLength1(lenght1: Int) {
        this.length = lenght1
    }

    override fun convert(holder: BaseViewHolder, item: TopResponse) {

        Glide.with(appContext)
            .load(item.user.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView(R.id.imgLogo))
        holder.setText(R.id.tvName, item.user.nickname)
        holder.setText(R.id.tv_lx, item.user.age.toString() + "岁·" + item.user.city_name)

        // Each branch sets num_iv visibility explicitly because a recycled holder keeps whatever
        // the previous row left there.
        when (holder.layoutPosition) {
            0 -> {
                if (length > 0) {
                    holder.setText(R.id.timeTv, "访问：" + item.num + "次")
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.num_iv).setImageResource(R.mipmap.num_icon1)
                } else {
                    // Keeps only the text before the first space, so "day time" becomes "day";
                    // with no space the whole string is kept.
                    holder.setText(R.id.timeTv, item.updated_at.split(" ")[0])
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.GONE
                }
            }

            1 -> {
                if (length > 1) {
                    holder.setText(R.id.timeTv, "访问：" + item.num + "次")
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.num_iv).setImageResource(R.mipmap.num_icon2)
                } else {
                    holder.setText(R.id.timeTv, item.updated_at.split(" ")[0])
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.GONE
                }
            }

            2 -> {
                if (length > 2) {
                    holder.setText(R.id.timeTv, "访问：" + item.num + "次")
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.num_iv).setImageResource(R.mipmap.num_icon3)
                } else {
                    holder.setText(R.id.timeTv, item.updated_at.split(" ")[0])
                    holder.getView<ImageView>(R.id.num_iv).visibility = View.GONE
                }
            }

            else -> {
                holder.setText(R.id.timeTv, item.updated_at.split(" ")[0])
                holder.getView<ImageView>(R.id.num_iv).visibility = View.GONE
            }
        }

        // Reads adapterPosition at click time, so the index follows later inserts or removals; it
        // can be NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener {
            collectAction.invoke(holder.adapterPosition)
        }
    }

    /**
     * Replaces any earlier callback; rows already bound also use the new one, since their
     * listeners read the field only when clicked.
     */
    fun setCollectClick(inputCollectAction: (position: Int) -> Unit) {
        this.collectAction = inputCollectAction
    }

}
