/*
 * Reacts to the like or unlike request for the current post. On success it flips is_like and
 * adjusts like_num. It then redraws the like count and icon on dz_tv and publishes the post id on
 * the shared DZ event. On failure it shows the error message.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.state.ResultState
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.showMessage

class PostLikeObserver<T>(private val fragment: DtDetailFragment) :
    Observer<ResultState<*>> {
    override fun onChanged(it: ResultState<*>) {
        fragment.parseState(it,
            {
                if (fragment.bean != null) {
                    // The server call only succeeded, so the new state is inferred by flipping
                    // is_like: 0 becomes 1 and anything else becomes 0.
                    if (fragment.bean!!.is_like == 0) {
                        //点赞
                        fragment.bean!!.is_like = 1
                        // Counts containing "w" are kept as text, since toInt would throw on them.
                        // A plain count such as "12" becomes "13" on like and "11" on unlike.
                        if (!fragment.bean!!.like_num.contains("w")) {
                            fragment.bean!!.like_num = (fragment.bean!!.like_num.toInt() + 1).toString()
                        }
                    } else {
                        //取消点赞
                        fragment.bean!!.is_like = 0
                        if (!fragment.bean!!.like_num.contains("w")) {
                            fragment.bean!!.like_num = (fragment.bean!!.like_num.toInt() - 1).toString()
                        }
                    }
                    fragment.view!!.findViewById<TextView>(R.id.dz_tv).text =
                        fragment.bean!!.like_num
                    // The icon follows the new is_like: dianzaned when liked, dianzan otherwise.
                    if (fragment.bean!!.is_like == 1) {
                        val drawable = fragment.activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.mipmap.dianzaned
                            )
                        }
                        // setCompoundDrawables draws nothing unless bounds are set, so the width
                        // comes from intrinsicWidth and the height from minimumHeight.
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)

                        fragment.view!!.findViewById<TextView>(R.id.dz_tv)
                            .setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val drawable = fragment.activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.mipmap.dianzan
                            )
                        }
                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                        fragment.view!!.findViewById<TextView>(R.id.dz_tv)
                            .setCompoundDrawables(drawable, null, null, null)
                    }
                }
                // The event runs even when bean was null above, and it forces bean non-null.
                fragment.eventViewModel.DZ.value = fragment.bean!!.id
            },
            {
                fragment.showMessage(it.errorMsg)
            }
        )
    }
}
