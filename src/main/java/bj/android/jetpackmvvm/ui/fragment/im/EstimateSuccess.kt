/*
 * Ignores the value it receives and switches the rating area to its finished state. The rating
 * card and join_activity_rv are hidden, while estimate_end_card and commit_tv are shown, with
 * commit_tv given a fixed label, white text and a gray bordered background. Each lookup goes
 * through requireView, so this must run while the fragment's view exists or it throws.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R

class EstimateSuccess(private val observer: EstimateObserver) : (Any) -> Unit {
    override fun invoke(it: Any) {
        observer.fragment.requireView().findViewById<CardView>(R.id.estimate_card).visibility = View.GONE
        observer.fragment.requireView().findViewById<RecyclerView>(R.id.join_activity_rv).visibility = View.GONE
        observer.fragment.requireView().findViewById<CardView>(R.id.estimate_end_card).visibility = View.VISIBLE
        observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv).visibility = View.VISIBLE
        observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv).text = "已评价"
        observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv)
            .setTextColor(Color.parseColor("#ffffff"))
        observer.fragment.requireView().findViewById<TextView>(R.id.commit_tv)
            .setBackgroundResource(R.drawable.boder_all_gray_27)
    }
}
