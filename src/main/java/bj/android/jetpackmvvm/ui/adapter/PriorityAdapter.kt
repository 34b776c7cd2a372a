package bj.android.jetpackmvvm.ui.adapter

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.weight.preference.MyColorCircleView
import bj.android.jetpackmvvm.data.model.enums.TodoType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriorityAdapter: BaseQuickAdapter<TodoType, BaseViewHolder> {
    constructor(data: ArrayList<TodoType>):super(R.layout.item_todo_dialog,data)

    constructor(data: ArrayList<TodoType>,checkType:Int):super(R.layout.item_todo_dialog,data){
        this.checkType = checkType
    }

    var checkType: Int = TodoType.TodoType1.type
    override fun convert(holder: BaseViewHolder, item: TodoType) {
        holder.setText(R.id.item_todo_dialog_name, item.content)
        // Only the row whose type matches checkType is drawn selected; every other row is redrawn
        // plain, so reused rows lose an old selection.
        if(checkType == item.type){
            holder.getView<MyColorCircleView>(R.id.item_todo_dialog_icon).setViewSelect(item.color)
        }else{
            holder.getView<MyColorCircleView>(R.id.item_todo_dialog_icon).setView(item.color)
        }
    }
}
