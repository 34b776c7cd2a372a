/*
 * Shows a bottom popup with one action whose label is cont. Tapping it returns that same cont
 * through MyInterface.poo and then closes the popup, while tapping cancel_tv only closes it. The
 * popup is shown from init, so setListeren must be called right after construction.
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

class ReportPopwindows(content: Activity, parent: View, cont: String) : PopupWindow() {

    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo(cont: String)
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.reportpopwindows, null)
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
        // A non-null background lets an outside touch or the back key close the popup. The
        // transparent ColorDrawable built above is not the one applied.
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // 在指定的 parent 视图中显示弹窗
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // 设置按钮点击事件
        view.findViewById<TextView>(R.id.report_tv).text = cont
        // The label set just above and the callback argument are the same cont, so the caller
        // receives exactly the text the user tapped.
        view.findViewById<TextView>(R.id.report_tv).setOnClickListener {
            myInterface.poo(cont)
            dismiss()
        }
        // Closes the popup without calling the listener.
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }

}
