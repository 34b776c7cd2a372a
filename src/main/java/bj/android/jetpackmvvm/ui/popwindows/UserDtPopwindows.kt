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
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import bj.android.jetpackmvvm.R

/**
 * Full-screen popup anchored to the bottom of parent that offers one action and a close icon. The
 * constructor inflates the layout, makes the window focusable and outside-touchable with a
 * soft-input resize mode, and shows it at once, so setListeren must be called right after
 * construction. Tapping album_tv calls MyInterface.poo and then dismisses the window; tapping
 * close_iv only dismisses it.
 */
class UserDtPopwindows  (content: Activity, parent: View) : PopupWindow() {
    /**
     * This must be assigned through setListeren before album_tv is tapped, or the lateinit access
     * throws.
     */
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.userdtpopwindows, null);
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setAnimationStyle(R.style.popwindow_anim_style);
        val colorDrawable = ColorDrawable(Color.parseColor("#00000000"))
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // poo is called before dismiss, so if the listener throws, the window stays open.
                myInterface.poo()
                this@UserDtPopwindows.dismiss()
            }

        })
        contentView.findViewById<ImageView>(R.id.close_iv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
            this@UserDtPopwindows.dismiss()
            }

        })


    }
    interface MyInterface {
        fun poo()
    }

}
