// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.NumberPicker (not served here): a
// dialog with one wheel of numbers; confirming tells the listener the number in the middle.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class NumberPicker extends ModalDialog {
    private final NumberWheelLayout wheelLayout;
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelLayout = new NumberWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public void setRange(int min, int max, int step) {
        wheelLayout.setRange(min, max, step);
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelLayout.getWheelView().setFormatter(formatter);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.setDefaultValue(value);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        onNumberPickedListener = listener;
    }

    public NumberWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    @Override
    protected void onOk() {
        WheelView wheel = wheelLayout.getWheelView();
        // The library calls the listener even when the wheel is empty. This stub skips the call
        // when the wheel has no items.
        if (onNumberPickedListener != null && wheel.getItemCount() > 0) {
            onNumberPickedListener.onNumberPicked(wheel.getCurrentPosition(), (Number) wheel.getCurrentItem());
        }
    }
}
