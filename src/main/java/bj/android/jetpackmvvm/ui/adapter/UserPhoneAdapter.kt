/*
 * Shows a grid of media paths in which an empty string stands for an "add photo" slot. setList
 * swaps the whole list and redraws every row. Each bind loads the path with Glide, shows a play
 * badge for paths that are not images, and shows the close button only on filled slots. Taps go to
 * the CollectAction given to the constructor: 1 for an empty slot, 3 for a filled slot and 2 for
 * close, each with the position of that bind.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.jetpackmvvm.base.getAppContext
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

/**
 *
 * @function 手机图片
 *
 */
class UserPhoneAdapter(var data: ArrayList<String>,var collectAction: CollectAction) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the reference is replaced, so later changes to the passed list show up after the next
     * notify.
     */
    fun setList(data: ArrayList<String>) {
        this.data = data
        // No diff is computed, so every row is rebound and its click position is refreshed.
        notifyDataSetChanged()
    }

    /**
     * 创建视图类型
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.phoneadapter, parent, false)
        // There is one view type, so every row uses PhoneAdapterHolder.
        return PhoneAdapterHolder(view)
    }

    /**
     * 绑定界面数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhoneAdapterHolder).showPhoneAdapterHolder(data.get(position), position,collectAction)

    }

    /**
     * 获取条目数
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * 图片条目
     */
    class PhoneAdapterHolder(var holder: View) : RecyclerView.ViewHolder(holder) {

        /**
         * 渲染条目布局
         */
        fun showPhoneAdapterHolder(item: String, position: Int,collectAction: CollectAction) {
            // A non-empty path is loaded into the image, and an empty one shows the add-photo
            // resource.
            holder.findViewById<ImageView>(R.id.image_iv).let { iv ->
                //加载图片
                if (item.isNotEmpty()) {
                    // The load uses the app context, so the request follows the application
                    // lifecycle, not the screen's.
                    Glide.with(getAppContext())
                        .load(item)
                        .transition(
                            DrawableTransitionOptions.withCrossFade(500)
                        )
                        .apply(
                            RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(10)
                            )
                        )
                        .into(iv)
                    RequestOptions().transform(CenterCrop())
                } else {
                    iv.setImageResource(R.mipmap.tianjiazhaopian)
                }
            }
            // The play badge appears only for non-empty paths that DisposeImgUtil.isImage rejects,
            // so empty slots never show it.
            if (!DisposeImgUtil.isImage(item) && item.isNotEmpty()) {//图片VID
                holder.findViewById<ImageView>(R.id.bf_iv).visibility = View.VISIBLE
            } else {
                holder.findViewById<ImageView>(R.id.bf_iv).visibility = View.GONE
            }
            if (item.isNotEmpty()) {
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.VISIBLE
                // Listeners are set again on each bind because holders are recycled between filled
                // and empty slots.
                holder.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
                    collectAction.collectActionClick(3, position)
                }
            } else {
                holder.findViewById<ImageView>(R.id.close_iv).visibility = View.GONE
                holder.findViewById<ImageView>(R.id.image_iv).setOnClickListener {
                    collectAction.collectActionClick(1, position)
                }
            }
            holder.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
                collectAction.collectActionClick(2, position)
            }
        }
    }

    /**
     * type is 1 to add at an empty slot, 2 to close, and 3 to tap a filled slot, and position is
     * the index in data at bind time.
     */
    public interface CollectAction {
        fun collectActionClick(type: Int, position: Int)
    }
}
