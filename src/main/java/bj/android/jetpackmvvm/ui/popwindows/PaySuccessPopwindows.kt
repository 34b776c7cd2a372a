/*
 * Shows a full-screen popup from the bottom after a payment, with a single button, album_tv.
 * Tapping it calls MyInterface.poo and then closes the popup. The popup is displayed from init, so
 * setListeren must be called right after construction. No cancel button is wired, so the only
 * other ways to close it are an outside touch or the back key, which the focusable setting and the
 * background allow.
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

class PaySuccessPopwindows(content: Activity, parent: View) :
    PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo()
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.paysuccesspopwindows, null)
        setContentView(view)
        // 设置弹窗大小
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹窗动画
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        //设置布局内容
        contentView = getContentView()
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // 设置按钮点击事件
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            myInterface.poo()
            dismiss()
        }

    }
}
