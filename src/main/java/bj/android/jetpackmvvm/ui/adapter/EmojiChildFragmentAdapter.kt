/*
 * Binds each emoticon group row: the group name fills the title, and when the group has items, a
 * new EmojiChilAdapter is built from them and the group's state and shown in a nested four-column
 * grid. Clicks that the child adapter reports are passed on to the callback set through
 * setCollectClick, with the outer row's position added first, so one handler gets both the group
 * and the item within it.
 */
package bj.android.jetpackmvvm.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.ItemsEmoticonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmojiChildFragmentAdapter(data: ArrayList<ItemsEmoticonBean>) :
    BaseQuickAdapter<ItemsEmoticonBean, BaseViewHolder>(R.layout.emojichildfragmentadapter,data) {

    // 收藏事件
    private var collectAction: (parentPosition:Int ,childPostion:Int, state :Boolean) -> Unit = { _, _, _ -> }


    override fun convert(holder: BaseViewHolder, item: ItemsEmoticonBean) {
        holder.setText(R.id.emoji_child_title_tv,item.name)

        if (item.items != null){
            emojiChildFragmentAdapter = EmojiChilAdapter(item.items,item.state)

            holder.getView<RecyclerView>(R.id.emoji_child_rv).apply {
                layoutManager = GridLayoutManager(this.context, 4)
                this.setHasFixedSize(true)
                this.setItemViewCacheSize(200)
                isNestedScrollingEnabled = false
                emojiChildFragmentAdapter.setCollectClick {
                    it,boolean ->

                    if (it != null && boolean != null) collectAction(holder.adapterPosition,it ,boolean)
                }
                adapter= emojiChildFragmentAdapter
            }
        }
    }





    /**
     * Set again on every bind that has items, so it holds the child adapter of the group bound
     * most recently; reading it before any such bind throws.
     */
    lateinit  var emojiChildFragmentAdapter :EmojiChilAdapter
    fun setCollectClick(inputCollectAction: (parentPosition:Int ,childPostion:Int, state :Boolean) -> Unit) {
        collectAction = inputCollectAction
    }

}
