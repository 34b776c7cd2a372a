package bj.android.jetpackmvvm.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue

/** The app's look settings: theme colour and list entry animation. */
object SettingUtil {
    /** The theme's primary colour (the app's green when the theme names none). */
    fun getColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) value.data
        else 0xFF95D101.toInt()
    }

    /** The entry animation of list rows (see setAdapterAnimation); 0 shows rows without one. */
    fun getListMode(): Int = 0

    /** A colour state list that shows color in every state. */
    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)
}
