/*
 * Swaps the Rong conversation list's adapter for MyConversationListAdapter and relays its row
 * clicks to a DeleteLike listener held by the fragment. The adapter is created only inside
 * onResolveAdapter, so setIs_LikeList calls made before that are dropped. The click lambda reads
 * deleteLike when a click happens, so the listener may be set after the adapter exists but must be
 * set before any click.
 */
package bj.android.jetpackmvvm.ui.fragment.im;

import bj.android.jetpackmvvm.data.model.bean.UserBean;
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.MyConversationListAdapter;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyConversationListFragment extends ConversationListFragment {

    DeleteLike deleteLike;
    MyConversationListAdapter adapter;

    public void setIs_LikeList(ArrayList<UserBean> is_LikeList) {
        if (adapter != null) {
            adapter.setIs_LikeList(is_LikeList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void Clean(){
        if (mConversationListViewModel != null) {
            if (mConversationListViewModel.getConversationListLiveData().getValue() != null) {
                ((List) mConversationListViewModel.getConversationListLiveData().getValue()).clear();
                mConversationListViewModel.getConversationList(true);
            }
        }
    }

    @Override
    protected ConversationListAdapter onResolveAdapter() {

        adapter = new MyConversationListAdapter();
        adapter.setDeleteLike((targetId, type, title) -> deleteLike.positionClick(targetId, type, title));

        return adapter;
    }


    public void setDeleteLike(DeleteLike deleteLike) {
        this.deleteLike = deleteLike;
    }

    public interface DeleteLike {
        void positionClick(String id, int type, String title);
    }

}
