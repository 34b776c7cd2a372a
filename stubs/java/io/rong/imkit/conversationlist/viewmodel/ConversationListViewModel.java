/*
 * Stand-in for RongCloud IMKit's conversation-list view model (the RongCloud SDK is not served
 * here). Not the real library: the stored conversations, newest first, with title and portrait
 * from the user-info cache (the target id when the user is unknown); reloaded on every change of
 * the store.
 */
package io.rong.imkit.conversationlist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversations = new MutableLiveData<>();
    private final Runnable listener = () -> getConversationList(false);

    public ConversationListViewModel() {
        RongIMClient.getInstance().addChangeListener(listener);
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversations;
    }

    /** Loads the whole list again (there is no paging here, so loadMore changes nothing). */
    public void getConversationList(boolean loadMore) {
        RongIMClient.runOnMain(() -> {
            List<BaseUiConversation> list = new ArrayList<>();
            for (Conversation c : RongIMClient.getInstance().getConversations()) {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
                c.setConversationTitle(user != null && user.getName() != null ? user.getName() : c.getTargetId());
                c.setPortraitUrl(user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : null);
                list.add(new BaseUiConversation(c));
            }
            conversations.setValue(list);
        });
    }

    @Override
    protected void onCleared() {
        RongIMClient.getInstance().removeChangeListener(listener);
    }
}
