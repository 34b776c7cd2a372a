/*
 * When the popup is submitted, this sets fragment.boolean and copies the entered contents onto
 * otherUserModel. Only after that does it call relation_Like with "1" for id_2.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.popwindows.UserFuHePopwindows

class ProxyClickFuHeSubmitListener(private val click: OtherUserDetailFragment.ProxyClick):UserFuHePopwindows.MyInterface{
    override fun poo(contents: String) {
        click.fragment.boolean = true
        click.fragment.otherUserModel.contents = contents
        click.fragment. otherUserModel.relation_Like(click.fragment.id_2,"1")//喜欢
    }
}
