/*
 * Shows a bottom action popup on another user's page whose visible options depend on is_like. Each
 * option passes an index to MyInterface.poo: 1 for cancel_like_tv, 2 for cancel_love_tv and 3 for
 * report_tv. Every option then closes the popup, while cancel_tv closes it without calling back.
 * The popup is displayed from init, so setListeren must be called right after construction and
 * before any tap.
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

/**
 * is_like 1 shows the cancel_like option; 2, 4, 5 and 7 show the cancel_love option.
 */
class OtherUserReportPopwindows(content: Activity, parent: View, is_like: Int) : PopupWindow() {

    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo(index: Int)
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.otheruserreportpopwindows, null)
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
        // The popup is focusable and accepts outside touches, and giving it a non-null background
        // lets an outside touch or the back key close it.
        setBackgroundDrawable(BitmapDrawable())
        // Lets the window resize when the soft keyboard opens.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 在指定的 parent 视图中显示弹窗
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // When is_like is 1, cancel_like_tv appears and report_tv switches to the bottom-item
        // background.
        if (is_like == 1) {
            view.findViewById<TextView>(R.id.cancel_like_tv).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.report_tv)
                .setBackgroundResource(R.drawable.sel_phone_selete_bottom)
        }
        // For example, is_like 4 shows cancel_love_tv and gives report_tv the bottom background.
        // Values such as 3 or 6 match neither branch and leave the inflated layout as it is.
        if (is_like == 2 || is_like == 4 || is_like == 5 || is_like == 7) {
            view.findViewById<TextView>(R.id.report_tv)
                .setBackgroundResource(R.drawable.sel_phone_selete_bottom)
            view.findViewById<TextView>(R.id.cancel_love_tv).visibility = View.VISIBLE
            // is_like cannot be both 1 and one of these values, so cancel_like_tv here keeps
            // whatever visibility the layout gave it. If it is visible, cancel_love_tv takes the
            // middle background; otherwise it takes sel_phone_selete.
            if (view.findViewById<TextView>(R.id.cancel_like_tv).visibility == View.VISIBLE) {
                view.findViewById<TextView>(R.id.cancel_love_tv)
                    .setBackgroundResource(R.drawable.sel_center_selete)
            } else {
                view.findViewById<TextView>(R.id.cancel_love_tv)
                    .setBackgroundResource(R.drawable.sel_phone_selete)
            }
        }

        // 设置按钮点击事件
        view.findViewById<TextView>(R.id.cancel_like_tv).setOnClickListener {
            myInterface.poo(1)
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_love_tv).setOnClickListener {
            myInterface.poo(2)
            dismiss()

        }
        view.findViewById<TextView>(R.id.report_tv).setOnClickListener {
            myInterface.poo(3)
            dismiss()

        }
        // Closes the popup without calling the listener.
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }
}
