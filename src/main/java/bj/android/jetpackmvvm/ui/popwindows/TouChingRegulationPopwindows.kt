/*
 * Shows a centered full-screen dialog with the rule text rendered from HTML. Its confirm button
 * stays inactive until a countdown ends. The countdown runs on a main-looper Handler: the runnable
 * sends the current count and then decrements it. The handler updates the button label and reposts
 * the runnable until the count it receives is zero. The back key, outside touches and cancel are
 * all blocked, so the confirm button is the only way out, and it calls the setListeren listener
 * before dismissing.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import bj.android.jetpackmvvm.R

class TouChingRegulationPopwindows : Dialog {

    private lateinit var album_tv: TextView
    private lateinit var tegulation_tv: TextView
    /**
     * Because this is lateinit, setListeren must be called before the button is tapped after the
     * countdown, or the click fails on the uninitialized property.
     */
    private lateinit var myInterface: MyInterface
    var agreement: String

    constructor(
        context: Context,
        agreement: String
    ) : super(context) {
        this.agreement = agreement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.CENTER)
        setContentView(R.layout.touchingtegulationpopwindows)
        dialogWindow.attributes = dialogWindow.attributes
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setDimAmount(0f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        album_tv = findViewById(R.id.confirm_tv)
        tegulation_tv = findViewById(R.id.tegulation_tv)
        tegulation_tv.text = Html.fromHtml(agreement)
        album_tv.setOnClickListener {
            // 倒计时结束后才可确认
            if (count < 0) {
                myInterface.poo()
                this@TouChingRegulationPopwindows.dismiss()
            }
        }
        mHander.postDelayed(runnable, 1000)
        // 屏蔽返回键
        setOnKeyListener({ dialog, keyCode, event ->
            run {
                if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        });
    }

    /**
     * Trace: the runnable sends 3, 2, 1 and 0 about a second apart, leaving count at 2, 1, 0 and
     * then -1. The label shows 3 s, 2 s and 1 s, then the plain text.
     */
    private var count: Int = 3;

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

    private var mHander = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // Once the dialog is no longer showing, the runnable is not reposted, which ends
                // the chain.
                if (!this@TouChingRegulationPopwindows.isShowing) return
                val index = msg.data.getInt("count")
                if (index != 0) {
                    album_tv.text = " 我已知晓且同意活动规则（" + index + " s）"
                    album_tv.postDelayed(runnable, 1000)
                } else {
                    album_tv.text = "我已知晓且同意活动规则"
                }
            }
        }
    }

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    interface MyInterface {
        fun poo()

    }
}
