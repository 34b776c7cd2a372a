package bj.android.jetpackmvvm.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Keeps content above the soft keyboard: while the keyboard shows, content ends where the visible
 * part of the window ends; when it hides, content gets its own height back.
 */
object MyAndroidKeyboardHeight {
    @JvmStatic
    fun assistActivity(activity: Activity?, content: View?) {
        if (activity == null || content == null) return
        val root = activity.window.decorView
        val ownHeight = content.layoutParams.height
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val keyboardShown = root.height - visible.bottom > root.height / 4
            val top = IntArray(2).also { content.getLocationInWindow(it) }[1]
            val height = if (keyboardShown) visible.bottom - top else ownHeight
            if (content.layoutParams.height != height) {
                content.layoutParams.height = height
                content.requestLayout()
            }
        }
    }
}
