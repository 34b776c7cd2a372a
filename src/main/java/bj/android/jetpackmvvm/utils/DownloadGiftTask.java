/*
 * Runs one download on AsyncTask's background thread, copying the body to the file in 8 KB chunks
 * and publishing percent progress; onPostExecute turns the returned status into one listener call
 * on the main thread. pauseDownload and cancelDownload only raise flags, and the copy loop checks
 * them before each write, so either takes effect at the next chunk. A paused file is kept, but a
 * later run writes it again from the start, because FileOutputStream opens without append.
 */
package bj.android.jetpackmvvm.utils;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import bj.android.jetpackmvvm.app.App;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads params[0] into the app's downloads folder as NewProject/params[1], where the emoji
 * screens look for it. A partial file is removed when the download fails or is cancelled.
 */
public class DownloadGiftTask extends AsyncTask<String, Integer, Integer> {
    private static final int SUCCESS = 0, FAILED = 1, PAUSED = 2, CANCELED = 3;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadListener listener;
    /**
     * Volatile, so flags set on the main thread are seen by the background loop without locking.
     */
    private volatile boolean paused, canceled;
    private String url;
    /**
     * The highest percent passed on so far; onProgressUpdate drops any value not above it, so
     * repeats from small chunks reach the listener once.
     */
    private int lastProgress;

    public DownloadGiftTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        url = params[0];
        File dir = new File(App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NewProject");
        File file = new File(dir, params[1]);
        boolean done = false;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return FAILED;
            dir.mkdirs();
            long total = body.contentLength(), read = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (canceled) return CANCELED;
                    if (paused) return PAUSED;
                    out.write(buffer, 0, n);
                    read += n;
                    // Skipped when the server sends no length (contentLength -1); for example,
                    // 4096 of 16384 bytes publishes 25.
                    if (total > 0) publishProgress((int) (read * 100 / total));
                }
            }
            done = true;
            return SUCCESS;
        } catch (Exception e) {
            return FAILED;
        } finally {
            // Runs after every return in the try: it deletes the file on failure and on cancel,
            // but keeps it on pause.
            if (!done && !paused) file.delete();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (values[0] > lastProgress) {
            lastProgress = values[0];
            listener.onProgress(lastProgress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case SUCCESS: listener.onSuccess(url); break;
            case PAUSED: listener.onPaused(); break;
            case CANCELED: listener.onCanceled(); break;
            default: listener.onFailed();
        }
    }

    public void pauseDownload() {
        paused = true;
    }

    public void cancelDownload() {
        canceled = true;
    }
}
