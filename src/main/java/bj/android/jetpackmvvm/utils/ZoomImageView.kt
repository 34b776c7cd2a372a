/*
 * The picture's placement is two matrices combined in apply(): base(), the fit-center placement
 * recomputed from the current size and drawable, and zoom, the user's accumulated scale and pan.
 * scale mirrors zoom's scale factor, so limits can be checked without reading the matrix. Touches
 * go to both detectors and are always consumed.
 */
package bj.android.jetpackmvvm.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A full-screen picture that zooms between 1x and 4x with two fingers, pans while zoomed and goes
 * back to 1x on a double tap. At 1x it leaves horizontal swipes to the pager around it.
 */
@SuppressLint("ClickableViewAccessibility")
class ZoomImageView(context: Context) : AppCompatImageView(context) {
    private val zoom = Matrix()
    private var scale = 1f

    init {
        scaleType = ScaleType.MATRIX
    }

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the resulting scale, not the step. For example, at scale 3.5 a pinch factor
            // of 1.5 would reach 5.25, so the factor becomes 4 / 3.5 ≈ 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // dx and dy are the previous position minus the current one, so they are negated to
            // move the picture with the finger.
            if (scale <= 1f) return false
            zoom.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            zoom.reset()
            apply()
            return true
        }
    })

    private fun apply() {
        imageMatrix = base().apply { postConcat(zoom) }
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
    }

    /** The fit-center placement of the picture at 1x. */
    private fun base(): Matrix {
        val d = drawable ?: return Matrix()
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        return Matrix().apply {
            setScale(fit, fit)
            postTranslate((width - d.intrinsicWidth * fit) / 2, (height - d.intrinsicHeight * fit) / 2)
        }
    }

    /**
     * base() depends on width and height, so the placement is recomputed on every layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        apply()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }
}
