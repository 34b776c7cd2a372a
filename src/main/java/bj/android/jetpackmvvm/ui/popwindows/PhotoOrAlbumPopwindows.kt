/*
 * Shows a bottom chooser popup and reports the chosen source to MyInterface.poo as an index: 1 for
 * photo_tv and 2 for album_tv. After calling back it closes the popup. Tapping cancel_tv closes
 * the popup without calling back. The popup is displayed from init, so the listener from
 * setListeren must be set before the first tap.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class PhotoOrAlbumPopwindows(content: Activity, parent: View) : PopupWindow() {

    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo(index: Int)
    }

    init {
        val view = LayoutInflater.from(content)
            .inflate(R.layout.photooralbumpopwindows, null)
        setContentView(view)
        // 设置弹窗大小
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹窗动画
        animationStyle = R.style.popwindow_anim_style
        val color = ColorDrawable(Color.parseColor("#00000000"))
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        // A non-null background lets an outside touch or the back key close this focusable popup.
        setBackgroundDrawable(BitmapDrawable())
        // Lets the window resize when the soft keyboard opens.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 在指定的 parent 视图中显示弹窗
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // The callback runs before dismiss, so the popup is still showing while the receiver
        // handles index 1.
        view.findViewById<TextView>(R.id.photo_tv).setOnClickListener {
            myInterface.poo(1)
            dismiss()

        }
        view.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            myInterface.poo(2)
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }
}
