/*
 * Click listener that passes the holder's position at click time and type 2 to the adapter's
 * collectAction.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class LookFragmentAdapterClickListener(
  private val adapter: LookFragmentAdapter,
  private val holder: BaseViewHolder
) : View.OnClickListener {
  override fun onClick(view: View) {
    this.adapter.collectAction.invoke(this.holder.adapterPosition, 2)
  }
}
