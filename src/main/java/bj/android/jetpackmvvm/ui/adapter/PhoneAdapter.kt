/*
 * Shows a list of media path strings, where an empty string stands for an empty slot the user can
 * fill. Each bind either loads a non-empty path with Glide (cross-fade, center crop, rounded
 * corners) or shows a placeholder resource for an empty slot. It then toggles the bf_iv and
 * close_iv overlays and wires clicks to CollectAction with a type code and the bound position.
 * setList swaps the whole backing list and forces every row to rebind, which also refreshes the
 * positions the click listeners captured.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.appContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class PhoneAdapter (var data: ArrayList<String>, var collectAction: CollectAction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list reference rather than copying it, and notifyDataSetChanged rebinds all
     * rows, so the listeners set in showPhoneAdapterHolder pick up the new positions.
     */
    fun setList(data: ArrayList<String>) {
        this.data = data;
        this.notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhoneAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.phoneadapter,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneAdapterHolder)?.showPhoneAdapterHolder(
            data.get(position),
            position,
            collectAction
        )

    }


    override fun getItemCount(): Int {
        return data.size
    }


    class PhoneAdapterHolder(var holder: View) : RecyclerView.ViewHolder(holder) {

        fun showPhoneAdapterHolder(
            item: String,
            position: Int,
            collectAction: CollectAction
        ) {

            var imageview = holder.findViewById<ImageView>(R.id.image_iv)


            if (item.length>0){

            Glide.with(appContext)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(15))
                )
                .into(imageview)

                RequestOptions().transform(CenterCrop())
            }else{
                imageview.setImageResource(R.mipmap.tianjiazhaopian)
            }

            // bf_iv shows only for a non-empty path that DisposeImgUtil.isImage rejects; empty
            // slots and image paths hide it.
            if (DisposeImgUtil.isImage(item)||item.length<=0){

                holder.findViewById<ImageView>(R.id.bf_iv).visibility= View.GONE
            }else{
                holder.findViewById<ImageView>(R.id.bf_iv).visibility= View.VISIBLE
            }


            // Listeners are set again on every bind because holders are recycled: a filled slot
            // shows close_iv and reports 3 on tap, while an empty slot hides close_iv and reports
            // 1.
            if (item.length>0){
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.VISIBLE
                holder.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
                    collectAction.collectActionClick(3, position)
                }
            }else{
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.GONE

                holder.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
                    collectAction.collectActionClick(1, position)
                }
            }


            // close_iv is GONE for empty slots and a GONE view takes no clicks, so type 2 is only
            // reported from filled slots.
            holder.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
                collectAction.collectActionClick(2, position)
            }


        }
    }


    interface CollectAction {
        fun collectActionClick(type:Int,position: Int)         //1、点击空位添加   2、点击删除   3、点击已有图片
    }
}
