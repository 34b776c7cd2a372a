// Stand-in for YImagePicker's com.ypx.imagepicker.builder.MultiPickerBuilder (not served here). pick()
// opens the system picker for the allowed media types (mimeTypes less filterMimeTypes; all types when
// none are set) and hands back up to maxCount items. The options for the real library's own gallery
// screen (columns, camera cell, preview, original-size toggle, ...) have no screen to act on here.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.PickerFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class MultiPickerBuilder {
    private Set<MimeType> mimeTypes = MimeType.ofAll();
    private final Set<MimeType> filtered = EnumSet.noneOf(MimeType.class);
    private int maxCount = 9;

    /** The presenter draws the real library's own gallery screen, which the system picker replaces here. */
    public MultiPickerBuilder(IPickerPresenter presenter) {
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null && !mimeTypes.isEmpty()) this.mimeTypes = EnumSet.copyOf(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        filtered.addAll(Arrays.asList(types));
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean single) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> last) {
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> shield) {
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<String> allowed = new ArrayList<>();
        boolean images = false;
        boolean videos = false;
        for (MimeType t : mimeTypes) {
            if (filtered.contains(t)) continue;
            allowed.add(t.toString());
            if (t.toString().startsWith("image/")) images = true;
            else videos = true;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, allowed.toArray(new String[0]));
        if (maxCount > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        PickerFragment.start(activity, intent, allowed, maxCount, null, false, listener);
    }
}
