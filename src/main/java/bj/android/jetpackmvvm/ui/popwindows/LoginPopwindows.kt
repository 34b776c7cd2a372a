/*
 * Shows a full-screen bottom confirmation popup that confirms itself after a short countdown
 * unless the user taps confirm first. A Runnable and a main-looper Handler pass the countdown back
 * and forth. The runnable posts the current count and decrements the field, and the handler
 * relabels the button and schedules the runnable again until the count reaches zero. Both paths
 * end by calling MyInterface.poo and dismissing, so setListeren must be called before the first
 * tick or tap.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil

class LoginPopwindows constructor(
    content: Context,
    parent: View,
) : PopupWindow() {
    private lateinit var myInterface: MyInterface
    /**
     * Starting at 2, the messages carry 2, then 1, then 0, so the automatic confirm happens about
     * three seconds after construction.
     */
    private var count=2
    private var mHander: Handler =@SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                0->{
                    // Once the popup is dismissed, a late message is ignored and nothing reposts
                    // the runnable, which ends the countdown.
                    if(isShowing){
                        val count = msg.data.getInt("count")
                        if (count != 0) {
                            //倒计时没走完
                            album_tv.text = " 确定（" + count + " s）"
                            album_tv.postDelayed(runnable, 1000)
                        } else {

                            // Only the timed-out path clears the dialog-show flag in CacheUtil. A
                            // manual confirm tap leaves it unchanged.
                            CacheUtil.setDiaLogShow(false)
                            myInterface.poo()
                            dismiss()
                        }
                    }
                }
            }

        }
    }
    private var runnable = Runnable {
        val msg = Message()
        msg.what = 0
        val bundle = Bundle()
        bundle.putInt("count", count-- )
        msg.data = bundle
        mHander.sendMessage(msg)

    }
    private lateinit var  album_tv:TextView
    init {
        //设置contentView
        contentView =
            LayoutInflater.from(content).inflate(R.layout.loginpopwindows, null)
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        val drawable = ColorDrawable(Color.parseColor("#00000000"))
        setBackgroundDrawable(drawable)
        contentView = contentView
        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        album_tv = contentView.findViewById(R.id.confirm_tv)
        album_tv.setOnClickListener {
            myInterface.poo()
            dismiss()
        }
        mHander.postDelayed(runnable, 1000)
    }
    interface MyInterface {
        fun poo()
    }

    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
}
