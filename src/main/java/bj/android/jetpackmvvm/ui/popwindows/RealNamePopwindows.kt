/*
 * Shows a bottom form popup that collects a name and an ID number. It passes both to
 * MyInterface.poo once each field holds non-blank text. It accepts any Context, inflates the
 * reportpopwindows layout and looks up name_edt and car_num_edt in it. ok_tv never calls dismiss,
 * so the form stays open after a valid submit until cancel_tv, an outside touch or the back key
 * closes it.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import bj.android.jetpackmvvm.R

class RealNamePopwindows(content: Context, parent: View) : PopupWindow() {

    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }

    interface MyInterface {
        fun poo(name: String, idCat: String)
    }

    init {
        val view = LayoutInflater.from(content).inflate(R.layout.reportpopwindows, null)
        setContentView(view)
        // 设置弹窗大小
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置弹窗动画
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        //设置布局内容
        contentView = getContentView()
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // 设置按钮点击事件
        view.findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.ok_tv).setOnClickListener {
            val nameEdt = view.findViewById<EditText>(R.id.name_edt)
            // Blank means empty or made only of whitespace. For example, a name of three spaces
            // shows the toast and returns without calling the listener.
            if (nameEdt.text.isNullOrBlank()) {
                Toast.makeText(content, "请输入姓名", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // This field is checked only after the name passes, so at most one toast appears per
            // tap.
            val carNumEdt = view.findViewById<EditText>(R.id.car_num_edt)
            if (carNumEdt.text.isNullOrBlank()) {
                Toast.makeText(content, "请输入身份证号", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // Both values are passed untrimmed, so leading or trailing spaces around valid text
            // reach the listener unchanged.
            myInterface.poo(nameEdt.text.toString(), carNumEdt.text.toString())
        }
    }
}
