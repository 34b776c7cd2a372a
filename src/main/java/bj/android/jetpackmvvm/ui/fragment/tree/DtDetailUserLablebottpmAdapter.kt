/*
 * A parameterless factory object that builds a UserLablebottpmAdapter backed by a new, empty Topic
 * list on each call.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.data.model.bean.Topic
import bj.android.jetpackmvvm.ui.adapter.UserLablebottpmAdapter

import kotlin.jvm.functions.Function0

internal object DtDetailUserLablebottpmAdapter : Function0<UserLablebottpmAdapter> {
    override fun invoke(): UserLablebottpmAdapter {
        val list = ArrayList<Topic>()
        return UserLablebottpmAdapter(list)
    }
}
