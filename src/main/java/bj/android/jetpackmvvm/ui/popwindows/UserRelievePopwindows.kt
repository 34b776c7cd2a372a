/*
 * Shows a full-screen bottom confirmation popup that asks whether to undo a like or end a
 * relationship with the given nickname, depending on type. Confirming calls MyInterface.poo and
 * dismisses, while cancelling only dismisses. The window appears during construction, so
 * setListeren must be called right after construction, before any tap reaches the lateinit
 * listener.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class UserRelievePopwindows(content: Activity, parent: View, nickname: String,type:Int) : PopupWindow() {

    private lateinit var myInterface: MyInterface

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    init {
        // 获取PopWindow布局
        val view: View = LayoutInflater.from(content).inflate(R.layout.userrelievepopwindows, null)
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
        this.setBackgroundDrawable(BitmapDrawable())
        // Resizes the popup's window when the soft keyboard opens, rather than letting the
        // keyboard cover it.
        softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)


        // Only type 1 gives the 取消喜欢 wording. Any other value, such as 0 or 2, falls to the 解除关系
        // wording, and in both cases the nickname is inserted into the question text.
        if(type == 1) {
            view.findViewById<ImageView>(R.id.cancel_im1).visibility = View.GONE
            view.findViewById<ImageView>(R.id.cancel_im).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.jiec_tv).text = "取消喜欢"

            view.findViewById<TextView>(R.id.relieve_tv).text = "你确定要取消喜欢${nickname}吗？"
        }else {
            view.findViewById<ImageView>(R.id.cancel_im).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.cancel_im1).visibility = View.GONE
            view.findViewById<TextView>(R.id.jiec_tv).text = "解除关系"
            view.findViewById<TextView>(R.id.relieve_tv).text = "你确定要与${nickname}解除关系吗？"
        }

        // 点击确认
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener(View.OnClickListener {
            // The listener is told before the window closes, so it runs while the popup is still
            // showing.
            myInterface.poo()
            dismiss()
        })
        // 点击取消
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener(View.OnClickListener { dismiss() })
    }

    interface MyInterface {
        // 确认取消喜欢或解除关系
        fun poo()
    }
}
