package bj.android.jetpackmvvm.app.util

import android.graphics.Color
import kotlin.random.Random

/** Colours for tag texts. */
object ColorUtil {
    /** An opaque colour of random mid-range tone, dark enough to read on white. */
    fun randomColor(): Int = Color.rgb(Random.nextInt(30, 200), Random.nextInt(30, 200), Random.nextInt(30, 200))
}
