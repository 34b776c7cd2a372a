package bj.android.jetpackmvvm.ui.fragment.im

import android.jetpackmvvm.ext.parseState
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.databinding.ImlistfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.UserRelievePopwindows
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.request.ImListViewModel
import io.rong.imkit.IMCenter
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

/**
 * 消息列表: the chat's conversation list (MyConversationListFragment in rong_content), with each
 * partner's nickname, avatar and like state fetched from user/get-users-info. A row opens the
 * conversation; 解除匹配 ends a match after a confirmation; 删除 removes the conversation.
 */
class ImListFragment : BaseFragment<ImListViewModel, ImlistfragmentBinding>() {

    private val conversationListFragment = MyConversationListFragment()

    var userRelievePopwindows: UserRelievePopwindows? = null

    override fun layoutId() = R.layout.imlistfragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        conversationListFragment.setDeleteLike { id, type, title ->
            when (type) {
                3 -> RouteUtils.routeToConversationActivity(activity, Conversation.ConversationType.PRIVATE, id,
                    Bundle().apply { putString("title", title) })
                1 -> {
                    userRelievePopwindows = UserRelievePopwindows(requireActivity(), mDatabind.imListLayout, title, 2)
                    userRelievePopwindows?.setListeren(object : UserRelievePopwindows.MyInterface {
                        override fun poo() {
                            removeConversation(id, 1)
                            // 解除匹配关系
                            mViewModel.relation_Like(id)
                        }
                    })
                }
                else -> removeConversation(id, null)
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.rong_content, conversationListFragment).commit()
    }

    /** Removes the conversation and its messages; [state] is sent to the other side as a StateMessage. */
    fun removeConversation(id: String, state: Int?) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, id, null)
        IMCenter.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, id,
            System.currentTimeMillis(), false, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {}
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
        if (state != null) RongIMCUtils.sendMessage(state.toString(), id, null)
    }

    override fun onResume() {
        super.onResume()
        // The partners of the listed conversations, asked for again on each return to the list.
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                val users = ArrayList(list.orEmpty().map { it.targetId })
                if (users.isNotEmpty()) mViewModel.userInfoList(users)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
    }

    override fun onPause() {
        super.onPause()
        userRelievePopwindows?.dismiss()
    }

    override fun createObserver() {
        mViewModel.imUserBean.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                data.items.forEach {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(UserInfo(it.id, it.nickname, Uri.parse(it.avatar)))
                }
                conversationListFragment.setIs_LikeList(data.items)
            })
        })
        mViewModel.relationLike.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { userRelievePopwindows?.dismiss() }, { userRelievePopwindows?.dismiss() })
        })
    }

    inner class ProxyClick
}
