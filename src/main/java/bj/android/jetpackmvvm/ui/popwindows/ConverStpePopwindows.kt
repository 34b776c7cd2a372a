/*
 * Shows a full-screen popup at the bottom of the screen, built from converstpepopwindows and set
 * to resize when the soft keyboard opens. The position argument, 0 by default, is captured by the
 * login_tv handler and sent as a decimal string, so position 3 arrives as "3".
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import bj.android.jetpackmvvm.R

/**
 * Constructing this popup shows it. Its only action, login_tv, hands the step to the
 * ConversationSteListener, if any, and closes it.
 */
class ConverStpePopwindows  : PopupWindow {
    private var myInterface: MyInterface? = null
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    interface MyInterface {
        fun poo()
    }
    /** Told the chosen step (the position picked in the activity list) when login_tv is tapped. */
    private var steListener: ConversationSteListener? = null
    /**
     * The listener can be set after construction. The click handler reads steListener at tap time,
     * so a listener set later still receives the call.
     */
    fun setListener(listen: ConversationSteListener) {
        steListener = listen
    }
    interface ConversationSteListener {
        fun onLisrrener(view: View?, content: String?)
    }
    constructor(
        content: Activity,
        parent: View,
        position: Int = 0,
    ) : super() {
        val view: View =
            LayoutInflater.from(content).inflate(R.layout.converstpepopwindows, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        ColorDrawable(Color.parseColor("#00000000"))
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<TextView>(R.id.login_tv)
            .setOnClickListener {
                // The safe call skips the callback when no listener is set. dismiss still runs, so
                // a tap always closes the popup.
                steListener?.onLisrrener(it, position.toString())
                dismiss()
            }
    }
}
