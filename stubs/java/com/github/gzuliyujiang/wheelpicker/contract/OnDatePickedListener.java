// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener (not served here): told the date picked (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
