/*
 * Full-screen popup anchored to the bottom of parent where the user types a short reason and sends
 * it. An afterTextChanged watcher keeps the mgc flag, the character counter and the send-button
 * styling in step with the text. The send handler reads mgc and the trimmed text to choose between
 * a toast and MyInterface.poo followed by dismiss. The window is shown during construction, so
 * setListeren must be called right afterwards, before any send tap.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter

class UserFuHePopwindows(content: Activity, parent: View) : PopupWindow() {
    private lateinit var myInterface: MyInterface
    fun setListeren(listen: MyInterface) {
        myInterface = listen
    }
    // true while the entered text contains a sensitive word
    var mgc: Boolean = false

    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.userfuhepopwindows, null);
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setAnimationStyle(R.style.popwindow_anim_style);
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<TextView>(R.id.send_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val content_et = contentView.findViewById<EditText>(R.id.self_edt)
                val trim_lg = content_et.text.toString().trim()
                // Whitespace-only input trims to empty and is rejected with a toast, and the
                // window stays open.
                if (trim_lg.isEmpty()) {
                    Toast.makeText(content, "请简单说明你符合对方哪一点", Toast.LENGTH_LONG).show()
                } else {
                    // mgc holds the result of the last afterTextChanged pass; it is not recomputed
                    // here.
                    if(mgc){
                        Toast.makeText(content, "填写内容包含敏感词", Toast.LENGTH_LONG).show()
                    }else{
                        // The field is read again and trimmed, so "  hi  " reaches poo as "hi".
                        myInterface.poo(contentView.findViewById<EditText>(R.id.self_edt).text.toString().trim())
                        this@UserFuHePopwindows.dismiss()
                    }

                }

            }
        })

        val  content_et = contentView.findViewById<EditText>(R.id.self_edt)
        // setFilters replaces any filters the layout declared, leaving MaxTextLengthFilter(30) as
        // the only one; the counter below uses the same 30.
        content_et.setFilters(arrayOf<InputFilter>(MaxTextLengthFilter(30)))
        contentView.findViewById<EditText>(R.id.self_edt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // mgc is reset first so that deleting a sensitive word clears the block. Any word
                // in CacheUtil.sensitive.content found as a substring of the text sets it again.
                mgc  =false
                if (s != null && CacheUtil.sensitive != null){
                    CacheUtil.sensitive?.content?.forEach { word ->
                        if (s.toString().contains(word)){
                            mgc = true
                            // Returning here skips the counter and button styling, so they keep
                            // their previous state while a sensitive word is present.
                            return
                        }
                    }
                }
                // Non-blank text shows its raw length with spaces included, so "ab c" gives
                // "4/30", along with the active send styling. Null or blank text shows "0/30" with
                // the gray style.
                if (s != null && s.trim().isNotEmpty()){
                    contentView.findViewById<TextView>(R.id.num_tv).text = "${s.length}/30"
                    content.applicationContext?.let {
                        val color = ContextCompat.getColor(it, R.color.text_login)
                        contentView.findViewById<TextView>(R.id.send_tv).setTextColor(color)
                    }
                    contentView.findViewById<TextView>(R.id.send_tv).setBackgroundResource(R.drawable.boder_all_black_27)
                }else{
                    contentView.findViewById<TextView>(R.id.num_tv).text = "0/30"
                    content.applicationContext?.let {
                        val color = ContextCompat.getColor(it, R.color.white)
                        contentView.findViewById<TextView>(R.id.send_tv).setTextColor(color)
                    }
                    contentView.findViewById<TextView>(R.id.send_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
                }
            }
        })

        contentView.findViewById<ImageView>(R.id.close_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@UserFuHePopwindows.dismiss()
            }
        })

    }

    interface MyInterface {
        fun poo(contents: String)
    }
}
