/*
 * Shows a full-screen popup anchored to the bottom of the given parent as soon as it is
 * constructed. It holds a single text view, and tapping that view closes the popup.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

class TouchingFristPopwindows(content: Activity, parent: View) : PopupWindow() {

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.touchingfristpopwindows, null)
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        // Lets the popup window resize when the soft keyboard opens instead of being covered by
        // it.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        var album_tv=view.findViewById<TextView>(R.id.album_tv)
        album_tv.setOnClickListener{
            dismiss()
        }
        }
}
