package bj.android.jetpackmvvm.utils;

/** Progress and outcome of a DownloadGiftTask, reported on the main thread. */
public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess(String url);

    void onFailed();

    void onPaused();

    void onCanceled();

    void onError();
}
