package bj.android.jetpackmvvm.app.weight.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A heart toggle: red when checked, grey when not. A tap goes to the listener, which decides the
 * new state (after its request).
 */
class CollectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface OnCollectViewClickListener {
        fun onClick(v: CollectView)
    }

    var isChecked: Boolean = false
        set(value) {
            field = value
            setColorFilter(if (value) Color.parseColor("#F0524E") else Color.parseColor("#CCCCCC"))
        }

    init {
        setImageResource(android.R.drawable.btn_star_big_on)
        isChecked = false
    }

    fun setOnCollectViewClickListener(listener: OnCollectViewClickListener) {
        setOnClickListener { listener.onClick(this) }
    }
}
