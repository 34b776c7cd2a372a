/*
 * Conversation list adapter that restyles rows before the Rong base class binds them, using a list
 * of users matched by conversation target id. Rows are changed only when the row layout has a
 * fuhe_iv1 view and a non-empty user list has been set; otherwise binding is left entirely to the
 * base class. Row and button taps are reported through DeleteLike with the target id, a type code
 * and the conversation title. A row at adapter position p reads its conversation from getItem(p -
 * 1), so position 3 uses item 2.
 */
package bj.android.jetpackmvvm.ui.fragment.im.chatmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.data.model.bean.UserBean;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;

public class MyConversationListAdapter extends ConversationListAdapter {
    /**
     * Null or empty means no row customization; the setter keeps the caller's list by reference.
     */
    ArrayList<UserBean> userBeanArrayList;

    public void setIs_LikeList(ArrayList<UserBean> list) {
        this.userBeanArrayList = list;
    }

    public ArrayList<UserBean> getUserBeanArrayList() {
        return userBeanArrayList;
    }

    public MyConversationListAdapter() {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getView(R.id.fuhe_iv1) != null) {
            ImageView imageView = holder.getView(R.id.fuhe_iv1);
            if (userBeanArrayList != null) {
                if (userBeanArrayList.size() > 0) {
                    holder.getView(R.id.rc_conversation_read_receipt).setVisibility(View.GONE);
                    // Tapping the row reports type 3; position is captured at bind time, so the
                    // listener uses the position the row had when it was last bound.
                    holder.getView(R.id.rc_conversation_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            deleteLike.positionClick(((BaseUiConversation) getItem(position - 1)).mCore.getTargetId(), 3, ((BaseUiConversation) getItem(position - 1)).mCore.getConversationTitle());
                        }
                    });
                    TextView tv_delete = holder.getView(R.id.tv_delete);
                    tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label is read at tap time, so the text set later in this bind
                            // decides the code: 1 for "解除匹配", 2 for any other label.
                            if (tv_delete.getText().equals("解除匹配")) {
                                deleteLike.positionClick(((BaseUiConversation) getItem(position - 1)).mCore.getTargetId(), 1, ((BaseUiConversation) getItem(position - 1)).mCore.getConversationTitle());

                            } else {
                                deleteLike.positionClick(((BaseUiConversation) getItem(position - 1)).mCore.getTargetId(), 2, ((BaseUiConversation) getItem(position - 1)).mCore.getConversationTitle());

                            }
                        }
                    });
                    // Defaults for a row whose target id matches no user: the button is visible
                    // with "删除" and the image is hidden.
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_delete.setText("删除");
                    imageView.setVisibility(View.INVISIBLE);
                    for (int i = 0; i < userBeanArrayList.size(); i++) {
                        if (userBeanArrayList.get(i).getId().equals(((BaseUiConversation) getItem(position - 1)).mCore.getTargetId())) {
                            // Codes 2, 4, 5 and 7 show the "解除匹配" button and any other code hides
                            // it; for example is_like 5 makes a tap report type 1. The mixed |
                            // acts as a non-short-circuit boolean OR here and gives the same
                            // result as ||.
                            if (userBeanArrayList.get(i).is_like() == 2 || userBeanArrayList.get(i).is_like() == 4 | userBeanArrayList.get(i).is_like() == 5 | userBeanArrayList.get(i).is_like() == 7) {
                                tv_delete.setText("解除匹配");
                                tv_delete.setVisibility(View.VISIBLE);
                            } else {

                                tv_delete.setVisibility(View.GONE);

                                tv_delete.setText("删除");
                            }

                            // Code 3 and code 6 each show their own image; every branch breaks, so
                            // only the first user with a matching id is applied.
                            if (userBeanArrayList.get(i).is_like() == 3) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.mipmap.tafuhewo);
                                break;
                            } else if (userBeanArrayList.get(i).is_like() == 6) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageResource(R.mipmap.wofuheta);
                                break;
                            } else {
                                imageView.setVisibility(View.INVISIBLE);
                                break;
                            }

                        }

                    }
                }
            }
        }

        super.onBindViewHolder(holder, position);
    }

    DeleteLike deleteLike;

    public void setDeleteLike(DeleteLike deleteLike) {
        this.deleteLike = deleteLike;
    }

    public interface DeleteLike {
        void positionClick(String id, int type, String nickname);
    }
}
