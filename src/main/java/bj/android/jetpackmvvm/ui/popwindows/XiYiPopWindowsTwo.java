/*
 * Full-screen consent dialog that asks the user to accept the service agreement and privacy
 * policy. The constructor inflates the layout, shows it at the bottom of the anchor view's window,
 * sets the title and notice text, and wires both buttons. Agree reports true and decline reports
 * false through XieYiListener, then the popup closes. Callers set the listener right after
 * construction, before either button can be tapped.
 */
package bj.android.jetpackmvvm.ui.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import bj.android.jetpackmvvm.R;

public class XiYiPopWindowsTwo extends PopupWindow {

    TextView agree_tv;
    TextView close_tv;

    TextView content_tv;
    TextView qq_tv;


    public XiYiPopWindowsTwo(Context context, View view) {
        super(context);
        init(context, view);
    }


    void init(Context context, View view) {
        View converView = View.inflate(context, R.layout.xiyipopwindows2, null);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(converView);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The title text view is found under the id title_tv, though the field is named
        // content_tv.
        content_tv = converView.findViewById(R.id.title_tv);
        close_tv = converView.findViewById(R.id.close_tv);
        qq_tv = converView.findViewById(R.id.qq_tv);

        agree_tv = converView.findViewById(R.id.agree_tv);

        content_tv.setText("温馨提示");

        SpannableStringBuilder style3 = new SpannableStringBuilder();
        style3.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"包括但不限于：为了向你提供服务，我们需要收集你的定位等信息。你可以在\"设置\"，中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");

        qq_tv.setText("收集个人信息为我们向您提供服务所必须哦。我们仅会将您的个人信息用于为您提供服务，若不同意此协议，我们将无法为您提供服务并退出应用.");

        // Each button tells the listener the choice before dismissing, so it arrives while the
        // popup still exists; a null listener here would throw when tapped.
        agree_tv.setOnClickListener(v -> {
            xieYiListener.isOK(true);
            dismiss();
        });

        close_tv.setText("不同意并退出");
        close_tv.setOnClickListener(v -> {
            xieYiListener.isOK(false);
            dismiss();
        });
    }


    public void setXieYiListener(XieYiListener xieYiListener) {
        this.xieYiListener = xieYiListener;
    }

    /**
     * Receives the user's decision; only set through setXieYiListener.
     */
    private XieYiListener xieYiListener;

    public interface XieYiListener {
        void isOK(boolean agree);
    }


}
