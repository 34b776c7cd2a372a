/*
 * Binds a mixed list in which Cp_nameBean rows show a name and Cp_codeBean rows show a code. Both
 * use the same checked, unchecked and disabled styling. Items of any other type are left unbound.
 * A click sends the position of the last checked row that was bound, together with the clicked
 * position, to the callback set through setCollectClick. This lets the caller move the selection
 * from the old row to the new one.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.data.model.bean.Cp_codeBean
import bj.android.jetpackmvvm.data.model.bean.Cp_nameBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JoinActivityHouseAdapter(data :ArrayList<Any> ) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.joinactivityhouseadapter,data) {

    /**
     * Stays -1 until a checked row is bound. It is never cleared when unchecked rows are bound, so
     * it keeps the last checked row bound, which depends on bind order and scrolling.
     */
    var checkPosition = -1
    // 收藏事件
    private var collectAction: (adapterPosition1: Int, adapterPosition2: Int) -> Unit = { _, _ -> }


    override fun convert(holder: BaseViewHolder, item: Any) {


        when(item)
        {
            is Cp_nameBean->{
                holder.setText(R.id.join_contrnt_tv,item.name)
                // Only is_checked() == 1 counts as checked. This branch shows the tick image, the
                // green border and green text, while the other branch hides the tick and uses
                // grey.
                if (item.is_checked() == 1)
                {
                    // Recorded during binding, so the value reflects what has been drawn, not the
                    // underlying data.
                    checkPosition = holder.adapterPosition
                    holder.setVisible(R.id.join_iv,true)
                    holder. itemView.setBackgroundResource(R.drawable.boder_all_green_10)
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#95D101"))
                }else{
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#999999"))
                    holder. itemView.setBackgroundResource(R.drawable.boder_all_gray_10_f4)
                    holder.setVisible(R.id.join_iv,false)

                }

                // is_ok() == 1 overrides the checked or unchecked color and background set above,
                // and this bind clears the click listener for such rows.
                if (item.is_ok() == 1)
                {
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#CCCCCC") )
                    holder.itemView.setBackgroundResource(R.mipmap.xuanzhongzhuangtai11)
                    holder.itemView.setOnClickListener(null)
                }else{



                    holder.itemView.setOnClickListener {
                        // checkPosition is read when the click happens, so it holds whichever
                        // checked row was bound last at that moment.
                        collectAction(checkPosition,holder.adapterPosition)
                    }
                }

            }

            is Cp_codeBean ->{
                holder.setText(R.id.join_contrnt_tv,item.code)
                if (item.is_checked() == 1)
                {
                    checkPosition = holder.adapterPosition
                    holder.setVisible(R.id.join_iv,true)
                    holder. itemView.setBackgroundResource(R.drawable.boder_all_green_10)
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#95D101"))
                }else{
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#999999"))
                    holder. itemView.setBackgroundResource(R.drawable.boder_all_gray_10_f4)
                    holder.setVisible(R.id.join_iv,false)
                }

                // Same rule as in the name branch: this greys out the row and clears its click
                // listener.
                if (item.is_ok() == 1)
                {
                    holder.setTextColor(R.id.join_contrnt_tv,Color.parseColor("#CCCCCC") )
                    holder.itemView.setBackgroundResource(R.mipmap.xuanzhongzhuangtai11)
                    holder.itemView.setOnClickListener(null)
                }else{
                    holder.itemView.setOnClickListener {
                        collectAction(checkPosition,holder.adapterPosition)
                    }
                }


            }
        }

    }


     /**
      * Replaces the single shared handler that both row types use.
      */
     fun setCollectClick(inputCollectAction: (adapterPosition1: Int, adapterPosition2: Int) -> Unit) {
        collectAction = inputCollectAction
    }


}
