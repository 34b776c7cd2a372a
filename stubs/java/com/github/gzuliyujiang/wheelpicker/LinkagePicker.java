// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.LinkagePicker (not served here): a
// dialog of linked wheels fed by a LinkageProvider (setData); confirming tells the listener the items
// in the middle of the wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkagePicker extends ModalDialog {
    protected final LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener onLinkagePickedListener;

    public LinkagePicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public void setData(LinkageProvider provider) {
        wheelLayout.setData(provider);
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        onLinkagePickedListener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    @Override
    protected void onOk() {
        if (onLinkagePickedListener != null && wheelLayout.getProvider() != null) {
            WheelView third = wheelLayout.getThirdWheelView();
            onLinkagePickedListener.onLinkagePicked(getFirstWheelView().getCurrentItem(), getSecondWheelView().getCurrentItem(),
                    third.getVisibility() == View.VISIBLE ? third.getCurrentItem() : null);
        }
    }
}
