/*
 * Submits the popup's text: poo calls relation_Like with the selected card, "1", the fragment's
 * position1 and the contents, and does nothing when no card is selected.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import bj.android.jetpackmvvm.ui.popwindows.UserFuHePopwindows

//实现UserFuHePopwindows接口
class FuHeSubmitListener(private val click: BeckoningFileFragment.ProxyClick) : UserFuHePopwindows.MyInterface {
    override fun poo(contents: String) {
        val itemsBeckoningListBean = click.fragment.treeViewModel.itemsBeckoningListBean
        if (itemsBeckoningListBean != null) {
            click.fragment.treeViewModel.relation_Like(itemsBeckoningListBean,"1",click.fragment.position1,contents)
        }

    }

}
