// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener (not served here): told the number picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
