// Stand-in for YImagePicker's com.ypx.imagepicker.ImagePicker (not served here). takePhoto() asks the
// system camera for a photo (kept in the gallery's DCIM/Camera when isCopyInDCIM); withMulti() starts
// a pick through the system picker. Results arrive when the activity result does.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Collections;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM, OnImagePickCompleteListener listener) {
        String name = (imageName == null || imageName.isEmpty() ? "IMG_" + System.currentTimeMillis() : imageName) + ".jpg";
        Uri output = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= 29) values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException ignored) {
            // No media store to write to: the camera's thumbnail is used instead.
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (output != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        ArrayList<String> jpeg = new ArrayList<>(Collections.singletonList("image/jpeg"));
        PickerFragment.start(activity, intent, jpeg, 1, output, !isCopyInDCIM, listener);
    }
}
