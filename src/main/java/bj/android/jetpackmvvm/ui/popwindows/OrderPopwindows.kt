/*
 * Shows a full-screen popup from the bottom with a message from the caller and two actions.
 * Tapping album_tv calls MyInterface.poo and then closes the popup, while tapping cancel_tv only
 * closes it. All setup runs in init, so creating the object already displays the popup. The
 * listener must be attached with setListeren right after construction, before the user can tap
 * anything.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class OrderPopwindows(content: Activity, parent: View, context: String) :
    PopupWindow() {
    /**
     * This field is lateinit and is read only in the album_tv click handler, so reading it before
     * setListeren has run throws UninitializedPropertyAccessException.
     */
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo()
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.orderpopwindows, null)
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
        contentView = view
        // The popup is shown before the message is filled in, but the text is set afterwards on
        // the same attached view, so it still appears in the open popup.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        view.findViewById<TextView>(R.id.content_tv).text = context
        // 设置按钮点击事件
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            myInterface.poo()
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }
}
