/*
 * When the relieve popup is confirmed, this clears the chat with cleanmessage(1) before sending
 * relation_Like with "0" for id_2.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.popwindows.UserRelievePopwindows

class ProxyClickLikeRelieveListener(private val click: OtherUserDetailFragment.ProxyClick):UserRelievePopwindows.MyInterface{
    override fun poo() {
        click.fragment.  cleanmessage(1)
        //解除喜欢关系
        click.fragment.  otherUserModel.relation_Like(click.fragment.id_2,"0")
    }
}
