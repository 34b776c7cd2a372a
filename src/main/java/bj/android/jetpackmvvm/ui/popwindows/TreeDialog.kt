/*
 * Shows a full-screen, transparent, undimmed dialog whose confirm button is locked behind a
 * 29-second countdown. The dialog cannot be closed by touching outside or by the back key, and it
 * sets CacheUtil.diaLogShow while open. Each second, runnable sends the current count in a Message
 * and decrements the field. mHander then relabels confirm_tv and schedules the next run, or
 * dismisses the dialog when the message carries 0.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil

class TreeDialog(context: Context) : Dialog(context) {
    private lateinit var myInterface: MyInterface
    /**
     * Holds the next value runnable will send. Because it is post-decremented, the field reaches 0
     * right after the message showing "1 s" is sent, and -1 after the final 0 message.
     */
    private var count = 29
    private lateinit var album_tv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window!!
        window.setGravity(Gravity.CENTER)
        setContentView(R.layout.treepopwindows)
        val attributes: WindowManager.LayoutParams = getWindow()!!.getAttributes()
        getWindow()!!.setAttributes(attributes)

        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.0f)

        // Touching outside does not close the dialog, and the back key is consumed below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)



        album_tv = findViewById<TextView>(R.id.confirm_tv)

        album_tv.setOnClickListener {
            // The field is 0 only between the message that shows "1 s" and the final 0 message, so
            // a tap calls poo only during that last second.
            if (count == 0) {
                myInterface.poo()
                CacheUtil.diaLogShow = false
                dismiss()
            }
        }

        // Cleared on confirm, or by the handler when the countdown message reaches 0.
        CacheUtil.diaLogShow = true
        // The first tick is posted through mHander; later ticks go through album_tv.postDelayed,
        // and both run on the main thread.
        mHander.postDelayed(runnable, 1000)

        //屏蔽返回键
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key, so the dialog stays open.
                true
            } else {
                false
            }
        })

    }

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    private var runnable: Runnable = object : Runnable {
        override fun run() {
            val message = Message()
            message.what = 0
            val bundle = Bundle()
            // Sends the current value and then decrements it: 29, 28, down to 0.
            bundle.putInt("count", count--)
            message.data = bundle
            mHander.sendMessage(message)
        }
    }

    private var mHander: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // Ends the chain once the dialog is gone, because the pending runnable is not
                // removed on dismiss.
                if (!isShowing) {
                    return
                }
                val count = msg.data.getInt("count")
                if (count != 0) {
                    album_tv.text = " 确定（" + count + " s）"
                    album_tv.postDelayed(runnable, 1000)
                } else {
                    // On timeout, the dialog closes without calling poo.
                    CacheUtil.diaLogShow = false
                    dismiss()
                }
            }
        }
    }


    interface MyInterface {
        fun poo()
    }
}
