// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (not served here): told the option picked when the dialog is confirmed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
