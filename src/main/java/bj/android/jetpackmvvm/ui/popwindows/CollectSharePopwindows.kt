/*
 * Shows a full-screen share popup at the bottom of the screen with a row of up to two user avatars
 * and names taken from items, plus four share targets. Building the popup displays it, wires the
 * taps and then fills the avatar row according to items.size. Each share view sends its own code
 * to the listener's poo and closes the popup: head_more_iv 0, wechat_tv 1, circle_tv 2, qq_tv 3
 * and web_tv 4. close_iv closes the popup without calling the listener. setListeren must be called
 * before any coded view is tapped.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class CollectSharePopwindows : PopupWindow {
    private lateinit var myInterface: MyInterface
    interface MyInterface {
        fun poo(type: Int)
    }
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    constructor(
        content: Activity,
        parent: View,
        items:ArrayList<ItemsResponse>
    ) : super() {
        val view: View =
            LayoutInflater.from(content).inflate(R.layout.collectsharepopwindows, null)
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
        // head_more_iv is hidden below when items has fewer than three entries, so code 0 can only
        // arrive when there are three or more.
        contentView.findViewById<ImageView>(R.id.head_more_iv).setOnClickListener {
            myInterface.poo(0)
            dismiss()
        }
        contentView.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        // These views are looked up once so the size branches below can hide or fill them.
        val head_1_iv: ImageView = contentView.findViewById(R.id.head_1_iv)
        val head_2_iv: ImageView = contentView.findViewById(R.id.head_2_iv)
        val head_more_iv: ImageView = contentView.findViewById(R.id.head_more_iv)
        val name_tv1: TextView = contentView.findViewById(R.id.name_tv1)
        val name_tv2: TextView = contentView.findViewById(R.id.name_tv2)
        val more_tv: TextView = contentView.findViewById(R.id.more_tv)
        contentView.findViewById<TextView>(R.id.wechat_tv).setOnClickListener {
            myInterface.poo(1)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.circle_tv).setOnClickListener {
            myInterface.poo(2)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.qq_tv).setOnClickListener {
            myInterface.poo(3)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.web_tv).setOnClickListener {
            myInterface.poo(4)
            dismiss()
        }
        // With an empty list, both the avatar row and the name row are hidden and no image is
        // loaded.
        if (items.size==0){
            contentView.findViewById<LinearLayout>(R.id.head_layout)
                .visibility = View.GONE
            contentView.findViewById<LinearLayout>(R.id.name_layout)
                .visibility = View.GONE
        }else if (items.size==1){
            head_2_iv.visibility = View.GONE
            name_tv2.visibility = View.GONE
            more_tv.visibility = View.GONE
            head_more_iv.visibility =View.GONE
            // Avatars are center-cropped with 45 px rounded corners and fade in over 500 ms. No
            // error image is set for them.
            Glide.with(content).load(items[0].user.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(45)
                        )
                )
                .into(head_1_iv)
            name_tv1.text = items[0].user.nickname
        }else{
            // Two entries hide only the "more" views. Three or more entries keep them, but only
            // items[0] and items[1] are drawn, so later entries never appear in this row.
            if (items.size==2){
                more_tv.visibility = View.GONE
                head_more_iv.visibility =View.GONE
            }
            Glide.with(content).load(items[0].user.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(45)
                        )
                )
                .into(head_1_iv)
            name_tv1.text = items[0].user.nickname
            Glide.with(content).load(items[1].user.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(45)
                        )
                )
                .into(head_2_iv)
            name_tv2.text = items[1].user.nickname
        }

    }

}
