/*
 * Shows a full-screen bottom popup with cancel-like, report and cancel actions as soon as it is
 * constructed. The isLike code decides whether the cancel-like action is visible. Taps on the two
 * actions are forwarded through MyInterface as a numeric type, and the popup dismisses itself
 * afterwards.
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

class ConversationReportPopwindows constructor(
    content: Activity,
    parent: View,
    isLike:Int
) : PopupWindow() {
    /**
     * Because this is lateinit, setListeren must be called before the user taps cancel-like or
     * report, or the click throws UninitializedPropertyAccessException.
     */
    private lateinit var myInterface: MyInterface

    init {
        //设置contentView
        contentView =
            LayoutInflater.from(content).inflate(R.layout.conversationreportpopwindows, null)
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        animationStyle = R.style.popwindow_anim_style
        val dw = ColorDrawable(Color.parseColor("#00000000"))
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        val cacelLike=contentView.findViewById<TextView>(R.id.cancel_like_tv)
        // Only isLike values 2, 4, 5 and 7 reveal the cancel-like text. For example, 3 or 0 hides
        // it with GONE.
        when(isLike){
            2,4,5,7->{
                cacelLike.visibility= View.VISIBLE
            }
            else->{
                cacelLike.visibility= View.GONE
            }
        }
        cacelLike.setOnClickListener {
            // Type 1 means cancel-like and type 2 means report. The plain cancel text sends no
            // callback.
            myInterface.poo(1)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.report_tv).setOnClickListener {
            myInterface.poo(2)
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }

    interface MyInterface {
        fun poo(type: Int)
    }

    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
}
