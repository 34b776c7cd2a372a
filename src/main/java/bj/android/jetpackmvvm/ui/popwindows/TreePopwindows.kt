/*
 * Shows a full-screen, transparent bottom popup whose confirm_tv counts down from 29 seconds,
 * using the same Message and Handler loop as TreeDialog but with no listener. Creating the popup
 * displays it and schedules the first tick. Each tick relabels the button, and when the message
 * carries 0 the loop clears CacheUtil.diaLogShow and dismisses the popup. The popup can also be
 * dismissed early by touching outside it.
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
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil

class TreePopwindows(content: Context, parent: View) : PopupWindow() {

    /**
     * Because runnable post-decrements this field, it is 0 only during the last second, the only
     * time a tap on confirm_tv dismisses the popup.
     */
    private var count = 29

    /**
     * Declared above init because property initializers run in declaration order, and init posts
     * through mHander, which must already be set.
     */
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            val message = Message()
            message.what = 0
            val bundle = Bundle()
            bundle.putInt("count", count--)
            message.data = bundle
            mHander.sendMessage(message)
        }
    }

    private var mHander: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // If the popup was dismissed early, for example by a touch outside, this check
                // ends the countdown chain.
                if (!this@TreePopwindows.isShowing) {
                    return
                }
                val count = msg.data.getInt("count")
                if (count != 0) {
                    album_tv.text = " 确定（" + count + " s）"
                    album_tv.postDelayed(runnable, 1000)
                } else {
                    // Clears the shared flag when the countdown ends.
                    CacheUtil.diaLogShow = false
                    dismiss()
                }
            }
        }
    }

    private lateinit var album_tv: TextView

    init {
        //设置布局
        contentView = LayoutInflater.from(content).inflate(R.layout.treepopwindows, null)
        //设置宽和高
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        //设置动画效果
        animationStyle = R.style.popwindow_anim_style

        setFocusable(true);
        setOutsideTouchable(true)
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))


        setContentView(getContentView())


        //显示在界面
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        album_tv = contentView.findViewById<TextView>(R.id.confirm_tv)

        album_tv.setOnClickListener {
            if (count == 0) {
                dismiss()
            }
        }

        // Starts the first tick one second after the popup is shown; the handler schedules each
        // later tick.
        mHander.postDelayed(runnable, 1000)
    }

}
