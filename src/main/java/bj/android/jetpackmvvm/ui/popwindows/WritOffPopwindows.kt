/*
 * Shows a full-screen bottom popup that asks the user to confirm 注销, and it is displayed straight
 * from the constructor. A tap on the confirm label calls MyInterface.poo and then dismisses, while
 * cancel only dismisses. The caller must register a listener with setListeren before the confirm
 * tap, or the lateinit access fails.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class WritOffPopwindows(content: Activity, parent: View) : PopupWindow() {

    private lateinit var myInterface: MyInterface

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    init {
        // 获取PopWindow布局
        val view: View = LayoutInflater.from(content).inflate(R.layout.writoffpopwindows, null)
        // 设置布局并占满屏幕
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗口的风格
        this.animationStyle = R.style.popwindow_anim_style
        // 设置窗口获取焦点
        this.isFocusable = true
        // 设置窗口外部可触摸
        this.isOutsideTouchable = true
        this.isClippingEnabled = true
        // A fully transparent background leaves the popup's own layout as the only visible
        // backdrop.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = view
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // 点击注销
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener(View.OnClickListener {
            // poo takes no argument, so this popup only signals a yes; closing without it means
            // no.
            myInterface.poo()
            dismiss()
        })
        // 点击取消
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener(View.OnClickListener { dismiss() })
    }

    interface MyInterface {
        //确认注销
        fun poo()
    }
}
