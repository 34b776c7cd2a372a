package bj.android.jetpackmvvm.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.App;
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean;

import java.io.File;
import java.util.ArrayList;

/**
 * Bound service that downloads the emoticon list one item at a time under a foreground
 * notification.
 */
public class DownEmojiloadService extends Service {

    private DownloadGiftTask downloadTask;

    private ArrayList<ItemsChildEmoticonBean> data;

    private String downloadUrl;

    private MyBinder binder = new MyBinder() {
    };

    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(String url) {
            downloadTask = null;

            // Items skipped as already present come through here too, straight from startDownload,
            // so runs of skips chain synchronously.
            if (lenght != data.size()) {
                startDownload();
            } else {
                if (callback!=null)
                    callback.onDataChange("1");

                DownEmojiloadService.this.stopForeground(true);
            }
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            stopForeground(true);
        }

        @Override
        public void onPaused() {
            downloadTask = null;
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
            stopForeground(true);
        }

        @Override
        public void onError() {
            downloadTask = null;
            stopForeground(true);
        }
    };


    private Callback callback;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Needs API 26 for NotificationChannel, hence the version check in onBind.
     */
    private void setForegroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelFirst = "emoji_channel";
        //创建第一个渠道
        NotificationChannel mChannelFirst = new NotificationChannel(channelFirst, "channel_3", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(mChannelFirst);
        startForeground(1, new Notification.Builder(this).setChannelId(channelFirst)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("表情缓存中")
                .build());
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onDataChange(String data);
    }


    public DownEmojiloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadTask = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Foreground state and the download only start on bind. onStartCommand does nothing extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundNotification();
        }

        // Each bind restarts the list from index 0.
        lenght = 0;
        if (intent != null && intent.hasExtra("gift")) {

            data = (ArrayList<ItemsChildEmoticonBean>) intent.getSerializableExtra("gift");
            startDownload();
        }

        return binder;
    }

    public class MyBinder extends Binder {
        public DownEmojiloadService getService() {
            return DownEmojiloadService.this;
        }
    }


    /**
     * Returns true when no file in the download folder has a path containing txt, or the folder
     * can't be listed.
     */
    boolean getFile(String txt) {

        String directory = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();

        File[] files = new File(directory + "/NewProject").listFiles();

        if (files == null) {
            return true;
        }

        boolean notExists = true;
        for (int i = 0; i < files.length; i++) {
            if (files[i].getPath().contains(txt)) {
                notExists = false;
                break;
            }
        }
        return notExists;

    }

    // Download process
    private int lenght = 0;

    /**
     * Takes item lenght, advances the index and then downloads or skips. data must hold more than
     * lenght items.
     */
    public void startDownload() {
        downloadTask = new DownloadGiftTask(listener);
        if (data == null) {
            return;
        }
        Log.v("this", "a===" + lenght);
        String[] strings = data.get(lenght).getPic().split("/");
        downloadUrl = data.get(lenght).getPic();

        lenght++;

        if (getFile(downloadUrl)) {
            // SERIAL_EXECUTOR keeps these tasks one after another with other tasks on that
            // executor.
            downloadTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new String[]{downloadUrl, strings[strings.length - 1]});
        } else {
            listener.onSuccess("");
        }


    }

    public void pauseDownload() {
        if (downloadTask != null) {
            downloadTask.pauseDownload();
        }
    }

    public void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.cancelDownload();

        }
        if (downloadUrl != null) {
            // The substring keeps the leading "/", so appending it to the directory forms a valid
            // path.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
            String directory = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            File file = new File(directory + fileName);
            if (file.exists()) {
                file.delete();
            }
            stopForeground(true);
            Toast.makeText(DownEmojiloadService.this, "Canceled", Toast.LENGTH_SHORT).show();
        }
    }
}
