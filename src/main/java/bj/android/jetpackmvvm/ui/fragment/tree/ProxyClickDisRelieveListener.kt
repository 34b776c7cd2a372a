/*
 * When the relieve popup is confirmed, this sends relation_Like with "0" for id_2 and then clears
 * the chat through cleanmessage(1).
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.popwindows.UserRelievePopwindows

class ProxyClickDisRelieveListener(private val click: OtherUserDetailFragment.ProxyClick):UserRelievePopwindows.MyInterface{
    override fun poo() {
        click.fragment.otherUserModel.relation_Like(click.fragment.id_2,"0")
        //清空聊天记录
        click.fragment.cleanmessage(1)
    }
}
