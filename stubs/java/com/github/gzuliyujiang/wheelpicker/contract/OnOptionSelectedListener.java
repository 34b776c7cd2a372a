// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener (not served here): told each option that settles on the wheel.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
