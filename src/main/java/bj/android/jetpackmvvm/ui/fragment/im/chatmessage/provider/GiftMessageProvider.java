/*
 * Draws GiftMessage items in the conversation list and gives each one a one-line summary. Creating
 * a holder inflates the item layout and caches its image view and container. Binding picks a
 * bubble by message direction, then uses a keyword in the emoji name to fill two parallel lists
 * from PulicVoid with an emoji set. It then loads into the image view the entry whose name occurs
 * in the emoji name. The summary prefers the emoji name and otherwise reads the gift name from the
 * gift JSON with Gson.
 */
package bj.android.jetpackmvvm.ui.fragment.im.chatmessage.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.GiftMessage;
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.message.GiftMessageBean;
import bj.android.jetpackmvvm.utils.PulicVoid;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼物消息Provider，对应至项目的GiftMessage
 */
public class GiftMessageProvider extends BaseMessageItemProvider<GiftMessage> {

    public GiftMessageProvider() {
        // Turns off the base provider's horizontal-centering option for this message type.
        mConfig.centerInHorizontal = false;
    }

    /**
     * Parallel lists: imgInt holds drawable resource ids and imgName holds the name for the id at
     * the same index. Both are refilled on every bind, so their contents are only meaningful
     * inside one bind call.
     */
    private List<Integer> imgInt = new ArrayList<>();
    private List<String> imgName = new ArrayList<>();

    //内部view的绑定，如果采用ViewHolder的方式，请注意按照规则写
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        Context context = group.getContext();
        // Passing false inflates with the parent's layout params but leaves attaching the view to
        // the list adapter.
        return new GiftMessageHolder(context,LayoutInflater.from(context).inflate(R.layout.adapter_eojin,group,false));    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage giftMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        GiftMessageHolder giftMessageHolder = (GiftMessageHolder) holder;

        // Outgoing messages get the right-hand bubble and every other direction gets the left one.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            giftMessageHolder.gift_adapter_layout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            giftMessageHolder.gift_adapter_layout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }

        // Clearing first keeps entries from an earlier bind from piling up, which would break the
        // index pairing between the two lists.
        imgInt.clear();
        imgName.clear();

        // Requires a non-null emoji name, because contains is called on it directly. Example: a
        // name containing "猪猪" uses the first set, one containing "伴心" uses the second, and any
        // other name uses the yellow-face set.
        if(giftMessage.getTt_emojiName().contains("猪猪")){
            PulicVoid.getZhuZhuGif(imgInt);
            PulicVoid.getZhuZhuName(imgName);
        }else if(giftMessage.getTt_emojiName().contains("伴心")){
            PulicVoid.getImagInt(imgInt);
            PulicVoid.getImageName(imgName);
        }else {
            PulicVoid.getYellowFaceGif(imgInt);
            PulicVoid.getYellowFaceName(imgName);
        }
        // Every pair is checked, so when several names occur in the emoji name each later load
        // replaces the earlier request and the last match in list order is shown. When nothing
        // matches, no load is started.
        for(int i1 = 0;i1<imgInt.size();i1++){
            if (giftMessage.getTt_emojiName().contains(imgName.get(i1))) {
                // Only a name exactly equal to "伴心" is loaded as a remote GIF built from the name.
                // Names that merely contain it load the local resource with a 200 ms cross-fade.
                if(giftMessage.getTt_emojiName().equals("伴心")){
                    Glide.with(giftMessageHolder.itemView.getContext())
                            .load("http://file.cdn.example/"+giftMessage.getTt_emojiName()+".gif")
                            .into(giftMessageHolder.enjo_iv);
                }else{
                    Glide.with(giftMessageHolder.itemView.getContext())
                            .load(imgInt.get(i1))
                            .transition(DrawableTransitionOptions.withCrossFade(200))
                            .into(giftMessageHolder.enjo_iv);
                }
            }
        }

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage giftMessage) {
        String content = "";
        // A non-empty emoji name wins without touching the gift JSON; for example, "abc" gives
        // "[abc]".
        if (!StringUtils.isEmpty(giftMessage.getTt_emojiName())){
            return new SpannableString("[" + giftMessage.getTt_emojiName() + "]");
        }
        Type type = new TypeToken<GiftMessageBean>() {
        }.getType();
        // Gson returns null for null or empty JSON, which falls through to the bracketed empty
        // result; malformed JSON throws JsonSyntaxException.
        GiftMessageBean giftMessageBean = new Gson().fromJson(giftMessage.getTt_gift_jsonString(), type);
        if (giftMessageBean != null){
            return new SpannableString("[" + giftMessageBean.getGift_name() + "]");
        }
        // content is never reassigned, so this path always returns "[]".
        return new SpannableString("[" + content + "]");
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GiftMessage giftMessage, UiMessage uiMessage, int i,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false reports the click as not consumed by this provider.
        return false;
    }

    /**
     * Looks up the two views once per inflated item so that binding can reuse them.
     */
    static class GiftMessageHolder extends ViewHolder {
        ImageView enjo_iv;
        LinearLayout gift_adapter_layout;
        public GiftMessageHolder(Context context, View itemView) {
            super(context, itemView);
            enjo_iv =itemView.findViewById(R.id.enjo_iv);
            gift_adapter_layout = itemView.findViewById(R.id.gift_adapter_layout);

        }
    }
}
