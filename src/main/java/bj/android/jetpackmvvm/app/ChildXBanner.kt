package bj.android.jetpackmvvm.app

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.stx.xhb.xbanner.XBanner

/**
 * A banner that sits inside pages and lists that scroll themselves: while a finger is on the
 * banner, the parents leave the swipe to it.
 */
class ChildXBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    XBanner(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
