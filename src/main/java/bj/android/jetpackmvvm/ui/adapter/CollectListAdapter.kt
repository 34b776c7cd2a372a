/*
 * Binds each ArticleListItem into a feed row showing a nested grid of its pics (through
 * DtImageAdapter), the author's avatar and nickname, time, content, an optional city, share and
 * like counts, and an optional topic row. The grid's column count, and for exactly two pics its
 * size and margin, are chosen per item. The view's original layout params are kept in its tag so
 * recycled rows start from them again. Tapping a pic opens BigImageActivity for images or
 * VideoPlay_Activity otherwise. Taps on share, like, collect_iv and avatar go to the one callback
 * set by setCollectClick, with the row's position and a code from 0 to 3.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.content.Intent
import android.jetpackmvvm.base.appContext
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ArticleListItem
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.Topic
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectListAdapter(data: ArrayList<ArticleListItem>) :
    BaseQuickAdapter<ArticleListItem, BaseViewHolder>(R.layout.collectlistadapter, data) {

    override fun convert(holder: BaseViewHolder, item: ArticleListItem) {
        //处理图片格式布局
        val recyclerIndexCollection = holder.getView<RecyclerView>(R.id.recycler_index_collection)
        // The first bind stores the layout's own params in the tag, and every bind then restores
        // them, so a row recycled from a two-pic item does not keep its resized width and margin.
        if (recyclerIndexCollection.tag == null) recyclerIndexCollection.tag = recyclerIndexCollection.layoutParams
        recyclerIndexCollection.layoutParams = recyclerIndexCollection.tag as ViewGroup.LayoutParams
        // Zero or one pic gives one column; exactly two give two columns in a resized box; three
        // or more give three columns.
        if (item.pics.size <= 1){
            val warpGridLayoutManager =  GridLayoutManager(recyclerIndexCollection.context,1)
            recyclerIndexCollection.layoutManager = warpGridLayoutManager
        }else if (item.pics.size <= 2){
            val layoutParamsRecycler =
                RelativeLayout.LayoutParams(holder.getView<RecyclerView>(R.id.recycler_index_collection).layoutParams)
            // Scales from a 375-unit design width to the screen: a 1080 px wide screen gives 2.88,
            // so the box becomes 921 x 529 px with a 43 px start margin after truncation.
            val coefficientWidth =
                AppUtils.getPhoneWidthPixels(recyclerIndexCollection.context).toDouble() / 375
            layoutParamsRecycler.width = (320 * coefficientWidth).toInt() //单位是像素(px)
            layoutParamsRecycler.height = (184 * coefficientWidth).toInt() //单位是像素(px)
            layoutParamsRecycler.marginStart = (15 * coefficientWidth).toInt()
            recyclerIndexCollection.layoutParams = layoutParamsRecycler
            val warpGridLayoutManager =  GridLayoutManager(recyclerIndexCollection.context,2)
            recyclerIndexCollection.layoutManager = warpGridLayoutManager
        }else{
            val warpGridLayoutManager =  GridLayoutManager(recyclerIndexCollection.context,3)
            recyclerIndexCollection.layoutManager = warpGridLayoutManager
        }
        recyclerIndexCollection.setHasFixedSize(true) //判断内容的大小，如果大小固定不依赖内容，传入true,这样可以提高Item更新的效率
        recyclerIndexCollection.setItemViewCacheSize(200) //预留的view的缓存数量
        // The inner grid does not take part in nested scrolling, so scrolling gestures are left to
        // the outer list.
        recyclerIndexCollection.isNestedScrollingEnabled = false
        // A new DtImageAdapter is built on every bind from the item's pic list and its count.
        val indexCollection = DtImageAdapter(item.pics,item.pics.size)
        indexCollection.setCollectClick {
            //点击预览大图
            if (indexCollection.data[it]!= null && indexCollection.data[it].isNotEmpty()) {
                if (DisposeImgUtil.isImage(indexCollection.data[it])) {
                    val imgsBeanList = arrayListOf<ImgsBean>()
                    val imgsBean = ImgsBean(indexCollection.data[it],1)
                    imgsBeanList.add(imgsBean)
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            BigImageActivity::class.java
                        ).putExtra("ImgsBean", imgsBeanList)
                    )
                } else {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            VideoPlay_Activity::class.java
                        ).putExtra(
                            "video",
                            indexCollection.data[it]
                        )
                    )
                }
            }
        }
        recyclerIndexCollection.adapter = indexCollection

        // The avatar loads with the application context, cross-fades over 500 ms, and is
        // center-cropped before 6 px rounded corners are applied.
        Glide.with(appContext)
            .load(item.user.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(6)
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.txt_Username,item.user.nickname)
        holder.setText(R.id.txt_courseTime,item.created_at)
        holder.setText(R.id.txt_course_title,item.content)

        // Both branches set visibility, so a recycled row never keeps the previous item's address
        // state.
        if (!StringUtils.isEmpty(item.city_name)) {
            holder.setVisible(R.id.txt_address,true)
            holder.setText(R.id.txt_address,item.city_name)
        }else{
            holder.setVisible(R.id.txt_address,false)
        }

        holder.setText(R.id.share_tv,item.share_num)

        // like_num is compared as a string, so only the exact text "0" is replaced by the label
        // 点赞.
        if (item.like_num.equals("0")) {
            holder.setText(R.id.txt_praiseNum,"点赞")
        }else{
            holder.setText(R.id.txt_praiseNum,item.like_num)
        }

        // An is_like of 1 picks the filled icon, and any other value picks the plain one;
        // setCompoundDrawables draws nothing without bounds, so they are set to the intrinsic
        // width and minimum height.
        if (item.is_like == 1) {
            val dynamicDrawable = ContextCompat.getDrawable(context, R.mipmap.dianzaned)
            dynamicDrawable?.setBounds(0, 0, dynamicDrawable.getIntrinsicWidth(), dynamicDrawable.getMinimumHeight())
            holder.getView<TextView>(R.id.txt_praiseNum).setCompoundDrawables(dynamicDrawable, null, null, null)
        }else{
            val dynamicDrawable = ContextCompat.getDrawable(context, R.mipmap.dianzan)
            dynamicDrawable?.setBounds(0, 0, dynamicDrawable.getIntrinsicWidth(), dynamicDrawable.getMinimumHeight())
            holder.getView<TextView>(R.id.txt_praiseNum).setCompoundDrawables(dynamicDrawable, null, null, null)
        }
        // Each listener reads holder.adapterPosition at click time, not a position captured at
        // bind, so it stays correct after inserts or removals; it can be -1 while the row is being
        // removed. Codes: 0 share, 1 like, 2 collect_iv, 3 avatar.
        holder.getView<TextView>(R.id.share_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                collectAction.invoke(holder.adapterPosition,0)
            }
        })
        holder.getView<TextView>(R.id.txt_praiseNum).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                collectAction.invoke(holder.adapterPosition,1)
            }
        })
        holder.getView<ImageView>(R.id.collect_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                collectAction.invoke(holder.adapterPosition,2)
            }
        })
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                collectAction.invoke(holder.adapterPosition,3)
            }
        })
        // When the category name is non-empty, a one-entry Topic list pairing the activity id with
        // that name is shown in a horizontal list.
        if (!StringUtils.isEmpty(item.activity_cate.name)) {
            val list = ArrayList<Topic>()
            val topic=Topic(item.activity.id,item.activity_cate.name)
            list.add(topic)
            val rowLableAdapter = UserLablebottpmAdapter(list)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
            holder.getView<RecyclerView>(R.id.recyclerview_course).init(linearLayoutManager,rowLableAdapter,false)
        }
    }

    /**
     * Starts as a no-op, so clicks before setCollectClick is called do nothing.
     */
    private var collectAction: (Int, Int) -> Unit = { _, _ -> }

    fun setCollectClick(inputCollectAction: (Int, Int) -> Unit) {
        collectAction = inputCollectAction
    }
}
