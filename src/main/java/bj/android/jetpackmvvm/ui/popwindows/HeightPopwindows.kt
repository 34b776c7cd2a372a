/*
 * A full-screen, focusable popup with a transparent background that collects one line of text and
 * hands it to the listener given to setListeren. The window shows itself during construction, so
 * the listener has to be set after construction and before the user taps confirm_tv.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import bj.android.jetpackmvvm.R

/**
 * Shows itself at the bottom of parent and asks for the school name as free text; confirm_tv hands
 * the typed name to poo and closes, cancel_tv closes.
 */
class HeightPopwindows(content: Activity, parent: View) : PopupWindow() {
    /**
     * Lateinit: tapping confirm_tv before setListeren has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo(scholl: String)
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.heightpopwindows, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        // Focusable lets school_edt take focus and the soft keyboard; the window then resizes
        // around the keyboard because of ADJUST_RESIZE.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        view.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            myInterface.poo(view.findViewById<EditText>(R.id.school_edt).text.toString())
            dismiss()
        }
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }
}
