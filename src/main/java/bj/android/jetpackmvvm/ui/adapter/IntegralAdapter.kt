/*
 * Shows a ranked list of users by coin count. Each row's rank is its 0-based position plus one.
 * When a rank is passed in, the row with that rank is drawn in the theme color from SettingUtil
 * and every other row in fixed greys. Both constructors apply the list animation chosen in
 * settings.
 */
package bj.android.jetpackmvvm.ui.adapter

import androidx.core.content.ContextCompat
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.IntegralResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralAdapter : BaseQuickAdapter<IntegralResponse, BaseViewHolder> {

    /**
     * The value is 1-based to match the displayed rank. The default of -1 matches no row, because
     * position + 1 is never below 0.
     */
    private var rankNum = -1


    constructor(data: ArrayList<IntegralResponse>) : super(R.layout.item_integral, data) {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    /**
     * Delegates to the one-argument constructor, so the animation setup also runs before the rank
     * is stored.
     */
    constructor(data: ArrayList<IntegralResponse>,rank:Int) : this(data) {
        rankNum = rank
    }

    override fun convert(helper: BaseViewHolder, item: IntegralResponse) {
        // With rankNum = 3, the row at position 2 shows rank "3" and is highlighted.
        if (rankNum == helper.adapterPosition + 1) {
            helper.setTextColor(R.id.item_integral_rank, SettingUtil.getColor(context))
            helper.setTextColor(R.id.item_integral_name, SettingUtil.getColor(context))
            helper.setTextColor(R.id.item_integral_count, SettingUtil.getColor(context))
        } else {
            // The non-highlighted branch sets all three colors again, so a recycled row that was
            // highlighted goes back to grey.
            helper.setTextColor(R.id.item_integral_rank, ContextCompat.getColor(context,R.color.colorBlack333))
            helper.setTextColor(R.id.item_integral_name, ContextCompat.getColor(context,R.color.colorBlack666))
            helper.setTextColor(R.id.item_integral_count, ContextCompat.getColor(context,R.color.textHint))
        }
        helper.setText(R.id.item_integral_rank, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.item_integral_name, item.username)
        helper.setText(R.id.item_integral_count, item.coinCount.toString())
    }


}
