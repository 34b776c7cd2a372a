// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout: one wheel of whole numbers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends OptionWheelLayout {
    public NumberWheelLayout(Context context) {
        super(context);
    }

    /** min to max inclusive, in steps of step. */
    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += Math.max(1, step)) numbers.add(i);
        setData(numbers);
    }
}
