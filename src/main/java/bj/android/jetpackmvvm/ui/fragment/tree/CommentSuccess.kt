/*
 * Handles a posted comment by inserting it at the top of DtDetailFragment's list, clearing the
 * input box and raising the post's displayed comment count by one.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.CommentBean
import bj.android.jetpackmvvm.data.model.bean.CommentItems
import bj.android.jetpackmvvm.data.model.bean.DtUser

internal class CommentSuccess(private val observer: CommentObserver) : (CommentBean) -> Unit {
    override fun invoke(it: CommentBean) {
        val userinfo = CacheUtil.userDetail
        // Only a cached user detail adds the local entry; without it the box is still cleared and
        // the count still rises.
        if(userinfo!=null) {
            val no_ly = observer.fragment.requireView().findViewById<LinearLayout>(R.id.no_layout)
            no_ly.visibility = View.GONE

            val list= ArrayList<CommentItems>()
            val id = it.id
            // The text is read here, before setText clears the box further down, so the new item
            // carries what was sent.
            val comment = observer.fragment.requireView().findViewById<EditText>(R.id.send_edt).text.toString().trim()
            val user = DtUser(userinfo.id.toString(), userinfo.nickname, userinfo.avatar, userinfo.sex, userinfo.age)
            list.add(CommentItems("0", id, 0, comment, "刚刚", user))
            list.addAll(observer.fragment.dtDetailFragmentAdapter.data)
            observer.fragment.dtDetailFragmentAdapter.data.clear()
            observer.fragment.dtDetailFragmentAdapter.data.addAll(list)
        }
        observer.fragment.requireView().findViewById<EditText>(R.id.send_edt).setText("")
        // comment_num is kept as a numeric string: "7" becomes "8".
        observer.fragment.bean!!.comment_num = "${observer.fragment.bean!!.comment_num.toInt() + 1}"
        observer.fragment.requireView().findViewById<TextView>(R.id.msg_tv).text = observer.fragment.bean!!.comment_num
        observer.fragment.dtDetailFragmentAdapter.notifyDataSetChanged()
    }
}
