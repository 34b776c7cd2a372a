/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.ConversationListFragment (the
 * RongCloud SDK is not served here). Not the real library: a list (built in code) of the stored
 * conversations, fed by mConversationListViewModel through the adapter from onResolveAdapter.
 */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;

public class ConversationListFragment extends Fragment {
    protected ConversationListViewModel mConversationListViewModel;
    protected ConversationListAdapter mAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = onResolveAdapter();
        list.setAdapter(mAdapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), mAdapter::setDataCollection);
        mConversationListViewModel.getConversationList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mConversationListViewModel != null) {
            mConversationListViewModel.getConversationList(false);
        }
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }
}
