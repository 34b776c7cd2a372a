/*
 * Fills a welcome page from a number: the values 1 to 3 each pick one image for the page's
 * ImageView and two caption strings for its TextViews.
 */
package bj.android.jetpackmvvm.app.weight.banner

import android.view.View
import android.widget.TextView

import bj.android.jetpackmvvm.R

import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View) : BaseViewHolder<Any>(view) {
    override fun bindData(data: Any?, position: Int, pageSize: Int) {
        // Null or non-Number data makes this cast throw.
        bindData((data as Number).toInt(), position, pageSize)
    }

    fun bindData(data: Int, position: Int, pageSize: Int) {
        val mTv2 = findView<TextView>(R.id.welcome_tv2)
        val mTv1 = findView<TextView>(R.id.welcome_tv1)
        // Any other value leaves image and text untouched, so a recycled view last bound with 2
        // would keep that content.
        when(data){
            1 ->{
                setImageResource(R.id.welcome_iv1, R.mipmap.yindaoye1)
                mTv1.setText("查看主页敷衍虚假?")
                mTv2.setText("资料走心 · 优秀看得到")
            }
            2 ->{
                setImageResource(R.id.welcome_iv1, R.mipmap.yindaoye2)
                mTv1.setText("滑到心动聊天社死?")
                mTv2.setText("趣味引导 · 社恐也能聊")
            }
            3 ->{
                setImageResource(R.id.welcome_iv1, R.mipmap.yindaoye3)
                mTv1.setText("担心安全害怕约见?")
                mTv2.setText("1 v 1助攻 · 脱单更简单")
            }
        }
    }
}
