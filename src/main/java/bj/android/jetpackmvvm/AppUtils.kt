package bj.android.jetpackmvvm

import android.content.Context

/** Screen metrics the layouts size their grids and pictures by. */
object AppUtils {
    /** The screen width in pixels (0 without a context). */
    @JvmStatic
    fun getPhoneWidthPixels(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
}
