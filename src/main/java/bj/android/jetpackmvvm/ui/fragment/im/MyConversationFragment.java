package bj.android.jetpackmvvm.ui.fragment.im;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.StateMessage;

import com.blankj.utilcode.util.StringUtils;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

/**
 * Conversation screen that swaps in its own message adapter so each row's read-state label can be
 * set here.
 */
public class MyConversationFragment extends ConversationFragment {
    public RelativeLayout rc_ext_board_container;
    public String is_server = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The board container exists only once the parent has created its view, so this lookup has
        // to follow super.onActivityCreated.
        rc_ext_board_container = getView().findViewById(R.id.rc_ext_board_container);
    }

    /**
     * Any non-empty value hides the read label and boder_v in every row on its next bind.
     */
    public void setIs_server(String is_server) {
        this.is_server = is_server;

        onResolveAdapter().notifyDataSetChanged();
    }

    @Override
    protected MessageListAdapter onResolveAdapter() {
        return new MyMessageListAdapter(this);
    }

    public class MyMessageListAdapter extends MessageListAdapter {
        public MyMessageListAdapter(IViewProviderListener<UiMessage> iViewProviderListener) {
            super(iViewProviderListener);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // StateMessage rows keep the parent's binding untouched and skip all read-label
            // handling.
            if (getItem(position).getContent() instanceof StateMessage) {
                return;
            }

            TextView rc_read_receipt_tv = holder.getView(R.id.rc_read_receipt_tv);
            // Rows whose layout has no stock receipt view are left exactly as the parent bound
            // them.
            if (holder.getView(R.id.rc_read_receipt) == null) return;
            holder.getView(R.id.rc_read_receipt).setVisibility(View.GONE);
            // Only outgoing messages show the label; incoming rows hide both the label and
            // boder_v.
            if (getItem(position).getMessageDirection() == Message.MessageDirection.SEND) {
                rc_read_receipt_tv.setVisibility(View.VISIBLE);
                if (getItem(position).getMessage().getSentStatus() == Message.SentStatus.READ) {
                    rc_read_receipt_tv.setText("已读");
                    holder.getView(R.id.boder_v).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.boder_v).setVisibility(View.VISIBLE);
                    rc_read_receipt_tv.setText("未读");
                }

            } else {
                holder.getView(R.id.boder_v).setVisibility(View.GONE);
                rc_read_receipt_tv.setVisibility(View.GONE);
            }


            // Runs last, so a non-empty is_server overrides the direction-based visibility set
            // above.
            if (!StringUtils.isEmpty(is_server)) {
                holder.getView(R.id.boder_v).setVisibility(View.GONE);
                rc_read_receipt_tv.setVisibility(View.GONE);
            }
        }
    }
}
