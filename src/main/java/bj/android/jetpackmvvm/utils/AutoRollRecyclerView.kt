/*
 * A Runnable reposts itself every 16 ms while running is true, scrolling 2 px each time along
 * whichever axes the layout manager can scroll.
 */
package bj.android.jetpackmvvm.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list that scrolls itself slowly (a ticker) between start() and stop(). */
class AutoRollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var running = false
    private val roll = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(2, 2)
            postDelayed(this, 16)
        }
    }

    fun start() {
        // Returning early keeps a second start() from posting a second runnable, which would
        // double the speed.
        if (running) return
        running = true
        postDelayed(roll, 16)
    }

    fun stop() {
        running = false
        removeCallbacks(roll)
    }
}
