// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout: two or
// three wheels whose items follow the selection of the wheels before them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Second-wheel items come from the first wheel's position, and third-wheel items come from both
 * positions, but the third wheel is filled only when the provider shows a third level. setData or
 * a first-wheel pick refills the second wheel and then the third. A second-wheel pick refills only
 * the third. Each refill starts at position 0.
 */
public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheelView = addWheel();
        secondWheelView = addWheel();
        thirdWheelView = addWheel();
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(firstWheelView, secondWheelView, thirdWheelView);
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public LinkageProvider getProvider() {
        return provider;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        fillSecond();
    }

    /** Selects the items equal to, or named or coded as, the given values; null or "" leaves a wheel as it is. */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) return;
        if (!isBlank(first)) firstWheelView.setDefaultValue(first);
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()), 0);
        if (!isBlank(second)) secondWheelView.setDefaultValue(second);
        fillThird();
        if (!isBlank(third)) thirdWheelView.setDefaultValue(third);
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().isEmpty();
    }

    private void fillSecond() {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()), 0);
        fillThird();
    }

    private void fillThird() {
        if (provider.thirdLevelVisible()) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(), secondWheelView.getCurrentPosition()), 0);
        }
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) return;
        if (view == firstWheelView) fillSecond();
        else if (view == secondWheelView) fillThird();
    }
}
