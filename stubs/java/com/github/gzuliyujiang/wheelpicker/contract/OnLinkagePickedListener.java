// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener (not served here): told the items picked on the linked wheels (third is null when that wheel is hidden).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
