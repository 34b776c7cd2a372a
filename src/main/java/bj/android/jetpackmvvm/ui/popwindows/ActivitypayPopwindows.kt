/*
 * Shows a full-screen popup at the bottom of the screen describing a paid package: its name, cost
 * explanation, headcount, cover image, cost rows and two totals. All the work happens in the
 * constructor, which shows the popup and then fills the views from detailBean and is_pay. The
 * current price is cost times is_pay. The struck-through old price is the sum of every cost_detail
 * price times is_pay. Both totals are computed with BigDecimal and printed with toPlainString.
 * close_iv dismisses the popup.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import java.math.BigDecimal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.ui.adapter.ActivitypayAdapter

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ActivitypayPopwindows : PopupWindow {
    private var close_iv: ImageView
    private var old_price_tv: TextView
    var detailBean: ActivityDetailBean
    /**
     * Number of people in the package. It multiplies both totals and is shown in num_tv.
     */
    var is_pay: Int
    lateinit var adapter: ActivitypayAdapter

    constructor(
        content: Context,
        parent: View,
        detailBean: ActivityDetailBean,
        is_pay: Int,
    ) : super() {
        this.detailBean = detailBean
        this.is_pay = is_pay
        val view: View =
            LayoutInflater.from(content).inflate(R.layout.activitypaypopwindows, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = view
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        close_iv = contentView.findViewById(R.id.close_iv)
        old_price_tv = contentView.findViewById(R.id.old_price_tv)
        // Assigning the flag by itself replaces any paint flags already set and draws the old
        // price struck through.
        old_price_tv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        close_iv.setOnClickListener {
            dismiss()
        }
        // The sum starts at 0.0, so an empty cost_detail gives an old price of "0.0" for any
        // is_pay.
        var all_price = BigDecimal.valueOf(0.0)
        for (value in detailBean.cost_detail) {
            all_price = all_price.add(BigDecimal.valueOf(value.price.toDouble()))
        }
        // cost is widened to a double before it is multiplied, which keeps one decimal place. For
        // example, a cost of 99 with is_pay 2 shows "198.0".
        contentView.findViewById<TextView>(R.id.all_price_tv).text = BigDecimal.valueOf(detailBean.cost.toDouble()).multiply(BigDecimal.valueOf(is_pay.toLong())).toPlainString()
        // The sum is multiplied as a decimal. For example, items of 30 and 50 with is_pay 2 show
        // "原价：¥ 160.0".
        old_price_tv.text = "原价：¥ "+all_price.multiply(BigDecimal.valueOf(is_pay.toLong())).toPlainString()
        contentView.findViewById<TextView>(R.id.activity_name_tv).text =detailBean.name
        contentView.findViewById<TextView>(R.id.content_tv).text = detailBean.cost_explain
        contentView.findViewById<TextView>(R.id.num_tv).text = "套餐包含： ${is_pay}人"
        // The adapter gets the same cost_detail list that feeds the old-price sum, so the rows
        // match that total.
        adapter = ActivitypayAdapter(detailBean.cost_detail)
        // init receives the layout manager and the adapter. Its result gets a SpaceItemDecoration
        // built from 0 and 7 dp converted to pixels.
        contentView.findViewById<RecyclerView>(R.id.pay_rv).init(LinearLayoutManager(content), adapter)
            .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(7f)))
        // Loads the cover center-cropped with 15 px rounded corners and fades it in over 500 ms.
        // If loading fails, it shows R.mipmap.activity_tu.
        Glide.with(content)
            .load(detailBean.cover)
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(15)
                    )
            )
            .error(R.mipmap.activity_tu)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(contentView.findViewById(R.id.activity_iv))
    }
}
