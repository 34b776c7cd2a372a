package bj.android.jetpackmvvm.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between list rows: leftRight pixels after each item of a horizontal list, topBottom pixels
 * below each item of a vertical one (none after the last).
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, if (last) 0 else leftRight, if (last) 0 else topBottom)
    }
}
