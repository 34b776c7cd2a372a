/*
 * Presents a full-screen bottom popup that lists CateBean entries in a RecyclerView and is shown
 * as soon as it is constructed. The given id is passed to LookBackPopAdapter before the list is
 * set. When the adapter reports a collect click, the popup passes the clicked id to the callback
 * registered with setCollectClick and then closes. The close image dismisses without calling back.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.CateBean
import bj.android.jetpackmvvm.ui.adapter.LookBackPopAdapter
import com.blankj.utilcode.util.ConvertUtils

class LookBackPopwindows constructor(
    content: Activity, parent: View, cate: ArrayList<CateBean>,id:String

) : PopupWindow() {
    /**
     * Defaults to an empty lambda, so a collect click before setCollectClick is called only
     * dismisses the popup.
     */
    private var collectAction: ((id: String) -> Unit) = {}
    /**
     * Created lazily on first use in init, starting with an empty list until setList is given the
     * categories.
     */
    private val lookpopAdaoter: LookBackPopAdapter by lazy {
        LookBackPopAdapter(arrayListOf())
    }
    init {
        //设置contentView
        contentView = LayoutInflater.from(content).inflate(R.layout.lookbackpopwindows, null)
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT;
        animationStyle = R.style.popwindow_anim_style
        isFocusable = true
        //如果希望点击外部也能捕捉的到
        isOutsideTouchable = true
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //显示窗口
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<ImageView>(R.id.close_iv1)
            .setOnClickListener { dismiss() }
        // Uses a linear layout manager and an item decoration spaced by 8dp converted to pixels.
        contentView.findViewById<RecyclerView>(R.id.look_pop_rv).let {
            it.init(LinearLayoutManager(content), lookpopAdaoter)
                .addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
        }

        lookpopAdaoter.setIds(id)
        lookpopAdaoter.setList(cate)
        lookpopAdaoter.setCollectClick {
            lookpopAdaoter.setIds(id)
            collectAction(it)
            dismiss()
        }
    }
    fun setCollectClick(inputCollectAction: (id: String) -> Unit) {
        collectAction = inputCollectAction
    }
}
