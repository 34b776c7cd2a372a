/*
 * Customizes how the IM kit's conversation list draws private chats. The kit asks isItemViewType
 * which rows this provider owns, then calls onCreateViewHolder to inflate the row layout and
 * bindViewHolder for each row. Binding lets the base provider fill the row first and then loads
 * the contact's portrait as a circle. The cast in bindViewHolder depends on every holder here
 * being made by onCreateViewHolder.
 */
package bj.android.jetpackmvvm.ui.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bj.android.jetpackmvvm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomConversationProvider extends BaseConversationProvider {
    /**
     * Claims a row only when its conversation type is PRIVATE; group and other types return false
     * and stay with the kit's other providers.
     */
    @Override
    public boolean isItemViewType(BaseUiConversation data) {
        //属于私聊会话
        if(data.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE)){
            return true;
        }
        return false;
    }

    /**
     * Inflates with the parent so the row gets the parent's layout params, but passes false so the
     * list adapter attaches the view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomConversationHolder(parent.getContext(),                        //parent.getContext()是获取viewGroup的上下文。
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item,parent,false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        // The base binding runs first, so the portrait load below overrides whatever image it set
        // on the portrait view.
        super.bindViewHolder(holder, uiConversation, position, list, listener);
        ((CustomConversationHolder) holder).showHolder(holder, uiConversation, position, list, listener);
    }

    /**
     * Looks up each row view once when the holder is created, so binding needs no findViewById
     * calls; of these fields, showHolder only uses context and the portrait view.
     */
    public static class CustomConversationHolder extends ViewHolder {
        Context context;
        RelativeLayout rc_conversation_unread;
        ImageView rc_conversation_unread_bg;
        ImageView rc_conversation_no_disturb;//消息免打扰

        ImageView fuhe_iv;

        ImageView rc_conversation_read_receipt;// 消息回执
        TextView rc_conversation_unread_count;//未读消息数
        ImageView rc_conversation_portrait;//头像
        TextView rc_conversation_title;//标题
        TextView rc_conversation_content;//最新一条消息内容
        TextView rc_conversation_date;//日期


        /**
         * The ids come from rc_conversationlist_item, so a view missing from that layout leaves
         * its field null.
         */
        public CustomConversationHolder(Context context, View itemView) {
            super(context, itemView);
            this.context = context;
            rc_conversation_unread_bg = (ImageView) itemView.findViewById(R.id.rc_conversation_unread_bg);
            rc_conversation_unread = (RelativeLayout) itemView.findViewById(R.id.rc_conversation_unread);
            rc_conversation_no_disturb = (ImageView) itemView.findViewById(R.id.rc_conversation_no_disturb);

            fuhe_iv = (ImageView) itemView.findViewById(R.id.fuhe_iv);
            rc_conversation_read_receipt = (ImageView) itemView.findViewById(R.id.rc_conversation_read_receipt);
            rc_conversation_unread_count = (TextView) itemView.findViewById(R.id.rc_conversation_unread_count);
            rc_conversation_portrait = (ImageView) itemView.findViewById(R.id.rc_conversation_portrait);
            rc_conversation_title = (TextView) itemView.findViewById(R.id.rc_conversation_title);
            rc_conversation_content = (TextView) itemView.findViewById(R.id.rc_conversation_content);
            rc_conversation_date = (TextView) itemView.findViewById(R.id.rc_conversation_date);
        }

        /**
         * Loads the portrait URL from the core conversation, crops it to a circle and fades it in
         * over 500 ms. Glide is tied to the holder's context, so the load follows that context's
         * lifecycle.
         */
        void showHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener){
            //加载图片
            Glide.with(context)
                    .load(uiConversation.mCore.getPortraitUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))                        //圆形头像
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(rc_conversation_portrait);

        }
    }

}
