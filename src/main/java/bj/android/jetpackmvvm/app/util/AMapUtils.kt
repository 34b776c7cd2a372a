package bj.android.jetpackmvvm.app.util

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Distances between cached location fixes. */
object AMapUtils {
    /**
     * The great-circle distance in metres between two points given as latitude/longitude text in
     * degrees; 0 when either point is missing or not a number.
     */
    fun calculateLineDistance(lat1: String?, lng1: String?, lat2: String?, lng2: String?): Float {
        val a1 = lat1?.toDoubleOrNull() ?: return 0f
        val o1 = lng1?.toDoubleOrNull() ?: return 0f
        val a2 = lat2?.toDoubleOrNull() ?: return 0f
        val o2 = lng2?.toDoubleOrNull() ?: return 0f
        val dLat = Math.toRadians(a2 - a1)
        val dLng = Math.toRadians(o2 - o1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a1)) * cos(Math.toRadians(a2)) * sin(dLng / 2).pow(2)
        return (2 * 6371000.0 * asin(sqrt(h))).toFloat()
    }
}
