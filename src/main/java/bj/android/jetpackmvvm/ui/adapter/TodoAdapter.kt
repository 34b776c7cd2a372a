package bj.android.jetpackmvvm.ui.adapter

import android.util.TypedValue
import android.widget.ImageView

import androidx.cardview.widget.CardView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.setAdapterAnimation
import bj.android.jetpackmvvm.app.util.SettingUtil
import bj.android.jetpackmvvm.data.model.bean.TodoResponse
import bj.android.jetpackmvvm.data.model.enums.TodoType

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TodoAdapter(data: ArrayList<TodoResponse>) :
    BaseQuickAdapter<TodoResponse, BaseViewHolder>(R.layout.item_todo, data) {

    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: TodoResponse) {
        holder.setText(R.id.item_todo_title, item.title)
        holder.setText(R.id.item_todo_content, item.content)
        holder.setText(R.id.item_todo_date, item.dateStr)
        // Status 1 wins even when isDone is also true; both icon branches set the same
        // forground_shap foreground.
        if (item.status == 1) {
            holder.setVisible(R.id.item_todo_status,true)
            holder.setImageResource(R.id.item_todo_status, R.drawable.ic_done)
            holder.getView<CardView>(R.id.item_todo_cardview).foreground  = context.getDrawable(R.drawable.forground_shap)
        } else {
            if (item.isDone) {
                holder.setVisible(R.id.item_todo_status,true)
                holder.setImageResource(R.id.item_todo_status, R.drawable.ic_yiguoqi)
                holder.getView<CardView>(R.id.item_todo_cardview).foreground  = context.getDrawable(R.drawable.forground_shap)
            } else {
                holder.setVisible(R.id.item_todo_status,false)
                //清除上一次的状态，防止复用
                val typedValue = TypedValue()
                // With resolveRefs true, typedValue.resourceId holds the drawable for
                // selectableItemBackground, which replaces any foreground left from an earlier
                // item.
                context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
                holder.getView<CardView>(R.id.item_todo_cardview).foreground = context.getDrawable(typedValue.resourceId)
            }
        }
        holder.getView<ImageView>(R.id.item_todo_tag).imageTintList =
                SettingUtil.getOneColorStateList(TodoType.byType(item.priority).color)
    }
}
