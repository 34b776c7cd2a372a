/*
 * Full-screen popup anchored to the bottom of parent that asks the user to accept an agreement
 * before continuing. The constructor inflates the layout, sets focus behaviour from canCancel and
 * shows the window right away. Tapping ok_tv calls MyInterface.poo only when the xy_box checkbox
 * is ticked; otherwise a toast asks the user to agree. Key events on the root layout call toOther.
 * The window is already visible when the constructor returns, so setListeren must be called
 * immediately afterwards, before any tap or key event reaches a handler.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import bj.android.jetpackmvvm.R

class TruePopwindows(content: Context, parent: View, canCancel: Boolean) : PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.truepopwindows, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setAnimationStyle(R.style.popwindow_anim_style)

        // When canCancel is true the window is neither focusable nor outside-touchable; when it is
        // false the window is both.
        if (canCancel){
            isFocusable = false
            isOutsideTouchable = false
        }else{
            isFocusable = true
            isOutsideTouchable = true
        }

        isClippingEnabled = true

        val colorDrawable = ColorDrawable(Color.parseColor("#00000000"))
        contentView = contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)


        contentView.findViewById<RelativeLayout>(R.id.pop_windows_layout).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // 监听器的回调函数
                if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    // 按下返回键，弹框自动消失
                   this@TruePopwindows.dismiss()
                }

                // This runs for every key event that reaches the layout, not only Back, and it
                // also runs after a Back press has dismissed the window. Returning false leaves
                // the event unconsumed.
                myInterface.toOther()

                return false
            }
        })


        contentView.findViewById<TextView>(R.id.ok_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val xy_box = contentView.findViewById<CheckBox>(R.id.xy_box)

                // With the checkbox unticked, the toast blocks confirmation and the window stays
                // open. With it ticked, poo is called without dismissing, so closing the window is
                // up to the listener.
                if(!xy_box.isChecked){
                    Toast.makeText(content,"请同意用户隐私协议",Toast.LENGTH_LONG).show()
                }else{
                    myInterface.poo()
                }

            }
        })




    }

    interface MyInterface {
        fun poo()
        fun toOther()
    }
}
