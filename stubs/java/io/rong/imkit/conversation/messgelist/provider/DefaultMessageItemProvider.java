/*
 * Stand-in for RongCloud IMKit's built-in message rendering (the RongCloud SDK is not served
 * here). Not the real library: any message type without a registered provider is shown as plain
 * text in a bubble: a TextMessage's text, "[图片]" for pictures, the type name otherwise.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.List;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView text = new TextView(context);
        int pad = dp(context, 10);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(0xFF333333);
        text.setMaxWidth(dp(context, 240));
        return new ViewHolder(context, text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView text = (TextView) holder.itemView;
        text.setText(getSummarySpannable(holder.getContext(), content));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(holder.getContext(), 8));
        bubble.setColor(uiMessage.getMessageDirection() == Message.MessageDirection.SEND ? 0xFFFCE4F1 : 0xFFFFFFFF);
        bubble.setStroke(1, 0xFFDDDDDD);
        text.setBackground(bubble);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        if (content instanceof TextMessage) {
            return new SpannableString(((TextMessage) content).getContent());
        }
        if (content instanceof ImageMessage || content instanceof GIFMessage) {
            return new SpannableString("[图片]");
        }
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return new SpannableString("[" + (tag == null ? "消息" : tag.value()) + "]");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
