/*
 * Shows a full-screen consent popup whose body text holds the agreement notice, with three
 * tappable ranges that each open WebActivity with its own type extra. The popup takes no focus and
 * ignores outside touches. Neither button dismisses it: agree and close only report true or false
 * through MyInterface.isOK, so the listener owner decides when to dismiss. setListeren must be
 * called before either button is tapped.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.activity.WebActivity

class XiYiPopWindows(content: Context, parent:View) : PopupWindow() {

    private lateinit var myInterface: MyInterface

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }
    
    /**
     * Public handles to the close, body and agree labels, assigned in init after the window is
     * already shown.
     */
    lateinit var close_tv:TextView
    lateinit var qq_tv:TextView
    lateinit var agree_tv:TextView

    init {
        // 获取PopWindow布局
        val view: View = LayoutInflater.from(content).inflate(R.layout.xiyipopwindows, null)
        // 设置布局并占满屏幕
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹出窗口的风格
        this.animationStyle = R.style.popwindow_anim_style
        // 设置窗口不获取焦点
        this.isFocusable = false
        // 设置窗口外部不可触摸
        this.isOutsideTouchable =false
        this.isClippingEnabled = true
        ColorDrawable(Color.parseColor("#00000000"))
        contentView = view
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        close_tv = view.findViewById<TextView>(R.id.close_tv)
        qq_tv = view.findViewById<TextView>(R.id.qq_tv)
        agree_tv = view.findViewById<TextView>(R.id.agree_tv)

        var builder = SpannableStringBuilder()
        builder.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"包括但不限于：为了向你提供服务，我们需要收集你的定位等信息。你可以在\"设置\"，中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》、《隐私政策》和《SDK技术说明文档》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。")
        // Every span offset is a character index into the literal just above, so changing that
        // text means recounting them. An end past the text length makes setSpan throw.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //服务协议
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                content.startActivity(Intent(content,WebActivity::class.java).putExtra("type","yongHuXieYi"))
            }
        }, 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#00AAEE")), 90, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//蓝色
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 96, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//黑色

        //隐私政策
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                content.startActivity(Intent(content,WebActivity::class.java).putExtra("type","yxXieYi"))
            }
        }, 97, 103, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#00AAEE")), 97, 103, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//蓝色
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")),104, 104, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//黑色

        //SDK技术说明文档
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                content.startActivity(Intent(content,WebActivity::class.java).putExtra("type","SDK"))
            }
        }, 104, 115, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#00AAEE")), 104, 115, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//蓝色
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 116, 143, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//黑色

        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the ranges
        // are coloured but do nothing.
        qq_tv.movementMethod = LinkMovementMethod.getInstance()
        qq_tv.text = builder

        // 点击同意
        agree_tv.setOnClickListener(View.OnClickListener {
            // Reports acceptance only; the window stays on screen until the listener dismisses it.
            myInterface.isOK(true)
        })
        // 点击取消
        close_tv.setOnClickListener(View.OnClickListener { myInterface.isOK(false) })
    }

    interface MyInterface {
        // 是否同意协议
        fun isOK(isOK:Boolean)
    }
}
