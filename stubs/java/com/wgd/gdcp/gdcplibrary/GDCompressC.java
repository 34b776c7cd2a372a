// Stand-in for GDCompress's com.wgd.gdcp.gdcplibrary.GDCompressC (a JNI library no registry here
// serves). The constructor starts the work on a background thread: the image at the config's path
// is decoded, scaled down to fit width x height (keeping its aspect ratio) when setChangeWH(true),
// and written as a JPEG into the app's cache directory; the listener hears back on the main looper.
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GDCompressC {
    private static final int QUALITY = 80;

    public GDCompressC(Context context, GDConfig config, GDCompressImageListener listener) {
        final File dir = new File(context.getApplicationContext().getCacheDir(), "gdcompress");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String path;
            try {
                path = compress(config, dir);
            } catch (IOException e) {
                main.post(() -> listener.OnError(2, e.getMessage()));
                return;
            }
            if (path == null) main.post(() -> listener.OnError(1, "not a readable image: " + config.mPath));
            else main.post(() -> listener.OnSuccess(path));
        }, "GDCompressC").start();
    }

    private static String compress(GDConfig config, File dir) throws IOException {
        if (config.mPath == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(config.mPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        boolean fit = config.changeWH && config.width > 0 && config.height > 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (fit) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= config.width && bounds.outHeight / (sample * 2) >= config.height) sample *= 2;
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(config.mPath, options);
        if (bitmap == null) return null;
        if (fit) {
            float scale = Math.min((float) config.width / bitmap.getWidth(), (float) config.height / bitmap.getHeight());
            if (scale < 1) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, "gd_" + System.currentTimeMillis() + "_" + Thread.currentThread().getId() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) throw new IOException("JPEG encoding failed");
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
