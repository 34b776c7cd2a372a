/*
 * Shows a list of strings in which the row at position checkItem gets a selection background and
 * every other row gets none. setCheck moves the highlight and rebinds all rows. Row taps pass the
 * string and its current position to the callback from setCollectClick, without changing
 * checkItem.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import bj.android.jetpackmvvm.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectSideAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.collectsideadapter, data) {

    /**
     * Starts at 0, so the first row is highlighted until setCheck is called.
     */
    var checkItem=0

    fun setCheck(checkItem:Int) {
        this.checkItem=checkItem
        // A full refresh rebinds both the old and the new highlighted rows.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.coll_tv).setText(item)
        if (checkItem==holder.adapterPosition) {
            holder.getView<TextView>(R.id.coll_tv).setBackground(AppCompatResources.getDrawable(context, R.mipmap.xuanzhongyuanxing))
        }else{
            // The background is cleared explicitly so a recycled row does not keep the highlight.
            holder.getView<TextView>(R.id.coll_tv).setBackground(null)
        }
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                Log.v("this","holder.adapterPosition---"+holder.adapterPosition)
                collectAction.invoke(item,holder.adapterPosition)

            }
        })
    }

    /**
     * A no-op default, so taps before setCollectClick are ignored.
     */
    private var collectAction: (String, Int) -> Unit = { _, _ -> }

    fun setCollectClick(inputCollectAction: (String, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
