/*
 * Shows a full-screen, transparent bottom popup as soon as it is created, with two actions:
 * cancel_tv only dismisses it, while album_tv calls the listener's poo and then dismisses it.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class TreeCityChangedePopwindows(content: Context, parent: View) : PopupWindow() {
    /**
     * Must be set through setListeren before album_tv is tapped, or reading this lateinit field
     * throws.
     */
    private lateinit var myInterface: MyInterface
    private lateinit var album_tv: TextView

    init {
        //设置布局
        contentView =
            LayoutInflater.from(content).inflate(R.layout.treecitychangedepopwindows, null)
        //设置宽和高
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        //设置动画效果
        animationStyle = R.style.popwindow_anim_style
        setFocusable(true)
        setOutsideTouchable(true)
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))

        setContentView(getContentView())


        //显示在界面
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        album_tv = contentView.findViewById<TextView>(R.id.album_tv)
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }

        album_tv.setOnClickListener {
            // The listener runs before dismiss, so it is called while the popup is still showing.
            myInterface.poo()
            dismiss()
        }

    }

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }


    interface MyInterface {
        fun poo()
    }
}
