package bj.android.jetpackmvvm.data.model.enums

import android.graphics.Color

/** A to-do priority: its type code, its label and the colour of its dot. */
enum class TodoType(val type: Int, val content: String, val color: Int) {
    TodoType1(1, "一般", Color.parseColor("#95D101"));

    companion object {
        /** The priority with this type code, or the first one when none matches. */
        fun byType(type: Int): TodoType = values().firstOrNull { it.type == type } ?: TodoType1
    }
}
