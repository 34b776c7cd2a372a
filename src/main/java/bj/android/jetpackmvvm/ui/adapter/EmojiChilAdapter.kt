/*
 * Binds named emoticon rows with an optional checkbox. When states is 1, every row shows its
 * checkbox; any other value hides them all. A user's tick writes item.show and reports the
 * position and new state through the callback set by setCollectClick. Only the item's flag
 * changes, so selections survive scrolling because each bind restores the box from show.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import android.widget.CheckBox

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmojiChilAdapter(data: ArrayList<ItemsChildEmoticonBean>,var states:Int) :
    com.chad.library.adapter.base.BaseQuickAdapter<ItemsChildEmoticonBean, BaseViewHolder>(
        R.layout.ejichiladapter,
        data
    ) {
    private var collectAction: (position: Int, Boolean) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ItemsChildEmoticonBean) {

        holder.setText(R.id.emoji_child_tv,item.name)
        // states is read on each bind, so a change reaches only rows bound afterwards.
        if (states == 1){
            holder.getView<CheckBox>(R.id.eji_checkBox).visibility = View.VISIBLE
        }else{
            holder.getView<CheckBox>(R.id.eji_checkBox).visibility = View.GONE
        }
        // Loads thumbnail when it is non-null and non-empty, and falls back to pic otherwise; both
        // get a 5 px corner radius.
        if (StringUtils.isEmpty(item.thumbnail)) {
            Glide.with(holder.itemView.context).load(item.pic)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(5))).into(holder.getView(R.id.emoji_child_iv))
        } else {
            Glide.with(holder.itemView.context).load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(5))).into(holder.getView(R.id.emoji_child_iv))
        }
        // The listener from an earlier bind may still be attached here. The isPressed check below
        // keeps this programmatic change from writing to item or firing the callback.
        holder.getView<CheckBox>(R.id.eji_checkBox).isChecked = item.show == true
        holder.getView<CheckBox>(R.id.eji_checkBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed){
                item.show = isChecked
                collectAction.invoke(holder.adapterPosition, isChecked)
            }
        }
    }

    fun setCollectClick(inputCollectAction: (position: Int, Boolean) -> Unit) {
        this.collectAction = inputCollectAction
    }

}
