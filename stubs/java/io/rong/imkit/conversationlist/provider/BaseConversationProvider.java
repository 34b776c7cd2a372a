/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.provider.BaseConversationProvider
 * (the RongCloud SDK is not served here). Not the real library: a conversation-list row. The
 * built-in row is made in code; bindViewHolder fills whichever of the rc_conversation_* views a
 * row has: title, latest message summary (from its message provider), date and unread count.
 */
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setId(R.id.rc_conversation_item);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(context, R.id.rc_conversation_title, 0xFF333333));
        texts.addView(text(context, R.id.rc_conversation_content, 0xFF999999));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.addView(text(context, R.id.rc_conversation_date, 0xFF999999));
        RelativeLayout unread = new RelativeLayout(context);
        unread.setId(R.id.rc_conversation_unread);
        TextView count = text(context, R.id.rc_conversation_unread_count, 0xFFFFFFFF);
        count.setBackgroundColor(0xFFE53935);
        unread.addView(count);
        side.addView(unread);
        row.addView(side);
        return new ViewHolder(context, row);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = uiConversation.mCore;
        Message latest = conversation.getLatestMessage();
        TextView title = holder.getView(R.id.rc_conversation_title);
        if (title != null) {
            title.setText(conversation.getConversationTitle());
        }
        TextView content = holder.getView(R.id.rc_conversation_content);
        if (content != null) {
            content.setText(latest == null ? "" : RongConfigCenter.conversationConfig().getMessageProvider(latest.getContent())
                    .getSummary(holder.getContext(), latest.getContent()));
        }
        TextView date = holder.getView(R.id.rc_conversation_date);
        if (date != null) {
            date.setText(latest == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(latest.getSentTime())));
        }
        int unreadCount = conversation.getUnreadMessageCount();
        View unread = holder.getView(R.id.rc_conversation_unread);
        if (unread != null) {
            unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
        TextView count = holder.getView(R.id.rc_conversation_unread_count);
        if (count != null) {
            count.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            count.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static TextView text(Context context, int id, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(color);
        return view;
    }
}
