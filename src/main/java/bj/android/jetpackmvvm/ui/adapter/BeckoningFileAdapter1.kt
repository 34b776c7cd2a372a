/*
 * Shows each ItemsBeckoningListBean as a profile card inflated from otheruserfragment, with a
 * banner of photos or videos, a wrapping row of labels, several text sections and a nested list of
 * ItemsBean posts. On bind, the holder is stored in myViewHolder and its clicks are wired to
 * CollectAction. A background thread then sleeps 400 ms and posts to a main-looper Handler, which
 * fills the views from the holder's listBean. The nested list is filled through notifyAdaoter,
 * which keeps the items in pendingItems until the first bind and then hands them to that holder.
 * notifyAdaoterDT flips a post's like state in that same nested list, so both calls act only on
 * the most recently bound holder.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ChildXBanner
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.stx.xhb.xbanner.XBanner

import java.io.Serializable

/**
 * arrayList supplies one card per entry, and collection receives every click that the cards and
 * their nested post lists raise.
 */
class BeckoningFileAdapter1(
    var arrayList: ArrayList<ItemsBeckoningListBean>,
    var collection: CollectAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds whichever holder was bound most recently, so notifyAdaoter and notifyAdaoterDT act on
     * that row only. Calling notifyAdaoterDT before the first bind throws
     * UninitializedPropertyAccessException; posts that come before it wait for that bind.
     */
    lateinit var myViewHolder: MyViewHolder
    /**
     * Keeps the items from notifyAdaoter until a holder exists. A second call before the first
     * bind replaces the first list, so only the latest one is delivered.
     */
    private var pendingItems: ArrayList<ItemsBean>? = null

    /**
     * Every position uses the same layout and the same MyViewHolder, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.otheruserfragment, parent, false)
        return MyViewHolder(view)
    }
    /**
     * Before any bind, the items are stored in pendingItems and onBindViewHolder delivers them.
     * After a bind, they go straight to the last bound holder's nested list.
     */
    fun notifyAdaoter(items:ArrayList<ItemsBean>){
        if (!::myViewHolder.isInitialized) pendingItems = items
        else myViewHolder.notifyUserAdapter(items)
    }
    /**
     * Reads and writes the ItemsBean at positionlike in the last bound holder's userAdapter, then
     * redraws only that row.
     */
    fun notifyAdaoterDT(positionlike:Int,position:Int){
        // When is_like is 0 it becomes 1 and the count rises. Any other value becomes 0 and the
        // count falls.
        if(((myViewHolder.userAdapter.data[positionlike] as ItemsBean).is_like==0)){
            (myViewHolder.userAdapter.data[positionlike] as ItemsBean).is_like=1
            // Counts containing "w" are left unchanged, so only plain numbers are adjusted. For
            // example, "12" becomes "13" on a like, while "1.2w" stays as it is.
            if(!(myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num.contains("w")){
                (myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num= ((myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num.toInt()+1).toString()
            }
        }else{
            (myViewHolder.userAdapter.data[positionlike] as ItemsBean).is_like=0
            if(!(myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num.contains("w")){
                (myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num= ((myViewHolder.userAdapter.data[positionlike] as ItemsBean).like_num.toInt()-1).toString()
            }
        }
        (myViewHolder.userAdapter.notifyItemChanged(positionlike))
    }

    /**
     * The order matters. showMyViewHolder sets up the card and its click forwarding first, and any
     * pending posts are pushed into the nested list afterwards.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        myViewHolder = holder as MyViewHolder
        (holder as MyViewHolder).showMyViewHolder(arrayList[position], position, collection)
        // pendingItems is cleared before the call, so the stored list is delivered only once, to
        // the first holder bound after notifyAdaoter.
        pendingItems?.let { pendingItems = null; holder.notifyUserAdapter(it) }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The view fields are lateinit and assigned only in showMyViewHolder when a bean is present.
     * The Handler reads them only in that same case.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var wt_layout1:LinearLayout
        lateinit var wt_layout2:LinearLayout
        lateinit var vip_iv:ImageView
        lateinit var wt_tv1:TextView
        lateinit var wt_tv2:TextView
        lateinit var name_tv:TextView
        lateinit var city_tv:TextView
        lateinit var is_what_person_tv:TextView
        lateinit var is_what_do_tv:TextView
        lateinit var like_tv:TextView
        lateinit var like_other_tv:TextView
        lateinit var like_complacent_tv:TextView
        lateinit var more_iv:ImageView
        lateinit var posture_rb:RatingBar
        lateinit var xbanner: ChildXBanner
        lateinit var head_iv:ImageView
        lateinit var user_detail_iv:ImageView
        /**
         * Banner entries for the current card. The Handler clears and rebuilds this list on every
         * fill.
         */
        var data: ArrayList<ImgsBean> = ArrayList()
        /**
         * Label texts for label_rv. The list is cleared and rebuilt on every fill and then handed
         * to userLableAdapter as its data.
         */
        var lableData: ArrayList<String> = ArrayList()
        /**
         * Each holder creates its own nested post adapter on first use. notifyAdaoterDT reaches it
         * through myViewHolder.
         */
        val userAdapter: UserDtAdapter by lazy {
            UserDtAdapter(ArrayList())
        }
        internal val userLableAdapter: UserLableAdapter by lazy {
            var list = ArrayList<String>()
            UserLableAdapter(list)
        }
        /**
         * The bean from the latest showMyViewHolder call. The delayed Handler reads it, so a
         * rebind inside the 400 ms window makes it fill the views with the newer bean.
         */
        var listBean: ItemsBeckoningListBean? = null
        /**
         * Replaces the nested list's contents and attaches userAdapter to include_recyclerview
         * with a vertical LinearLayoutManager through the init extension.
         */
        fun notifyUserAdapter(items:ArrayList<ItemsBean>){
            userAdapter.setList(items)
            itemView.findViewById<RecyclerView>(R.id.include_recyclerview).init(
                LinearLayoutManager(itemView.context),
                userAdapter
            ).apply {
                // The check stops repeated calls from adding another 7 dp spacing decoration each
                // time, which would keep widening the gaps.
                if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
            }
        }
        /**
         * Finds the views and wires the clicks right away, then defers the text and image filling
         * to mHander. A null listBean does neither.
         */
        fun showMyViewHolder(
            listBean: ItemsBeckoningListBean?, position: Int, collection: CollectAction
        ) {
            this.listBean = listBean
            if (listBean != null) {
                wt_layout1 = itemView.findViewById(R.id.wt_layout1)
                wt_layout2 = itemView.findViewById(R.id.wt_layout2)
                vip_iv = itemView.findViewById(R.id.vip_iv)
                wt_tv1 = itemView.findViewById(R.id.wt_tv1)
                wt_tv2 = itemView.findViewById(R.id.wt_tv2)
                name_tv = itemView.findViewById(R.id.name_tv)
                city_tv = itemView.findViewById(R.id.city_tv)
                is_what_person_tv = itemView.findViewById(R.id.is_what_person_tv)
                is_what_do_tv = itemView.findViewById(R.id.is_what_do_tv)
                like_tv = itemView.findViewById(R.id.like_tv)
                like_other_tv = itemView.findViewById(R.id.like_other_tv)
                like_complacent_tv = itemView.findViewById(R.id.like_complacent_tv)
                posture_rb = itemView.findViewById(R.id.posture_rb)
                xbanner = itemView.findViewById(R.id.xbanner)
                head_iv = itemView.findViewById(R.id.head_iv)
                user_detail_iv = itemView.findViewById(R.id.user_detail_iv)
                more_iv = itemView.findViewById(R.id.more_iv)

                // Clicks, labels, nested-list forwarding and the delayed fill all depend on a
                // non-empty id. A card without one gets none of them.
                if(!StringUtils.isEmpty(listBean.id)) {

                    Log.v("this","position=="+position)
                    // Tapping the avatar and tapping user_detail_iv send the same action, type 1,
                    // while more_iv sends type 4.
                    head_iv.setOnClickListener {
                        collection.collectActionClick1(listBean,1)

                    }
                    user_detail_iv.setOnClickListener {
                        collection.collectActionClick1(listBean,1)

                    }

                    more_iv.setOnClickListener {
                        collection.collectActionClick1(listBean,4)

                    }

                    // A row-direction flexbox that starts at the left, so label chips wrap onto
                    // new lines instead of scrolling.
                    val manager = FlexboxLayoutManager(itemView.context)
                    manager.flexDirection = FlexDirection.ROW
                    manager.justifyContent = JustifyContent.FLEX_START
                    itemView.findViewById<RecyclerView>(R.id.label_rv).init(
                        manager,
                        userLableAdapter


                        , false
                    )
                    // Adds the card's own adapter position to each nested click. The receiver then
                    // knows both the post (chidPosition) and the card it came from.
                    userAdapter.setCollectClick { type, item, chidPosition, _ ->
                        collection.collectActionClick2(type,item,chidPosition,position)
                    }
                    itemView.findViewById<RelativeLayout>(R.id.other_1_layout).visibility =
                        View.VISIBLE
                    // Fill the views a little later on the main thread
                    val runnable: Runnable = object : Runnable {
                        // The sleep runs on a new thread, so the main thread is not blocked. Only
                        // the message delivery happens on the main looper.
                        override fun run() {
                            try {
                                Thread.sleep(400)
                                mHander.obtainMessage().sendToTarget()
                            } catch (e : InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val thread = Thread(runnable)
                    thread.start()
                }
            }
        }
        /**
         * Bound to the main looper, so handleMessage may touch the views. The message carries no
         * data and only triggers a read of listBean.
         */
        private var mHander: Handler = @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // If listBean is null when the message arrives, the card's other_1_layout section
                // is hidden instead of being filled.
                if (listBean!=null){
                    listBean?.let {
                        wt_tv1.visibility=View.VISIBLE
                        wt_layout1.visibility=View.VISIBLE
                        wt_tv2.visibility=View.VISIBLE
                        wt_layout2.visibility=View.VISIBLE
                        // The vip badge is shown only when is_identity is exactly 1.
                        if(it.is_identity==1){
                            vip_iv.visibility=View.VISIBLE
                        }else{
                            vip_iv.visibility=View.GONE
                        }
                        lableData.clear()
                        name_tv.text = it.nickname

                        // When sex equals 1, the male prefix is used; any other value gets the
                        // female one. For example, sex 1, age 25 and city "X" give "男·25·X".
                        if (it.sex.equals(1)) {
                            city_tv.text = "男·" + it.age.toString() + "·" + it.city_name
                        } else {
                            city_tv.text = "女·" + it.age.toString() + "·" + it.city_name
                        }

                        itemView.context?.let { context ->
                            Glide.with(context)
                                .load(it.avatar)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .apply(
                                    RequestOptions().transforms(
                                        CenterCrop(),
                                        RoundedCorners(115)
                                    )
                                )
                                .into(head_iv)
                        }
                        data.clear()
                        // extra is a comma-separated list of media URLs. A value of length 0 or 1
                        // is treated as empty, and each piece is added with flag -1.
                        if (it.extend.extra.length > 1) {
                            it.extend.extra.split(",").forEach {
                                data.add(ImgsBean(it, -1))
                            }
                        }

                        // City plus home_info is always the first label, and car_info is always
                        // added. job, education and school are added only when they are non-empty.
                        lableData.add(it.city_name + it.home_info)
                        if (!StringUtils.isEmpty(it.job)) {
                            lableData.add(it.job)
                        }
                        if (!StringUtils.isEmpty(it.education)) {
                            lableData.add(it.education)
                        }
                        if (!StringUtils.isEmpty(it.school)) {
                            lableData.add(it.school)
                        }
                        lableData.add(it.car_info)
                        // A height of 170 adds "身高170cm". A height of zero or less adds no label.
                        if (it.height > 0) {
                            lableData.add("身高" + it.height + "cm")
                        }
                        userLableAdapter.data = lableData
                        userLableAdapter.notifyDataSetChanged()
                        // Each of the five text sections shows a fixed placeholder text when its
                        // extend field is empty.
                        if (StringUtils.isEmpty(it.extend.brief)) {
                            is_what_person_tv.text = "该用户未填写此信息"
                        } else {
                            is_what_person_tv.text = it.extend.brief
                        }
                        if (StringUtils.isEmpty(it.extend.hobby)) {
                            is_what_do_tv.text = "该用户未填写此信息"
                        } else {
                            is_what_do_tv.text = it.extend.hobby
                        }

                        if (StringUtils.isEmpty(it.extend.like)) {
                            like_tv.text = "该用户未填写此信息"
                        } else {
                            like_tv.text = it.extend.like
                        }
                        if (StringUtils.isEmpty(it.extend.hate)) {
                            like_other_tv.text = "该用户未填写此信息"
                        } else {
                            like_other_tv.text = it.extend.hate
                        }
                        if (StringUtils.isEmpty(it.extend.title)) {
                            like_complacent_tv.text = "该用户未填写此信息"
                        } else {
                            like_complacent_tv.text = it.extend.title
                        }
                        // The rating bar draws single_index stars.
                        posture_rb.numStars = it.single_index
                        // If there is no extra media, the avatar becomes the only banner entry,
                        // with flag 0, so the banner is never empty.
                        if (data.size<=0){
                            data.add(ImgsBean( it.avatar, 0))
                        }
                        xbanner.setBannerData(R.layout.xbanner, data)
                        // For each banner page, the play icon is hidden for images and shown for
                        // any other non-empty URL. An empty URL leaves it as the recycled view had
                        // it.
                        xbanner.loadImage(XBanner.XBannerAdapter { banner, model, view, position ->
                            val bean = model as ImgsBean
                            val imageview = view.findViewById<View>(R.id.image) as ImageView
                            val play_iv = view.findViewById<View>(R.id.play_iv) as ImageView
                            if (DisposeImgUtil.isImage(bean.img)) {
                                play_iv.visibility =
                                    View.GONE
                            } else if (!StringUtils.isEmpty(bean.img)) {
                                play_iv.visibility =
                                    View.VISIBLE
                            }
                            itemView.context?.let { context ->
                                Glide.with(context) // 跟随页面的生命周期，更好的管理资源，优化内存资源占用、优化网络失效重连情况等
                                    .load(bean.img) // 此处也可以传入Uri、File、ResId、ByteArray等更多类型，具体可查阅Glide文档
                                    .transition(DrawableTransitionOptions.withCrossFade(500)) // 过渡动画
                                    .apply(
                                        RequestOptions().transforms(
                                            CenterCrop(),
                                            RoundedCorners(15)
                                        )
                                    ) // 圆角效果
                                    .into(imageview)
                            }
                            // An empty URL does nothing. Images open BigImageActivity, and
                            // anything else opens VideoPlay_Activity with the URL under "video".
                            imageview.setOnClickListener {
                                if (StringUtils.isEmpty(bean.img)) return@setOnClickListener
                                if (DisposeImgUtil.isImage(bean.img)) {
                                    // Collects only image entries for the viewer, marking the
                                    // tapped one with 1 and the rest with -1. For example, with
                                    // data [video, imgA, imgB] and position 2, the result is
                                    // [imgA(-1), imgB(1)].
                                    val list1 =
                                        ArrayList<ImgsBean>()
                                    for (i in data.indices) {
                                        if (DisposeImgUtil.isImage(data[i].img)) {
                                            if (position == i) {
                                                list1.add(
                                                    ImgsBean(
                                                        bean.img,
                                                        1
                                                    )
                                                )
                                            } else {
                                                list1.add(
                                                    ImgsBean(
                                                        data[i].img,
                                                        -1
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    itemView.context.startActivity(
                                        Intent(itemView.context, BigImageActivity::class.java)
                                            .putExtra("ImgsBean", list1 as Serializable)
                                    )
                                } else {
                                    itemView.context.startActivity(
                                        Intent(
                                            itemView.context,
                                            VideoPlay_Activity::class.java
                                        ).putExtra("video", bean.img)
                                    )
                                }
                            }
                        })
                    }
                }else{
                    itemView.findViewById<RelativeLayout>(R.id.other_1_layout).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * The host's callbacks. collectActionClick1 takes a whole card with an action type (1 or 4
     * here). collectActionClick2 takes a nested post click along with its card position.
     */
    interface CollectAction {
        fun collectActionClick1(bean: ItemsBeckoningListBean, type: Int)
        fun collectActionClick2(type: Int, item: ItemsBean,chidPosition: Int,position: Int)
    }
}
