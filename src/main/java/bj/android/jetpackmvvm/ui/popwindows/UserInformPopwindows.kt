/*
 * Shows a full-screen bottom popup with one action label and one cancel label, and it appears as
 * soon as it is constructed. The action label depends on whether user_id matches the cached user's
 * id. A tap on the action label reports the choice through MyInterface.poo as 1 or 2 and then
 * dismisses the popup. setListeren must be called before the user taps the action, since the
 * listener is a lateinit field.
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
import bj.android.jetpackmvvm.app.util.CacheUtil

class UserInformPopwindows(content: Activity, parent: View, user_id: String) : PopupWindow() {

    private lateinit var myInterface: MyInterface

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    init {
        // 获取PopWindow布局
        val view: View = LayoutInflater.from(content).inflate(R.layout.userinformpopwindows, null)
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
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // 自己的动态显示删除，别人的显示举报
        var userDetail = CacheUtil.getUserDetail()
        // With no cached user detail, the label keeps the layout's own text. The id is compared as
        // a string, so an id of 42 matches user_id "42".
        if (userDetail != null) {
            if (user_id == userDetail.id.toString()) {
                view.findViewById<TextView>(R.id.inform_tv).setText("删除")
            } else {
                view.findViewById<TextView>(R.id.inform_tv).setText("举报")
            }
        }

        // 点击举报或删除
        view.findViewById<TextView>(R.id.inform_tv).setOnClickListener(View.OnClickListener {
            val tv = view.findViewById<TextView>(R.id.inform_tv)
            // The branch reads the label back, so any text other than 举报, including the layout
            // default, sends 2.
            if(tv.text == "举报"){
                myInterface.poo(1)
            }else {
                myInterface.poo(2)
            }
            dismiss()
        })
        // 点击取消
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener(View.OnClickListener { dismiss() })
    }

    interface MyInterface {
        //type  1举报  2删除
        fun poo(type: Int)
    }
}
