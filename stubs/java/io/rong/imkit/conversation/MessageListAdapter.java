/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.MessageListAdapter (the RongCloud SDK
 * is not served here). Not the real library: the message list of one conversation, oldest first;
 * each row is drawn by the first registered provider that takes its type (RongConfigCenter).
 */
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final IViewProviderListener<UiMessage> listener;
    private final List<UiMessage> data = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<UiMessage> messages) {
        data.clear();
        data.addAll(messages);
        notifyDataSetChanged();
    }

    public UiMessage getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return RongConfigCenter.conversationConfig().getProviderIndex(getItem(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RongConfigCenter.conversationConfig().getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RongConfigCenter.conversationConfig().getProvider(getItemViewType(position)).bindViewHolder(holder, getItem(position), position, data, listener);
    }
}
