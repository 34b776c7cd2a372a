/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.ConversationListAdapter (the
 * RongCloud SDK is not served here). Not the real library. Position 0 is the list's (empty)
 * header, so the conversation at adapter position p is getItem(p - 1); each row is drawn by the
 * first registered conversation provider that takes it. A tap on a row opens the conversation
 * (RouteUtils) unless the row's own views handle it.
 */
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_HEADER = -1;
    private List<BaseUiConversation> data = new ArrayList<>();

    public ConversationListAdapter() {
    }

    public void setDataCollection(List<BaseUiConversation> conversations) {
        data = new ArrayList<>(conversations);
        notifyDataSetChanged();
    }

    /** The conversation at list index (adapter position - 1). */
    public BaseUiConversation getItem(int index) {
        return data.get(index);
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : RongConfigCenter.conversationListConfig().getProviderManager().getProviderIndex(getItem(position - 1));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new ViewHolder(parent.getContext(), header);
        }
        final ViewHolder holder = RongConfigCenter.conversationListConfig().getProviderManager().getProvider(viewType).onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position > 0) {
                Conversation conversation = getItem(position - 1).mCore;
                Bundle bundle = new Bundle();
                bundle.putString("title", conversation.getConversationTitle());
                RouteUtils.routeToConversationActivity(v.getContext(), conversation.getConversationType(), conversation.getTargetId(), bundle);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        RongConfigCenter.conversationListConfig().getProviderManager().getProvider(getItemViewType(position))
                .bindViewHolder(holder, getItem(position - 1), position - 1, data, null);
    }
}
