/*
 * getItemOffsets shares the spacing out so that every column ends up the same width. onDraw fills
 * each child's offset area, between its decorated bounds and its own edges, with the paint. A
 * layout manager other than GridLayoutManager counts as one column.
 */
package bj.android.jetpackmvvm.app.weight.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing pixels between the cells of a grid, also around it when includeEdge; the
 * gaps are painted in color unless it is 0.
 */
class GridDividerItemDecoration(
    context: Context?,
    private val spacing: Int,
    color: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // Each position counts as one span, so the column is the position modulo spans.
        val column = position % spans
        if (includeEdge) {
            // Left plus right is the same in every column: spacing 12 over 3 spans gives
            // left/right 12/4, 8/8 and 4/12.
            outRect.left = spacing - column * spacing / spans
            outRect.right = (column + 1) * spacing / spans
            if (position < spans) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // With no outer edge, spacing 12 over 3 spans gives 0/8, 4/4 and 8/0, so neighbours
            // still sit 12 apart.
            outRect.left = column * spacing / spans
            outRect.right = spacing - (column + 1) * spacing / spans
            if (position >= spans) outRect.top = spacing
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A colour of 0 is fully transparent, so nothing is painted.
        if (paint.color == 0) return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
