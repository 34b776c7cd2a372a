/*
 * Binds SortModel rows built in code, each a vertical LinearLayout with a grey letter header above
 * the city name. A row shows its header only if it is the first in the list with its index letter.
 * The list must therefore already be sorted by letter, for example with PinyinComparator, for each
 * letter to head one group.
 */
package bj.android.jetpackmvvm.utils

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The A-Z city list: each letter's first city carries the letter as its header. */
class SortAdapter(private val context: Activity, private val list: List<SortModel>) :
    RecyclerView.Adapter<SortAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var listener: OnItemClickListener? = null

    class Holder(view: LinearLayout, val letter: TextView, val name: TextView) : RecyclerView.ViewHolder(view)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** The position of the first city listed under section, or -1. */
    fun getPositionForSection(section: Char): Int = list.indexOfFirst { it.letters[0] == section }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 12 dp in pixels; the header gets half of it vertically, so it sits tighter than the
        // name.
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val letter = TextView(context).apply {
            setPadding(pad, pad / 2, pad, pad / 2)
            setTextColor(Color.parseColor("#999999"))
        }
        val name = TextView(context).apply {
            setPadding(pad, pad, pad, pad)
            setTextColor(Color.parseColor("#333333"))
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(letter)
            addView(name)
        }
        return Holder(row, letter, name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.letter.text = item.letters
        holder.letter.visibility =
            if (position == getPositionForSection(item.letters[0])) View.VISIBLE else View.GONE
        holder.name.text = item.name
        // Reads adapterPosition at click time rather than the bound position, so the index stays
        // right after list changes; it is NO_POSITION (-1) while the row is being removed.
        holder.name.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
