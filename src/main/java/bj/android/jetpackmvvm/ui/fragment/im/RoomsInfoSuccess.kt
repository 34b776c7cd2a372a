/*
 * Renders a successful rooms-info response into the fragment's view. It first switches loadsir to
 * success and stores the bean on the view model. It then picks one of two layouts: join_layout
 * while the user's own chose value is empty, or type_layout1 once it is set. Inside type_layout1
 * the view splits again on whether the activity ended and was rated. Both layouts also split on
 * me.sex, where 1 is one side and any other value is treated as the opposite side.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ActivityRoomsInfoBean

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform

class RoomsInfoSuccess(private val observer: RoomsInfoObserver) : (ActivityRoomsInfoBean) -> Unit {
    override fun invoke(it: ActivityRoomsInfoBean) {
        // This switch happens before any view is filled. Every lookup below uses requireView, so
        // this callback must run while the fragment's view exists or it throws.
        observer.fragment.loadsir.showSuccess()
        // 执行请求成功的解析
        observer.fragment.requireView().findViewById<TextView>(R.id.center_tv).text = it.name
        // Keeps the whole response on the view model, so other code reading roomsInfoBean sees the
        // latest result.
        observer.fragment.joinActivityHouseViewModel.roomsInfoBean = it
        // 未选择组合名
        if (StringUtils.isEmpty(it.me.chose)) {
            observer.fragment.requireView().findViewById<RelativeLayout>(R.id.join_layout).visibility = View.VISIBLE
            // Sex 1 picks from cp_name in a two-column grid. Any other value picks from cp_code in
            // a vertical list with 8 dp gaps. Both cases share fragment.adapter, and setList
            // replaces its contents.
            if (it.me.sex == 1) {
                observer.fragment.requireView().findViewById<TextView>(R.id.cp_name_tv).text = "请奔现双方CP沟通后选取你们的组合名"
                observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_rv)
                    .init(GridLayoutManager(observer.fragment.activity, 2), observer.fragment.adapter)
                observer.fragment.adapter.setList(it.cp_name)
                observer.fragment.adapter.notifyDataSetChanged()
            } else {
                observer.fragment.requireView().findViewById<TextView>(R.id.cp_name_tv).text = "请奔现双方CP沟通后选取你们的CP暗号"
                observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_rv)
                    .init(LinearLayoutManager(observer.fragment.activity), observer.fragment.adapter)
                    .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8F)))
                observer.fragment.adapter.setList(it.cp_code)
                observer.fragment.adapter.notifyDataSetChanged()
            }
        } else {
            observer.fragment.requireView().findViewById<RelativeLayout>(R.id.type_layout1).visibility = View.VISIBLE
            // 活动已结束 且未评价
            if (it.is_end == 1 && it.stars.attitude_star == 0) {
                observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv).visibility = View.VISIBLE
                observer.fragment.requireView().findViewById<CardView>(R.id.estimate_card).visibility = View.VISIBLE
                observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_activity_rv).visibility = View.GONE
            } else if (it.is_end == 1 && it.stars.attitude_star != 0) {
                // Sets the same view states as EstimateSuccess, apart from hiding estimate_card,
                // so reloading an already rated activity looks the same.
                observer.fragment.requireView().findViewById<CardView>(R.id.estimate_end_card).visibility =
                        View.VISIBLE
                observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv).visibility = View.VISIBLE
                observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_activity_rv).visibility = View.GONE
                observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv).text = "已评价"
                observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv)
                    .setTextColor(Color.parseColor("#ffffff"))
                observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv)
                    .setBackgroundResource(R.drawable.boder_all_gray_27)

            } else {
                observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_activity_rv)
                    .init(LinearLayoutManager(observer.fragment.activity), observer.fragment.msgadapter)
                    .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8F)))
                // The thumbnail is set before setList, so rows bound after the list change can
                // read it.
                observer.fragment.msgadapter.image = it.room_thumbnail
                observer.fragment.msgadapter.setList(it.room_msg)
                observer.fragment.msgadapter.notifyDataSetChanged()
            }
            // 区分男女
            if (it.me.sex == 1) {
                observer.fragment.requireView().findViewById<TextView>(R.id.name_tv).text = it.me.chose
                if (!StringUtils.isEmpty(it.other.chose)) {
                    observer.fragment.requireView().findViewById<TextView>(R.id.cp_code_tv).text = it.other.chose
                } else {
                    observer.fragment.requireView().findViewById<TextView>(R.id.cp_code_tv).text = "对方暂未设置暗号"
                }
                // Glide.with(fragment) ties the request to the fragment's lifecycle. Each avatar
                // is circle-cropped and cross-fades in over 500 ms.
                Glide.with(observer.fragment).load(it.me.avatar).apply(bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(observer.fragment.requireView().findViewById<ImageView>(R.id.head_boy_iv))
                Glide.with(observer.fragment).load(it.other.avatar).apply(bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(observer.fragment.requireView().findViewById<ImageView>(R.id.head_girl_iv))
            } else {
                if (!StringUtils.isEmpty(it.other.chose)) {
                    observer.fragment.requireView().findViewById<TextView>(R.id.name_tv).text = it.other.chose
                } else {
                    observer.fragment.requireView().findViewById<TextView>(R.id.name_tv).text = "对方暂未设置CP名称"
                }
                observer.fragment.requireView().findViewById<TextView>(R.id.cp_code_tv).text = it.me.chose
                Glide.with(observer.fragment).load(it.other.avatar).apply(bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(observer.fragment.requireView().findViewById<ImageView>(R.id.head_boy_iv))
                Glide.with(observer.fragment).load(it.me.avatar).apply(bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(observer.fragment.requireView().findViewById<ImageView>(R.id.head_girl_iv))
            }
        }
    }
}
