/*
 * Shows a full-screen popup for confirming an order acceptance, anchored to the bottom of parent,
 * as soon as it is constructed. A tap on its album_tv view calls MyInterface.poo and then
 * dismisses. The caller must register the listener with setListeren after construction and before
 * the user taps.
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

//订单接单确认
class OrderAcceptPopwindows(content: Activity, parent: View) :
    PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    interface MyInterface {
        fun poo()
    }

    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.orderacceptpopwindows, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener{
            // myInterface is lateinit, so this throws if setListeren was never called; dismiss
            // runs only after poo returns.
            myInterface.poo()
            dismiss()
        }
    }
}
