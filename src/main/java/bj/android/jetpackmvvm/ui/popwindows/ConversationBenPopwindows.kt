/*
 * Builds a full-screen popup from the conversatiobenpopwindows layout, shows it anchored to the
 * bottom of the parent view during construction, and reports taps on its cancel text. The
 * MyInterface and ConversationBenListener callbacks sit in nullable fields that are read only when
 * the cancel text is clicked, so they can be attached after the constructor returns. On that click
 * the popup calls whichever callbacks exist, gives the second one the bean's class id as a string,
 * and then dismisses itself.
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
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean

/**
 * Full-screen popup that shows itself at the bottom of parent while it is being constructed, so
 * call setListeren or setListener right after creating it.
 */
class ConversationBenPopwindows constructor(
    content: Activity,
    parent: View,
    bean: ConverSationFirstBean? = null,
) : PopupWindow() {
    /**
     * Both callbacks are nullable, so one, both or neither may be set. With neither set, a cancel
     * tap only dismisses the popup.
     */
    private var myInterface: MyInterface? = null
    private var benListener: ConversationBenListener? = null

    init {
        //设置contentView
        contentView =
            LayoutInflater.from(content).inflate(R.layout.conversatiobenpopwindows, null)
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

        val cancle = contentView.findViewById<TextView>(R.id.cancel_tv)
        // Whichever listeners are set are told before the popup closes.
        cancle.setOnClickListener {
            myInterface?.poo()
            // A null bean or a null class_id yields a null content string rather than throwing.
            benListener?.onLisrrener(it, bean?.class_id?.toString())
            dismiss()
        }
    }

    interface MyInterface {
        fun poo()
    }

    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface ConversationBenListener {
        fun onLisrrener(view: View?, content: String?)
    }

    fun setListener(listen: ConversationBenListener) {
        benListener = listen
    }
}
