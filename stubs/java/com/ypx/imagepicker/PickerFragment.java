// Part of the YImagePicker stand-in (com.ypx.imagepicker): a headless fragment that starts the
// system picker or camera from the given FragmentActivity, receives its result, copies each returned
// file into the app's cache directory and tells the listener on the main thread.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    private static final String TAG = "ypx.PickerFragment";
    private static final int REQUEST = 0x1ce;

    private Intent intent;
    private List<String> allowed;
    private int maxCount;
    private Uri cameraOutput;
    private boolean dropCameraOutput;
    private OnImagePickCompleteListener listener;

    public static void start(Activity activity, Intent intent, List<String> allowed, int maxCount, Uri cameraOutput,
                             boolean dropCameraOutput, OnImagePickCompleteListener listener) {
        PickerFragment fragment = new PickerFragment();
        fragment.intent = intent;
        fragment.allowed = allowed;
        fragment.maxCount = maxCount;
        fragment.cameraOutput = cameraOutput;
        fragment.dropCameraOutput = dropCameraOutput;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        try {
            fragment.startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing here can take the pick", e);
            fragment.finish(new ArrayList<>());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        ContentResolver resolver = requireContext().getContentResolver();
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                ImageItem item = cameraOutput != null ? copy(resolver, cameraOutput, "image/jpeg") : thumbnail(data);
                if (item != null) items.add(item);
            } else if (data != null) {
                for (Uri uri : returned(data)) {
                    if (items.size() >= maxCount) break;
                    String mime = mimeType(resolver, uri);
                    if (mime != null && allowed != null && !allowed.contains(mime)) continue;
                    ImageItem item = copy(resolver, uri, mime);
                    if (item != null) items.add(item);
                }
            }
        }
        if (cameraOutput != null && (resultCode != Activity.RESULT_OK || dropCameraOutput)) {
            try {
                resolver.delete(cameraOutput, null, null);
            } catch (RuntimeException ignored) {
                // Already gone.
            }
        }
        finish(items);
    }

    private void finish(ArrayList<ImageItem> items) {
        OnImagePickCompleteListener l = listener;
        listener = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (l != null) l.onImagePickComplete(items);
    }

    private static List<Uri> returned(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    private static String mimeType(ContentResolver resolver, Uri uri) {
        String mime = resolver.getType(uri);
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (ext != null) mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        return mime;
    }

    private File target(String mime) {
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(requireContext().getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + dir.list().length + (ext == null ? "" : "." + ext));
    }

    private ImageItem copy(ContentResolver resolver, Uri uri, String mime) {
        File file = target(mime);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "could not copy " + uri, e);
            file.delete();
            return null;
        }
        return new ImageItem(file.getAbsolutePath(), mime, uri);
    }

    private ImageItem thumbnail(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        Object bitmap = extras == null ? null : extras.get("data");
        if (!(bitmap instanceof Bitmap)) {
            return data != null && data.getData() != null ? copy(requireContext().getContentResolver(), data.getData(), "image/jpeg") : null;
        }
        File file = target("image/jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Log.w(TAG, "could not save the photo", e);
            return null;
        }
        return new ImageItem(file.getAbsolutePath(), "image/jpeg", Uri.fromFile(file));
    }
}
