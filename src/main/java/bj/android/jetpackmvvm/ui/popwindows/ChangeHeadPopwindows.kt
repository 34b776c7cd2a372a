/*
 * Shows a full-screen popup at the bottom of the screen with three choices for a new head picture
 * and passes the choice to a listener. Each handler calls the listener first and dismisses the
 * popup afterwards, so the callback runs while the popup is still showing.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import bj.android.jetpackmvvm.R

/**
 * Constructing this popup shows it. The listener gets compress() for album_tv, cameraTake() for
 * take_phone_tv and cancel() for close_iv.
 */
class ChangeHeadPopwindows : PopupWindow {
    /**
     * Set through setListeren. It must be set before any of the three views is tapped, or reading
     * the lateinit property throws.
     */
    private lateinit var myInterface: MyInterface
    interface MyInterface {
        fun cameraTake()
        fun compress()
        fun cancel()
    }
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    constructor(
        content: Context,
        parent: View,
    ) : super() {
        val view: View =
            LayoutInflater.from(content).inflate(R.layout.changeheadpopwindows, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = view
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            myInterface.cancel()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener {
            myInterface.compress()
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.take_phone_tv).setOnClickListener {
            myInterface.cameraTake()
            dismiss()
        }
    }
}
