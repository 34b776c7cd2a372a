/*
 * Full-screen popup anchored to the bottom of parent with a confirm action and a cancel action. It
 * is focusable and outside-touchable and is shown during construction, so setListeren must be
 * called right afterwards. Tapping album_tv calls MyInterface.poo and then dismisses the window;
 * tapping cancel_tv only dismisses it.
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

class UserDisRelievePopwindows  (content: Activity, parent: View) : PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.userdisrelievepopwindows, null);
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setAnimationStyle(R.style.popwindow_anim_style);
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        // A fully transparent ColorDrawable is the background here, so only the inflated layout is
        // visible.
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // The lateinit myInterface must be set before this tap, or the access throws.
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                myInterface.poo()
                this@UserDisRelievePopwindows.dismiss()
            }

        })
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }


    }
    interface MyInterface {
        fun poo()
    }

}
