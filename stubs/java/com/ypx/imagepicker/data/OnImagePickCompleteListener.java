// Stand-in for YImagePicker's com.ypx.imagepicker.data.OnImagePickCompleteListener: told the picked
// items (an empty list when the pick was cancelled).
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
