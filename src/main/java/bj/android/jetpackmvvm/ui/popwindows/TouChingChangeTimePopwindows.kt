/*
 * Shows a full-screen popup anchored to the bottom of the parent, with two linked lists: the left
 * lists the given entries and the right lists the times of the entry picked on the left. The popup
 * is displayed as soon as it is constructed. The right list starts filled from the first entry.
 * Tapping a time passes its id to the callback from setCollectClick and closes the popup, while
 * tapping the outer layout only closes it.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailChildBean
import bj.android.jetpackmvvm.ui.adapter.TouChingChangeTimeLeftAdapter
import bj.android.jetpackmvvm.ui.adapter.TouChingChangeTimeRightAdapter

class TouChingChangeTimePopwindows(
    content: Context,
    parent: View,
    arrayList: ArrayList<ActivityDetailChildBean>
) :
    PopupWindow() {

    val leftAdapter by lazy { TouChingChangeTimeLeftAdapter(arrayListOf()) }

    val rightAdapter by lazy { TouChingChangeTimeRightAdapter(arrayListOf()) }

    /**
     * Starts as a no-op, so choosing a time before setCollectClick is called only closes the
     * popup. The popup is already showing when construction returns, so the callback can still be
     * set afterwards.
     */
    private var collectAction: (id: String) -> Unit = { _ -> }
    init {
        val view = LayoutInflater.from(content).inflate(R.layout.touchingchangetimepopwindows, null)
        this.contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = view
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        val leftRv = view.findViewById<RecyclerView>(R.id.pop_left_rv)
        leftRv.init(LinearLayoutManager(content), leftAdapter)
        val rightRv = view.findViewById<RecyclerView>(R.id.pop_right_rv)
        rightRv.init(LinearLayoutManager(content), rightAdapter)
        leftAdapter.setList(arrayList)
        // This guard means an empty list leaves the right side empty instead of reading a first
        // entry that does not exist.
        if (arrayList.size > 0) {
            rightAdapter.setList(arrayList.get(0).times)
        }
        leftAdapter.setCollectClick({ positon ->
            run {
                leftAdapter.setPosition(positon)
                leftAdapter.notifyDataSetChanged()
                // The right list is rebuilt from the tapped entry. For example, tapping position 2
                // shows arrayList[2].times.
                rightAdapter.setList(arrayList.get(positon).times)
                rightAdapter.notifyDataSetChanged()
            }
        })
        rightAdapter.setCollectClick({ positon ->
            run {
                // The entry is looked up through the position the left adapter reports, so the
                // time index is paired with whichever entry that adapter marks as selected.
                collectAction.invoke(arrayList.get(leftAdapter.getPosition()).times.get(positon).id)
                dismiss()
            }
        })
        view.findViewById<RelativeLayout>(R.id.pop_layout).setOnClickListener({ dismiss() })
    }

    /**
     * 选中时间后的回调，参数为所选时间的 id
     */
    fun setCollectClick(inputCollectAction: (id: String) -> Unit) {
        this.collectAction=inputCollectAction
    }

}
