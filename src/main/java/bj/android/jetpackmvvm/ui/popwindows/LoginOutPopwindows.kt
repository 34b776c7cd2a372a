/*
 * Displays a full-screen bottom popup built from the birthdaypopwindows layout as soon as it is
 * constructed. A tap on its album_tv text goes to MyInterface.poo and then dismisses the popup,
 * while the cancel text dismisses without any callback.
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

class LoginOutPopwindows constructor(
    content: Activity,
    parent: View,
) : PopupWindow() {
    /**
     * Because this is lateinit, setListeren has to run before album_tv can be tapped, or the click
     * throws.
     */
    private lateinit var myInterface: MyInterface

    init {
        //设置contentView
        contentView =
            LayoutInflater.from(content).inflate(R.layout.birthdaypopwindows, null)
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        //如果希望点击外部也能捕捉的到
        isOutsideTouchable = true
        isClippingEnabled = true
        //出去buttons等设置 可点击的 多余部分也可以点击
        val dw = ColorDrawable(Color.parseColor("#00000000"))
        // A transparent background drawable, together with the outside-touch setting above, lets a
        // touch outside the content dismiss the popup.
        setBackgroundDrawable(dw)
        contentView = contentView
        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        val album_tv = contentView.findViewById<TextView>(R.id.album_tv)
        album_tv.setOnClickListener {
            myInterface.poo()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }

    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo()
    }

}
