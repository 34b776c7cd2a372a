/*
 * When the like relation is cancelled, this first clears the chat via cleanmessage(1) and then
 * sends relation_Like with "0" for id_2.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.popwindows.UserRelievePopwindows

class ProxyClickLikeCancelListener(private val click: OtherUserDetailFragment.ProxyClick):UserRelievePopwindows.MyInterface{
    override fun poo() {//喜欢关系的取消
        //清空聊天记录
        //解除喜欢关系
        click.fragment.  cleanmessage(1)
        click.fragment.  otherUserModel.relation_Like(click.fragment.id_2,"0")
    }
}
