package bj.android.jetpackmvvm.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** Server time texts. */
object TimeUtil {
    /** date read with format, in seconds since the epoch; 0 when it doesn't parse. */
    fun date2TimeStamp(date: String, format: String): Long =
        SimpleDateFormat(format, Locale.getDefault()).parse(date, java.text.ParsePosition(0))?.time?.div(1000) ?: 0
}
