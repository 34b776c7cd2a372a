/*
 * Full-screen popup listing service items in a vertical list with a cancel button. The constructor
 * does all the work: it inflates the layout, sets the window properties, shows the popup at the
 * bottom of the given view's window, then binds the views and loads the list into a ServerAdaprer.
 * The popup is already visible when the constructor returns, so callers only build it.
 */
package bj.android.jetpackmvvm.ui.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.data.model.bean.ServiceItemsResponse;
import bj.android.jetpackmvvm.ui.adapter.ServerAdaprer;

import java.util.List;

public class User_Setting_Server_Popwindows extends PopupWindow {

    RecyclerView server_rv ;
    TextView cancel_tv;

    public User_Setting_Server_Popwindows(Context context, View view ,List<ServiceItemsResponse> serviceList) {
        super(context);
        init(context,view,serviceList);
    }

    /**
     * View is only used as the anchor whose window token showAtLocation needs; it must already be
     * attached to a window.
     */
    void init(Context context,View view,List<ServiceItemsResponse> serviceList){
        View converView= View.inflate(context, R.layout.popwindows_user_setting_server, null);
        setAnimationStyle(R.style.popwindow_anim_style);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A non-null background together with outside-touchable lets a tap outside the content
        // dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup takes key events, which lets the back key dismiss it.
        setFocusable (true) ;
        setOutsideTouchable(true);
        setContentView(converView);
        showAtLocation(view, Gravity.BOTTOM,0,0);

        server_rv = converView.findViewById(R.id.server_rv);
        cancel_tv = converView.findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ServerAdaprer serverAdaprer = new ServerAdaprer();

        server_rv.setLayoutManager(new LinearLayoutManager(context));
        server_rv.setAdapter(serverAdaprer);

        // The list is set after the adapter is attached, so the rows appear in the already shown
        // popup.
        serverAdaprer.setList(serviceList);

    }
}
