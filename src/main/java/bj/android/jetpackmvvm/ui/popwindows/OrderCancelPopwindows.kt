/*
 * Works like the accept popup but for cancelling an order. Constructing it shows a full-screen
 * popup at the bottom of parent and puts the given context string into content_tv. The album_tv
 * view calls MyInterface.poo and then dismisses, while cancel_tv only dismisses. setListeren must
 * be called before the user taps confirm.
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

//订单取消确认
class OrderCancelPopwindows(content: Activity, parent: View, context: String) :
    PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    interface MyInterface {
        fun poo()
    }

    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.ordercancelpopwindows, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // The text is set after showAtLocation, while the popup is already visible, so the
        // TextView updates in place.
        contentView.findViewById<TextView>(R.id.content_tv).text = context
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener{
            myInterface.poo()
            dismiss()
        }
        // There is no callback on this path, so the listener hears only about a confirm.
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener{
            dismiss()
        }
    }
}
