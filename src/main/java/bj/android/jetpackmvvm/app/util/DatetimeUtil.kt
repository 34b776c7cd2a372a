package bj.android.jetpackmvvm.app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Current time and date formatting. */
object DatetimeUtil {
    const val DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"

    /** Now, in milliseconds since the epoch. */
    val timeStamp: Long
        get() = System.currentTimeMillis()

    @JvmName("timeStampNow")
    fun getTimeStamp(): Long = timeStamp

    /** date (milliseconds) as text in pattern. */
    fun formatDate(date: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(date))
}
