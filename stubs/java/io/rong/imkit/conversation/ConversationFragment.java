/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.ConversationFragment (the RongCloud
 * SDK is not served here). Not the real library: the chat screen's body, built in code: the
 * message list of the conversation named by the activity's extras (targetId, ConversationType),
 * refreshed whenever the store changes, above the RongExtension input bar. While it is resumed the
 * conversation counts no unread messages.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows one conversation's messages above the RongExtension input bar, with views built in code.
 * Unlike IMKit's fragment, which loads history in pages through its view model, this one rebuilds
 * the whole list from RongIMClient's local store on every store change and jumps to the newest
 * message. It reads the targetId and ConversationType extras from the activity intent, taking
 * PRIVATE when the type is missing.
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    private RongExtension mRongExtension;
    private RecyclerView mList;
    private MessageListAdapter mAdapter;
    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        mTargetId = intent.getStringExtra("targetId");
        String type = intent.getStringExtra("ConversationType");
        mConversationType = type == null ? Conversation.ConversationType.PRIVATE
                : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        mList.setLayoutManager(layoutManager);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(context);
        mRongExtension.bind(this, mConversationType, mTargetId);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().setConversationOpen(mConversationType, mTargetId, true);
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().setConversationOpen(mConversationType, mTargetId, false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(refresher);
        mRongExtension.unbind();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRongExtension != null) {
            mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRongExtension != null) {
            mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    /** The input bar; null until the view exists. */
    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    private void refresh() {
        List<UiMessage> messages = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getShownMessages(mConversationType, mTargetId)) {
            messages.add(new UiMessage(m));
        }
        mAdapter.setDataCollection(messages);
        if (!messages.isEmpty()) {
            mList.scrollToPosition(messages.size() - 1);
        }
    }
}
