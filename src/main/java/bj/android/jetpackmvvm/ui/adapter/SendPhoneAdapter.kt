/*
 * Shows a list of strings as square image slots, where an empty string stands for an empty slot.
 * Each bind sizes the image from the screen width. A non-empty item is loaded with Glide, and an
 * empty one shows the add picture. The bf_iv and close_iv overlays switch on or off depending on
 * the item. Taps go back through CollectAction as a type code plus position. setList swaps the
 * whole list and redraws every row.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.appContext
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DisposeImgUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class SendPhoneAdapter(
    var data: ArrayList<String>,
    var collectAction: CollectAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the list that is passed in instead of copying it. notifyDataSetChanged rebinds every
     * row, since no per-item change is worked out.
     */
    fun setList(data: ArrayList<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PhoneAdapterHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.phoneadapter, parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as PhoneAdapterHolder).showPhoneAdapterHolder(
            item, position,
            collectAction
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class PhoneAdapterHolder(var holder: View) :
        RecyclerView.ViewHolder(holder) {


        /**
         * 设置值
         */
        fun showPhoneAdapterHolder(item: String, position: Int, collectAction: CollectAction) {

            val image_iv = holder.findViewById<ImageView>(R.id.image_iv)
            // The new params are built from the view's current ones, so the fields that are not
            // overwritten below stay as they were.
            val imgLayoutParams = RelativeLayout.LayoutParams(image_iv.layoutParams)
            val divisor = 3
            // Width and height use the same formula, so the slot is square. For example, on a
            // screen 1080 pixels wide: 1080 × 331 / 375 = 953.28, divided by 3 gives 317.76, and
            // toInt truncates this to 317.
            imgLayoutParams.width =
                (AppUtils.getPhoneWidthPixels(holder.context).toDouble() * 331 / 375 / divisor).toInt()
            imgLayoutParams.height =
                (AppUtils.getPhoneWidthPixels(holder.context).toDouble() * 331 / 375 / divisor).toInt()
            image_iv.layoutParams = imgLayoutParams

            if (item.isNotEmpty()) {
                // The request is tied to the application context, not the row view. It crossfades
                // over 500 ms and applies center-crop first, then rounded corners with radius 10.
                appContext.let {
                    Glide.with(it).load(item)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(
                            RequestOptions()

                                .transforms(CenterCrop(), RoundedCorners(10))
                        )
                        .into(image_iv)
                }

                RequestOptions().transform(CenterCrop())
            } else {
                // An empty string means an empty slot, so it shows the add image and never goes
                // through Glide.
                image_iv.setImageResource(R.mipmap.tianjiazhaopian)
            }
            // The bf_iv overlay appears only for non-empty strings that DisposeImgUtil.isImage
            // rejects, and an empty item always hides it.
            if (!DisposeImgUtil.isImage(item) && item.isNotEmpty()) {
                holder.findViewById<ImageView>(R.id.bf_iv).visibility = View.VISIBLE
            } else {
                holder.findViewById<ImageView>(R.id.bf_iv).visibility = View.GONE
            }
            //没有图片的时候点击添加图片
            if (item.isNotEmpty()) {
                // A filled slot shows its close icon and reports type 3 when tapped. An empty slot
                // hides the close icon and reports type 1 instead.
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.VISIBLE
                holder.findViewById<ImageView>(R.id.image_iv)
                    .setOnClickListener {
                        collectAction.collectActionClick(3, position)
                    }
            } else {
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.GONE
                holder.findViewById<ImageView>(R.id.image_iv)
                    .setOnClickListener {
                        collectAction.collectActionClick(1, position)
                    }
            }

            //删除上传的图片
            holder.findViewById<ImageView>(R.id.close_iv)
                .setOnClickListener {
                    // This listener is attached even when close_iv is GONE. A GONE view takes no
                    // taps, so type 2 can only come from a filled slot.
                    collectAction.collectActionClick(2, position)
                }

        }
    }

    interface CollectAction {
        //1=添加图片，2=删除图片，3=点击已有图片
        fun collectActionClick(type: Int, position: Int)
    }
}
