/*
 * Both setters store the colour and the selected flag and call invalidate, and onDraw paints from
 * those fields.
 */
package bj.android.jetpackmvvm.app.weight.preference

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A colour dot; the selected one has a ring around it. */
class MyColorCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = Color.GRAY
    private var selected = false

    fun setView(color: Int) {
        this.color = color
        selected = false
        invalidate()
    }

    fun setViewSelect(color: Int) {
        this.color = color
        selected = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // r is half the shorter side, so the dot fits any view shape. In a 100 by 80 view r is 40,
        // the selected dot is 28 and the ring sits at 36 with a 6 px stroke, leaving a gap between
        // them.
        val r = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, if (selected) r * 0.7f else r, paint)
        if (selected) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = r * 0.15f
            canvas.drawCircle(width / 2f, height / 2f, r * 0.9f, paint)
        }
    }
}
