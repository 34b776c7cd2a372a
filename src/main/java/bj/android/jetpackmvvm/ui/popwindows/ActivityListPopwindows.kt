/*
 * Shows a full-screen popup at the bottom of the screen with two selectable boxes and reports
 * which one is chosen. Building the popup displays it at once. Tapping kuang_layout1 or
 * kuang_layout2 highlights that box, clears the other box's background and records 1 or 2 in type.
 * Tapping album_tv hands type to the listener and closes the popup, while tapping list_layout only
 * closes it. setListeren must be called before album_tv is tapped, because the listener is a
 * lateinit property.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import bj.android.jetpackmvvm.R

class ActivityListPopwindows : PopupWindow {
    /**
     * Holds the chosen box: 0 only until the constructor ends, then 1 for kuang_layout1 or 2 for
     * kuang_layout2.
     */
    var type = 0
    private lateinit var myInterface: MyInterface

    interface MyInterface {
        /**
         * By default poo forwards the type to onLisrrener with a null view, so an implementer may
         * override either method. Both do nothing unless overridden.
         */
        fun poo(type: Int) = onLisrrener(null, type)
        fun onLisrrener(view: View?, position: Int) {}
    }
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    constructor(
        content: Activity,
        parent: View,
    ) : super() {
        val view: View =
            LayoutInflater.from(content).inflate(R.layout.activitylistpopwindows, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<RelativeLayout>(R.id.kuang_layout2).setOnClickListener {
            contentView.findViewById<RelativeLayout>(R.id.kuang_layout2).setBackgroundResource(R.mipmap.xuanzhognkaung)
            contentView.findViewById<RelativeLayout>(R.id.kuang_layout1).background = null
            type = 2
        }
        contentView.findViewById<RelativeLayout>(R.id.kuang_layout1).setOnClickListener {
            contentView.findViewById<RelativeLayout>(R.id.kuang_layout1).setBackgroundResource(R.mipmap.xuanzhognkaung)
            contentView.findViewById<RelativeLayout>(R.id.kuang_layout2).background = null
            type = 1
        }
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener {
          myInterface.poo(type)
            dismiss()
        }
        contentView.findViewById<RelativeLayout>(R.id.list_layout).setOnClickListener {
            dismiss()
        }
        // Makes box 1 the choice if album_tv is tapped before either box.
        type = 1
    }
}
