/*
 * Shows a fixed five pages, each inflated from the same layout and filled by its holder's show
 * method. show sets up three views in the item: a vertical list of user posts with 7dp spacing, a
 * flex row of fixed profile labels, and an XBanner. Each banner slide loads its image with Glide
 * and shows a play icon when the URL is not an image. The adapters are lazy per holder, so a
 * recycled holder rebinds the same adapter instances.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.stx.xhb.xbanner.XBanner

class BeckoningParentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.otheruserfragment, parent, false)
        return BeckoningParentAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BeckoningParentAdapterHolder).show()
    }

    /**
     * The position passed to onBindViewHolder is never read, so every page binds the same way.
     */
    override fun getItemCount() = 5
    class BeckoningParentAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var id: String=""
        /**
         * Created on the first show and kept for the holder's lifetime, across rebinds.
         */
        private val userLableAdapter by lazy {
            UserLableAdapter(
                arrayListOf("成都有房", "护士", "本科毕业", "电子科技大学", "已购车", "身高170cm", "体重50kg")
            )
        }
        private val userAdapter by lazy {
            UserDtAdapter(arrayListOf())
        }

        val data = ArrayList<ImgsBean>()
        fun show() {
            // The list is emptied here before it is handed to the banner below.
            data.clear()


            itemView.findViewById<RecyclerView>(R.id.recyclerView).init(
                LinearLayoutManager(itemView.context),
                userAdapter
            ).apply {
                // show runs on every bind, so this guard stops spacing decorations from stacking
                // on a reused holder.
                if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
            }

            // A fresh FlexboxLayoutManager is built on each bind, with labels laid out left to
            // right from the start edge.
            val layoutManager = FlexboxLayoutManager(itemView.context)
            layoutManager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
            layoutManager.justifyContent = JustifyContent.FLEX_START//左对齐

            itemView.findViewById<RecyclerView>(R.id.label_rv).init(
                layoutManager,
                userLableAdapter, false
            )
            itemView.findViewById<XBanner>(R.id.banner).setBannerData(R.layout.xbanner, data);
            itemView.findViewById<XBanner>(R.id.banner).loadImage(XBanner.XBannerAdapter { banner, model, view, i ->
                val imageView: ImageView = view.findViewById(R.id.image)
                val play_iv: ImageView = view.findViewById(R.id.play_iv)
                // Slides whose URL DisposeImgUtil does not report as an image get the play
                // overlay.
                if (DisposeImgUtil.isImage((model as ImgsBean).img)) {
                    play_iv.visibility = View.GONE
                } else {
                    play_iv.visibility = View.VISIBLE
                }
                // Crops to the view first so the 15px rounded corners fall on the cropped edges.
                Glide.with(itemView.context)
                    .load((model as ImgsBean).img)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                RoundedCorners(15)
                            )
                    ) //值越大  弧度越大
                    .into(imageView)


            })

        }

    }
}
